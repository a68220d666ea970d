/*
 * Fills each bank-card row with the bank name and the card's last four digits, and registers the
 * row's R.id.ll_go_to view so that the adapter's child-click listener fires when it is tapped.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.BankListBean;

public class WithdrawAdapter extends BaseQuickAdapter<BankListBean.DataBean.RecordsBean, BaseViewHolder> {

    Context context;

    public WithdrawAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListBean.DataBean.RecordsBean item) {
        TextView tv_Bank_name = helper.getView(R.id.tv_bank_name);
        TextView tv_bank_number = helper.getView(R.id.tv_bank_number);
        ImageView iv_fan_hui = helper.getView(R.id.iv_fan_hui);
        iv_fan_hui.setVisibility(View.VISIBLE);
        tv_Bank_name.setText(item.getAffiliatedBank());
        String bankNumber = item.getBankCardNumber();
        // Shows "尾号" followed by the final four characters, e.g. "6222001234567890" gives
        // "尾号7890". A card number shorter than four characters makes substring throw, and a null
        // one throws before that.
        tv_bank_number.setText("尾号" + bankNumber.substring(bankNumber.length() - 4, bankNumber.length()));

        helper.addOnClickListener(R.id.ll_go_to);
    }
}
