/*
 * Binds one member per row inside a group list from JSON objects, showing an avatar, a name and a
 * checkbox. The checkbox state is kept in the row's JSON object, so the selection survives view
 * recycling and can be read back from the data list. Tapping the ll_delete area toggles the
 * checkbox, which goes through the same listener and updates the JSON.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberInfoAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    Context context;

    public MemberInfoAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final JSONObject item) {
        try {
            ImageView ivLogo = helper.getView(R.id.civ_logo);
            // getString throws if headPortrait is missing, and the catch then skips the name and
            // checkbox setup. A JSON null becomes the text "null" and is appended to the address.
            String headPortrait = item.getString("headPortrait");
            Glide.with(context).load(com.talterel.seekdoctor.base.OkGoHttp.host("http://files.example/file") + headPortrait)
                    .into(ivLogo);
            helper.setText(R.id.tv_item_city_listview_name,
                    item.isNull("name")
                            ? ""
                            : item.getString("name"));
            final CheckBox checkBox;
            checkBox = helper.getView(R.id.cb);
            // Clearing the listener before setChecked keeps a recycled box from writing this row's
            // state into the previous row's JSON.
            checkBox.setOnCheckedChangeListener(null);
            // optString gives "" for a missing key, so a member without "isCheck" shows unticked.
            checkBox.setChecked("1".equals(item.optString("isCheck")));
            // The selection is stored in the row's JSON under "isCheck" as "1" or "0", the same
            // key GroupAdapter starts at "0".
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        if (isChecked) {
                            item.put("isCheck", "1");
                        } else {
                            item.put("isCheck", "0");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            helper.getView(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling through setChecked rather than editing the JSON directly fires the
                    // listener above, so the view and the data change together.
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                    } else {
                        checkBox.setChecked(true);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
