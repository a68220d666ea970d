/*
 * Displays the doctor's identity and qualification verification states as badge images and routes
 * taps on each row by those states. Every onResume fetches the user's info from the server, and
 * the response updates identityStatus, qualificationsStatus and the two badges. onViewClicked
 * reads the same two fields, so a tap's outcome depends on the last successful response. A passed
 * state (2) shows a toast, and for identity also calls goTo with a follow-up screen. Any other
 * state calls goTo with a verification screen and finishes this one.
 */
package com.talterel.seekdoctor.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.MyHomeInfoBean;

public class AuthenticationShowAty extends BaseActivity {
    private static final String TAG = "AuthenticationShowAty";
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
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.ll_go_to_authentication)
    LinearLayout llGoToAuthentication;
    @BindView(R.id.ll_zhi_ye_authentication)
    LinearLayout llZhiYeAuthentication;
    @BindView(R.id.iv_id_card)
    ImageView ivIdCard;
    @BindView(R.id.iv_zi_ge)
    ImageView ivZiGe;
    private MyHomeInfoBean.DataBean data;
    /**
     * Both start at 8, which matches none of the codes 0 to 3. Before any response arrives, or
     * after a failed one, neither row counts as passed, and a tap leads to verification.
     */
    private int identityStatus = 8;
    private int qualificationsStatus = 8;

    @Override
    protected void initView() {
        // Restyles the shared header with a blue background, a white title and a white back icon.
        baseHead.setBackgroundColor(getResources().getColor(R.color.blue_bg));
        baseTitleTv.setText("医生认证");
        baseTitleTv.setTextColor(getResources().getColor(R.color.white));
        baseReturnIv.setVisibility(View.VISIBLE);
        baseReturnIv.setImageResource(R.mipmap.white_re);
    }

    @Override
    protected void initData() {

    }

    /**
     * Parses the response with Gson into MyHomeInfoBean. A null bean or null data leaves both
     * status fields and both badges as they were.
     */
    private void reqeustMyInfo() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getMyInfo", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                Log.e(TAG, "onSuccesdssful: " + response);
                MyHomeInfoBean bean = mGson.fromJson(response, MyHomeInfoBean.class);
                if (bean != null) {
                    data = bean.getData();
                    if (data != null) {
                        // Statuses are stored even when outside 0 to 3. For example, 5 keeps the
                        // old badge but still makes a tap go to verification.
                        identityStatus = data.getIdentityStatus();
                        qualificationsStatus = data.getQualificationsStatus();
                        //身份认证 0 未认证 1申请 2认证成功 3认证异常
                        if (identityStatus == 0) {
                            ivIdCard.setImageResource(R.mipmap.dai_renzheng);
                        } else if (identityStatus == 1) {
                            ivIdCard.setImageResource(R.mipmap.doctor_ren_zhen_ing);
                        } else if (identityStatus == 2) {
                            ivIdCard.setImageResource(R.mipmap.ren_zheng_tong_guo);
                        } else if (identityStatus == 3) {
                            ivIdCard.setImageResource(R.mipmap.renzheng_bohui);
                        }
                        //资质认证 0 未认证 1申请 2认证成功 3认证异常
                        if (qualificationsStatus == 0) {
                            ivZiGe.setImageResource(R.mipmap.dai_renzheng);
                        } else if (qualificationsStatus == 2) {
                            ivZiGe.setImageResource(R.mipmap.ren_zheng_tong_guo);
                        } else if (qualificationsStatus == 1) {
                            ivZiGe.setImageResource(R.mipmap.doctor_ren_zhen_ing);
                        } else if (qualificationsStatus == 3) {
                            ivZiGe.setImageResource(R.mipmap.renzheng_bohui);
                        }
                    }

                }

            }

            // A failed request keeps the statuses and badges from the last success, or the
            // defaults of 8.
            @Override
            public void onFailure(String response) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume refreshes the badges when the user comes back from a screen
        // opened without finishing this one, such as DoctorAuthenticationTwo.
        reqeustMyInfo();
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
    protected int getLayout() {
        return R.layout.aty_authentication_show_layout;
    }

    @OnClick({R.id.ll_go_to_authentication, R.id.ll_zhi_ye_authentication})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_go_to_authentication:
                // Identity passed: toast, then goTo DoctorAuthenticationTwo while keeping this
                // screen. Otherwise goTo DoctorAuthenticationAty and close this one.
                if (identityStatus == 2) {
                    showLongToast("医生认证已通过!");
                    goTo(DoctorAuthenticationTwo.class);

                } else {
                    goTo(DoctorAuthenticationAty.class);
                    finish();
                }
                break;
            case R.id.ll_zhi_ye_authentication:
                // Qualification passed only shows a toast; there is no follow-up screen for it.
                if (qualificationsStatus == 2) {
                    showLongToast("资质认证已通过!");
                } else {
                    goTo(OccupationDoctorAuthenticationAty.class);
                    finish();
                }


                break;
        }
    }
}
