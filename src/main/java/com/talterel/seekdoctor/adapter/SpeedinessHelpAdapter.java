/*
 * Binds a help-request record: problem text, formatted creation time, requester name passed
 * through Utils.getStarString2, region, reward amount and a type icon. Text fields are otherwise
 * set directly from the record, and the ll_speediness_help_details area is registered for child
 * clicks.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.SpeedinessHelpBean;
import com.talterel.seekdoctor.utils.Utils;

public class SpeedinessHelpAdapter extends BaseQuickAdapter<SpeedinessHelpBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;

    public SpeedinessHelpAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpeedinessHelpBean.DataBean.RecordsBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvPreson = helper.getView(R.id.tv_preson);
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvMoney = helper.getView(R.id.tv_money);
        ImageView ivStats = helper.getView(R.id.iv);
        tvTitle.setText(item.getProblem());
        tvTime.setText(Utils.formatDate1(item.getCreateTime()));
        //求助者
        String activeName = item.getActiveName();
        // A null activeName or pname leaves that TextView's current text unchanged.
        if (activeName != null) {
            tvPreson.setText("求助者: " + Utils.getStarString2(activeName, 1, 0));
        }
        //地区
        Object pname = item.getPname();
        if (pname != null) {
            tvAddress.setText("区域: " + pname);
        }
        //奖励金额
        tvMoney.setText(item.getRewardAmount() + "平安币");

        // Only types 2 and 3 set the iv image; for any other type this method leaves iv as it is.
        switch (item.getType()) {
            case 2:
                ivStats.setImageResource(R.mipmap.sh_wen);

                break;

            case 3:

                ivStats.setImageResource(R.mipmap.sickness);

                break;
        }
        helper.addOnClickListener(R.id.ll_speediness_help_details);

    }
}
