/*
 * A centered dialog that explains withdrawals and closes from its tv_know button. On each resume
 * it sizes its window to wrap the content's height at 80% of the display width, with no background
 * drawable.
 */
package com.talterel.seekdoctor.views;

import android.app.ActionBar;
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

/**
 * 提现说明
 */
public class WithdrawExplainDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_withdraw_explain, container, false);
        view.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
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
        // The window's attributes are a WindowManager.LayoutParams, so the cast back when calling
        // setAttributes holds.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ActionBar.LayoutParams.WRAP_CONTENT;
        params.height = ActionBar.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
        // A null background removes the default window frame, so only the layout's own background
        // shows.
        getDialog().getWindow().setBackgroundDrawable(null);
        Display mDisplay = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();

        //设置宽度
        lp.width = (int) (mDisplay.getWidth() * 0.8);
        // Example: on a 1080-pixel-wide display the width becomes (int)(1080 * 0.8) = 864. This
        // overrides the WRAP_CONTENT width set above, while the height stays WRAP_CONTENT.
        getDialog().getWindow().setAttributes(lp);
    }
}
