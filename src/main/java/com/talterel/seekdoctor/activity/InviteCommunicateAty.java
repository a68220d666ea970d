/*
 * Shows the members fetched from /appInterface/getGruopMemberList for the intent's "id", filtered
 * by the name in et_select, and hands the ticked members' ids back to the screen that opened it.
 * Members are reloaded on every onResume, and each load replaces the adapter's group list with the
 * groups from the response's "data" array. The invite button gathers ids whose "isCheck" is "1";
 * it accepts between one and nine of them, puts them as the string list "memberInfo" on the same
 * intent that launched the screen, sets result code 100 and finishes. The intent field is set in
 * initView and reused for the result, and the jsonArray field carries the latest selection.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InviteCommunicateAty extends BaseActivity {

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
    EditText et_select;
    private static final String TAG = "BeginGroupChatAty";
    private BeginGroupChatAdapter beginGroupChatAdapter;
    /**
     * Read from the intent extra "id" and sent as the "id" query parameter when loading members.
     */
    private String id;

    @Override
    protected int getLayout() {
        return R.layout.aty_begin_group_chat;
    }

    @Override
    protected void initView() {
        // Stored so that the result handed back is this same intent, still carrying its original
        // extras next to "memberInfo".
        intent = getIntent();
        id = intent.getStringExtra("id");
        baseTitleTv.setText("我的好友");
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("邀请");
        baseReturnIv.setVisibility(View.VISIBLE);

        beginGroupChatAdapter = new BeginGroupChatAdapter(R.layout.cp_item_city_listview, context);
        rvMyFriends.setLayoutManager(new LinearLayoutManager(context));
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
                // Group JSONObjects placed by reqeustMyFriendsList; each has an "mlist" array of
                // members.
                List data = beginGroupChatAdapter.getData();
                int isCheck = 0;
                for (int i = 0; i < data.size(); i++) {
                    JSONObject jsonObject = (JSONObject) data.get(i);
                    try {
                        JSONArray mlist = jsonObject.getJSONArray("mlist");
                        for (int j = 0; j < mlist.length(); j++) {
                            JSONObject jsonObjectChild = mlist.getJSONObject(j);
                            // getString coerces numbers, so a numeric 1 also counts; a missing
                            // "isCheck" throws, and the catch skips the rest of that group.
                            if (jsonObjectChild.getString("isCheck").equals("1")) {
                                isCheck++;
                                jsonArray.put(jsonObjectChild.getString("id"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (isCheck == 0) {
                    showLongToast("请选择一个成员!");
                } else if (isCheck > 9) {
                    showLongToast("最多支持9人通话!");
                } else {
                    // putStringArrayListExtra needs an ArrayList<String>, so the JSONArray is
                    // copied element by element in the same order.
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            arrayList.add(jsonArray.getString(i));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    intent.putStringArrayListExtra("memberInfo", arrayList);
                    // The result code is 100, and the selection is in the "memberInfo" extra.
                    setResult(100, intent);
                    finish();
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * Replaced on every invite click and read back when the result is built.
     */
    JSONArray jsonArray = new JSONArray();
    ArrayList mUserList = new ArrayList();
    private Intent intent;

    @Override
    protected void onResume() {
        super.onResume();
        reqeustMyFriendsList();
    }

    private void reqeustMyFriendsList() {
        // Unlike the friends screen, the text is not trimmed; URLEncoder turns a space into "+",
        // so surrounding spaces are sent as part of the name.
        String name = et_select.getText().toString();
        try {
            name = URLEncoder.encode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = "/appInterface/getGruopMemberList?id=" + id + "&name=" + name;
        OkGoHttp okGoHttp = OkGoHttp.getInstance();
        okGoHttp.okGoGet(context, url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String data) {
                // Cleared first, so a reply that is not "200" or has null data leaves an empty
                // list.
                beginGroupChatAdapter.getData().clear();
                beginGroupChatAdapter.notifyDataSetChanged();
                Log.e(TAG, "onzxdsuccessful: " + data);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data);
                    if ("200".equals(jsonObject.getString("code"))) {
                        String resultData = jsonObject.getString("data");
                        // A JSON null comes back from getString as the text "null", so that text
                        // is checked before "data" is read as an array.
                        if (resultData != null && !resultData.equals("null")) {
                            JSONArray resultArray = jsonObject.getJSONArray("data");
                            List list = new ArrayList<JSONObject>();
                            for (int i = 0; i < resultArray.length(); i++) {
                                JSONObject jsonObjectChild = resultArray.getJSONObject(i);
                                JSONArray mList = jsonObjectChild.getJSONArray("mlist");
                                for (int j = 0; j < mList.length(); j++) {
                                    JSONObject jsonObjectChild1 = mList.getJSONObject(j);
                                    // Each member gets isOpen "0" and isDelete "1" before the
                                    // adapter receives the list.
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

            // A failed request leaves the list as it was, because the list is cleared only on
            // success.
            @Override
            public void onFailure(String error) {

            }
        });

    }


}
