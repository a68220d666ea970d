/*
 * Shows a group's QR code. initView reads the group id and name from the launching intent, shows
 * the name, and encodes the text "groupId=<id>" into a bitmap placed in ivCode. The back arrow
 * closes the screen. The view binding must have filled the fields before initView runs.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;

import me.devilsen.czxing.code.BarcodeWriter;

public class GroupCodeAty extends BaseActivity {

    private static final String TAG = "GroupCodeAty";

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
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.iv_code)
    ImageView ivCode;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        baseTitleTv.setText("群二维码");
        baseReturnIv.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // If the groupId extra is absent, string concatenation below turns it into the literal
        // text "groupId=null", which is still encoded.
        String groupId = intent.getStringExtra("groupId");
        String groupName = intent.getStringExtra("groupName");
        tvGroupName.setText(groupName);
        // For a groupId of "42", the encoded payload is "groupId=42".
        reqeustGenerateCode("groupId=" + groupId);
    }

    /**
     * 二维码图片
     */
    private void reqeustGenerateCode(String codeStr) {
        // Encodes codeStr with a size argument of 400 and an opaque dark grey foreground parsed
        // from "#333333", then puts the resulting bitmap into ivCode.
        BarcodeWriter writer = new BarcodeWriter();
        Bitmap bitmap = writer.write(codeStr, 400, Color.parseColor("#333333"));
        ivCode.setImageBitmap(bitmap);
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();//关闭
            }
        });
    }

    @Override
    protected int getLayout() {
        // This layout must contain tv_group_name and iv_code as well as the header ids, because
        // the binding requires all of them.
        return R.layout.dialog_group_code;
    }
}
