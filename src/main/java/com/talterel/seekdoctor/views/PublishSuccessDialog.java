/*
 * Shows the complaint-success layout as a dialog whose window is resized to 90% of the screen
 * width each time the dialog resumes.
 */
package com.talterel.seekdoctor.views;

import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talterel.seekdoctor.R;

public class PublishSuccessDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_complaint_success_layout, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Width and height are first set to wrap content and the window background is removed, so
        // only the layout's own drawing shows.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
        getDialog().getWindow().setBackgroundDrawable(null);
        Display display = getActivity().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        // The width is then overridden with 90% of the display width, truncated: 1080 pixels gives
        // 972. The height stays wrap content.
        p.width = (int) (display.getWidth() * 0.9); //宽度设置为屏幕的0.9
        getDialog().getWindow().setAttributes(p);     //设置生效
    }


}
