/*
 * Binds one row per letter group, each holding a swipeable inner list of friends built from the
 * group's mlist array. Every bind creates a fresh UserInfoAdapter over the same JSONObject
 * instances the group holds, so isOpen edits and deletions reach the outer data directly. Swiping
 * a friend offers a delete item that posts the friend's id and, on success, removes the friend
 * from the inner list and from the group's mlist. Tapping a friend's child view fetches that
 * friend's detail and opens one of two screens, chosen by the returned type.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.activity.SeekDoctorDetailsAty;
import com.talterel.seekdoctor.activity.SickInfoAty;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFriendsAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    /**
     * Used for resources, layout managers, toasts and starting activities from network callbacks.
     */
    Context context;

    public MyFriendsAdapter(int layout_pager, Context context) {
        super(layout_pager);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        try {

            // The inner list and its adapter are rebuilt on every bind, so nothing from a recycled
            // row's previous group survives.
            SwipeRecyclerView inner_list = helper.getView(R.id.rv_user_info);
            UserInfoAdapter userInfoAdapter = new UserInfoAdapter(R.layout.item_user_info, context);
            inner_list.setLayoutManager(new LinearLayoutManager(context));
            // Keeps up to 100 off-screen inner rows cached instead of rebinding them.
            inner_list.setItemViewCacheSize(100);
            // Detaching any earlier adapter first lets the menu creator and listener below be set
            // on a recycled row, because this swipe library refuses menu setup once an adapter is
            // attached.
            inner_list.setAdapter(null);

            inner_list.setSwipeMenuCreator(new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                    // 注意：哪边不想要菜单，那么不要添加即可。
                    SwipeMenuItem rightItem = new SwipeMenuItem(context);
                    // One right-side delete item, 200 px wide and as tall as the row. No left menu
                    // is added.
                    rightItem.setText("删除")
                            .setBackgroundColor(context.getResources().getColor(R.color.bar_red))
                            .setTextColor(Color.WHITE)
                            .setTextSize(15)
                            .setWidth(200)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

                    rightMenu.addMenuItem(rightItem);
                }
            });

            inner_list.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                    // adapterPosition indexes the inner adapter's data, so it picks the friend
                    // within this group, not a row of the outer list.
                    reqeustDeleteFriends(adapterPosition, userInfoAdapter, helper);
                }
            });

            //这里详情
            inner_list.setAdapter(userInfoAdapter);
            // Tapping a registered child view of a friend row looks up that friend's id and routes
            // to its detail screen.
            userInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    try {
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
            // A row reused after its group was emptied by a delete still has its header hidden.
            helper.getView(R.id.tv_item_city_listview_letter).setVisibility(View.VISIBLE);

            // getString throws when mlist is absent, which skips the rest of this bind through the
            // outer catch. A JSON null value reads back as the text null and is skipped here.
            String mlist = item.getString("mlist");
            if (mlist != null && !mlist.equals("null")) {
                JSONArray jsonArray = item.getJSONArray("mlist");
                List<JSONObject> modelList = new ArrayList<>();
                if (jsonArray.length() != 0) {
                    for (int k = 0; k < jsonArray.length(); k++) {
                        JSONObject object = jsonArray.getJSONObject(k);
                        // The same JSONObject instances stored in mlist are added, not copies, and
                        // removeFromGroups relies on this when it matches by identity.
                        modelList.add(object);
                    }
                    Log.e(TAG, "convert: " + modelList);
                    // An empty mlist leaves the fresh inner adapter empty.
                    userInfoAdapter.setNewData(modelList);
                }
            }

            //检查是否需要隐藏
            String mlist2 = item.getString("mlist");
            if (mlist2 != null && !mlist2.equals("null")) {
                JSONArray jsonArray = item.getJSONArray("mlist");
                if (jsonArray.length() != 0) {
                    // The first friend's isOpen sets the flag for the whole group. With members
                    // holding 0 and 1, every member becomes 0, and any first value other than 0
                    // makes all of them 1. If the first friend has no isOpen, the call throws and
                    // ends the bind.
                    String isOpen = jsonArray.getJSONObject(0).getString("isOpen");
                    if (isOpen.equals("0")) {
                        List<JSONObject> data = userInfoAdapter.getData();
                        if (data != null) {
                            for (int k = 0; k < data.size(); k++) {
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
                    // Redraws the inner rows so they pick up the rewritten isOpen values.
                    userInfoAdapter.notifyDataSetChanged();
                }
            }

        } catch (JSONException e) {
            Log.e(TAG, "convert: " + e.getMessage());
        }
    }

    /**
     * Sends a delete for a single friend at adapterPosition in the given group adapter. helper is
     * the outer row, used to hide its header when the group empties.
     */
    private void reqeustDeleteFriends(final int adapterPosition, UserInfoAdapter attentionDockAdapter, final BaseViewHolder helper) {
        JSONArray jsonArray = new JSONArray();
        JSONObject idObject = new JSONObject();
        // The friend object is captured rather than its position, because the inner list may shift
        // before the response arrives.
        final JSONObject member = attentionDockAdapter.getData().get(adapterPosition);
        try {
            jsonArray.put(member.getString("id"));
            // Body shape is {idList:[id]}.
            idObject.put("idList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/delBatchMyFriend", idObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                // Removes the member tapped, at its current position, and from its group's data.
                int position = attentionDockAdapter.getData().indexOf(member);
                if (position >= 0) {
                    attentionDockAdapter.remove(position);
                }
                // Without this, a later rebind would rebuild the deleted friend from mlist.
                removeFromGroups(member);
                if (attentionDockAdapter.getData().size() == 0) {

                    // An emptied group hides its letter header, and convert makes it visible again
                    // on the next bind.
                    helper.getView(R.id.tv_item_city_listview_letter).setVisibility(View.GONE);
                }
                Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Removes the first mlist entry that is the very same object as member, searching every group,
     * then stops. Groups without an mlist array are skipped. JSONArray.remove needs API level 19
     * or later.
     */
    private void removeFromGroups(JSONObject member) {
        for (JSONObject group : getData()) {
            JSONArray members = group.optJSONArray("mlist");
            if (members == null) {
                continue;
            }
            for (int k = 0; k < members.length(); k++) {
                if (members.opt(k) == member) {
                    members.remove(k);
                    return;
                }
            }
        }
    }

    /**
     * Fetches a user's detail by id and opens SickInfoAty when the returned type is 0, otherwise
     * SeekDoctorDetailsAty.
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
                            // This screen receives the id as a string.
                            intent.putExtra("id",id);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, SeekDoctorDetailsAty.class);
                            // This screen receives the id as an int, so an id of "42" is passed as
                            // the number 42.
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
