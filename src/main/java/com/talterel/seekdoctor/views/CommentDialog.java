/*
 * Provides a bottom sheet with a comment box and a send button. A tap on send with blank text
 * shows a short toast and keeps the sheet open; any other text dismisses it.
 */
package com.talterel.seekdoctor.views;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.talterel.seekdoctor.R;

import me.shaohui.bottomdialog.BaseBottomDialog;

/**
 * Bottom sheet for typing a comment on a post. Sending closes it once some text is typed.
 */
public class CommentDialog extends BaseBottomDialog {

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_comment_layout;
    }

    @Override
    public void bindView(View v) {
        final EditText etComment = v.findViewById(R.id.et_comment);
        v.findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because of trim(), input made only of spaces or newlines counts as empty. For
                // example, "  " keeps the sheet open.
                if (etComment.getText().toString().trim().length() == 0) {
                    Toast.makeText(getActivity(), "请输入评论内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                dismiss();
            }
        });
    }
}
