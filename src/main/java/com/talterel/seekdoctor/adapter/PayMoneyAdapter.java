/*
 * Shows selectable payment amount tiles. The tile whose isChecked is 1 is styled as selected and
 * all others as plain. ll_bg is registered as a child-click target so the host can change the
 * selection.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.PayMoneyBean;

public class PayMoneyAdapter extends BaseQuickAdapter<PayMoneyBean,BaseViewHolder>{
    Context context;
    public PayMoneyAdapter(int layout_pager, Context context) {
        super(layout_pager);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayMoneyBean item) {
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_yuan = helper.getView(R.id.tv_yuan);
        LinearLayout ll_bg = helper.getView(R.id.ll_bg);

        tv_money.setText(item.getPayMoney());
        tv_yuan.setText(item.getPayYuan());
        // Only the value 1 means selected. Both branches set both text colors and the background,
        // so a recycled tile never keeps the previous tile's look.
        if (item.getIsChecked() == 1){
            tv_money.setTextColor(context.getResources().getColor(R.color.text_main));
            tv_yuan.setTextColor(context.getResources().getColor(R.color.text_main));
            // The selected tile uses the round_tou_ming_bg background, and unselected tiles use
            // round_bian_hui_bg with dark amount text and grey unit text.
            ll_bg.setBackground(context.getResources().getDrawable(R.drawable.round_tou_ming_bg));
        }else {
            tv_money.setTextColor(context.getResources().getColor(R.color._FF000000));
            tv_yuan.setTextColor(context.getResources().getColor(R.color._FF999999));
            ll_bg.setBackground(context.getResources().getDrawable(R.drawable.round_bian_hui_bg));
        }

        helper.addOnClickListener(R.id.ll_bg);
    }
}
