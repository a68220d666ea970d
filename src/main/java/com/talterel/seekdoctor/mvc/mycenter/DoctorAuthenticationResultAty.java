/*
 * Shows the doctor authentication result layout and nothing more: its view, listener and data
 * hooks are all empty.
 */
package com.talterel.seekdoctor.mvc.mycenter;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;

public class DoctorAuthenticationResultAty extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.aty_doctor_authentication_result_layout;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
