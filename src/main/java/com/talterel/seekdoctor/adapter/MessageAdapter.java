/*
 * Lists message records with a formatted creation time and their content. Taps on the
 * ll_go_to_details container are forwarded to the adapter's child-click listener along with the
 * row position.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.MessageListBean;
import com.talterel.seekdoctor.utils.Utils;

public class MessageAdapter extends BaseQuickAdapter<MessageListBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;
    public MessageAdapter(int layoutResId,Context context) {
        super(layoutResId);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBean.RecordsBean item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_content = helper.getView(R.id.tv_content);
        // This uses the same Utils.formatDate1 as MedicallnformAdapter, so both lists show times
        // in one format.
        tv_time.setText(Utils.formatDate1(item.getCreateTime()));
        tv_content.setText(item.getContent());
        helper.addOnClickListener(R.id.ll_go_to_details);
    }
}
