/*
 * Shows a list of String rows whose content is fixed by the layout; only two icon views change,
 * chosen by adapter position, and the ll_go_to_details area is registered for child clicks.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

public class RVListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;

    public RVListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout depends on the adapter position, not the item. Row 0 hides both icons, row 1
        // shows only ll_icon, and row 2 hides ll_icon. Later rows show both icons.
        int position = helper.getAdapterPosition();
        // Every branch sets both views because rows are recycled; a branch that left one unset
        // would keep the visibility from the row previously bound to that holder.
        if (position == 0) {
            helper.getView(R.id.icon).setVisibility(View.GONE);
            helper.getView(R.id.ll_icon).setVisibility(View.GONE);
        } else if (position == 1) {
            helper.getView(R.id.icon).setVisibility(View.GONE);
            helper.getView(R.id.ll_icon).setVisibility(View.VISIBLE);
        } else if (position == 2) {
            helper.getView(R.id.icon).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_icon).setVisibility(View.GONE);

        } else {
            // Example: with five items, positions 3 and 4 both fall to this branch and show both
            // icons.
            helper.getView(R.id.icon).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_icon).setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.ll_go_to_details);
    }
}
