// Stand-in for OPPO push's PushManager (com.heytap.mcssdk), not served by any registry (it shipped as a loose jar);
// written from the app's callers (activity.SettingAty, base.OkGoHttp: getInstance().unRegister() on sign-out).
// Push is a service that is not rebuilt: this device was never registered with it, so there is nothing to undo.
package com.heytap.mcssdk;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void unRegister() {
    }
}
