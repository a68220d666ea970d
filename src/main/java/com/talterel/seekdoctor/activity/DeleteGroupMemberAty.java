/*
 * Lists the members of one group and lets the user delete the checked ones. The group id comes
 * from the "id" intent extra and is used by both server calls. initData and the search button
 * fetch members filtered by the trimmed search text and replace the adapter's data. Each adapter
 * item is a JSON object whose "mlist" array holds members with "id" and "isCheck" fields. The
 * delete button gathers the checked ids, posts them, and closes the screen when the server answers
 * code 200.
 */
package com.talterel.seekdoctor.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.GroupAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.views.SideLetterBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeleteGroupMemberAty extends BaseActivity {

    private static final String TAG = "DeleteGroupMemberAty";
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.side_letter_bar)
    SideLetterBar sideLetterBar;
    @BindView(R.id.tv_letter_overlay)
    TextView tvLetterOverlay;
    @BindView(R.id.listview_search_result)
    ListView listviewSearchResult;
    @BindView(R.id.et_select)
    EditText etSelect;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rv_my_friends)
    RecyclerView rvMyFriends;
    private GroupAdapter groupAdapter;
    private String id;
    /**
     * Holds the member ids of the most recent delete attempt; it is rebuilt on each tap and read
     * by reqeustSubmitInfo.
     */
    JSONArray jsonArray = new JSONArray();

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        baseTitleTv.setText("群成员");

        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("删除");
        baseReturnIv.setVisibility(View.VISIBLE);
        groupAdapter = new GroupAdapter(R.layout.cp_item_city_listview, context);
        rvMyFriends.setLayoutManager(new LinearLayoutManager(context));
        // Keeps up to 100 off-screen rows built instead of rebinding them while scrolling.
        rvMyFriends.setItemViewCacheSize(100);
        rvMyFriends.setAdapter(groupAdapter);
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Gives the letter bar the overlay TextView it shows the touched letter in.
        sideLetterBar.setOverlay(tvLetterOverlay);
        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the checked members; zero stops the request with a toast.
                int mColor = 0;
                // only the members checked right now are sent
                jsonArray = new JSONArray();
                List<JSONObject> list = groupAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    JSONObject jsonObject = list.get(i);
                    try {
                        // Only members whose isCheck is the string "1" are collected. Example:
                        // mlist [{id:"a",isCheck:"1"},{id:"b",isCheck:"0"}] gives jsonArray ["a"]
                        // and mColor 1.
                        JSONArray array = jsonObject.getJSONArray("mlist");
                        for (int j = 0; j < array.length(); j++) {
                            JSONObject jsonObject1 = array.getJSONObject(j);
                            if (jsonObject1.getString("isCheck").equals("1")) {
                                mColor++;
                                jsonArray.put(jsonObject1.getString("id"));
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed group is skipped after logging; ids already taken from it
                        // stay in the array, and the loop moves on to the next group.
                        e.printStackTrace();
                    }
                }
                if (mColor == 0) {
                    showLongToast("请选择一个成员!");
                    return;
                }
                reqeustSubmitInfo();

            }
        });
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqeustMyFriendsList();
            }
        });
    }

    private void reqeustSubmitInfo() {
        // Request body: {"id": group id, "groupMemberIdList": [checked member ids]}.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("groupMemberIdList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/deleteGroupMember", object, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    String code = obj.getString("code");
                    // The code is compared as a string; for any other code, or on a parse error,
                    // the screen stays open with no message.
                    if ("200".equals(code)) {

                        showShortToast("删除成功!");
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored, so the user gets no feedback.
            @Override
            public void onFailure(String errorString) {
            }

        });
    }

    @Override
    protected void initData() {
        reqeustMyFriendsList();
    }

    private void reqeustMyFriendsList() {
        // Uri.encode percent-escapes the search text so spaces or non-ASCII names survive in the
        // query string; an empty search sends an empty name.
        String url = "/appInterface/getGruopMemberList?id=" + id + "&name=" + Uri.encode(etSelect.getText().toString().trim());
        OkGoHttp.getInstance().okGoGet(context, url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onzxdsuccessful: " + result);
                try {
                    JSONObject obj = new JSONObject(result);
                    String code = obj.getString("code");
                    if ("200".equals(code)) {
                        // Skips the update when data is JSON null, leaving the previously shown
                        // members in place.
                        if (!obj.getString("data").equals("null")) {
                            JSONArray array = obj.getJSONArray("data");
                            List<JSONObject> list = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                list.add(object);
                            }
                            // Replaces the adapter data with freshly parsed objects, so checked
                            // marks from before a search are not kept.
                            groupAdapter.setNewData(list);
                        }

                    }
                } catch (JSONException e) {
                    Log.e(TAG, "onSuccessful: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(String errorString) {
            }

        });
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_delete_group_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so binding sees whatever views the base setup has already
        // placed in the window.
        ButterKnife.bind(this);
    }
}
