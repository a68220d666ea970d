// Stand-in for UMeng share's UMImage (com.umeng.socialize.media), not served by any registry; written from the
// app's caller (views.WXShareDialog: new UMImage(activity, imageUrl)).
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share, by its address. */
public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
