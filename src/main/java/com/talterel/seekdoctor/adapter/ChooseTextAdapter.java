/*
 * Lists ProvinceBean rows styled from getIsChecked: 0 gives a refresh_layout background with grey
 * text, and any other value a white background with the main text color. Each bind writes the name
 * into tv_text1 and registers tv_text1 for child clicks.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.ProvinceBean;

public class ChooseTextAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {

    Context context;

    public ChooseTextAdapter(int layoutResId, Context context) {
        super(layoutResId);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean item) {

        TextView tvText1 = helper.getView(R.id.tv_text1);
        tvText1.setText(item.getName());

        // Both the background and the text color are set in each branch, so a recycled row never
        // keeps the other state's style.
        if (item.getIsChecked() == 0) {
            tvText1.setBackgroundColor(context.getResources().getColor(R.color.refresh_layout));
            tvText1.setTextColor(context.getResources().getColor(R.color.text_grey));
        } else {
            tvText1.setBackgroundColor(context.getResources().getColor(R.color.white));
            tvText1.setTextColor(context.getResources().getColor(R.color.text_main));

        }

        helper.addOnClickListener(R.id.tv_text1);
    }
}
