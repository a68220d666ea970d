/*
 * Non-cancelable upgrade prompt that is built and shown entirely in its constructor. It shows the
 * version name and notes. The confirm button calls the optional OnClick and then closes the
 * dialog; the close icon only closes it.
 */
package com.talterel.seekdoctor.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.talterel.seekdoctor.R;

/**
 * desc  : 版本升级dialog
 */

public class VersionDialog {
    private Activity context;
    private AlertDialog dlg;
    private View view;
    private String verName;
    private String content;
    private OnClick onClick;

    /**
     * Creating an instance shows the dialog. setOnClick can still be called afterwards, because
     * the confirm handler reads onClick at click time.
     */
    public VersionDialog(Activity context, String verName, String content) {
        this.context = context;
        this.verName = verName;
        this.content = content;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_version, null);
        // initView reads verName and content, so those fields are assigned before it runs.
        initView();
        builder.setView(view);
        dlg = builder.create();
        dlg.show();
        // Back presses and outside taps do not close the dialog; only the two controls do.
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);

        Window window = dlg.getWindow();
        window.setGravity(Gravity.CENTER);
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initView() {
        TextView tvVerName = view.findViewById(R.id.tv_vername);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        tvVerName.setText(verName);
        tvContent.setText(content);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    onClick.onClick();
                }
                // The dialog closes even when no listener has been set.
                dlg.dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
    }


    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick{
        void onClick();
    }
}
