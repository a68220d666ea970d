/*
 * Shows each medical information record with its title, content and formatted creation time, and
 * shows an image only when the record has one. Taps on the ll_go_to_web view reach the adapter's
 * child-click listener.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.MedicalInformBean;
import com.talterel.seekdoctor.utils.Utils;

public class MedicallnformAdapter extends BaseQuickAdapter<MedicalInformBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;

    public MedicallnformAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalInformBean.DataBean.RecordsBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_content = helper.getView(R.id.tv_content);
        tv_title.setText(item.getTitle());
        tv_content.setText(item.getContentStr());
        tv_time.setText(Utils.formatDate1(item.getCreateTime()));
        String img = item.getImg();
        // The image path must not be null, since equals is called on it. An empty path hides the
        // image view and a non-empty one shows it again, which matters because a recycled row may
        // have hidden it.
        if(!img.equals("")){
            iv_icon.setVisibility(View.VISIBLE);
            Glide.with(context).load(com.talterel.seekdoctor.base.OkGoHttp.host("http://files.example/file")+img).into(iv_icon);
        }else{
            iv_icon.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.ll_go_to_web);
    }
}
