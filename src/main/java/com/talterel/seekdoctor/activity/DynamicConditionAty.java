/*
 * Shows a feed screen titled "发现" (discover), backed by DongTaiAdapter. initView fills in the
 * header and builds the list, and initListener closes the screen on back and opens a comment
 * dialog when a row's comment icon or comment text is clicked. initData then loads six placeholder
 * rows. Both later steps use the adapter created in initView, so initView must run first.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.DongTaiAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.views.CommentDialog;

import java.util.ArrayList;
import java.util.List;

public class DynamicConditionAty extends BaseActivity {


    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.rv_dong_tai)
    RecyclerView rvDongTai;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private DongTaiAdapter dongTaiAdapter;
    private List<String> mList = new ArrayList<>();

    @Override
    protected void initView() {

        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("发现");
        // Makes the right-hand header slot visible and sets it to the launcher icon; no click
        // listener is attached to it here.
        rlRignt.setVisibility(View.VISIBLE);
        baseRightIv.setImageResource(R.mipmap.ic_launcher);
        dongTaiAdapter = new DongTaiAdapter(R.layout.item_dong_tai_layout, context);
        rvDongTai.setLayoutManager(new LinearLayoutManager(context));
        rvDongTai.setAdapter(dongTaiAdapter);

    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fires only for child views the adapter registers as clickable, and position is not used.
        dongTaiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // iv_comment and tv_comment share one case, so a click on either opens the
                    // same dialog. Clicks on other child ids are ignored.
                    case R.id.iv_comment:
                    case R.id.tv_comment:
                        // A new CommentDialog is created on every click and shown through the
                        // activity's support fragment manager.
                        CommentDialog commentDialog = new CommentDialog();
                        commentDialog.show(getSupportFragmentManager());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Six empty strings give six placeholder rows with no content of their own.
        for (int i = 0; i < 6; i++) {
            mList.add("");
        }
        dongTaiAdapter.setNewData(mList);


    }

    @Override
    protected int getLayout() {
        return R.layout.aty_dynamic_condition_layout;
    }


}
