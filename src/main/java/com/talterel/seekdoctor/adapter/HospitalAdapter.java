/*
 * Lists hospitals by name from HospitalBean.DataBean items. Only the name text is registered for
 * child clicks, so a tap on the name, not on the rest of the row, reaches the adapter's
 * child-click listener.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.HospitalBean;

public class HospitalAdapter extends BaseQuickAdapter<HospitalBean.DataBean, BaseViewHolder> {
    Context context;
    public HospitalAdapter(int layoutResId,Context context) {
        super(layoutResId);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, HospitalBean.DataBean item) {
        TextView tv_text2 = helper.getView(R.id.tv_text2);
        tv_text2.setText(item.getName());
        helper.addOnClickListener(R.id.tv_text2);
    }
}
