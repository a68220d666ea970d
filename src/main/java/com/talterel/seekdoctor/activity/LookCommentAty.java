/*
 * A screen whose setup hooks are all empty, so it does nothing beyond supplying its layout
 * resource.
 */
package com.talterel.seekdoctor.activity;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;

public class LookCommentAty extends BaseActivity {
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
        return R.layout.aty_look_comment_layout;
    }
}
