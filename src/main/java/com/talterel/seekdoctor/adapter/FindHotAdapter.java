/*
 * Binds String rows only by registering ll_go_to_office for child clicks, so a tap arrives through
 * the adapter's item-child click listener. The item string sets no view.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

public class FindHotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context context;

    public FindHotAdapter(int layoutResId, Context context) {
        super(layoutResId);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.addOnClickListener(R.id.ll_go_to_office);
    }
}
