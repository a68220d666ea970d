/*
 * Shows the exchange centre screen: a header with a back button and a fixed right-hand label,
 * above a vertical list driven by SickExchangeCentreAdapter. initData uses the adapter that
 * initView creates, so initView has to run first. The list holds six empty strings, which gives
 * six placeholder rows.
 */
package com.talterel.seekdoctor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.SickExchangeCentreAdapter;
import com.talterel.seekdoctor.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SickExchangeCentreAty extends BaseActivity {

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
  @BindView(R.id.rv_sick_exchange_centre)
  RecyclerView rvSickExchangeCentre;
  private SickExchangeCentreAdapter sickExchangeCentreAdapter;
  /**
   * Row data. Each entry is an empty string, so the rows carry no content of their own.
   */
  private List<String> itemList = new ArrayList<>();

  @Override
  protected void initView() {
    baseReturnIv.setVisibility(View.VISIBLE);
    baseTitleTv.setText("同病患者交流中心");
    baseRightTv.setVisibility(View.VISIBLE);
    // The right-hand header text is a fixed place label and is not tied to any data.
    baseRightTv.setText("沈阳市");
    baseRightTv.setTextColor(getResources().getColor(R.color.text_main));
    // The adapter is created with the row layout and context, then attached with a vertical
    // LinearLayoutManager.
    sickExchangeCentreAdapter = new SickExchangeCentreAdapter(R.layout.item_sick_exchange_centre_layout,context);
    rvSickExchangeCentre.setLayoutManager(new LinearLayoutManager(context));
    rvSickExchangeCentre.setAdapter(sickExchangeCentreAdapter);

  }

  @Override
  protected void initListener() {
    baseReturnIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the annotated fields to this activity's views once super.onCreate has returned.
    ButterKnife.bind(this);
  }

  @Override
  protected void initData() {
    // Six empty entries make six rows. The loop appends to the same list, so a second initData
    // call would add six more.
    for (int i = 0;i<6;i++){
      itemList.add("");
    }
    sickExchangeCentreAdapter.setNewData(itemList);
  }

  @Override
  protected int getLayout() {
    return R.layout.aty_sick_exchange_centre;
  }
}
