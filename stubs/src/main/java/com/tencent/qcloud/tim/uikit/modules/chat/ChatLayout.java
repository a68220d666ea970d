// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served by any registry; written from the app's callers, with
// only the members they and ChatAty call. It works over the TIM stand-in (com.tencent.imsdk.ImCloud).
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

/**
 * One conversation of the logged-in user: its messages, oldest first (mine on the right; in a group the others'
 * with their names), over the {@link InputLayout}. While shown it follows new messages and keeps them read.
 */
public class ChatLayout extends LinearLayout {
    /**
     * Messages are plain views stacked in a ScrollView, and refresh rebuilds them all each time,
     * unlike TUIKit's chat, which lists them in a RecyclerView.
     */
    private final ScrollView scroll;
    private final LinearLayout messages;
    private final InputLayout inputLayout;
    private final ChatManager chatManager = new ChatManager(this);
    private final TIMMessageListener listener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            refresh();
            return false;
        }
    };
    private ChatInfo chatInfo;
    private OnMessageClickListener messageClickListener;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroll = new ScrollView(context);
        messages = new LinearLayout(context);
        messages.setOrientation(VERTICAL);
        scroll.addView(messages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** What is typed and sent with "发送" goes out as a text message; a refused send is toasted. */
    public void initDefault() {
        inputLayout.setOnSendListener(new InputLayout.OnSendListener() {
            @Override
            public void onSend(String text) {
                chatManager.sendMessage(MessageInfoUtil.buildTextMessage(text), false, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtil.toastLongMessage("发送失败: " + errMsg);
                    }
                });
            }
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        refresh();
    }

    ChatInfo getChatInfo() {
        return chatInfo;
    }

    public ChatManager getChatManager() {
        return chatManager;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    /** Told when a message is tapped; a recording plays on a tap by itself. */
    public void setOnMessageClickListener(OnMessageClickListener listener) {
        messageClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TIMManager.getInstance().addMessageListener(listener);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        TIMManager.getInstance().removeMessageListener(listener);
        super.onDetachedFromWindow();
    }

    void refresh() {
        messages.removeAllViews();
        String me = ImCloud.loginUser();
        if (me == null || chatInfo == null) {
            return;
        }
        boolean group = chatInfo.getType() == 2;
        ImCloud.markRead(me, group, chatInfo.getId());
        for (TIMMessage message : ImCloud.messages(me, group, chatInfo.getId())) {
            messages.addView(row(new MessageInfo(message), group));
        }
        scroll.post(new Runnable() {
            @Override
            public void run() {
                scroll.scrollTo(0, messages.getHeight());
            }
        });
    }

    private View row(final MessageInfo info, boolean group) {
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
        row.setPadding((int) (10 * dp), (int) (6 * dp), (int) (10 * dp), (int) (6 * dp));
        TextView bubble = new TextView(getContext());
        String text = ImCloud.summary(info.getTIMMessage());
        bubble.setText(group && !info.isSelf() ? ImCloud.nick(info.getFromUser()) + ": " + text : text);
        bubble.setTextSize(15);
        bubble.setTextColor(0xFF333333);
        bubble.setBackgroundColor(info.isSelf() ? 0xFFCDE3FF : 0xFFFFFFFF);
        bubble.setPadding((int) (10 * dp), (int) (8 * dp), (int) (10 * dp), (int) (8 * dp));
        bubble.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TIMMessage message = info.getTIMMessage();
                if (message.getElementCount() > 0 && message.getElement(0) instanceof TIMSoundElem) {
                    AudioPlayer.getInstance().startPlay(((TIMSoundElem) message.getElement(0)).getPath(), null);
                } else if (messageClickListener != null) {
                    messageClickListener.onMessageClick(v, info);
                }
            }
        });
        row.addView(bubble);
        return row;
    }

    public interface OnMessageClickListener {
        void onMessageClick(View view, MessageInfo messageInfo);
    }
}
