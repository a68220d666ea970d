/*
 * Shows a two-choice dialog fragment that either closes or forwards a request to bind through a
 * listener. The bind callback and the dismiss that follows it both run only when a listener is
 * set, so without one a tap on bind leaves the dialog open. onResume sizes the window to wrap its
 * content and then widens it to 90% of the display width each time the dialog resumes.
 */
package com.talterel.seekdoctor.views;

import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talterel.seekdoctor.R;

public class NotBankDialog extends DialogFragment {

    OnClickListener onClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_not_bank, container, false);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);//取消
        TextView tvBinding = view.findViewById(R.id.tv_binding);//去绑定
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//去绑定
                if(onClickListener != null) {
                    onClickListener.onBinding();
                    dismiss();
                }
            }
        });
        return view;
    }

    public void setOnClickListener(OnClickListener listener){
        onClickListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window attributes are WindowManager.LayoutParams, so the cast back when calling
        // setAttributes holds.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        getDialog().getWindow().setBackgroundDrawable(null);

        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  // 获取对话框当前的参数值
        // A 720-pixel-wide display yields a 648-pixel dialog.
        p.width = (int) (d.getWidth() * 0.9);  // 宽度设置为屏幕的0.9
        getDialog().getWindow().setAttributes(p);     //设置生效
    }

    public interface OnClickListener{
        void onBinding();
    }
}
