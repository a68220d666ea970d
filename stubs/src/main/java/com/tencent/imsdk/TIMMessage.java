// Stand-in for the TIM SDK 5.x (com.tencent.imsdk): the served 5.1.62 needs a native core that does not load on the
// JVM and a server that can't be reached. Written from the app's callers, with only the members they call; see ImCloud.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** A message: its parts, and once sent its sender and time. */
public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    private String sender;
    private long sendTime;

    /** 0 when the part is added. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elems.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int index) {
        return elems.get(index);
    }

    public String getSender() {
        return sender;
    }

    /** Sent by the logged-in user. */
    public boolean isSelf() {
        return sender != null && sender.equals(ImCloud.loginUser());
    }

    /** Milliseconds since the epoch. */
    public long getSendTime() {
        return sendTime;
    }

    void stamp(String sender, long sendTime) {
        this.sender = sender;
        this.sendTime = sendTime;
    }
}
