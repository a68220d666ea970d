// Stand-in for UMeng share's UMWeb (com.umeng.socialize.media), not served by any registry; written from the
// app's caller (views.SeekDoctorWXShareDialog).
package com.umeng.socialize.media;

/** A web page to share: its address, title and description. */
public class UMWeb {

    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
