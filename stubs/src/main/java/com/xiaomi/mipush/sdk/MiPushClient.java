// Stand-in for Xiaomi push's MiPushClient (com.xiaomi.mipush.sdk), not served by any registry (it shipped as a
// loose jar); written from the app's callers (activity.SettingAty, base.OkGoHttp: unregisterPush on sign-out).
// Push is a service that is not rebuilt: this device was never registered with it, so there is nothing to undo.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void unregisterPush(Context context) {
    }
}
