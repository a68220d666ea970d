/*
 * Adapter over strings that fills no data into its rows. Its only work per row is to register the
 * ll_go_to_office view so taps on it reach the adapter's child-click listener.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

public class ItemRVPeerDoctorExchangeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context context;

    public ItemRVPeerDoctorExchangeAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.ll_go_to_office);
    }
}
