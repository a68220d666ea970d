/*
 * Shows a dialog offering to go to doctor authentication. One button opens DoctorAuthenticationAty
 * and then closes the dialog. The other button only closes it. onResume resizes the window every
 * time the dialog becomes visible.
 */
package com.talterel.seekdoctor.views;

import android.content.Intent;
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
import com.talterel.seekdoctor.activity.DoctorAuthenticationAty;

public class GoToAuthenticationDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container, because the DialogFragment
        // places the returned view into its own dialog window.
        View view = inflater.inflate(R.layout.dialog_go_to_authentication,container,false);
        TextView tvImmediatelyAuthentication = view.findViewById(R.id.tv_immediately_authentication);
        TextView tvNotDoctor = view.findViewById(R.id.tv_not_doctor);

        tvImmediatelyAuthentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started before dismiss(), so the intent is built while
                // getActivity() is still attached to this fragment.
                Intent intent = new Intent(getActivity(), DoctorAuthenticationAty.class);
                startActivity(intent);
                dismiss();
            }
        });

        tvNotDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getAttributes() returns WindowManager.LayoutParams, so the cast two lines down always
        // succeeds. The window first wraps its content and its default background is removed.
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
        getDialog().getWindow().setBackgroundDrawable(null);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        // The width is then set again from a fresh read of the attributes, overriding
        // WRAP_CONTENT: on a 1080 px wide display the dialog becomes (int)(1080 * 0.9) = 972 px,
        // while the height stays WRAP_CONTENT.
        lp.width = (int) (display.getWidth() * 0.9); // 宽度为屏幕宽度的0.9
        getDialog().getWindow().setAttributes(lp);
    }
}
