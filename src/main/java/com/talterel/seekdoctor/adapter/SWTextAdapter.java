/*
 * Shows each TextBean's name in tv_time as a label, with the iv_line image visible only when
 * isChecked is 1 and hidden otherwise. Taps on tv_time go to the child-click listener, and the
 * visible line follows the beans' flags rather than any position stored here.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.TextBean;

public class SWTextAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {
    Context context;

    public SWTextAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TextBean item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView ivLine = helper.getView(R.id.iv_line);
        tvTime.setText(item.getName());
        if (item.getIsChecked() == 1) {
            ivLine.setVisibility(View.VISIBLE);
        } else {
            ivLine.setVisibility(View.GONE);

        }
        helper.addOnClickListener(R.id.tv_time);

    }
}
