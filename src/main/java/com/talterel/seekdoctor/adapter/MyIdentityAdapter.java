/*
 * Lists the user's identity submissions, showing region, hospital, two department names and title,
 * and colors a review status taken from firstStatus. tv_delete is registered as a child-click
 * target for the host.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MyIdentityAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    Context context;

    public MyIdentityAdapter(int layout_pager, Context context) {
        super(layout_pager);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        try {

            // Any missing key throws and skips every later field, including the status, so those
            // views keep whatever values they last had.
            helper.setText(R.id.tv_city, item.getString("provinceName")+" "+item.getString("cityName"));
            helper.setText(R.id.tv_hospital, item.getString("hospitalName"));
            helper.setText(R.id.tv_ke_shi, item.getString("sectionName") + " " + item.getString("sectionTwoName"));
            helper.setText(R.id.tv_post_name, item.getString("titleName"));

            int firstStatus = item.getInt("firstStatus");
            // Status 1 shows as pending review and 2 as approved. Every other value, such as 0 or
            // 3, shows as rejected.
            if (firstStatus == 1) {
                helper.setText(R.id.tv_status, "待审核");
                helper.setTextColor(R.id.tv_status, context.getResources().getColor(R.color._FD8D56));
            } else if (firstStatus == 2) {
                helper.setText(R.id.tv_status, "审核通过");
                helper.setTextColor(R.id.tv_status, context.getResources().getColor(R.color._0DCC82));
            } else {
                helper.setText(R.id.tv_status, "审核驳回");
                helper.setTextColor(R.id.tv_status, context.getResources().getColor(R.color._FF5858));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Registered outside the try, so it is set even when parsing fails.
        helper.addOnClickListener(R.id.tv_delete);
    }
}
