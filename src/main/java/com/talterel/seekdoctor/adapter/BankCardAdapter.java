/*
 * Lists bank cards. Each bind writes the affiliated bank, the card number run through
 * Utils.getStarString2 with 4 and 4, and a "name phone" line, then registers
 * ll_go_to_bank_card_details for child clicks.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.BankListBean;
import com.talterel.seekdoctor.utils.Utils;

public class BankCardAdapter extends BaseQuickAdapter<BankListBean.DataBean.RecordsBean, BaseViewHolder> {

    Context context;

    public BankCardAdapter(int layoutResId, Context context) {
        super(layoutResId);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListBean.DataBean.RecordsBean item) {

        ImageView civHead = helper.getView(R.id.civ_head);
        TextView tvBankCardName = helper.getView(R.id.tv_bank_card_name);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvBankCardNumber = helper.getView(R.id.tv_bank_card_number);

        tvBankCardName.setText(item.getAffiliatedBank());
        // The two 4s are passed as given; how much of the number they keep is decided inside
        // Utils.getStarString2.
        tvBankCardNumber.setText(Utils.getStarString2(item.getBankCardNumber(),4,4));
        // Name and phone are joined by one space; a null getter result would appear as the text
        // "null" through string concatenation.
        tvType.setText(item.getName()+" "+item.getPhone());


        helper.addOnClickListener(R.id.ll_go_to_bank_card_details);
    }
}
