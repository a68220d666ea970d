/*
 * Binds String rows without reading the item: convert only registers go_to_public_activity for
 * child clicks, so a tap there reaches whatever OnItemChildClickListener the owner sets, along
 * with the row position.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

public class PublicActivityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;

    public PublicActivityAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.go_to_public_activity);
    }
}
