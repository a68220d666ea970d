// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served by any registry; written from the app's callers, with
// only the members they and ChatAty call. It works over the TIM stand-in (com.tencent.imsdk.ImCloud).
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.ImCloud;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {
    private static Context appContext;

    /** Keeps the application context for the toasts and the recordings; the Application calls it first. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** Logs the user in to the IM service; an unknown user or a wrong or empty sig fails. Main thread callbacks. */
    public static void login(String userId, String userSig, final IUIKitCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            ImCloud.login(userId, userSig);
            main.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onSuccess(null);
                }
            });
        } catch (final ImCloud.Failure failure) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError("TUIKit", failure.code, failure.getMessage());
                }
            });
        }
    }
}
