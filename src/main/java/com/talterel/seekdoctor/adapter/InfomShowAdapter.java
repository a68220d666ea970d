/*
 * Shows each notice from the home data as a formatted creation time and its text content. Taps on
 * the ll_go_to_details container are forwarded to the adapter's child-click listener.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.HomeInitBean;
import com.talterel.seekdoctor.utils.Utils;

public class InfomShowAdapter extends BaseQuickAdapter<HomeInitBean.DataBean.NoticeListBean, BaseViewHolder> {
    Context context;
    public InfomShowAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeInitBean.DataBean.NoticeListBean item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_content = helper.getView(R.id.tv_content);
        // Formatting is left to Utils.formatDate55; this adapter passes the raw creation time
        // unchanged.
        tv_time.setText(Utils.formatDate55(item.getCreateTime()));
        tv_content.setText(item.getContentStr());
        helper.addOnClickListener(R.id.ll_go_to_details);
    }
}
