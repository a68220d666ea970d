// Stand-in for Huawei HMSAgent (com.huawei.android.hms.agent), not served by any registry (it is source that
// Huawei's tool generates); written from the app's callers (activity.SettingAty, base.OkGoHttp:
// HMSAgent.Push.deleteToken(token, handler) on sign-out). Huawei push is a service that is not rebuilt: no HMS
// is on this device, so the removal answers a failure code to the handler, on the main thread.
package com.huawei.android.hms.agent;

import android.os.Handler;
import android.os.Looper;

import com.huawei.android.hms.agent.push.handler.DeleteTokenHandler;

public class HMSAgent {

    /** The code a request answers when HMS is not available. */
    private static final int NO_HMS = -1;

    public static class Push {

        public static void deleteToken(String token, final DeleteTokenHandler handler) {
            if (handler == null) return;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    handler.onResult(NO_HMS);
                }
            });
        }
    }
}
