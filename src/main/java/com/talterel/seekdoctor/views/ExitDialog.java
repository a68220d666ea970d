/*
 * Confirmation dialog that shows a title and message from its arguments and reports the user's
 * confirmation to a listener. Cancel only dismisses, while affirm calls onAffirm on the listener
 * set through setOnClickListener and then dismisses. onResume sizes the window to 90% of the
 * screen width.
 */
package com.talterel.seekdoctor.views;

import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talterel.seekdoctor.R;

public class ExitDialog extends DialogFragment   {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exit_layout, container, false);
        // The arguments must carry "title" and "content", since getArguments is used without a
        // null check.
        Bundle bundle = getArguments();
        String title = bundle.getString("title");
        String content = bundle.getString("content");
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvAffirm = view.findViewById(R.id.tv_affirm);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping affirm does nothing and the dialog stays open;
                // with one, onAffirm runs before the dismiss.
                if (onClickListener != null) {
                    onClickListener.onAffirm();
                    dismiss();
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Wraps the window to its content and removes its background, then sets the width to 90%
        // of the display, so a display 720 px wide gives 648 px.
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) layoutParams);
        getDialog().getWindow().setBackgroundDrawable(null);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (display.getWidth() * 0.9);
        getDialog().getWindow().setAttributes(p);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Can be set before or after showing; it is read only when affirm is tapped.
     */
    OnClickListener onClickListener;

    public interface OnClickListener {
        void onAffirm();
    }
}
