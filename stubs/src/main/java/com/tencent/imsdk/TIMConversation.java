// Stand-in for the TIM SDK 5.x (com.tencent.imsdk): the served 5.1.62 needs a native core that does not load on the
// JVM and a server that can't be reached. Written from the app's callers, with only the members they call; see ImCloud.
package com.tencent.imsdk;

/** The logged-in user's conversation with one user or group. */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    /** Stores the message and hands it to the receivers; the callback runs on the main thread. */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        try {
            ImCloud.send(ImCloud.requireLogin(), type == TIMConversationType.Group, peer, msg);
            ImCloud.succeed(callBack, msg);
        } catch (ImCloud.Failure failure) {
            ImCloud.fail(callBack, failure);
        }
    }

    /** Clears the unread count (all messages, whichever is given). */
    public void setReadMessage(TIMMessage lastRead, final TIMCallBack callBack) {
        try {
            ImCloud.markRead(ImCloud.requireLogin(), type == TIMConversationType.Group, peer);
            ImCloud.succeed(callBack);
        } catch (ImCloud.Failure failure) {
            ImCloud.fail(callBack, failure);
        }
    }
}
