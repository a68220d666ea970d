/*
 * Lists users with an avatar, a name and a checkbox. The checkbox state is kept in each item's
 * isCheck field, so picks survive scrolling and can be read back from the adapter data. ll_delete
 * is registered as a child-click target.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MyItemAddBlackListAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    Context context;

    public MyItemAddBlackListAdapter(int layout_pager, Context context) {
        super(layout_pager);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final JSONObject item) {
        try {

            ImageView civ_logo = helper.getView(R.id.civ_logo);
            String headPortrait = item.getString("headPortrait");
            // The avatar path is appended to the base returned by OkGoHttp.host. A missing
            // headPortrait throws and skips the name and checkbox.
            Glide.with(context).load(com.talterel.seekdoctor.base.OkGoHttp.host("http://files.example/file") + headPortrait).into(civ_logo);
            helper.setText(R.id.tv_item_city_listview_name, item.isNull("name") ? "" : item.getString("name"));

            CheckBox cv = helper.getView(R.id.cb);
            // Clearing the listener first stops setChecked below from firing the previous item's
            // listener on a recycled row, which would overwrite that item's isCheck.
            cv.setOnCheckedChangeListener(null);
            // Only the string 1 counts as checked. An absent value or any other value shows
            // unchecked.
            cv.setChecked("1".equals(item.optString("isCheck")));
            cv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        if (isChecked) {
                            // Writes straight into the bound item, the same object held in the
                            // adapter's data.
                            item.put("isCheck", "1");
                        } else {
                            item.put("isCheck", "0");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        helper.addOnClickListener(R.id.ll_delete);
    }
}
