// Stand-in for UMeng share's UMShareListener (com.umeng.socialize), not served by any registry; written from the
// app's implementations (views.SeekDoctorWXShareDialog, views.WXShareDialog).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** The answer to a share. */
public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
