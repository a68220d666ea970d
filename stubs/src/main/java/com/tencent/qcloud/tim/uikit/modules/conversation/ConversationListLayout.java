// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served by any registry; written from the app's callers, with
// only the members they and ChatAty call. It works over the TIM stand-in (com.tencent.imsdk.ImCloud).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.ImCloud;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The rows of the conversation list: avatar, title, last message, its time and the unread count. */
public class ConversationListLayout extends ScrollView {
    /**
     * Rows are plain views in a ScrollView, and each setDataSource builds them all at once, unlike
     * TUIKit's ConversationListLayout, which is a RecyclerView fed by an adapter.
     */
    private final LinearLayout rows;
    private List<ImCloud.Conversation> data = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private int avatarRadius;

    public ConversationListLayout(Context context) {
        super(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    /** Corner radius of the avatars in pixels; half their side or more makes them round. */
    public void setItemAvatarRadius(int radius) {
        avatarRadius = radius;
        setDataSource(data);
    }

    void setDataSource(List<ImCloud.Conversation> conversations) {
        data = conversations;
        rows.removeAllViews();
        for (int i = 0; i < conversations.size(); i++) {
            rows.addView(row(i, conversations.get(i)));
        }
    }

    private View row(final int position, ImCloud.Conversation conversation) {
        Context context = getContext();
        float dp = getResources().getDisplayMetrics().density;
        final ConversationInfo info = new ConversationInfo();
        info.setId(conversation.id);
        info.setTitle(conversation.title);
        info.setGroup(conversation.group);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding((int) (12 * dp), (int) (10 * dp), (int) (12 * dp), (int) (10 * dp));
        row.setBackgroundColor(conversation.top ? 0xFFEFF4FA : 0xFFFFFFFF);

        int side = (int) (44 * dp);
        TextView avatar = new TextView(context);
        avatar.setGravity(Gravity.CENTER);
        avatar.setTextColor(0xFFFFFFFF);
        avatar.setTextSize(18);
        avatar.setText(TextUtils.isEmpty(conversation.title) ? "" : conversation.title.substring(0, 1));
        GradientDrawable circle = new GradientDrawable();
        circle.setColor(conversation.group ? 0xFF549FFA : 0xFF4CAF50);
        circle.setCornerRadius(Math.min(avatarRadius, side / 2));
        avatar.setBackground(circle);
        row.addView(avatar, new LinearLayout.LayoutParams(side, side));

        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(LinearLayout.VERTICAL);
        middle.setPadding((int) (10 * dp), 0, (int) (10 * dp), 0);
        middle.addView(text(conversation.title, 16, 0xFF333333, true));
        middle.addView(text(conversation.lastMessage, 13, 0xFF999999, false));
        row.addView(middle, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        LinearLayout end = new LinearLayout(context);
        end.setOrientation(LinearLayout.VERTICAL);
        end.setGravity(Gravity.END);
        end.addView(text(conversation.time == 0 ? ""
                : new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(conversation.time)), 11, 0xFF999999, false));
        TextView unread = text(String.valueOf(conversation.unread), 11, 0xFFFFFFFF, false);
        unread.setGravity(Gravity.CENTER);
        unread.setMinWidth((int) (18 * dp));
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(0xFFE53935);
        badge.setCornerRadius(9 * dp);
        unread.setBackground(badge);
        unread.setVisibility(conversation.unread > 0 ? VISIBLE : GONE);
        end.addView(unread);
        row.addView(end);

        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position, info);
                }
            }
        });
        row.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.OnItemLongClick(v, position, info);
                }
                return true;
            }
        });
        return row;
    }

    private TextView text(String value, int sp, int color, boolean bold) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo conversationInfo);
    }
}
