/*
 * Builds and immediately shows a centered login prompt over the given activity, so creating an
 * instance is enough to display it. The constructor inflates the layout, wires its two controls
 * through initView, then creates and shows the dialog, and only after showing does it change the
 * window's gravity, background and width. Tapping login opens the login screen and closes the
 * prompt, while tapping the close icon only closes it.
 */
package com.talterel.seekdoctor.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.activity.LoginAty;

public class LoginDialog {
    private View view;
    private Activity context;
    private AlertDialog dlg;
    private OnClick onClick;

    public LoginDialog(Activity context) {
        this.context = context;
        //获取dialog布局
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_login, null);
        // Listeners are attached before dlg is assigned, but they read dlg only when tapped, and
        // by then create has already run.
        initView();
        //设置dialog布局
        dialog.setView(view);
        //显示dialog
        dlg = dialog.create();
        dlg.show();
        Window dialogWindow = dlg.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Replaces the default dialog window background with a transparent color drawable.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

        Display d = context.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

        WindowManager.LayoutParams p = dlg.getWindow().getAttributes();  // 获取对话框当前的参数值
        // For a 1080-pixel-wide display this gives 864 pixels.
        p.width = (int) (d.getWidth() * 0.8);  // 宽度设置为屏幕的0.8
        dlg.getWindow().setAttributes(p);     //设置生效
    }

    private void initView() {
        //通过id找到布局上的控件
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_login = view.findViewById(R.id.tv_login);

        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LoginAty.class);
                context.startActivity(intent);
                dlg.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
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
