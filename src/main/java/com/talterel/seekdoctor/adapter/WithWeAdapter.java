/*
 * Binds each cooperation-list item to a row by loading its image into the row's R.id.iv view with
 * Glide.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.WithWeBean;

public class WithWeAdapter extends BaseQuickAdapter<WithWeBean.DataBean.CooperationListBean, BaseViewHolder> {

    Context context;
    public WithWeAdapter(int layoutResId,Context context) {
        super(layoutResId);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, WithWeBean.DataBean.CooperationListBean item) {
        ImageView iv = helper.getView(R.id.iv);
        // The image URL is whatever OkGoHttp.host returns for the file address, followed by the
        // item's img value, so getImg must be a path relative to that host.
        Glide.with(context).load(com.talterel.seekdoctor.base.OkGoHttp.host("http://backend.example/file") + item.getImg()).into(iv);
    }
}
