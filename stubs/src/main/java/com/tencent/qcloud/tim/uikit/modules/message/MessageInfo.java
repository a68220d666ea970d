// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served by any registry; written from the app's callers, with
// only the members they and ChatAty call. It works over the TIM stand-in (com.tencent.imsdk.ImCloud).
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import java.nio.charset.StandardCharsets;

/** A message as the chat shows it. */
public class MessageInfo {
    private final TIMMessage message;

    public MessageInfo(TIMMessage message) {
        this.message = message;
    }

    public TIMMessage getTIMMessage() {
        return message;
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    public String getFromUser() {
        return message.getSender();
    }

    /** The custom part's data as text, or null when the message has none. */
    public String getCustomData() {
        for (int i = 0; i < message.getElementCount(); i++) {
            if (message.getElement(i) instanceof TIMCustomElem) {
                return new String(((TIMCustomElem) message.getElement(i)).getData(), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
