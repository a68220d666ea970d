/*
 * Binds one row per letter group, each with an inner list of members built from the group's mlist
 * array. Each bind makes a new UserInfoAdapter over the same JSONObject instances the group holds,
 * copies the first member's isOpen onto every member, then refreshes the inner list. Tapping a
 * member's registered child view requests that member's detail and opens SickInfoAty or
 * SeekDoctorDetailsAty, depending on the returned type.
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

public class MySickAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    Context context;

    public MySickAdapter(int layout_pager, Context context) {
        super(layout_pager);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        try {

            // The inner list and its adapter are rebuilt on every bind, so a recycled row never
            // shows the previous group's members.
            RecyclerView inner_list = helper.getView(R.id.rv_user_info);
            final UserInfoAdapter userInfoAdapter = new UserInfoAdapter(R.layout.item_user_info, context);
            inner_list.setLayoutManager(new LinearLayoutManager(context));
            // Keeps up to 100 off-screen inner rows cached instead of rebinding them.
            inner_list.setItemViewCacheSize(100);
            inner_list.setAdapter(userInfoAdapter);

            //这里详情
            userInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    try {
                        // position indexes the inner adapter's data, so it is the member within
                        // this group.
                        JSONObject jsonObject = userInfoAdapter.getData().get(position);
                        final String id = jsonObject.getString("id");
                        reqeustDoctorList(id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            // A missing or JSON null letter shows as empty text.
            helper.setText(R.id.tv_item_city_listview_letter, item.isNull("letter") ? "" : item.getString("letter"));

            // getString throws when mlist is absent, which ends the bind through the outer catch.
            // A JSON null value reads back as the text null and is skipped.
            String mlist = item.getString("mlist");
            if (mlist != null && !mlist.equals("null")) {
                JSONArray jsonArray = item.getJSONArray("mlist");
                List<JSONObject> modelList = new ArrayList<>();
                if (jsonArray.length() != 0) {
                    for (int k = 0; k < jsonArray.length(); k++) {
                        JSONObject object = jsonArray.getJSONObject(k);
                        modelList.add(object);
                    }
                    Log.e(TAG, "convert: " + modelList);
                    // setNewData replaces the inner data with these shared objects. An empty mlist
                    // leaves the adapter empty.
                    userInfoAdapter.setNewData(modelList);
                }
            }

            //检查是否需要隐藏
            String mlist2 = item.getString("mlist");
            if (mlist2 != null && !mlist2.equals("null")) {
                JSONArray jsonArray = item.getJSONArray("mlist");
                if (jsonArray.length() != 0) {
                    // The first member's isOpen sets the flag for all members. With members
                    // holding 0 and 1, both end with 0, and any first value other than 0 makes all
                    // of them 1. If the first member has no isOpen, the call throws and ends the
                    // bind.
                    String isOpen = jsonArray.getJSONObject(0).getString("isOpen");
                    if (isOpen.equals("0")) {
                        List<JSONObject> data = userInfoAdapter.getData();
                        if (data != null) {
                            for (int k = 0; k < data.size(); k++) {
                                // These writes land in the group's own mlist objects, because the
                                // inner data shares them.
                                data.get(k).put("isOpen", "0");
                            }
                        }
                    } else {
                        List<JSONObject> data = userInfoAdapter.getData();
                        if (data != null) {
                            for (int k = 0; k < data.size(); k++) {
                                data.get(k).put("isOpen", "1");
                            }
                        }
                    }
                    // Redraws so the inner rows read the updated flags.
                    userInfoAdapter.notifyDataSetChanged();
                }
            }

        } catch (JSONException e) {
            Log.e(TAG, "convert: " + e.getMessage());
        }
    }

    /**
     * GETs a member's detail with the id in the query string and routes by the returned type: 0
     * goes to SickInfoAty, anything else to SeekDoctorDetailsAty.
     */
    private void reqeustDoctorList(String id) {
        String s = "?id=" + id;
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/findNewDoctorDetail" + s, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSuasdccessful: " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing data key throws and is only logged. JSON null data reads as the
                    // text null and opens nothing.
                    String data = jsonObject.getString("data");
                    if (data != null && !data.equals("null")) {
                        JSONObject object = jsonObject.getJSONObject("data");
                        String type = object.getString("type");
                        if (type.equals("0")) {
                            Intent intent = new Intent(context, SickInfoAty.class);
                            // The id is passed as a string here but as an int below, so an id of
                            // "42" reaches SeekDoctorDetailsAty as the number 42.
                            intent.putExtra("id",id);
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
            public void onFailure(String message) {

            }
        });
    }
}
