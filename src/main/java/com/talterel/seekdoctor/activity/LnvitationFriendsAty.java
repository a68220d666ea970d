/*
 * Shows the invite-friends screen. It sets up the shared header bar with a back arrow, a title,
 * and a forward label and icon on the right. It then asks the server for the invitation code image
 * path and loads that image into ivIcon. Tapping either forward view opens a WXShareDialog, and
 * the back arrow closes the screen.
 */
package com.talterel.seekdoctor.activity;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.YaoQingBean;
import com.talterel.seekdoctor.views.WXShareDialog;

public class LnvitationFriendsAty extends BaseActivity {
    private static final String TAG = "LnvitationFriendsAty";

    @BindView(R.id.yao_text)
    ImageView yaoText;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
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

    @BindView(R.id.base_main_view)
    View baseMainView;
    /**
     * Path part of the image URL from the last successful response; it stays null until then and
     * is appended to the file host prefix returned by OkGoHttp.host.
     */
    private String data;

    @Override
    protected int getLayout() {
        return R.layout.aty_lnvitation_friends_layout;
    }

    @Override
    protected void initView() {
        // Reconfigures the common header: the back arrow and the right-hand container become
        // visible, the right side gets the forward text and icon, and baseRightIv is hidden so
        // only the forward icon shows there.
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("邀请好友");
        baseTitleTv.setTextSize(18);
        rlRignt.setVisibility(View.VISIBLE);
        baseRightTv.setText("转发");
        baseRightTv.setTextColor(getResources().getColor(R.color.black));
        baseRightOtherIv.setVisibility(View.VISIBLE);
        baseRightOtherIv.setImageResource(R.mipmap.zhuanfa_bg);
        baseRightIv.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        reqeustYaoQingHaoYouInfo();
    }

    private void reqeustYaoQingHaoYouInfo() {

        // The GET response is parsed into YaoQingBean and its data string is the image path; on
        // failure nothing changes and ivIcon keeps whatever the layout gave it.
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/invitationCodeImg", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSucasceasssful: " + result);
                YaoQingBean yaoQingBean = new Gson().fromJson(result, YaoQingBean.class);
                if (yaoQingBean != null) {
                    data = yaoQingBean.getData();
                    // DiskCacheStrategy.NONE keeps this image out of Glide's disk cache, so each
                    // visit fetches it from the server again rather than reusing a stored copy.
                    RequestBuilder<Drawable> error = Glide.with(context)
                            .load(OkGoHttp.host("http://backend.example/file") + data)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                        error.into(ivIcon);
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Both right-side views reach this method through the click listeners set in the binding
     * class; the first case falls through to the second, so either tap creates and shows a fresh
     * share dialog.
     */
    @OnClick({R.id.base_right_other_iv, R.id.base_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_right_other_iv:
            case R.id.base_right_tv:
                WXShareDialog wxShareDialog = new WXShareDialog();
                wxShareDialog.show(getSupportFragmentManager());
                break;
        }
    }
}
