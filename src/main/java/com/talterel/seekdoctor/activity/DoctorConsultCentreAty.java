/*
 * Shows a list screen titled "医生咨询中心" (doctor consult centre), with a back arrow that closes it.
 * initView builds the adapter and a vertical RecyclerView, initListener wires the back button and
 * item child clicks, and initData fills the list. Both initListener and initData use the adapter
 * created in initView, so initView has to run before either of them.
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
import com.talterel.seekdoctor.adapter.DoctorConsultCentreAdapter;
import com.talterel.seekdoctor.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DoctorConsultCentreAty extends BaseActivity {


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
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.et_select)
    EditText etSelect;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rv_doctor_consult_centre)
    RecyclerView rvDoctorConsultCentre;

    /**
     * The row data is six empty strings added in initData, so each row has no content of its own.
     */
    private List<String> mList = new ArrayList<>();
    private DoctorConsultCentreAdapter doctorConsultCentreAdapter;

    @Override
    protected void initView() {
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("医生咨询中心");

        // The adapter gets the row layout and the context field inherited from BaseActivity.
        doctorConsultCentreAdapter = new DoctorConsultCentreAdapter(R.layout.item_doctor_consult_centre_layout, context);
        rvDoctorConsultCentre.setLayoutManager(new LinearLayoutManager(context));
        rvDoctorConsultCentre.setAdapter(doctorConsultCentreAdapter);
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fires only for child views that the adapter marks as clickable. The clicked child and
        // the position are ignored, so every such click opens the same details screen.
        doctorConsultCentreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                goTo(DoctorConsultCentreDetailsAty.class);
            }
        });
    }

    @Override
    protected void initData() {
        // Adds six placeholder entries, which show up as six rows.
        for (int i = 0; i < 6; i++) {
            mList.add("");
        }
        doctorConsultCentreAdapter.setNewData(mList);

    }

    @Override
    protected int getLayout() {
        return R.layout.aty_doctor_consult_centre_layout;
    }


}
