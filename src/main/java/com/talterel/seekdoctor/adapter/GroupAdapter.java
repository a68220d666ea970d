/*
 * Lays out a grouped member list in which each outer row shows a letter heading and holds its own
 * nested RecyclerView. That inner list is filled by a new MemberInfoAdapter with the JSON objects
 * from the row's "mlist" array. Before handing members down, this adapter gives each one an
 * "isCheck" field that MemberInfoAdapter reads and updates, so the selection lives in the shared
 * JSON objects rather than in views. A JSONException is logged and leaves the row partly bound.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    Context context;

    public GroupAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        try {
            RecyclerView rv_class_select_content;
            rv_class_select_content = helper.getView(R.id.rv_user_info);
            // A new child adapter and layout manager are built on every bind, so a row whose group
            // has no members shows an empty list instead of a recycled row's old members.
            MemberInfoAdapter contentChildAdapter = new MemberInfoAdapter(R.layout.item_user_info2, context);
            rv_class_select_content.setLayoutManager(new LinearLayoutManager(context));
            // Up to 100 off-screen member rows are kept bound instead of being recycled.
            rv_class_select_content.setItemViewCacheSize(100);
            rv_class_select_content.setAdapter(contentChildAdapter);
            helper.setText(R.id.tv_item_city_listview_letter,
                    item.isNull("letter")
                            ? ""
                            : item.getString("letter"));
            // getString throws if "mlist" is absent, which jumps to the catch. A JSON null reads
            // as the text "null" and skips filling the member list.
            if (!item.getString("mlist").equals("null")) {
                JSONArray array = item.getJSONArray("mlist");
                List<JSONObject> listJSONObject = new ArrayList<>();
                if (array.length() != 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        // This writes into the shared JSON object, only where no selection is
                        // stored yet, so a rebind keeps earlier selections.
                        if (!object.has("isCheck")) object.put("isCheck", "0");
                        listJSONObject.add(object);
                    }
                    Log.e(TAG, "convert: " + listJSONObject);
                    contentChildAdapter.setNewData(listJSONObject);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "convert: " + e.getMessage());
        }
    }
}
