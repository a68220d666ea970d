/*
 * Binds one account-log record per row, turning its numeric typeDetail code into a category label,
 * a signed amount and a colour. Credit codes print "+" and the count in the drop_down_selected
 * colour. Debit codes print "-" in the _FFFF4E02 colour. Code 5 also shows a status line that
 * depends on the record's result field, and every row ends with its formatted creation time.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.BalanceBean;
import com.talterel.seekdoctor.utils.Utils;

/**
 * 我的账户
 */
public class MyAccountAdapter extends BaseQuickAdapter<BalanceBean.DataBean.AmountLogBean.RecordsBean, BaseViewHolder> {

    /**
     * Used only to resolve colour resources while binding rows.
     */
    Context context;

    /**
     * The row layout passed as layoutResId must contain tv_type, state, tv_money and tv_time,
     * because convert looks up all four.
     */
    public MyAccountAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * Called for each visible row, and the holder may be recycled from another record. Codes
     * outside 1 to 19 match no branch and leave the type and amount views as they were.
     */
    @Override
    protected void convert(BaseViewHolder viewHolder, BalanceBean.DataBean.AmountLogBean.RecordsBean recordsBean) {
        TextView tv_type = viewHolder.getView(R.id.tv_type);
        // The view with id state is held as tv_number and shows a withdrawal status only for code
        // 5.
        TextView tv_number = viewHolder.getView(R.id.state);
        TextView tv_money = viewHolder.getView(R.id.tv_money);
        TextView tv_time = viewHolder.getView(R.id.tv_time);

        int typeDetail = recordsBean.getTypeDetail();
        // count is a double, so concatenation prints a decimal part: a count of 10 shows as
        // "+10.0" followed by the unit text.
        double count = recordsBean.getCount();
        // Hidden first because a recycled row may still show a status from an earlier code 5
        // record; only the code 5 branch makes it visible again.
        tv_number.setVisibility(View.GONE);

        // Codes 1 and 2 produce the same label, sign and colour.
        if(typeDetail == 1){
            tv_type.setText("注册成功");
            tv_money.setText("+" + count + "平安币");
            tv_money.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
        } else if(typeDetail == 2){
            tv_type.setText("注册成功");
            tv_money.setText("+" + count + "平安币");
            tv_money.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
        } else if(typeDetail == 3){
            tv_type.setText("邀请好友");
            tv_money.setText("+" + count + "平安币");
            tv_money.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
        } else if(typeDetail == 4){
            tv_type.setText("充值成功");
            tv_money.setText("+" + count + "平安币");
            tv_money.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
        } else if(typeDetail == 5){
            tv_number.setVisibility(View.VISIBLE);
            int result = recordsBean.getResult();
            switch (result) {
                // Result 0 shows no status, only the minus amount.
                case 0:
                    tv_number.setVisibility(View.GONE);
                    tv_money.setText("-"+count+"平安币");
                    break;
                case 1:
                    tv_number.setText("待审核");
                    tv_money.setText("-"+count+"平安币");
                    break;
                case 2:
                    tv_number.setText("提现成功");
                    tv_money.setText("-"+count+"平安币");
                    break;
                // Result 3 drops the minus sign and puts a label before the amount instead, so the
                // row reads as a plain amount rather than a deduction.
                case 3:
                    tv_number.setText("已驳回");
                    tv_money.setText("提现金额："+count+"平安币");
                    break;
            }
            tv_type.setText("银行卡提现");
            // The debit colour applies to every result, including result 3.
            tv_money.setTextColor(context.getResources().getColor(R.color._FFFF4E02));
        } else if(typeDetail == 6){
            tv_type.setText("求助领赏");
            tv_money.setText("+" + count + "平安币");
            tv_money.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
        } else if(typeDetail == 7){
            tv_type.setText("求助打赏");
            tv_money.setText("-" + count + "平安币");
            tv_money.setTextColor(context.getResources().getColor(R.color._FFFF4E02));
        } else if(typeDetail == 8){
            tv_type.setText("答复领赏");
            tv_money.setText("+" + count + "平安币");
            tv_money.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
        } else if(typeDetail == 9){
            tv_type.setText("咨询打赏");
            tv_money.setText("-" + count + "平安币");
            tv_money.setTextColor(context.getResources().getColor(R.color._FFFF4E02));
        } else if(typeDetail == 10){
            tv_type.setText("平台红包");
            tv_money.setText("+" + count + "平安币");
            tv_money.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
        } else if(typeDetail == 11){
            tv_type.setText("医生退款");
            tv_money.setText("+" + count + "平安币");
            tv_money.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
        } else if(typeDetail == 12){
            tv_type.setText("求助打赏退款");
            tv_money.setText("+" + count + "平安币");
            tv_money.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
        } else if(typeDetail == 13){
            tv_type.setText("求助打赏超时退款");
            tv_money.setText("+" + count + "平安币");
            tv_money.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
        } else if(typeDetail == 14){
            tv_type.setText("咨询打赏超时退款");
            tv_money.setText("+" + count + "平安币");
            tv_money.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
        } else if(typeDetail == 15){
            tv_type.setText("微信提现");
            tv_money.setText("-" + count + "平安币");
            tv_money.setTextColor(context.getResources().getColor(R.color._FFFF4E02));
        } else if(typeDetail == 16){
            tv_type.setText("支付宝提现");
            tv_money.setText("-" + count + "平安币");
            tv_money.setTextColor(context.getResources().getColor(R.color._FFFF4E02));
        }else if(typeDetail == 17){
            tv_type.setText("平台转出");
            tv_money.setText("-" + count + "平安币");
            tv_money.setTextColor(context.getResources().getColor(R.color._FFFF4E02));
        }else if(typeDetail == 18){
            tv_type.setText("银行卡提现退回");
            tv_money.setText("+" + count + "平安币");
            tv_money.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
        }else if(typeDetail == 19){
            tv_type.setText("平台转出退回");
            tv_money.setText("+" + count + "平安币");
            tv_money.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
        }

        // Runs for every row, including codes that no branch matched.
        tv_time.setText(Utils.formatDate1(recordsBean.getCreateTime()));
    }
}
