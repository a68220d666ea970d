/*
 * Shows the user's block list and keeps it current. The list is fetched from getMyBlockList,
 * filtered by the search box, on every resume, on each tap of tvSelect, and whenever the adapter
 * reports a successful removal through OnDelBlackListListener. Each accepted response replaces the
 * adapter data. The right-hand title opens AddBlackListAty, and the reload on resume is what shows
 * users added there once this screen comes back.
 */
package com.talterel.seekdoctor.activity;

import android.net.Uri;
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
import com.talterel.seekdoctor.adapter.MyDelBlackListAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.views.SideLetterBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlackListAty extends BaseActivity {

    private static final String TAG = "BlackListAty";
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
    @BindView(R.id.tv_select111)
    TextView tvSelect111;
    @BindView(R.id.et_select)
    EditText etSelect;
    @BindView(R.id.listview_search_result)
    ListView listviewSearchResult;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.rv_my_friends)
    RecyclerView rvMyFriends;
    @BindView(R.id.side_letter_bar)
    SideLetterBar sideLetterBar;
    @BindView(R.id.tv_letter_overlay)
    TextView tvLetterOverlay;
    /**
     * Built in initView. initListener registers the removal callback on it, so initView must have
     * run before initListener.
     */
    private MyDelBlackListAdapter myFriendsAdapter;


    @Override
    protected int getLayout() {
        return R.layout.aty_black_list_layout;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        baseTitleTv.setText("我的咨询");
        baseReturnIv.setVisibility(View.VISIBLE);
        baseRightTv.setVisibility(View.VISIBLE);
        // The right-hand title text acts as the add button wired in initListener.
        baseRightTv.setText("添加用户");
        myFriendsAdapter = new MyDelBlackListAdapter(R.layout.cp_item_city_listview, context);
        rvMyFriends.setLayoutManager(new LinearLayoutManager(BlackListAty.this.context));
        rvMyFriends.setAdapter(myFriendsAdapter);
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

        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqeustMySickList();
            }
        });

        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTo(AddBlackListAty.class);
            }
        });

        myFriendsAdapter.setOnDelBlackListListener(new MyDelBlackListAdapter.OnDelBlackListListener() {
            @Override
            public void onSuccess() {
                // After a removal the whole list is fetched again with the current search text,
                // rather than the row being dropped locally.
                reqeustMySickList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including back from AddBlackListAty.
        reqeustMySickList();
    }

    private void reqeustMySickList() {
        // Sends the trimmed search text percent-encoded by Uri.encode, so an empty box sends
        // "name=" with nothing after it.
        String url = "/appInterface/getMyBlockList?name=" + Uri.encode(etSelect.getText().toString().trim());
        OkGoHttp.getInstance().okGoGet(this.context, url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String json) {
                Log.e(TAG, "onSuccessful: " + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String code = jsonObject.getString("code");
                    if ("200".equals(code)) {
                        String data = jsonObject.getString("data");
                        // getString yields the text "null" for JSON null, so this test keeps an
                        // empty result from reaching the adapter. A missing data key, or data that
                        // is not an array, throws instead and is only logged. In both cases the
                        // current list stays shown, as it does for a code other than "200".
                        if (data != null && !data.equals("null")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            List<JSONObject> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // getJSONObject throws on an element that is not an object. The
                                // catch then skips setNewData, so the list stays as it was.
                                list.add(jsonArray.getJSONObject(i));
                            }

                            myFriendsAdapter.setNewData(list);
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
