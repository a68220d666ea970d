/*
 * Incoming-call prompt. The constructor inflates the layout, wires the refuse and accept buttons,
 * starts a profile lookup for the caller id and shows the dialog at 80% of the display width. The
 * lookup fills tv_content with the caller's nickname and the call type once it returns. The
 * buttons forward to OnClickListener and then close the dialog.
 */
package com.talterel.seekdoctor.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.talterel.seekdoctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 视频接收dialog
 */
public class VideoDialog {
    private Activity context;
    private AlertDialog dlg;
    private View view;
    private String id;
    private String callType;
    /**
     * Kept as a field because the asynchronous profile callback writes the invitation text into
     * it.
     */
    private TextView tv_content;

    public VideoDialog(Activity context, String id, String callType) {
        this.context = context;
        this.id = id;
        this.callType = callType;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_is_accept_communicate, null);
        // initView starts the profile request before dlg exists. The button handlers only use dlg
        // when clicked, by which point it has been created.
        initView();
        builder.setView(view);
        dlg = builder.create();
        dlg.show();
        Window window = dlg.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 获得窗口的大小，此处若是支持分屏模式,屏幕并不是充斥整个手机
        Display d = context.getWindowManager().getDefaultDisplay();
        // 获得dialog的窗口对象
        WindowManager.LayoutParams p = dlg.getWindow().getAttributes();
        // 设置dialog的宽度为当前手机屏幕宽度的80%
        p.width = (int) (d.getWidth() * 0.8);
        // Applied after show(); on a 1080 px wide display the width becomes 864 px. The dialog
        // stays cancelable, so Back closes it without calling either callback.
        dlg.getWindow().setAttributes(p);
    }

    private void initView() {
        tv_content = view.findViewById(R.id.tv_content);
        TextView tv_refuse = view.findViewById(R.id.tv_refuse);
        TextView tv_accept = view.findViewById(R.id.tv_accept);
        reqeustUserHead(id, callType);
        tv_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, neither button does anything and the dialog stays open.
                // The dialog is already showing, so setOnClickListener must follow construction
                // promptly.
                if (onClickListener != null) {
                    onClickListener.onError();
                    dlg.dismiss();
                }
            }
        });
        tv_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onSuccess();
                    dlg.dismiss();
                }
            }
        });
    }

    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * onError is called for refuse and onSuccess for accept.
     */
    public interface OnClickListener {
        void onError();

        void onSuccess();
    }

    private void reqeustUserHead(String bianhao, String callType) {
        List<String> ids = new ArrayList<>();
        ids.add(bianhao);
        // The profile is requested for a one-element list holding only the caller id. A failure
        // only shows a toast, and the text stays as it was inflated.
        TIMFriendshipManager.getInstance().getUsersProfile(ids, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
                Toast.makeText(context, "获取成员头像 姓名失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                // Only the first returned profile is used. A callType of "1" gives the voice-call
                // text and any other value the video text, e.g. nickname "A" with "2" gives "A
                // 邀请您视频通话".
                String nickName = timUserProfiles.get(0).getNickName();
                if (callType.equals("1")) {
                    tv_content.setText(nickName + " 邀请您语音通话");
                } else {
                    tv_content.setText(nickName + " 邀请您视频通话");
                }
            }
        });
    }

}
