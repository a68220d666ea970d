/*
 * Fills a ranking row from a StarWorkBean record: rank number, avatar, name, title, a two-decimal
 * total amount and a badge for qualificationsStatus 2. A null avatar, amount or title falls back
 * to a default, and the avatar is registered for child clicks.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.StarWorkBean;

import java.text.DecimalFormat;

public class RankingAdapter extends BaseQuickAdapter<StarWorkBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;

    public RankingAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, StarWorkBean.DataBean.RecordsBean item) {
        ImageView civHead = helper.getView(R.id.civ_head);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTitle = helper.getView(R.id.tv_post);
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvNumber = helper.getView(R.id.tv_number);
        ImageView ivV = helper.getView(R.id.iv_v);
        // Appending "" turns the value into a String whatever its type, so the CharSequence
        // overload of setText is used rather than one taking a resource id.
        tvNumber.setText(item.getNum() + "");
        String logo = item.getHeadPortrait();
        if (logo == null) {
            civHead.setImageResource(R.mipmap.def_head);

        } else {
            Glide.with(context).load(com.talterel.seekdoctor.base.OkGoHttp.host("http://backend.example/file") + logo).into(civHead);
        }
        tvName.setText(item.getName() + "");
        Double totalAmount = (item.getTotalAmount());
        // The pattern "0.00" keeps two decimals and at least one integer digit, e.g. 12.5 shows as
        // 12.50 and 0.456 as 0.46.
        DecimalFormat fnum1 = new DecimalFormat("0.00");
        if (totalAmount == null) {
            tvMoney.setText("0.00");
        } else {
            tvMoney.setText(fnum1.format(totalAmount) + "");

        }

        if (item.getTitleName() == null) {
            tvTitle.setText("");
        } else {
            tvTitle.setText(item.getTitleName() + "");

        }
        // Only status 2 shows the iv_v badge; both branches set visibility because a recycled row
        // would otherwise keep the previous record's badge state.
        if (item.getQualificationsStatus() == 2) {
            ivV.setVisibility(View.VISIBLE);
        } else {
            ivV.setVisibility(View.GONE);

        }

        helper.addOnClickListener(R.id.civ_head);

    }
}
