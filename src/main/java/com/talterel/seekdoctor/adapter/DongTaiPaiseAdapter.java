/*
 * Binds String rows for the praise grid of DongTaiAdapter without changing any view in convert, so
 * each cell shows its layout as inflated.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DongTaiPaiseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context context;

    public DongTaiPaiseAdapter(int layoutResId, Context context) {
        super(layoutResId);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }
}
