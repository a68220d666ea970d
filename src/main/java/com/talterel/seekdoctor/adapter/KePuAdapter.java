/*
 * Binds article records to a card showing a remotely loaded image, title, content text, formatted
 * creation time, browse count and source. Taps on the card container are sent to the adapter's
 * child-click listener.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.PopularizationKnowledgeBean;
import com.talterel.seekdoctor.utils.Utils;

public class KePuAdapter extends BaseQuickAdapter<PopularizationKnowledgeBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;
    public KePuAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, PopularizationKnowledgeBean.DataBean.RecordsBean item) {
        ImageView icon = helper.getView(R.id.icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_hospital = helper.getView(R.id.tv_hospital);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_look = helper.getView(R.id.tv_look);
        // The image address is OkGoHttp.host's result for the file path joined with the record's
        // image path, and the load is requested on every bind.
        Glide.with(context).load(com.talterel.seekdoctor.base.OkGoHttp.host("http://files.example/file")+item.getImg()).into(icon);
        tv_title.setText(item.getTitle());
        tv_content.setText(item.getContentStr());
        tv_time.setText(Utils.formatDate(item.getCreateTime()));
        // Prefixing "" hands setText text rather than a number, which setText would read as a
        // resource id if the count is an int. A null source would print as "null".
        tv_look.setText(""+item.getBrowseCount());
        tv_hospital.setText(""+item.getSource());
        helper.addOnClickListener(R.id.ll_go_to_ke_pu_details);
    }
}
