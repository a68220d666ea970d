/*
 * Colours each title row from its TitleBean's checked flag and forwards taps on the title text to
 * the adapter's child-click listener.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.TitleBean;

public class FindHotTitleAdapter extends BaseQuickAdapter<TitleBean, BaseViewHolder> {

    Context context;

    public FindHotTitleAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        // Only the value 1 counts as checked; 0 or any other value takes the un_check1 colour.
        // Both branches set a colour, so a recycled view never keeps the previous row's colour.
        if (item.getIsChecked() == 1) {
            tv_title.setTextColor(context.getResources().getColor(R.color.un_check));
        } else {
            tv_title.setTextColor(context.getResources().getColor(R.color.un_check1));
        }
        helper.addOnClickListener(R.id.tv_title);
    }
}
