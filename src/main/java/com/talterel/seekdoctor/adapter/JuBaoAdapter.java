/*
 * Shows each InformDoctorListBean.DataBean as a checkbox labelled with its message. The bean's
 * isChecked field (1 or 0) is kept in step with the box, so the list data itself records which
 * entries are ticked.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.InformDoctorListBean;

public class JuBaoAdapter extends BaseQuickAdapter<InformDoctorListBean.DataBean, BaseViewHolder> {
    Context context;

    public JuBaoAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InformDoctorListBean.DataBean item) {
        final CheckBox cb;
        cb = helper.getView(R.id.cb);
        cb.setText(item.getMessage());
        // The old listener is removed before setChecked because a recycled box still carries the
        // previous row's listener. Without this, that listener would write this row's state into
        // the previous bean.
        cb.setOnCheckedChangeListener(null);
        cb.setChecked(item.getIsChecked() == 1);
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setIsChecked(1);
                } else {
                    item.setIsChecked(0);
                }
            }
        });
    }
}
