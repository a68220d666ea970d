/*
 * Shows the conference details screen: a back arrow, a title and a comment list driven by
 * UserCommentAdapter with item_comment_layout rows. initView creates and attaches the adapter,
 * initListener only closes the screen on back, and initData fills six empty entries, so initData
 * depends on initView having run first. Nothing is read from the Intent that opened the screen.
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

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.UserCommentAdapter;
import com.talterel.seekdoctor.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 学术会议中心-详情
 */
public class AcademicConferenceCentreDetailsAty extends BaseActivity {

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
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;

    /**
     * Null until initView runs.
     */
    private UserCommentAdapter userCommentAdapter;
    private List<String> mList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.item_public_activity_details_layout;
    }

    @Override
    protected void initView() {
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("会议详情");
        userCommentAdapter = new UserCommentAdapter(R.layout.item_comment_layout, context);
        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions, so
        // item updates need no relayout of the list itself.
        rvComment.setHasFixedSize(true);
        // With nested scrolling off, the list does not scroll on its own inside an enclosing
        // scrolling parent; its rows move with that parent.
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
    }

    @Override
    protected void initData() {
        // Six empty strings give six comment rows. mList is not cleared, so running initData again
        // would append six more.
        for (int i = 0; i < 6; i++) {
            mList.add("");
        }
        userCommentAdapter.setNewData(mList);
    }
}
