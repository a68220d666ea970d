/*
 * Shows photos loaded from stored paths, hides each delete badge so the list is view-only, and
 * reports taps on an image to the host as child clicks.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

public class MyPhotoAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    Context context;

    public MyPhotoAdapter(int layout_pager, Context context) {
        super(layout_pager);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        // The path string is appended to the base returned by OkGoHttp.host.
        Glide.with(context).load(com.talterel.seekdoctor.base.OkGoHttp.host("http://files.example/file")+item).into(iv_icon);
        iv_delete.setVisibility(View.GONE);
        helper.addOnClickListener(R.id.iv_icon);
    }
}
