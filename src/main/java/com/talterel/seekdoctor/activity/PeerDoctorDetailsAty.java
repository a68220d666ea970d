/*
 * Shows a detail screen with a header and a comment list. The list is filled with six empty
 * strings so six comment rows are drawn, and tapping a row's look-comment text or its container
 * opens LookCommentAty.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.UserCommentAdapter;
import com.talterel.seekdoctor.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 同行详情
 */
public class PeerDoctorDetailsAty extends BaseActivity {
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
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;

    private UserCommentAdapter userCommentAdapter;
    /**
     * Rows for the comment adapter; initData fills it with six empty entries.
     */
    private List<String> mList = new ArrayList<>();

    @Override
    protected void initView() {
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("详情");

        userCommentAdapter=new UserCommentAdapter(R.layout.item_comment_layout,context);
        // The list's own size does not depend on its content, and nested scrolling is turned off
        // so it does not scroll on its own.
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);
        rvComment.setLayoutManager(new LinearLayoutManager(context));
        rvComment.setAdapter(userCommentAdapter);

    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        userCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // Both ids go to the same screen, so a tap on the text or on the layout around
                    // it behaves alike.
                    case R.id.ll_look_comment:
                    case R.id.tv_look_comment:
                        goTo(LookCommentAty.class);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Adds six empty strings, so the adapter draws six comment rows from its layout.
        for (int i=0;i<6;i++){
            mList.add("");
        }
        userCommentAdapter.setNewData(mList);
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_peer_doctor_details_layout;
    }
}
