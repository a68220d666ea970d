/*
 * Renders each TitleBean's tv_title label, choosing the text colour from its isChecked flag, and
 * registers the label for child clicks so taps reach the owner through BaseQuickAdapter's
 * child-click listener.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.TitleBean;

public class PeerDoctorTitleAdapter extends BaseQuickAdapter<TitleBean, BaseViewHolder> {
    Context context;

    public PeerDoctorTitleAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleBean item) {
        TextView tvName = helper.getView(R.id.tv_title);
        // Only the value 1 counts as checked; any other value takes the un_check1 colour.
        if (item.getIsChecked() == 1) {
            tvName.setTextColor(context.getResources().getColor(R.color.un_check));

        } else {
            tvName.setTextColor(context.getResources().getColor(R.color.un_check1));
        }
        helper.addOnClickListener(R.id.tv_title);
    }
}
