/*
 * Shows the blacklist grouped by letter, each outer row holding a header and a nested
 * MyBlackListAdapter of its members. Tapping a member's avatar or name fetches the member's
 * details and opens one of two screens by type. Tapping either delete control starts a removal,
 * which goes through the IM blacklist and then the server. The result is shown in a toast, and on
 * success the registered OnDelBlackListListener is notified.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;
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
 * 从黑名单中移除
 */
public class MyDelBlackListAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    Context context;

    public MyDelBlackListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * Optional callback; it stays null until setOnDelBlackListListener is called and is checked
     * before each use.
     */
    OnDelBlackListListener onDelBlackListListener;

    /**
     * Each bind builds a new inner adapter for the group, so a recycled row does not keep another
     * group's members. Any JSONException stops the bind and is only logged.
     */
    @Override
    protected void convert(BaseViewHolder viewHolder, JSONObject jsonObject) {
        try {
            RecyclerView rv_user_info = viewHolder.getView(R.id.rv_user_info);
            MyBlackListAdapter userInfoAdapter = new MyBlackListAdapter(R.layout.item_my_black_list_layout, context);
            rv_user_info.setLayoutManager(new LinearLayoutManager(context));
            rv_user_info.setItemViewCacheSize(100);
            rv_user_info.setAdapter(userInfoAdapter);

            userInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        // The four ids match the click targets that MyBlackListAdapter registers;
                        // taps on any other view do nothing.
                        switch (view.getId()) {
                            case R.id.civ_logo:
                            case R.id.tv_item_city_listview_name:
                                // position indexes the inner adapter's data, the members of this
                                // one group.
                                String id = userInfoAdapter.getData().get(position).getString("id");
                                reqeustDoctorList(id);
                                break;
                            case R.id.iv_del_black_list:
                            case R.id.tv_del_black_list:
                                String id1 = userInfoAdapter.getData().get(position).getString("id");
                                requestDelBlackList(id1);
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            viewHolder.setText(R.id.tv_item_city_listview_letter, jsonObject.isNull("letter") ? "" : jsonObject.getString("letter"));

            String mlist = jsonObject.getString("mlist");
            // A JSON null member list reads as the text "null" and is skipped; an empty array is
            // skipped by the length check, leaving the inner list empty.
            if (mlist != null && !mlist.equals("null")) {

                JSONArray jsonArray = jsonObject.getJSONArray("mlist");
                List<JSONObject> lsit = new ArrayList<>();
                if (jsonArray.length() != 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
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
     * The single id is wrapped in a list because the IM call takes a list, and the same list is
     * reused if the member has to be added back.
     */
    private void requestDelBlackList(String id) {
        List<String> list = new ArrayList<String>();
        list.add(id);
        // Remove from the IM blacklist first, then from the server's list
        TIMFriendshipManager.getInstance().deleteBlackList(list, new TIMValueCallBack<java.util.List<TIMFriendResult>>() {
            // An IM error ends the removal here: no server request is made and no message is
            // shown.
            @Override
            public void onError(int i, String s) {
            }
            @Override
            public void onSuccess(java.util.List<TIMFriendResult> timFriendResults) {
                // The request body holds "idList" as an array containing only this id.
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(id);
                try {
                    jsonObject.put("idList", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                OkGoHttp.getInstance().okGoPost(context, "/appInterface/delBlock", jsonObject, new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String s) {
                        Toast.makeText(context, "移除成功!", Toast.LENGTH_SHORT).show();
                        // This adapter does not drop the row itself; refreshing the list is left
                        // to the listener.
                        if (onDelBlackListListener != null) {
                            onDelBlackListListener.onSuccess();
                        }
                    }

                    // On failure the user stays on the server list, so the user is put back on
                    // the IM blacklist and a message is shown.
                    @Override
                    public void onFailure(String e) {
                        TIMFriendshipManager.getInstance().addBlackList(list, new TIMValueCallBack<java.util.List<TIMFriendResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                // Only a failed re-add is logged. The failure toast below is shown
                                // whatever this callback reports, because it is not inside the
                                // callback.
                                Log.e(TAG, "addBlackList: " + i + " " + s);
                            }
                            @Override
                            public void onSuccess(java.util.List<TIMFriendResult> timFriendResults) {
                            }
                        });
                        Toast.makeText(context, "移除失败!", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });



    }

    /**
     * Looks up the member at findNewDoctorDetail. A "type" of "0" opens SickInfoAty with the
     * string id; any other type opens SeekDoctorDetailsAty with the id parsed to an int. A null
     * data field or a failed request opens nothing.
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

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setOnDelBlackListListener(OnDelBlackListListener onDelBlackListListener) {
        this.onDelBlackListListener = onDelBlackListListener;
    }

    /**
     * Called only after both the IM removal and the server removal succeed.
     */
    public interface OnDelBlackListListener {
        void onSuccess();
    }
}
