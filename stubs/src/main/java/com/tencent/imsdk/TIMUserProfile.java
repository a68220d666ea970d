// Stand-in for the TIM SDK 5.x (com.tencent.imsdk): the served 5.1.62 needs a native core that does not load on the
// JVM and a server that can't be reached. Written from the app's callers, with only the members they call; see ImCloud.
package com.tencent.imsdk;

public class TIMUserProfile {
    private final String nickName;

    TIMUserProfile(String nickName) {
        this.nickName = nickName == null ? "" : nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
