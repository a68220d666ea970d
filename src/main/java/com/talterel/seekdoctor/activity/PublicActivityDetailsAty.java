/*
 * Shows a details screen with a back button, a header title and a vertical comment list fed by
 * UserCommentAdapter. initView builds the adapter and attaches it to the RecyclerView,
 * initListener makes the back icon close the screen, and initData hands the adapter a list of
 * empty strings, so initData depends on initView having run first.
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

public class PublicActivityDetailsAty extends BaseActivity {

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
     * Rows for the comment list; each initData call appends six more entries to this same list
     * before it goes to the adapter.
     */
    private List<String> mList=new ArrayList<>();
    private UserCommentAdapter userCommentAdapter;
    @Override
    protected int getLayout() {
        return R.layout.item_public_activity_details_layout;
    }
    @Override
    protected void initView() {
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("活动详情");
        userCommentAdapter = new UserCommentAdapter(R.layout.item_comment_layout, context);
        // Fixed size tells RecyclerView that adapter changes do not alter its own size, and with
        // nested scrolling off the list does not scroll together with an enclosing scrolling
        // parent.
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
    }

    @Override
    protected void initData() {
        for (int i=0;i< 6;i++){
            mList.add("");
        }
        // The adapter receives mList itself and shows one row per entry, six after the first call;
        // userCommentAdapter is null here unless initView ran earlier.
        userCommentAdapter.setNewData(mList);
    }
}
