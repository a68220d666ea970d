// Stand-in for UMeng share's UMShareAPI (com.umeng.socialize), not served by any registry; written from the app's
// callers (activity.LoginAty: isInstall, getPlatformInfo; activity.SettingAty and base.OkGoHttp: deleteOauth).
// WeChat sign-in is a service that is not rebuilt: no WeChat client is installed here, so isInstall answers
// false, a user-info request fails through its listener, and removing an authorization (there is none) completes.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

/** Sign-in with a third-party platform. */
public class UMShareAPI {

    /** The message of the failure a share or sign-in reports. */
    static final String NOT_INSTALLED = "微信客户端未安装";

    private static final int ACTION_INFO = 0;
    private static final int ACTION_DELETE = 1;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_INFO, new IllegalStateException(NOT_INSTALLED));
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
    }
}
