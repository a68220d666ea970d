/*
 * Lists peer-doctor content rows, showing or hiding two decorations by row position, and reports
 * taps on ll_go_to_details to the host.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

public class PeerDoctorContentAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    Context context;

    public PeerDoctorContentAdapter(int layout_pager, Context context) {
        super(layout_pager);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // getAdapterPosition counts any header rows the adapter holds. Every branch sets both
        // views, so recycled rows always take the state for their own position.
        int adapterPosition = helper.getAdapterPosition();
        // Position 0 hides both icons. Position 1 hides icon and shows ll_icon. Position 2 hides
        // only ll_icon. Positions from 3 on show both views.
        if (adapterPosition == 0){
            helper.getView(R.id.icon).setVisibility(View.GONE);
            helper.getView(R.id.ll_icon).setVisibility(View.GONE);
        }else if (adapterPosition == 1){
            helper.getView(R.id.icon).setVisibility(View.GONE);
            helper.getView(R.id.ll_icon).setVisibility(View.VISIBLE);
        }else if (adapterPosition == 2) {
            helper.getView(R.id.icon).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_icon).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.icon).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_icon).setVisibility(View.VISIBLE);
        }
        // The detail area is registered as a child-click target for the host.
        helper.addOnClickListener(R.id.ll_go_to_details);
    }
}
