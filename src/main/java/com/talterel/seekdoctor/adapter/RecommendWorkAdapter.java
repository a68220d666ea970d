/*
 * Binds a home-page news entry to a row with a title and a thumbnail, and registers
 * ll_go_to_details for child clicks. An empty img string shows the default image at once;
 * otherwise Glide loads the remote file with 15-pixel rounded corners, falling back to the default
 * image if the load fails.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.HomeInitBean;

public class RecommendWorkAdapter extends BaseQuickAdapter<HomeInitBean.DataBean.SixNewsListBean, BaseViewHolder> {
    Context context;

    public RecommendWorkAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeInitBean.DataBean.SixNewsListBean item) {
        ImageView icon = helper.getView(R.id.icon);
        TextView tvTitle = helper.getView(R.id.tv_title);
        // Only an exactly empty string takes the default branch; any non-empty img is requested
        // from the server, and if that load fails the error drawable set below is shown.
        if (item.getImg().equals("")) {
            icon.setImageResource(R.mipmap.def_head);

        } else {
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.def_head); // 错误占位图
            // 圆角弧度
            RequestOptions roundedCorners = RequestOptions.bitmapTransform(new RoundedCorners(15));
            Glide.with(context)
                    .load(com.talterel.seekdoctor.base.OkGoHttp.host("http://backend.example/file") + item.getImg())
                    .apply(roundedCorners)
                    .apply(options)
                    .into(icon);

        }
        tvTitle.setText(item.getTitle());
        helper.addOnClickListener(R.id.ll_go_to_details);
    }
}
