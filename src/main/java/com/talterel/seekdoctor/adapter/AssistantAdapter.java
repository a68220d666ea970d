/*
 * Lists assistants with a name, a phone number and a selection mark. Each bind writes the name and
 * phone, picks the checked or unchecked image from the item's isSelect flag, and registers the
 * select image for child clicks.
 */
package com.talterel.seekdoctor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.AssistantBean;

public class AssistantAdapter extends BaseQuickAdapter<AssistantBean.DataBean, BaseViewHolder> {


    public AssistantAdapter( int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssistantBean.DataBean item) {

        TextView name = helper.getView(R.id.name);
        TextView mobile = helper.getView(R.id.mobile);
        ImageView select = helper.getView(R.id.select);

        name.setText(item.getName());
        mobile.setText(item.getPhone());

        // Both branches set an image, so a recycled row never keeps the previous item's mark; a
        // change to the flag shows only after this row is bound again.
        if (item.isSelect()) {
            select.setImageResource(R.mipmap.recharge_checked);
        } else {
            select.setImageResource(R.mipmap.recharge_no_checked);
        }

        helper.addOnClickListener(R.id.select);

    }
}
