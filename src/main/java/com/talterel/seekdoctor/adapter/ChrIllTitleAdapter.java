/*
 * Colors each TitleBean row: getIsChecked equal to 1 gives the un_check color and any other value
 * un_check1, and tv_title registers for child clicks. No text is written here, so tv_title keeps
 * whatever text the layout holds.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.TitleBean;

public class ChrIllTitleAdapter extends BaseQuickAdapter<TitleBean, BaseViewHolder> {

    Context context;

    public ChrIllTitleAdapter(int layoutResId, Context context) {
        super(layoutResId);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleBean item) {

        TextView tvTitle = helper.getView(R.id.tv_title);

        if (item.getIsChecked() == 1) {
            tvTitle.setTextColor(context.getResources().getColor(R.color.un_check));
        } else {
            tvTitle.setTextColor(context.getResources().getColor(R.color.un_check1));
        }


        helper.addOnClickListener(R.id.tv_title);
    }
}
