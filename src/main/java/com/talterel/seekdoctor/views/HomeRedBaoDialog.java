/*
 * Builds and immediately shows a red-packet popup from its constructor, then drives it through one
 * claim request. Tapping the closed packet plays a 400 ms flip, and the claim POST is sent only
 * once that animation ends. The response code chooses what the view shows. 200 swaps to the opened
 * panel with the amount. 203/204 and 202 each show a different status message. Any other code
 * shows a network-error toast and stops. For the three handled codes, the floating window named
 * "FloatWindow" is hidden and the stored flag is set to "0".
 */
package com.talterel.seekdoctor.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.activity.MyAccountAty;
import com.talterel.seekdoctor.bean.PingTaiRedBaoBean;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.Utils;
import com.yhao.floatwindow.FloatWindow;

import org.json.JSONObject;

public class HomeRedBaoDialog {

    private AlertDialog dlg;
    private View view;
    private Context context;

    private ImageView ivOpenRedPacket;
    private RelativeLayout rlDaiLingQu, rlYiLingQu;
    private TextView tvLook, tvMoney, tvLingQu, tvDaiLing;

    /**
     * Takes an AppCompatActivity rather than a plain Context because the window width is read from
     * the activity's WindowManager. Constructing the object is enough to show the dialog.
     */
    public HomeRedBaoDialog(AppCompatActivity context) {
        this.context = context;
        AlertDialog.Builder build = new AlertDialog.Builder(context);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_red_packet, null);
        // Views are found and listeners attached on the inflated view before it is given to the
        // builder, so every handler refers to views that exist.
        initView();
        build.setView(view);
        dlg = build.create();
        Window dialogWindow = dlg.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取屏幕宽
        Display display = context.getWindowManager().getDefaultDisplay();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        // On a 1080 px wide display the dialog is (int)(1080 * 0.8) = 864 px wide, centred on a
        // transparent background.
        lp.width = (int) (display.getWidth() * 0.8); // 宽度为屏幕宽度的0.8
        dlg.getWindow().setAttributes(lp);
        dlg.show();
    }

    private void initView() {
        ivOpenRedPacket = view.findViewById(R.id.iv_open_red_packet);
        rlDaiLingQu = view.findViewById(R.id.rl_dai_ling_qu);
        rlYiLingQu = view.findViewById(R.id.rl_yi_ling_qu);

        ImageView ivClose = view.findViewById(R.id.iv_close);
        ImageView ivCloseSecond = view.findViewById(R.id.iv_close1);
        ImageView ivMyKnow = view.findViewById(R.id.iv_my_know);
        TextView tvLookAccount = view.findViewById(R.id.tv_look_account);

        tvMoney = view.findViewById(R.id.tv_money);
        tvLook = view.findViewById(R.id.tv_look);

        tvLingQu = view.findViewById(R.id.tv_ling_qu);
        tvDaiLing = view.findViewById(R.id.tv_dai_ling);
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button opens the account screen only after the 203/204 branch has changed
                // its text to "我的账户". With any other text, a tap does nothing.
                String statusCode = tvLook.getText().toString().trim();
                if (statusCode.equals("我的账户")){
                    Intent intent = new Intent(context, MyAccountAty.class);
                    context.startActivity(intent);
                }
            }
        });

        ivMyKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });

        tvLookAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyAccountAty.class);
                context.startActivity(intent);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });

        ivCloseSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });

        ivOpenRedPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimUtil.FlipAnimatorXViewShow(ivOpenRedPacket, ivOpenRedPacket, 400)
                        .addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The claim is sent from onAnimationEnd, so the request is made only after
                        // the flip finishes.
                        requestOpenRed();
                    }
                });
            }
        });
    }

    private void requestOpenRed() {
        JSONObject jsonObject = new JSONObject();
        // The body is an empty JSON object, so the request carries nothing but the headers below.
        // The request is tagged with the context.
        PostRequest<String> postRequest = OkGo.<String>post(com.talterel.seekdoctor.base.OkGoHttp.host("https://api.example/xunHospital/appInterface/getRedPacket")).tag(context)
                .headers("Content-Type", "application/x-www-form-urlencoded;application/json;charset=UTF-8");
        // The server receives the stored login token, the numeric app version code, and the fixed
        // device value "1".
        postRequest.headers("token", PreferenceUtil.getToken());
        postRequest.headers("App-Version", "" + Utils.getVerCode(context));
        postRequest.headers("App-Device", "1");
        postRequest.upJson(jsonObject).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                // The whole body is parsed with Gson into PingTaiRedBaoBean, and the branches
                // below follow its integer code.
                PingTaiRedBaoBean pingTaiRedBaoBean = new Gson().fromJson(result, PingTaiRedBaoBean.class);
                int code = pingTaiRedBaoBean.getCode();
                if (code == 200) {
                    Log.e("code", "onSuccess: 200");
                    rlDaiLingQu.setVisibility(View.GONE);
                    rlYiLingQu.setVisibility(View.VISIBLE);
                    // Appending "" turns the amount into a String, so setText shows the value.
                    tvMoney.setText(pingTaiRedBaoBean.getData().getAmount()+"");

                } else if (code == 203 || code == 204) {
                    Log.e("code", "onSuccess: 203 | 204");
                    tvDaiLing.setVisibility(View.INVISIBLE);
                    tvLingQu.setText("该红包已被抢完");
                    ivOpenRedPacket.setVisibility(View.INVISIBLE);
                    tvLook.setText("我的账户");

                } else if (code == 202) {
                    Log.e("code", "onSuccess: 202");
                    tvDaiLing.setVisibility(View.INVISIBLE);
                    tvLingQu.setText("您已领取该红包");
                    ivOpenRedPacket.setVisibility(View.INVISIBLE);
                    tvLook.setVisibility(View.GONE);
                } else {
                    Utils.toastMessage(context, "网络异常", Toast.LENGTH_SHORT);
                    return;
                }

                // The window is fetched by the tag "FloatWindow" and hidden only if it exists and
                // is showing.
                if (FloatWindow.get("FloatWindow") != null && FloatWindow.get("FloatWindow").isShowing()) {
                    FloatWindow.get("FloatWindow").hide();
                }
                PreferenceUtil.setIsCanOpenRed("0");  //开了或者领完了 就不能再开了
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A transport failure also leaves the views and the stored flag unchanged.
                Utils.toastMessage(context, "网络异常", Toast.LENGTH_SHORT);
            }
        });
    }


}
