/*
 * Lists bank cards to pick from. Each row shows the affiliated bank and the 尾号 label followed by
 * the card number's last four characters, hides iv_fan_hui, and registers ll_go_to for child
 * clicks.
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

public class ChooseBankCardAdapter extends BaseQuickAdapter<BankListBean.DataBean.RecordsBean, BaseViewHolder> {

    Context context;

    public ChooseBankCardAdapter(int layoutResId, Context context) {
        super(layoutResId);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListBean.DataBean.RecordsBean item) {
        TextView tvBankName = helper.getView(R.id.tv_bank_name);
        TextView tvBankNumber = helper.getView(R.id.tv_bank_number);

        tvBankName.setText(item.getAffiliatedBank());
        ImageView ivFanHui = helper.getView(R.id.iv_fan_hui);
        ivFanHui.setVisibility(View.GONE);
        String bankCardNumber = item.getBankCardNumber();
        // Precondition: the number has at least four characters. For "12345678", length 8 gives
        // substring(4, 8) = "5678", while a shorter string makes substring throw.
        tvBankNumber.setText("尾号" + bankCardNumber.substring(bankCardNumber.length() - 4, bankCardNumber.length()));

        helper.addOnClickListener(R.id.ll_go_to);
    }
}
