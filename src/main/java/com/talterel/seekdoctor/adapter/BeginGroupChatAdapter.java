/*
 * Binds rows of JSONObject groups, each carrying a "letter" heading and an "mlist" array of
 * members shown in a nested list. Every bind builds a new UserInfoAdapter with a vertical
 * LinearLayoutManager, fills the heading, then copies mlist's objects into a list handed to the
 * nested adapter through setNewData. Any JSONException, such as a missing mlist key, is logged and
 * ends the bind before setNewData, leaving that row's nested list without data.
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

public class BeginGroupChatAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    Context context;

    public BeginGroupChatAdapter(int layoutResId, Context context) {
        super(layoutResId);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {

        try {

            RecyclerView rvUserInfo = helper.getView(R.id.rv_user_info);
            UserInfoAdapter mPublicActivitiesAdapter = new UserInfoAdapter(R.layout.item_user_info, context);
            rvUserInfo.setLayoutManager(new LinearLayoutManager(context));
            // Lets the nested RecyclerView keep up to 100 off-screen member rows cached instead of
            // rebinding them.
            rvUserInfo.setItemViewCacheSize(100);
            rvUserInfo.setAdapter(mPublicActivitiesAdapter);


            // A missing key and a JSON null both give an empty heading instead of throwing.
            String letter = item.isNull("letter") ? "" : item.getString("letter");
            helper.setText(R.id.tv_item_city_listview_letter, letter);

            String mlist = item.getString("mlist");

            // getString turns a JSON null value into the text "null", so this check skips null
            // member lists before getJSONArray reads the real array.
            if (mlist != null && !mlist.equals("null")) {
                JSONArray temp = item.getJSONArray("mlist");
                List<JSONObject> jsonObjects = new ArrayList<>();

                if (temp.length() != 0) {
                    for (int i = 0; i < temp.length(); i++) {
                        JSONObject jsonObject = temp.getJSONObject(i);
                        // Writes into the item's own member objects: isOpen "1" on every bind, and
                        // isCheck "0" only where it is missing, so a rebind keeps the ticks.
                        jsonObject.put("isOpen", "1");
                        if (!jsonObject.has("isCheck")) jsonObject.put("isCheck", "0");
                        jsonObjects.add(jsonObject);
                    }
                    Log.e(TAG, "convert: "+jsonObjects);
                    mPublicActivitiesAdapter.setNewData(jsonObjects);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "convert: "+e.getMessage());
        }

    }
}
