/*
 * Renders each TextBean as a selectable text chip in tv_name: isChecked equal to 1 gives white
 * text on round_blue, and any other value gives grey text on round_hui. The adapter keeps no
 * selection of its own, so the look follows the beans and changes once they are updated and the
 * rows rebound; tv_name taps go to the child-click listener.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.TextBean;

public class SDDTextAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {
    Context context;

    public SDDTextAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TextBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        if (item.getIsChecked() == 1) {
            tvName.setTextColor(context.getResources().getColor(R.color.white));
            tvName.setBackground(context.getResources().getDrawable(R.drawable.round_blue));

        } else {
            tvName.setTextColor(context.getResources().getColor(R.color._FF777D91));
            tvName.setBackground(context.getResources().getDrawable(R.drawable.round_hui));

        }
        helper.addOnClickListener(R.id.tv_name);

    }
}
