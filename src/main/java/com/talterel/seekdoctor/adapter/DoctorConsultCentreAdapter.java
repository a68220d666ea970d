/*
 * Binds String rows only by registering ll_go_to_doctor_consult_centre for child clicks, so taps
 * arrive through the adapter's item-child click listener. No text or image is set from the item.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

public class DoctorConsultCentreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context context;

    public DoctorConsultCentreAdapter(int layoutResId, Context context) {
        super(layoutResId);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.addOnClickListener(R.id.ll_go_to_doctor_consult_centre);
    }
}
