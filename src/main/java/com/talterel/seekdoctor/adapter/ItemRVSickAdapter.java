/*
 * Binds string rows without reading the string. Each row only registers its ll_go_to_office view
 * for child clicks, so rows look alike and differ only by the position passed to the click
 * callback.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

public class ItemRVSickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context context;

    public ItemRVSickAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.ll_go_to_office);
    }
}
