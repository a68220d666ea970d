/*
 * Settings screen: it sets its header title, makes the return icon close the screen, and routes
 * taps on the settings rows through one click handler. That handler either opens another activity
 * or, for the two account actions, shows a confirmation ExitDialog. Confirming either dialog
 * finishes the screen and overwrites the saved token through PreferenceUtil. It then unregisters
 * from the MiPushClient, HMSAgent and heytap PushManager push services and revokes the WeChat
 * authorization through UMShareAPI. The umShareAPI field is filled in initView and read by logout,
 * so initView must have run before a dialog is confirmed.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.heytap.mcssdk.PushManager;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.push.handler.DeleteTokenHandler;
import com.tencent.imsdk.TIMManager;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.androidjs.MyInfoJSAty;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.ThirdPushTokenMgr;
import com.talterel.seekdoctor.views.ExitDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.Map;

/**
 * 设置
 */
public class SettingAty extends BaseActivity {
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.ll_update_phone_number)
    LinearLayout llUpdatePhoneNumber;
    @BindView(R.id.ll_regard_we)
    LinearLayout llRegardWe;
    @BindView(R.id.ll_logout)
    LinearLayout llLogout;
    @BindView(R.id.ll_use_explain)
    LinearLayout llUseExplain;
    @BindView(R.id.tv_quit_login)
    TextView tvQuitLogin;
    /**
     * Auth entry point obtained in initView and used by logout; it is null until initView has run.
     */
    private UMShareAPI umShareAPI;
    @Override
    protected int getLayout() {
        // This layout must contain every id bound above and every id in the @OnClick list, or
        // binding throws.
        return R.layout.item_setting_layout;
    }

    @Override
    protected void initView() {
          umShareAPI = UMShareAPI.get(context);
        baseTitleTv.setText("设置");
        baseReturnIv.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The return icon has no @OnClick entry, so this listener is its only tap handling and
        // simply closes the screen.
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Three of these ids (ll_yin_si, ll_xie_yi, ll_relation_we) have no bound field and are looked
     * up only to attach this handler. The switch picks the action from the clicked view's id; an
     * id with no case does nothing.
     */
    @OnClick({R.id.ll_update_phone_number, R.id.ll_yin_si, R.id.ll_xie_yi, R.id.ll_regard_we, R.id.ll_logout, R.id.ll_use_explain, R.id.ll_relation_we, R.id.tv_quit_login})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_update_phone_number://修改手机号
                 goTo(UpdatePhoneNumberAty.class);
                break;
            case R.id.ll_yin_si:
                // AgreementActivity receives the page kind as an int extra, 2 here and 3 for the
                // next row, so the receiver must read it with an int getter.
                intent = new Intent(context, AgreementActivity.class);
                intent.putExtra("type", 2);
                context.startActivity(intent);
                break;
            case R.id.ll_xie_yi:
                intent = new Intent(context, AgreementActivity.class);
                intent.putExtra("type", 3);
                context.startActivity(intent);
                break;
            case R.id.ll_regard_we://关于我们
                 goTo(RegardWeAty.class);
                break;
            case R.id.ll_relation_we://联系我们
                goTo(RelationWeAty.class);
                break;
            case R.id.ll_logout://注销账号
                // This bundle variable is declared in this case but also assigned in the
                // quit-login case below. That is legal because all cases share one block, but each
                // case must assign it before use.
                Bundle bundle = new Bundle();
                bundle.putString("title", "注销账号");
                bundle.putString("content", "确认注销账号吗?");
                final ExitDialog exitDialog = new ExitDialog();
                exitDialog.setArguments(bundle);
                exitDialog.show(getSupportFragmentManager(), "");
                exitDialog.setOnClickListener(new ExitDialog.OnClickListener() {
                    // Account-cancellation path: shows a toast, finishes, then runs the same
                    // sign-out steps as quitting, and finally removes the TIMManager message
                    // listener.
                    @Override
                    public void onAffirm() {
                        showShortToast("注销成功!");
                        finish();
                        // After the token is overwritten, each push service is unregistered in
                        // turn; the deleteToken result handler is empty, so its return code is not
                        // checked.
                        PreferenceUtil.setToken("");

                        //注销小米推送
                        MiPushClient.unregisterPush(context);
                        //注销华为推送
                        HMSAgent.Push.deleteToken(ThirdPushTokenMgr.getInstance().getThirdPushToken(), new DeleteTokenHandler() {
                            @Override
                            public void onResult(int rtnCode) {
                            }
                        });
                        //注销oppo推送
                        PushManager.getInstance().unRegister();

                        //注销第三方
                        logout(SHARE_MEDIA.WEIXIN);
                        finish();
                        TIMManager.getInstance().removeMessageListener(null);
                    }
                });
                break;
            case R.id.ll_use_explain://使用说明
                intent = new Intent(context, MyInfoJSAty.class);
                // Unlike the agreement rows, this extra is the String "17", not an int, so
                // MyInfoJSAty must read it as a string.
                intent.putExtra("type", "17");
                startActivity(intent);
                break;
            case R.id.tv_quit_login://退出登录
                // Reuses the bundle variable declared in the cancel-account case, assigning a
                // fresh Bundle with the quit-login title and content.
                bundle = new Bundle();
                bundle.putString("title", "退出登录");
                bundle.putString("content", "确认退出登录吗?");
                final ExitDialog exitDialog2 = new ExitDialog();
                exitDialog2.setArguments(bundle);
                exitDialog2.show(getSupportFragmentManager(), "");
                exitDialog2.setOnClickListener(new ExitDialog.OnClickListener() {
                    // Quit-login path: the same token and push steps as cancelling the account,
                    // but with no toast and no change to the TIMManager listener.
                    @Override
                    public void onAffirm() {
                        finish();
                        PreferenceUtil.setToken("");
                        finish();
                        //注销小米推送
                        MiPushClient.unregisterPush(context);
                        //注销华为推送
                        HMSAgent.Push.deleteToken(ThirdPushTokenMgr.getInstance().getThirdPushToken(), new DeleteTokenHandler() {
                            @Override
                            public void onResult(int rtnCode) {
                            }
                        });
                        //注销oppo推送
                        PushManager.getInstance().unRegister();
                        //注销第三方
                        logout(SHARE_MEDIA.WEIXIN);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 退出第三方授权登录
     */
    private void logout(SHARE_MEDIA share_media) {
        // Revokes the stored authorization for the given platform. Every callback is empty, so
        // start, success, error and cancel are all treated alike and nothing is reported to the
        // user.
        umShareAPI.deleteOauth(context, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }
            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            }
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }
}
