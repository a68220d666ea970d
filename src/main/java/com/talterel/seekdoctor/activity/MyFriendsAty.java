/*
 * Shows the user's friends as a list of groups fetched by a GET request filtered by the name typed
 * into etSelect. The search button reruns the same request with the current text. The response is
 * parsed by hand: only code "200" with non-null data replaces the list, and each member in a
 * group's "mlist" gets isOpen set to "0" first. A side letter bar with a floating overlay sits
 * beside the list, and the group entry opens the group chat screen.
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
import butterknife.OnClick;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.MyFriendsAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.views.SideLetterBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的好友
 */
public class MyFriendsAty extends BaseActivity {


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
    @BindView(R.id.ll_my_group)
    LinearLayout llMyGroup;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.et_select)
    EditText etSelect;
    @BindView(R.id.rv_my_friends)
    RecyclerView rvMyFriends;
    @BindView(R.id.side_letter_bar)
    SideLetterBar sideLetterBar;
    @BindView(R.id.tv_letter_overlay)
    TextView tvLetterOverlay;
    @BindView(R.id.listview_search_result)
    ListView listviewSearchResult;

    private MyFriendsAdapter myFriendsAdapter;
    private static final String TAG = "MyFriendsAty";

    @Override
    protected int getLayout() {
        return R.layout.aty_my_friends;
    }

    @Override
    protected void initView() {
        baseTitleTv.setText("我的好友");
        // The right text is given "邀请" but stays hidden.
        baseRightTv.setVisibility(View.GONE);
        baseRightTv.setText("邀请");
        baseReturnIv.setVisibility(View.VISIBLE);
        // The adapter receives raw JSONObject groups rather than bean classes.
        myFriendsAdapter = new MyFriendsAdapter(R.layout.cp_item_city_listview1, context);
        rvMyFriends.setLayoutManager(new LinearLayoutManager(context));
        // Keeps up to 100 off-screen item views ready without rebinding them when they scroll
        // back.
        rvMyFriends.setItemViewCacheSize(100);
        rvMyFriends.setAdapter(myFriendsAdapter);
    }

    @Override
    protected void initData() {
        reqeustMyFriendsList();
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Gives the letter bar the text view it uses as its overlay.
        sideLetterBar.setOverlay(tvLetterOverlay);
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqeustMyFriendsList();
            }
        });

    }

    private void reqeustMyFriendsList() {

        // The trimmed search text is percent-encoded so spaces and non-ASCII names are valid in
        // the query. An empty box sends "name=".
        String url = "/appInterface/getMyFriendList?name=" + Uri.encode(etSelect.getText().toString().trim());
        OkGoHttp.getInstance().okGoGet(context, url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onzxdsuccessful: " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws if "code" is missing, which lands in the catch below and
                    // leaves the list unchanged. A numeric 200 is coerced to "200" and also
                    // matches.
                    String code = jsonObject.getString("code");
                    if ("200".equals(code)) {
                        String data = jsonObject.getString("data");
                        // Reading data as a string first catches a JSON null, which getString
                        // returns as "null", before the array read.
                        if (data != null && !(data.equals("null"))) {
                            JSONArray array = jsonObject.getJSONArray("data");
                            List<JSONObject> stringList = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object1 = array.getJSONObject(i);
                                // A group without an "mlist" array throws here, and the whole
                                // response is dropped in the catch.
                                JSONArray array1 = object1.getJSONArray("mlist");
                                for (int j = 0; j < array1.length(); j++) {
                                    // Every member starts with isOpen "0", overwriting any value
                                    // sent by the server.
                                    array1.getJSONObject(j).put("isOpen", "0");
                                }
                                stringList.add(object1);
                            }
                            Log.e(TAG, "onSucceasdffssful: " + stringList);
                            // Replaces the whole list, so each search shows only the groups the
                            // server returns for that name.
                            myFriendsAdapter.setNewData(stringList);
                        }
                    }
                } catch (JSONException ex) {
                    Log.e(TAG, "onSuccessful: " + ex.getMessage());
                }

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the ll_my_group click handler to this activity's views.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.ll_my_group)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_group:
                // Opens the group chat screen. This is the only id handled.
                goTo(MyGroupChatAty.class);
                break;
        }
    }
}
