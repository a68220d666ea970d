/*
 * Shows the 公益活动 screen as a vertical list of six empty-string placeholder items, where tapping an
 * item's child view opens PublicActivityDetailsAty. No request is made. The header gets its title
 * and a visible back button that closes the screen.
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
import com.talterel.seekdoctor.adapter.PublicActivityAdapter;
import com.talterel.seekdoctor.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 公益活动
 */
public class PublicActivityAty extends BaseActivity {
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.rv_public_activity)
    RecyclerView rvPublicActivity;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_all_hospital)
    TextView tvAllHospital;
    @BindView(R.id.tv_all_administrative_office)
    TextView tvAllAdministrativeOffice;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    private PublicActivityAdapter publicActivityAdapter;
    /**
     * Items passed to the adapter; each entry is an empty string, so the rows get no content from
     * here.
     */
    private List<String> mList = new ArrayList<>();
    @Override
    protected int getLayout() {
        return R.layout.aty_public_activity_layout;
    }

    @Override
    protected void initView() {
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("公益活动");

        publicActivityAdapter = new PublicActivityAdapter(R.layout.item_public_activity_layout,context);
        rvPublicActivity.setLayoutManager(new LinearLayoutManager(context));
        rvPublicActivity.setAdapter(publicActivityAdapter);
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        publicActivityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The details screen is opened with no extras, so every item leads to the same
                // screen whatever its position.
                goTo(PublicActivityDetailsAty.class);
            }
        });
    }

    @Override
    protected void initData() {
        // Six rows are added; this count alone decides how many items show.
        for (int i = 0; i < 6; i++) {
            mList.add("");
        }

        // Hands the placeholder list to the adapter after initView has created it.
        publicActivityAdapter.setNewData(mList);
    }
}
