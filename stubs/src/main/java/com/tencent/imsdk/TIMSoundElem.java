// Stand-in for the TIM SDK 5.x (com.tencent.imsdk): the served 5.1.62 needs a native core that does not load on the
// JVM and a server that can't be reached. Written from the app's callers, with only the members they call; see ImCloud.
package com.tencent.imsdk;

/** A recording, by the path of its file and its length in milliseconds. */
public class TIMSoundElem extends TIMElem {
    private String path;
    private long duration;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
