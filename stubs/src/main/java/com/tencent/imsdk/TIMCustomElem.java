// Stand-in for the TIM SDK 5.x (com.tencent.imsdk): the served 5.1.62 needs a native core that does not load on the
// JVM and a server that can't be reached. Written from the app's callers, with only the members they call; see ImCloud.
package com.tencent.imsdk;

/** Data the app defines (here JSON text in UTF-8). */
public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
