/*
 * Shows a screen with a back arrow, a fixed title, a fixed right-hand label and one vertical list
 * backed by PeerDoctorExchangeCentreAdapter. initView creates the adapter and attaches it to the
 * RecyclerView, initListener makes the back arrow finish the activity, and initData fills the
 * itemList field and hands it to the adapter. initData therefore depends on initView having
 * already created the adapter. The @BindView fields are filled by the matching _ViewBinding class.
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
import com.talterel.seekdoctor.adapter.PeerDoctorExchangeCentreAdapter;
import com.talterel.seekdoctor.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

//同行交流
public class PeerDoctorExchangeCentreAty extends BaseActivity {
    /**
     * Bound fields stay package-private because the generated binder in the same package assigns
     * them directly; making one private would stop that class compiling.
     */
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;

    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    private PeerDoctorExchangeCentreAdapter sickExchangeCentreAdapter;
    private List<String> itemList = new ArrayList<>();
    @BindView(R.id.rv_sick_exchange_centre)
    RecyclerView rvSickExchangeCentre;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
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

    @Override
    protected void initView() {
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("同行医生交流中心");
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("沈阳市");
        baseRightTv.setTextColor(getResources().getColor(R.color.text_main));
        // The adapter is created only here, so initData and anything else that uses
        // sickExchangeCentreAdapter must run after initView or meet a null field.
        sickExchangeCentreAdapter = new PeerDoctorExchangeCentreAdapter(R.layout.item_sick_exchange_centre_layout, context);
        rvSickExchangeCentre.setLayoutManager(new LinearLayoutManager(context));
        rvSickExchangeCentre.setAdapter(sickExchangeCentreAdapter);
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
        // Six empty strings give the adapter six rows; itemList is a field and is not cleared
        // here, so a second call would pass twelve entries.
        for(int i=0;i<6;i++){
            itemList.add("");
        }
        sickExchangeCentreAdapter.setNewData(itemList);
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_peer_doctor_exchange_centre_layout;
    }

}
