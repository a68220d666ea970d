/*
 * Edits a chat group's notice. The text field is pre-filled from the "announcement" extra, and the
 * header's right-hand "保存" text saves it for the group in the "id" extra. Blank or whitespace-only
 * text is refused with a toast. Otherwise the trimmed text is posted, and the screen closes only
 * once the server answers code "200".
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天群公告
 */
public class GroupNoticeAty extends BaseActivity {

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
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Group id from the launching intent, sent alongside the text in the save request.
     */
    private String id;

    @Override
    protected int getLayout() {
        return R.layout.aty_group_notice;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("群公告");
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("保存");
        Intent intent = getIntent();
        String announcement = intent.getStringExtra("announcement");
        id = intent.getStringExtra("id");
        // The extra may hold GroupInfoAty's placeholder for an empty notice, which then shows here
        // as editable content.
        etContent.setText(announcement);
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Length is measured after trimming, so "   " counts as empty and never reaches
                // the server.
                if (etContent.getText().toString().trim().length() == 0) {
                    showLongToast("群简介不能为空!");
                } else {
                    reqeustUpdateGroupAnnouncement();
                }
            }
        });
    }

    /**
     * 修改群公告
     */
    private void reqeustUpdateGroupAnnouncement() {
        // Posts the id and "notification" to modifyGroupBaseInfo, the endpoint GroupInfoAty's
        // rename uses with a "name" key. Only code "200" finishes the screen. Any other code, a
        // failure callback or unparsable JSON keeps the user here with the text intact.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("notification", etContent.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/modifyGroupBaseInfo", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String code = jsonObject.getString("code");
                    if ("200".equals(code)) {
                        showShortToast("修改成功!");
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String json) {

            }
        });
    }
}
