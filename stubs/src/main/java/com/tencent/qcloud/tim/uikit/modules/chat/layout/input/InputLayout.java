// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served by any registry; written from the app's callers, with
// only the members they and ChatAty call. It works over the TIM stand-in (com.tencent.imsdk.ImCloud).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The chat's input: a text field with a "发送" button, and a "+" button that opens a row of further actions
 * (shown only while there are some).
 */
public class InputLayout extends LinearLayout {
    private final EditText input;
    private final Button more;
    private final LinearLayout moreLayout;
    private final Map<String, View> actions = new LinkedHashMap<>();
    private OnSendListener sendListener;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        input = new EditText(context);
        input.setHint("请输入消息");
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        more = new Button(context);
        more.setText("+");
        more.setVisibility(GONE);
        bar.addView(more);
        Button send = new Button(context);
        send.setText("发送");
        bar.addView(send);
        addView(bar);
        moreLayout = new LinearLayout(context);
        moreLayout.setVisibility(GONE);
        addView(moreLayout);

        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moreLayout.setVisibility(moreLayout.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.trim().isEmpty() || sendListener == null) {
                    return;
                }
                input.setText("");
                sendListener.onSend(text);
            }
        });
    }

    /** Adds a button named {@code title} to the further actions, known by {@code actionId}. */
    public void addAction(String actionId, String title, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(title);
        button.setOnClickListener(listener);
        actions.put(actionId, button);
        moreLayout.addView(button);
        more.setVisibility(VISIBLE);
    }

    public void removeAction(String actionId) {
        moreLayout.removeView(actions.remove(actionId));
        if (actions.isEmpty()) {
            more.setVisibility(GONE);
            moreLayout.setVisibility(GONE);
        }
    }

    public void hideInputMoreLayout() {
        moreLayout.setVisibility(GONE);
    }

    public void setOnSendListener(OnSendListener listener) {
        sendListener = listener;
    }

    public interface OnSendListener {
        void onSend(String text);
    }
}
