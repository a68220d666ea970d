/*
 * Lists the user's friends in groups, filtered by the name typed in etSelect, and posts the ticked
 * members' ids to /appInterface/addGroupMember for the "id" passed in the launching intent.
 * reqeustMyFriendsList runs on every onResume and on each tvSelect click, replacing the adapter's
 * data with the groups from the response's "data" array, where each group holds its members in
 * "mlist". The invite button's listener walks those groups, gathers the ids of members whose
 * "isCheck" is "1" into the jsonArray field, and only when at least one is found calls
 * reqeustEstablishGroupChat, which sends that array. A "200" reply shows a toast and closes the
 * screen.
 */
package com.talterel.seekdoctor.activity;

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
import com.talterel.seekdoctor.adapter.BeginGroupChatAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.views.SideLetterBar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InvitationMemberAty extends BaseActivity {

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
    @BindView(R.id.rv_my_friends)
    RecyclerView rvMyFriends;
    @BindView(R.id.tv_letter_overlay)
    TextView tvLetterOverlay;
    @BindView(R.id.side_letter_bar)
    SideLetterBar sideLetterBar;
    @BindView(R.id.listview_search_result)
    ListView listviewSearchResult;
    @BindView(R.id.et_select)
    EditText etSelect;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    private static final String TAG = "BeginGroupChatAty";
    /**
     * Holds the group JSONObjects built in reqeustMyFriendsList; each group carries an "mlist"
     * array of member objects.
     */
    private BeginGroupChatAdapter beginGroupChatAdapter;
    /**
     * Read from the intent extra "id"; used as the "id" query parameter when loading friends and
     * as the "id" body field when inviting.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through InvitationMemberAty_ViewBinding, which looks each id
        // up under the window's decor view.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayout() {
        // The layout must contain every bound id, because each required lookup throws when its
        // view is missing.
        return R.layout.aty_begin_group_chat;
    }

    @Override
    protected void initView() {

        // If the extra is absent, id is null: the friends URL then carries the text "null", and
        // the invite body omits "id", since org.json put with a null value removes the key.
        id = getIntent().getStringExtra("id");
        baseTitleTv.setText("我的好友");
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("邀请");
        baseReturnIv.setVisibility(View.VISIBLE);

        beginGroupChatAdapter = new BeginGroupChatAdapter(R.layout.cp_item_city_listview, context);
        rvMyFriends.setLayoutManager(new LinearLayoutManager(context));
        // Keeps up to 100 offscreen item views cached, so scrolling back to them does not rebind
        // them.
        rvMyFriends.setItemViewCacheSize(100);
        rvMyFriends.setAdapter(beginGroupChatAdapter);

    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sideLetterBar.setOverlay(tvLetterOverlay);
        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collect the ids of the checked members afresh on every click
                jsonArray = new JSONArray();
                // Raw list of group JSONObjects; the cast below depends on reqeustMyFriendsList
                // only adding JSONObjects.
                List data = beginGroupChatAdapter.getData();
                // Counts ticked members and always ends equal to jsonArray.length(); e.g. group A
                // with members ticked [1, 0] and group B with [1] gives 2 and the array [idA1,
                // idB1].
                int isCheck = 0;
                for (int i = 0; i < data.size(); i++) {
                    JSONObject jsonObject = (JSONObject) data.get(i);
                    try {
                        JSONArray mlist = jsonObject.getJSONArray("mlist");
                        for (int j = 0; j < mlist.length(); j++) {
                            JSONObject jsonObjectChild = mlist.getJSONObject(j);
                            // getString coerces non-string values, so a numeric 1 also matches; a
                            // missing "isCheck" throws, and the catch below skips the rest of that
                            // group while keeping ids already gathered.
                            if (jsonObjectChild.getString("isCheck").equals("1")) {
                                isCheck++;
                                jsonArray.put(jsonObjectChild.getString("id"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // With nothing ticked only the toast is shown and no request is sent.
                if (isCheck == 0) {
                    showLongToast("请选择一个成员!");
                } else {
                    reqeustEstablishGroupChat();
                }
            }
        });
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqeustMyFriendsList();
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Written by the invite click handler and read by reqeustEstablishGroupChat, so the request
     * sends exactly what the latest click collected.
     */
    JSONArray jsonArray = new JSONArray();

    /**
     * Posts a body such as {"id": id, "groupMemberIdList": ["7", "9"]}.
     */
    private void reqeustEstablishGroupChat() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("groupMemberIdList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp okGoHttp = OkGoHttp.getInstance();
        okGoHttp.okGoPost(context, "/appInterface/addGroupMember", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String data) {
                Log.e(TAG, "onSuccessful: " + data);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data);
                    // Only code "200" closes the screen; any other code, a parse error or a
                    // failure callback leaves it open with no message.
                    if ("200".equals(jsonObject.getString("code"))) {
                        showLongToast("邀请成功!");
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here replaces every group object, so ticks made before leaving the screen are
        // dropped on return.
        reqeustMyFriendsList();
    }

    private void reqeustMyFriendsList() {
        // The trimmed text is URL-encoded so spaces and non-ASCII characters fit in the query; an
        // empty box sends "name=". UTF-8 is a charset every Java platform must support.
        String name = etSelect.getText().toString().trim();
        try {
            name = URLEncoder.encode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = "/appInterface/getMyConFriList?id=" + id + "&name=" + name;
        OkGoHttp okGoHttp = OkGoHttp.getInstance();
        okGoHttp.okGoGet(context, url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String data) {
                // Cleared before parsing, so a non-"200" reply or null data leaves the list empty
                // rather than showing the previous results.
                beginGroupChatAdapter.getData().clear();
                beginGroupChatAdapter.notifyDataSetChanged();
                Log.e(TAG, "onzxdsuccessful: " + data);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data);
                    if ("200".equals(jsonObject.getString("code"))) {
                        String resultData = jsonObject.getString("data");
                        // getString turns a JSON null into the text "null", which is why that
                        // string is checked before reading "data" as an array.
                        if (resultData != null && !resultData.equals("null")) {
                            JSONArray resultArray = jsonObject.getJSONArray("data");
                            List list = new ArrayList<JSONObject>();
                            for (int i = 0; i < resultArray.length(); i++) {
                                JSONObject jsonObjectChild = resultArray.getJSONObject(i);
                                JSONArray mList = jsonObjectChild.getJSONArray("mlist");
                                for (int j = 0; j < mList.length(); j++) {
                                    JSONObject jsonObjectChild1 = mList.getJSONObject(j);
                                    // Every member starts with isOpen "0" and isDelete "1" before
                                    // the list reaches the adapter.
                                    jsonObjectChild1.put("isOpen", "0");
                                    jsonObjectChild1.put("isDelete", "1");
                                }
                                list.add(jsonObjectChild);
                            }
                            Log.e(TAG, "onSucceasdffssful: " + list);
                            beginGroupChatAdapter.setNewData(list);
                        }
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "onSuccessful: " + e.getMessage());
                }
            }

            // On failure the list is not cleared and keeps whatever it showed before.
            @Override
            public void onFailure(String error) {

            }
        });

    }
}
