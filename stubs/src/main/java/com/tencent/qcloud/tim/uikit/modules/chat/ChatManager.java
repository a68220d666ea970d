// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served by any registry; written from the app's callers, with
// only the members they and ChatAty call. It works over the TIM stand-in (com.tencent.imsdk.ImCloud).
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** Sends into the conversation that its ChatLayout shows. */
public class ChatManager {
    private final ChatLayout chatLayout;

    ChatManager(ChatLayout chatLayout) {
        this.chatLayout = chatLayout;
    }

    /**
     * Sends the message; once stored, the chat shows it and the callback hears the MessageInfo (main thread).
     * {@code retry} changes nothing here: a send either stores the whole message or fails.
     */
    public void sendMessage(final MessageInfo info, boolean retry, final IUIKitCallBack callBack) {
        ChatInfo chat = chatLayout.getChatInfo();
        TIMManager.getInstance()
                .getConversation(chat.getType() == 2 ? TIMConversationType.Group : TIMConversationType.C2C, chat.getId())
                .sendMessage(info.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        if (callBack != null) {
                            callBack.onError("ChatManager", code, desc);
                        }
                    }

                    @Override
                    public void onSuccess(TIMMessage message) {
                        chatLayout.refresh();
                        if (callBack != null) {
                            callBack.onSuccess(info);
                        }
                    }
                });
    }
}
