// Stand-in for UMeng share's UMAuthListener (com.umeng.socialize), not served by any registry; written from the
// app's implementations (activity.LoginAty, activity.SettingAty, base.OkGoHttp).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/** The answer to a sign-in (user info) or sign-out request. */
public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
