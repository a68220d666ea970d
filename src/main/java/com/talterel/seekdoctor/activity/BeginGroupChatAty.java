/*
 * Lets the user pick members from a friend list and create a group chat from them. Each resume,
 * and each tap on tvSelect, fetches the friends that match the search text and replaces the
 * adapter's data with the returned groups. Each group holds an "mlist" array of member objects.
 * Tapping the right-hand title collects the ids of members whose isCheck is "1" into the jsonArray
 * field. If any were found, it opens a name dialog, and confirming the dialog posts that name with
 * the collected ids.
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

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.BeginGroupChatAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.views.SideLetterBar;
import com.talterel.seekdoctor.views.UpdateGroupNameDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//开始群聊
public class BeginGroupChatAty extends BaseActivity {
    private static final String TAG = "BeginGroupChatAty";

    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;

    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rv_my_friends)
    RecyclerView rvMyFriends;
    @BindView(R.id.et_select)
    EditText etSelect;
    @BindView(R.id.listview_search_result)
    ListView listviewSearchResult;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.side_letter_bar)
    SideLetterBar sideLetterBar;
    @BindView(R.id.tv_letter_overlay)
    TextView tvLetterOverlay;
    /**
     * Created in initView, so initView must have run before initListener registers the handler
     * that reads getData().
     */
    private BeginGroupChatAdapter beginGroupChatAdapter;
    /**
     * Holds the ids collected at the last tap on the right-hand title. reqeustEstablishGroupChat
     * reads it later, when the dialog confirms, so the request sends the selection as it stood
     * when the dialog opened.
     */
    JSONArray jsonArray = new JSONArray();

    @Override
    protected int getLayout() {
        return R.layout.aty_begin_group_chat;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        baseTitleTv.setText("我的好友");
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("创建群聊");
        baseReturnIv.setVisibility(View.VISIBLE);
        beginGroupChatAdapter = new BeginGroupChatAdapter(R.layout.cp_item_city_listview, context);
        rvMyFriends.setLayoutManager(new LinearLayoutManager(BeginGroupChatAty.this.context));
        // RecyclerView keeps up to 100 off-screen item views in its cache, so rows that scroll
        // back into view are reused without being rebound.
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
                List<JSONObject> data = beginGroupChatAdapter.getData();
                // Counts checked members across all groups. It is only compared with zero, so it
                // just tells whether any id was collected.
                int isTrue = 0;
                // collect the checked members afresh on each click
                jsonArray = new JSONArray();
                for (int i = 0; i < data.size(); i++) {
                    JSONObject jsonObject = (JSONObject) data.get(i);
                    // A JSONException, such as a member with no "isCheck" or "id" key, ends the
                    // scan of that one group. Ids already added from that group stay in jsonArray,
                    // and the outer loop moves on to the next group.
                    try {
                        JSONArray mList = jsonObject.getJSONArray("mlist");
                        for (int j = 0; j < mList.length(); j++) {
                            JSONObject object = mList.getJSONObject(j);
                            String isCheck = object.getString("isCheck");
                            // Only the exact text "1" marks a member as chosen. For example,
                            // members with isCheck "1", "0" and "1" add two ids and leave isTrue
                            // at 2.
                            if (isCheck.equals("1")) {
                                isTrue += 1;
                                jsonArray.put(object.getString("id"));
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


                if (isTrue == 0) {
                    showLongToast("请选择一个成员!");
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("groupName", "");
                    UpdateGroupNameDialog dialogFragment = new UpdateGroupNameDialog();
                    dialogFragment.setArguments(bundle2);
                    dialogFragment.show(getSupportFragmentManager(), "");
                    dialogFragment.setOnItemClickListener(new UpdateGroupNameDialog.ItemClickListener() {
                        @Override
                        public void onItemClick(String name) {
                            // The typed name is sent together with whatever jsonArray holds at
                            // this moment.
                            reqeustEstablishGroupChat(name);
                        }
                    });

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

    /**
     * Posts the name and the member id array as one JSON body to createSelfGroup. Only a response
     * code of "200" shows the success toast and closes the screen. Any other code, an unparsable
     * reply or a network failure leaves the screen open, and failures are only logged.
     */
    private void reqeustEstablishGroupChat(String name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            jsonObject.put("groupMemberIdList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(BeginGroupChatAty.this.context, "/appInterface/createSelfGroup",
                jsonObject, new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String responseStr) {
                        Log.e(TAG, "onSuccessful: " + responseStr);
                        try {
                            JSONObject jsonObject = new JSONObject(responseStr);
                            String code = jsonObject.getString("code");

                            if ("200".equals(code)) {
                                showLongToast("创建成功!");
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        Log.e(TAG, "onddFailure: " + message);
                    }
                });

    }


    @Override
    protected void onResume() {
        super.onResume();
        reqeustMyFriendsList();
    }

    /**
     * The trimmed search text is percent-encoded with Uri.encode, so "Li Ming" is sent as
     * "Li%20Ming". An empty box sends "name=" with nothing after it. The adapter is updated only
     * when code is "200" and data is not JSON null; otherwise, or on a parse error, the previous
     * list stays shown.
     */
    private void reqeustMyFriendsList() {
        String url = "/appInterface/getMyConFriList?name=" + Uri.encode(etSelect.getText().toString().trim());
        OkGoHttp.getInstance().okGoGet(BeginGroupChatAty.this.context, url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String json) {
                Log.e(TAG, "onzxdsuccessful: " + json);

                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String code = jsonObject.getString("code");
                    if ("200".equals(code)) {
                        String data = jsonObject.getString("data");
                        // getString returns the text "null" when the data key holds JSON null, so
                        // this test is what skips an empty result. A missing key throws instead
                        // and ends in the catch.
                        if (data != null && !data.equals("null")) {
                            // This local jsonArray hides the field of the same name, so loading
                            // the list never touches the selected ids.
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            List<JSONObject> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                list.add(jsonArray.getJSONObject(i));
                            }
                            Log.e(TAG, "onSucceasdffssful: " + list);

                            beginGroupChatAdapter.setNewData(list);
                        }
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "onSuccessful: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }
}
