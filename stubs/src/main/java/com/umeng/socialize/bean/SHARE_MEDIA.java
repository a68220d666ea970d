// Stand-in for UMeng share's SHARE_MEDIA (com.umeng.socialize.bean), not served by any registry; written from the
// app's callers, which name WeChat and WeChat Moments.
package com.umeng.socialize.bean;

/** The platforms the app shares to or signs in with. */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
