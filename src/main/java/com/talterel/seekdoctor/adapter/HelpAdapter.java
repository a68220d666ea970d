/*
 * Adapter over strings whose convert sets nothing, so each row shows its layout exactly as
 * inflated, with no data and no click registration.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HelpAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;
    public HelpAdapter(int layoutResId,Context context) {
        super(layoutResId);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
