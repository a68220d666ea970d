/*
 * Dialog fragment for renaming a group. It prefills the field from the "groupName" argument. On
 * save it trims the input, rejects an empty name with a toast, passes the name to the optional
 * listener and closes. onResume resizes the window so it is 90% of the display width and wraps its
 * content in height.
 */
package com.talterel.seekdoctor.views;

import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.talterel.seekdoctor.R;

public class UpdateGroupNameDialog extends DialogFragment {
    /**
     * Optional listener. If it is unset, a valid name is dropped but the dialog still closes.
     */
    ItemClickListener itemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_update_group_name, container, false);
        EditText et_group_name = view.findViewById(R.id.et_group_name);
        TextView tv_save = view.findViewById(R.id.tv_save);

        // The arguments must be set. A missing key just leaves the field empty.
        String groupName = getArguments().getString("groupName");
        if (groupName != null) {
            et_group_name.setText(groupName);
        }

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes all-space input count as empty, and " Team A " reaches the
                // listener as "Team A".
                String trim = et_group_name.getText().toString().trim();
                if (trim.length() == 0) {
                    Toast.makeText(getContext(), "群组名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(trim);
                }

                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sizing runs on every resume, once the dialog's window exists.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;//宽度自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度自适应
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        // Clearing the background removes the default window frame around the inflated layout.
        getDialog().getWindow().setBackgroundDrawable(null);
        // 设置Dialog的窗口占据屏幕宽度的90%
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params1 = getDialog().getWindow().getAttributes();
        // This replaces the WRAP_CONTENT width set above. On a 1080 px wide display the window
        // becomes 972 px wide, and the height still wraps.
        params1.width = (int) (display.getWidth() * 0.9);
        getDialog().getWindow().setAttributes(params1);
    }

    /**
     * 点击事件处理
     */
    public interface ItemClickListener {
        /**
         * 点击事件
         *
         * @param groupName
         */
        void onItemClick(String groupName);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
