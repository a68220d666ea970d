// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served by any registry; written from the app's callers, with
// only the members they and ChatAty call. It works over the TIM stand-in (com.tencent.imsdk.ImCloud).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.talterel.seekdoctor.R;
import com.tencent.imsdk.ImCloud;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;

/**
 * The logged-in user's conversations: a title bar (id conversation_title) over the list, pinned first, then the
 * newest. {@link #initDefault()} (re)loads it from the IM service.
 */
public class ConversationLayout extends LinearLayout {
    private final ConversationListLayout list;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TitleBarLayout title = new TitleBarLayout(context, "会话");
        title.setId(R.id.conversation_title);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        list = new ConversationListLayout(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void initDefault() {
        String me = ImCloud.loginUser();
        list.setDataSource(me == null ? new ArrayList<>() : ImCloud.conversations(me));
    }

    public ConversationListLayout getConversationList() {
        return list;
    }

    /** Removes the conversation and its messages so far from the logged-in user's list. */
    public void deleteConversation(int position, ConversationInfo conversation) {
        String me = ImCloud.loginUser();
        if (me != null) {
            ImCloud.deleteConversation(me, conversation.isGroup(), conversation.getId());
        }
        initDefault();
    }

    /** Turns the conversation's pin to the top of the logged-in user's list over: pins it unless it is pinned. */
    public void setConversationTop(int position, ConversationInfo conversation) {
        String me = ImCloud.loginUser();
        if (me != null) {
            ImCloud.setTop(me, conversation.isGroup(), conversation.getId(), !conversation.isTop());
        }
        initDefault();
    }
}
