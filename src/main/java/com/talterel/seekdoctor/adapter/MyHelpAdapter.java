/*
 * Binds one help request record per row: its content, a badge chosen by whether it has a yzCid,
 * its creation time, the seeker's name and a third name.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.MyHelpBean;

public class MyHelpAdapter extends BaseQuickAdapter<MyHelpBean.DataBean.RecordsBean, BaseViewHolder> {
    private Context context;

    public MyHelpAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHelpBean.DataBean.RecordsBean item) {
        TextView describe = helper.getView(R.id.describe);
        ImageView is = helper.getView(R.id.is);
        TextView time = helper.getView(R.id.time);
        TextView name = helper.getView(R.id.name);
        TextView sm = helper.getView(R.id.sm);
        describe.setText(item.getContent());
        // An empty or null yzCid shows the wzyz image and any other value shows yzyz. Both
        // branches set an image, so a recycled row never keeps a stale badge.
        if (TextUtils.isEmpty(item.getYzCid())){
            is.setImageResource(R.mipmap.wzyz);
        }else {
            is.setImageResource(R.mipmap.yzyz);
        }
        long executeTime = item.getCreateTime();
        // createTime is read as epoch milliseconds and formatted by TimeUtils with its default
        // pattern in the device time zone.
        String millis2String = TimeUtils.millis2String(executeTime);
        time.setText(millis2String);
        // Prefixed with the help-seeker label. A null name is concatenated as the text null.
        name.setText("求助者："+item.getActiveName());
        sm.setText(item.getThirdName());
    }
}
