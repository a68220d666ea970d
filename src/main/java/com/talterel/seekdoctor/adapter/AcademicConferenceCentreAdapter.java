/*
 * Binds a list of String rows without putting the string on screen: each row only registers its
 * go_to_public_activity view, so taps arrive through the adapter's item-child click listener.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

public class AcademicConferenceCentreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context context;

    public AcademicConferenceCentreAdapter(int layoutResId, Context context) {
        super(layoutResId);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.go_to_public_activity);
    }
}
