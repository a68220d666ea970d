/*
 * Binds the user's published help requests, showing title, date, seeker, area and reward, plus a
 * checkbox whose selection is stored on each record. Each record's isOpen decides whether its
 * checkbox is shown. ll_speediness_help_details is registered as a child-click target for the
 * host.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.MyPublishHelpListBean;
import com.talterel.seekdoctor.utils.Utils;

public class MyPublishAdapter extends BaseQuickAdapter<MyPublishHelpListBean.DataBean.RecordsBean,BaseViewHolder>{
    Context context;

    public MyPublishAdapter(int layout_pager, Context context) {
        super(layout_pager);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyPublishHelpListBean.DataBean.RecordsBean item) {

        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_preson = helper.getView(R.id.tv_preson);
        TextView tv_address = helper.getView(R.id.tv_address);
        CheckBox cb_checked = helper.getView(R.id.cb_checked);
        TextView tv_money = helper.getView(R.id.tv_money);
        tv_title.setText(item.getProblem());
        tv_time.setText(Utils.formatDate1(item.getCreateTime()));
        String activeName = item.getActiveName();
        // Set only when a name is present. Otherwise the view keeps whatever text it had.
        if (activeName != null) {
            tv_preson.setText("求助者: "+activeName);
        }
        Object pname = item.getPname();
        // Same rule for the area: a null pname leaves the view's text unchanged.
        if (pname != null) {
            tv_address.setText("区域: "+pname);
        }
        // Shows the amount followed by a unit label, so a reward of 5 appears as 5 directly
        // followed by the label.
        tv_money.setText(item.getRewardAmount() + "平安币");
        // isOpen 0 hides the checkbox, and any other value shows it.
        if (item.getIsOpen() == 0) {//隐藏CheckBox
            cb_checked.setVisibility(View.GONE);
        } else {
            cb_checked.setVisibility(View.VISIBLE);
        }
        // Detached before setChecked so restoring the state does not trigger the last bound
        // record's listener and change its isChecked.
        cb_checked.setOnCheckedChangeListener(null);
        // isChecked 0 shows the box unchecked, and any other value shows it checked.
        if (item.getIsChecked() == 0) {//未选中
            cb_checked.setChecked(false);
        } else {
            cb_checked.setChecked(true);
        }
        cb_checked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Stores the choice on the record so it survives rebinding.
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }
            }
        });
        helper.addOnClickListener(R.id.ll_speediness_help_details);
    }
}
