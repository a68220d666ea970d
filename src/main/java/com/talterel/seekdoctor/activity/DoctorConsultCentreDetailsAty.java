/*
 * Shows a detail screen containing a banner. Its init methods do nothing, and its only behaviour
 * is closing when either of two return views is clicked.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;
import com.youth.banner.Banner;

public class DoctorConsultCentreDetailsAty extends BaseActivity {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.aty_doctor_consult_centre_details_layout;
    }

    /**
     * Both ids fall through to finish(), so the icon and its surrounding layout act as one back
     * button; clicks from any other id do nothing.
     */
    @OnClick({R.id.iv_return, R.id.rl_return})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
            case R.id.rl_return:
                finish();
                break;
        }
    }
}
