/*
 * Shows a dialog with a single button that hands its action to a caller-supplied callback. The
 * caller must register that callback through setOnClickListener. The dialog closes only after the
 * callback has run. onResume resizes the window to 70% of the display width.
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

public class GoToBindingWXDialog extends DialogFragment {

    /**
     * Null until setOnClickListener is called. It is read at click time, so it can be set before
     * or after the dialog is shown.
     */
    OnClickListener onClickListener;

    /**
     * This is a separate interface from View.OnClickListener, with no arguments, because the
     * caller only needs to know the button was pressed.
     */
    public interface OnClickListener{
        void onClick();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_binding_wx,container,false);
        TextView tvBinding = view.findViewById(R.id.tv_go_to_binding);

        tvBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered, a tap does nothing and the dialog stays open.
                if (onClickListener!=null){
                    onClickListener.onClick();
                    dismiss();
                }
            }
        });

        return view;
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    @Override
    public void onResume() {
        super.onResume();

        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
        getDialog().getWindow().setBackgroundDrawable(null);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        // On a 1080 px wide display this gives (int)(1080 * 0.7) = 756 px. The height stays
        // WRAP_CONTENT from the earlier step.
        lp.width = (int) (display.getWidth() * 0.7); // 宽度为屏幕宽度的0.7
        getDialog().getWindow().setAttributes(lp);
    }
}
