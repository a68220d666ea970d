// Stand-in for UMeng share's ShareAction (com.umeng.socialize), not served by any registry; written from the app's
// callers (views.SeekDoctorWXShareDialog, views.WXShareDialog). Sharing to WeChat is a service that is not
// rebuilt: no WeChat client is installed here, so share() reports the failure to the listener.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/** One share: the platform, what is shared and who hears the answer. */
public class ShareAction {

    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) return;
        listener.onStart(platform);
        listener.onError(platform, new IllegalStateException(UMShareAPI.NOT_INSTALLED));
    }
}
