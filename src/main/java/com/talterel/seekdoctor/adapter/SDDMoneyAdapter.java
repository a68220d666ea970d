/*
 * Shows each MoneyBean as a selectable amount chip: its name as text, white on the
 * round_money_blue background when isChecked is 1, and grey on round_money_hui otherwise.
 * Selection state lives only in the beans, so the highlight changes only after the beans are
 * updated and the rows rebound; tv_money taps go to the child-click listener.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.MoneyBean;

public class SDDMoneyAdapter extends BaseQuickAdapter<MoneyBean, BaseViewHolder> {
    Context context;

    public SDDMoneyAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyBean item) {
        TextView tvMoney = helper.getView(R.id.tv_money);
        tvMoney.setText(item.getName());
        if (item.getIsChecked() == 1) {
            tvMoney.setTextColor(context.getResources().getColor(R.color.white));
            tvMoney.setBackground(context.getResources().getDrawable(R.drawable.round_money_blue));

        } else {
            tvMoney.setTextColor(context.getResources().getColor(R.color._FF777D91));
            tvMoney.setBackground(context.getResources().getDrawable(R.drawable.round_money_hui));

        }
        helper.addOnClickListener(R.id.tv_money);

    }
}
