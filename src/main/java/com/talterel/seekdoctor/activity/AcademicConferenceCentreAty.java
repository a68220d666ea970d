/*
 * Shows the academic conference list: a back arrow, a title and a vertical RecyclerView filled by
 * PublicActivityAdapter with item_academic_conference_centre_layout rows. initView builds and
 * attaches the adapter, initListener wires the back arrow and row-child clicks, and initData fills
 * the rows. initListener and initData both use the adapter, so initView must run before either of
 * them or they hit a null adapter. Every child click opens AcademicConferenceCentreDetailsAty
 * without passing on which row was tapped.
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
 * 学术会议中心
 */

public class AcademicConferenceCentreAty extends BaseActivity {

    /**
     * Of the header views bound below, only baseReturnIv and baseTitleTv are changed here; the
     * rest keep whatever the layout gives them.
     */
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
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_all_hospital)
    TextView tvAllHospital;
    @BindView(R.id.tv_all_administrative_office)
    TextView tvAllAdministrativeOffice;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.rv_public_activity)
    RecyclerView rvPublicActivity;

    /**
     * Created in initView and null until then, so no listener or data may be set on it earlier.
     */
    private PublicActivityAdapter publicActivityAdapter;
    /**
     * Row source for the adapter; each entry is an empty string, so only the number of entries
     * shapes the list.
     */
    private List<String> mList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.aty_academic_conference_centre_layout;
    }

    @Override
    protected void initView() {
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("学术会议");

        publicActivityAdapter = new PublicActivityAdapter(R.layout.item_academic_conference_centre_layout, context);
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
                // position is ignored, so every row leads to the same details screen.
                goTo(AcademicConferenceCentreDetailsAty.class);
            }
        });
    }

    @Override
    protected void initData() {
        // Adds six empty strings, giving six rows. mList is never cleared, so a second initData
        // would append six more, for twelve.
        for (int i = 0; i < 6; i++) {
            mList.add("");
        }
        publicActivityAdapter.setNewData(mList);
    }
}
