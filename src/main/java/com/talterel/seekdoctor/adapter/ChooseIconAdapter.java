/*
 * Shows chosen images as thumbnails: each path string is loaded into iv_icon with Glide. The
 * delete button and the image both register for child clicks, so the listener can tell them apart
 * by view id.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.utils.Utils;

public class ChooseIconAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context context;

    public ChooseIconAdapter(int layoutResId, Context context) {
        super(layoutResId);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);

        // Matches only a release string exactly equal to "10"; in that case
        // Utils.getImageContentUri runs first, and both branches then load the same path.
        if (Build.VERSION.RELEASE.equals("10")) {
            Utils.getImageContentUri(context, item);
            Glide.with(context).load(item).into(ivIcon);

        }else {
            Glide.with(context).load(item).into(ivIcon);

        }


        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.iv_icon);
    }
}
