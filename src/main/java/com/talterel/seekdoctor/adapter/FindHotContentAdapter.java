/*
 * Binds rows of a list whose items are strings without ever reading the string, so each row's look
 * depends only on its adapter position. The position decides which of two icon views is visible.
 * Every row forwards taps on its ll_go_to_details view to the adapter's child-click listener.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

public class FindHotContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context context;
    public FindHotContentAdapter(int layoutResId,Context context) {
        super(layoutResId);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Position 0 hides both icon views, 1 shows only ll_icon, 2 hides ll_icon; other positions
        // show both views.
        helper.getView(R.id.icon).setVisibility(View.VISIBLE);
        helper.getView(R.id.ll_icon).setVisibility(View.VISIBLE);
        switch (helper.getAdapterPosition()) {
            case 0:
                helper.getView(R.id.icon).setVisibility(View.GONE);
                helper.getView(R.id.ll_icon).setVisibility(View.GONE);
                break;
            case 1:
                helper.getView(R.id.icon).setVisibility(View.GONE);
                helper.getView(R.id.ll_icon).setVisibility(View.VISIBLE);
                break;
            case 2:
                helper.getView(R.id.ll_icon).setVisibility(View.GONE);
                break;
        }
        // This is registered for every row, whatever its position.
        helper.addOnClickListener(R.id.ll_go_to_details);

    }
}
