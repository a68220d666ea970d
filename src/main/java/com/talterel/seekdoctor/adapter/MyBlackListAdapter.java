/*
 * Binds one blacklisted member per row: an avatar loaded from the file host plus the stored
 * headPortrait path, and the member's name. It registers four child views as click targets, so the
 * owning adapter can tell a profile tap from a removal tap by view id.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的黑名单
 */
public class MyBlackListAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    Context context;

    public MyBlackListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, JSONObject jsonObject) {
        try {
            ImageView civ_logo = viewHolder.getView(R.id.civ_logo);

            // getString throws when headPortrait is absent, which skips both the image and the
            // name for that row.
            String headPortrait = jsonObject.getString("headPortrait");
            Glide.with(context).load(com.talterel.seekdoctor.base.OkGoHttp.host("http://files.example/file") + headPortrait).into(civ_logo);

            viewHolder.setText(R.id.tv_item_city_listview_name, jsonObject.isNull("name") ? "" : jsonObject.getString("name"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // These registrations sit outside the try, so the click targets work even when the row's
        // data could not be read.
        viewHolder.addOnClickListener(R.id.civ_logo);
        viewHolder.addOnClickListener(R.id.tv_item_city_listview_name);
        viewHolder.addOnClickListener(R.id.iv_del_black_list);
        viewHolder.addOnClickListener(R.id.tv_del_black_list);
    }
}
