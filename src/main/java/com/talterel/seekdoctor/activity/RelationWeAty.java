/*
 * Shows the contact screen. It has a fixed title, a back button that finishes the activity, and an
 * image that opens the phone dialer with a number filled in. No data is loaded, since initData is
 * empty. onCreate binds the views with ButterKnife after the base class's onCreate has run.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;

/*联系我们*/
public class RelationWeAty extends BaseActivity {

    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;

    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;

    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.iv_bo_da)
    ImageView ivBoDa;

    @Override
    protected int getLayout() {
        return R.layout.aty_relation_we;
    }

    @Override
    protected void initView() {
        baseTitleTv.setText("联系我们");
        baseReturnIv.setVisibility(View.VISIBLE);
    }
    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivBoDa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_DIAL only opens the dialer with the number entered and does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + "10000000000"));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
    
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups succeed only if the content view was already set during super.onCreate, so
        // this call must stay after it.
        ButterKnife.bind(this);
    }
}
