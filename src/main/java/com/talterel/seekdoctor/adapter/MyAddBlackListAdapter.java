/*
 * Shows a letter-grouped list in which each outer row holds a header letter and its own nested
 * list of members. Each bind creates a fresh inner adapter, fills it from the group's "mlist"
 * array and wires its child clicks to a detail lookup. That lookup requests the member's details
 * from the server and opens one of two screens depending on the returned type.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.activity.SeekDoctorDetailsAty;
import com.talterel.seekdoctor.activity.SickInfoAty;
import com.talterel.seekdoctor.base.OkGoHttp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加入黑名单
 */
public class MyAddBlackListAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    Context context;

    public MyAddBlackListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * One JSONException catch covers the whole bind, so a missing "letter" or "mlist" key stops
     * the rest of the row from being filled, and the error is only logged with the inherited TAG.
     */
    @Override
    protected void convert(BaseViewHolder viewHolder, JSONObject jsonObject) {
        try {
            RecyclerView rv_user_info = viewHolder.getView(R.id.rv_user_info);
            // A new inner adapter on every bind replaces whatever adapter a recycled row held, so
            // members of an earlier group are not shown under this one.
            MyItemAddBlackListAdapter userInfoAdapter = new MyItemAddBlackListAdapter(R.layout.item_add_black_list_layout, context);
            rv_user_info.setLayoutManager(new LinearLayoutManager(context));
            // Keeps up to 100 off-screen inner rows without rebinding them.
            rv_user_info.setItemViewCacheSize(100);
            rv_user_info.setAdapter(userInfoAdapter);

            userInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        // position indexes the inner adapter's data, the members of this one
                        // group, not the outer list.
                        String id = userInfoAdapter.getData().get(position).getString("id");
                        reqeustDoctorList(id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            viewHolder.setText(R.id.tv_item_city_listview_letter, jsonObject.isNull("letter") ? "" : jsonObject.getString("letter"));

            String mlist = jsonObject.getString("mlist");
            // org.json returns the text "null" for a JSON null value, so this test skips groups
            // whose member list is null; an empty array is skipped by the length check below and
            // leaves the inner list empty.
            if (mlist != null && !mlist.equals("null")) {

                JSONArray jsonArray = jsonObject.getJSONArray("mlist");
                List<JSONObject> lsit = new ArrayList<>();
                if (jsonArray.length() != 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // A member without a selection is marked unchecked ("0") before display.
                        // This writes into the group's own JSON object.
                        if (!jsonObject1.has("isCheck")) jsonObject1.put("isCheck", "0");
                        lsit.add(jsonObject1);
                    }

                    Log.e(TAG, "convert: " + lsit);
                    userInfoAdapter.setNewData(lsit);
                }
            }


        } catch (JSONException e) {
            Log.e(TAG, "convert: " + e.getMessage());
        }
    }

    /**
     * Looks up the member at findNewDoctorDetail. If "data" is present and its "type" is "0",
     * SickInfoAty opens with the id as a string; otherwise SeekDoctorDetailsAty opens with the id
     * parsed to an int, so that branch expects a numeric id. A null data field or a failed request
     * opens nothing.
     */
    private void reqeustDoctorList(String id) {
        String parameter = "?id=" + id;
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/findNewDoctorDetail" + parameter, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String s) {
                Log.e(TAG, "onSuasdccessful: " + s);
                try {

                    JSONObject jsonObject = new JSONObject(s);
                    String data = jsonObject.getString("data");
                    if (data != null && !data.equals("null")) {
                        if (jsonObject.getJSONObject("data").getString("type").equals("0")) {
                            Intent intent = new Intent(context, SickInfoAty.class);
                            intent.putExtra("id", id);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, SeekDoctorDetailsAty.class);
                            intent.putExtra("id", Integer.parseInt(id));
                            context.startActivity(intent);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
            }
        });
    }
}
