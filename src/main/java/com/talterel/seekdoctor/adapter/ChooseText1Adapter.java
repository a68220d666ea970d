/*
 * Lists ChooseCityBean rows. Each bind writes the item name into tv_text2, colors it grey when
 * getIsChecked is 0 and with the main text color for any other value, then registers tv_text2 for
 * child clicks.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.ChooseCityBean;

public class ChooseText1Adapter extends BaseQuickAdapter<ChooseCityBean, BaseViewHolder> {

    Context context;

    public ChooseText1Adapter(int layoutResId, Context context) {
        super(layoutResId);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseCityBean item) {

        TextView tvText2 = helper.getView(R.id.tv_text2);
        tvText2.setText(item.getName());


        // Setting the color in both branches resets recycled rows; the colors are resolved through
        // context.getResources on each bind.
        if (item.getIsChecked() == 0) {
            tvText2.setTextColor(context.getResources().getColor(R.color.text_grey));
        } else {

            tvText2.setTextColor(context.getResources().getColor(R.color.text_main));
        }


        helper.addOnClickListener(R.id.tv_text2);
        helper.getAdapterPosition();

    }
}
