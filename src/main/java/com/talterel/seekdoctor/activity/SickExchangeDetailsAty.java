/*
 * Detail screen with a comment list and two labels, tv_other and tv_doctor, of which exactly one
 * is enlarged at a time. initView builds the comment adapter and list, and initListener attaches
 * handlers to the return icon and the adapter's child views. initData then gives the adapter six
 * entries. Both the listener and data steps use the adapter that initView creates. The isOther and
 * isDoctor flags record which label is enlarged, and onViewClicked switches them only when the
 * non-enlarged label is tapped.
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.UserCommentAdapter;
import com.talterel.seekdoctor.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SickExchangeDetailsAty extends BaseActivity {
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
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;

    /**
     * Backing list for the comment adapter, filled in initData.
     */
    private List<String> mList = new ArrayList<>();
    private UserCommentAdapter userCommentAdapter;
    /**
     * Selection flags that start with tv_other selected and are always flipped together, so one is
     * 1 and the other 0.
     */
    private int isOther=1;
    private int isDoctor=0;

    @Override
    protected int getLayout() {
        return R.layout.aty_sick_exchange_details_layout;
    }

    @Override
    protected void initView() {
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("详情");
        userCommentAdapter=new UserCommentAdapter(R.layout.item_comment_layout, context);
        // Declares that item changes do not change the RecyclerView's own size, so it can skip
        // requesting a layout of itself for them.
        rvComment.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass scroll deltas to a nested-scrolling
        // parent.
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
                // Both the row container and its text pass LookCommentAty to goTo. Any other
                // registered child ID falls through with no action, and position is ignored.
                switch (view.getId()){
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
        // Six entries, so the adapter receives a six-item list.
        for (int i=0;i<6;i++){
            mList.add("");
        }
        userCommentAdapter.setNewData(mList);
    }

    @OnClick({R.id.tv_other, R.id.tv_doctor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_other:
                // Acts only if tv_doctor is currently enlarged, so tapping the label that is
                // already enlarged changes nothing. Example: start with isOther=1 and isDoctor=0.
                // A tv_doctor tap sets tv_doctor to 18 and tv_other to 15 and the flags to 0 and
                // 1. A second tv_doctor tap then does nothing.
                if (isDoctor==1){
                    // setTextSize(float) takes scaled pixels, so these sizes follow the user's
                    // font scale.
                    tvOther.setTextSize(18);
                    tvDoctor.setTextSize(15);
                    isOther=1;
                    isDoctor=0;
                }
                break;
            case R.id.tv_doctor:
                if (isOther==1){
                    tvDoctor.setTextSize(18);
                    tvOther.setTextSize(15);
                    isOther=0;
                    isDoctor=1;
                }
                break;
        }
    }
}
