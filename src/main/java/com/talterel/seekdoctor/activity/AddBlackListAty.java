/*
 * Loads the user's consultation contacts from the server into a grouped list, then on confirm
 * collects the checked members and blacklists them. Data flows from initData's GET into the
 * adapter as group objects, each with an "mlist" array of members. checkedIds walks those groups,
 * and addToBlackList runs the two remote steps. If the server step fails, the IM entries just
 * added are deleted again and the screen stays open; it closes only after both steps succeed.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.MyAddBlackListAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the user's consultation contacts by letter; the checked ones are put on the blacklist,
 * first in the IM service, then on the server, the reverse of MyDelBlackListAdapter's removal.
 */
public class AddBlackListAty extends BaseActivity {

    /**
     * Holds the group objects exactly as the response gives them; checkedIds reads each member's
     * "isCheck" value from this data.
     */
    private MyAddBlackListAdapter myAddBlackListAdapter;

    @Override
    protected int getLayout() {
        return R.layout.aty_add_black_list_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.base_title_tv)).setText("添加用户");
        findViewById(R.id.base_return_iv).setVisibility(View.VISIBLE);
        RecyclerView recycler = findViewById(R.id.recycler);
        myAddBlackListAdapter = new MyAddBlackListAdapter(R.layout.cp_item_city_listview, context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(myAddBlackListAdapter);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.base_return_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> ids = checkedIds();
                // When nothing is checked, no IM or server call is made and the user only sees a
                // toast.
                if (ids.isEmpty()) {
                    showLongToast("请选择一个用户!");
                } else {
                    addToBlackList(ids);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Each initData replaces the adapter contents with the response's "data" array.
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getMyConsultantList?name=", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A missing "data" gives an empty list, so the adapter is cleared rather than
                    // left holding old rows.
                    JSONArray groups = jsonObject.optJSONArray("data");
                    List<JSONObject> list = new ArrayList<>();
                    for (int i = 0; groups != null && i < groups.length(); i++) {
                        list.add(groups.getJSONObject(i));
                    }
                    myAddBlackListAdapter.setNewData(list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed request is ignored, with no toast and no retry.
            @Override
            public void onFailure(String result) {
            }
        });
    }

    /** The ids of the users whose box is checked ("isCheck" "1"), in every letter group. */
    private List<String> checkedIds() {
        // Example: group A has members "1" (isCheck "1") and "2" (isCheck "0"), and group B has
        // member "3" (isCheck "1"); the result is ["1","3"] in list order.
        List<String> ids = new ArrayList<>();
        for (JSONObject group : myAddBlackListAdapter.getData()) {
            JSONArray members = group.optJSONArray("mlist");
            for (int j = 0; members != null && j < members.length(); j++) {
                JSONObject member = members.optJSONObject(j);
                // Only the exact string "1" counts; a missing key reads as "" and is skipped.
                if ("1".equals(member.optString("isCheck"))) {
                    ids.add(member.optString("id"));
                }
            }
        }
        return ids;
    }

    /**
     * ids is final because both nested callbacks reuse it, once for the server body and once for
     * the undo.
     */
    private void addToBlackList(final List<String> ids) {
        TIMFriendshipManager.getInstance().addBlackList(ids, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                // If the IM step fails, execution stops here and the server is never asked.
                showLongToast("添加失败!");
            }

            @Override
            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                JSONObject body = new JSONObject();
                try {
                    // The server receives {"idList": [...]} holding the same ids, in checkedIds
                    // order.
                    body.put("idList", new JSONArray(ids));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                OkGoHttp.getInstance().okGoPost(context, "/appInterface/addBlock", body, new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String result) {
                        // BlackListAty reloads its list when it shows again.
                        showLongToast("添加成功!");
                        finish();
                    }

                    @Override
                    public void onFailure(String result) {
                        // Undoes the IM step just taken for the same ids; errors from this undo
                        // are not reported.
                        TIMFriendshipManager.getInstance().deleteBlackList(ids, new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int code, String desc) {
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                            }
                        });
                        showLongToast("添加失败!");
                    }
                });
            }
        });
    }
}
