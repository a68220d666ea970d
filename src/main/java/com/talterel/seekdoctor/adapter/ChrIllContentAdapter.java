/*
 * Lists content rows whose decoration depends only on their adapter position. Each bind toggles
 * the icon and ll_icon views from the row's position and registers ll_go_to_details for child
 * clicks; the item string is not displayed.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

public class ChrIllContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context context;

    public ChrIllContentAdapter(int layoutResId, Context context) {
        super(layoutResId);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // getAdapterPosition is the RecyclerView position, which counts any header views, so with
        // one header the first data item takes the position 1 branch.
        int position = helper.getAdapterPosition();
        // Position 0 hides both views, 1 hides only icon, 2 hides only ll_icon; later rows show
        // both.
        if (position == 0) {
            // Every branch sets both views, so a recycled view never keeps the visibility of the
            // row it showed before.
            helper.getView(R.id.icon).setVisibility(View.GONE);
            helper.getView(R.id.ll_icon).setVisibility(View.GONE);
        } else if (position == 1) {
            helper.getView(R.id.icon).setVisibility(View.GONE);
            helper.getView(R.id.ll_icon).setVisibility(View.VISIBLE);
        }else if (position ==2) {
            helper.getView(R.id.icon).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_icon).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.icon).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_icon).setVisibility(View.VISIBLE);
        }


        helper.addOnClickListener(R.id.ll_go_to_details);
    }
}
