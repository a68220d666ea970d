/*
 * Collects a hospital name in a dialog fragment and hands it to an optional listener. onCreateView
 * wires a cancel button that just closes and a confirm button that validates the trimmed input.
 * onResume then resizes the window each time the dialog becomes visible. The listener must be set
 * through setOnItemClickListener before confirm is tapped to receive the name.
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

public class NewAddHospitalDialogFragment extends DialogFragment {
    ItemClickListener itemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_new_hospital_layout, container, false);
        final EditText etHospital = view.findViewById(R.id.et_hospital);//医院
        TextView tvCancel = view.findViewById(R.id.tv_cancel);//取消
        TextView tvAffirm = view.findViewById(R.id.tv_affirm);//确定
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//确认
                // Trimming means input of only spaces counts as empty; for example "  " becomes ""
                // and is rejected.
                String hosName = etHospital.getText().toString().trim();//医院
                if (hosName.length() == 0) {
                    Toast.makeText(getActivity(), "请输入医院名称!", Toast.LENGTH_SHORT).show();
                    // On empty input a short toast is shown and the dialog stays open so the user
                    // can correct the name.
                    return;
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(hosName);
                }
                // Closes after a valid name whether or not a listener was set.
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        getDialog().getWindow().setBackgroundDrawable(null);

        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  // 获取对话框当前的参数值
        // Overrides the WRAP_CONTENT width set above while the height stays wrapped; a 1080-pixel
        // display gives 972 pixels.
        p.width = (int) (d.getWidth() * 0.9);  // 宽度设置为屏幕的0.9
        getDialog().getWindow().setAttributes(p);     //设置生效
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(String hospital);
    }
}
