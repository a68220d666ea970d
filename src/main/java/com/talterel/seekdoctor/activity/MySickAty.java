/*
 * Shows the user's consultation list and lets them filter it by name. initView titles the screen
 * and attaches MySickAdapter to the RecyclerView. initData loads the list, and the search button
 * reloads it using the current text of etSelect. Each successful response is parsed, every entry
 * is tagged with isOpen and isDelete set to "0", and the resulting list replaces the adapter's
 * data. Taps on the group row and the blacklist row open their own screens.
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
import butterknife.OnClick;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.MySickAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.views.SideLetterBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MySickAty extends BaseActivity {
    private static final String TAG = "MySickAty";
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
    @BindView(R.id.ll_my_group)
    LinearLayout llMyGroup;
    @BindView(R.id.listview_search_result)
    ListView listviewSearchResult;
    @BindView(R.id.et_select)
    EditText etSelect;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_select111)
    TextView tvSelect111;
    @BindView(R.id.ll_blank_list)
    LinearLayout llBlankList;
    /**
     * Created in initView. Each successful response replaces its whole data set through
     * setNewData.
     */
    private MySickAdapter myFriendsAdapter;

    @Override
    protected void initView() {
        baseTitleTv.setText("我的咨询");
        baseReturnIv.setVisibility(View.VISIBLE);
        myFriendsAdapter = new MySickAdapter(R.layout.cp_item_city_listview, context);
        rvMyFriends.setLayoutManager(new LinearLayoutManager(context));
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
        // The search button re-queries with whatever is in etSelect, so one handler serves both
        // the first load and later filtering.
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqeustMySickList();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_my_sick;
    }

    @Override
    protected void initData() {
        reqeustMySickList();
    }

    private void reqeustMySickList() {
        // The trimmed filter text is URL-encoded so spaces and non-ASCII names survive in the
        // query string. An empty box sends "name=" with no value.
        String url = "/appInterface/getMyConsultantList?name=" + Uri.encode(etSelect.getText().toString().trim());
        OkGoHttp.getInstance().okGoGet(context, url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // Only code "200" with a data value whose string form isn't "null" is used.
                    // getString turns a JSON null into the text "null", which is why it is
                    // compared this way. A missing code or data key throws and is caught below.
                    if ("200".equals(object.getString("code")) && !object.getString("data").equals("null")) {
                        JSONArray data = object.getJSONArray("data");
                        List<JSONObject> list = new ArrayList<>();
                        // Tags each row with isOpen="0" and isDelete="0" before it goes to the
                        // adapter. For example, a three-item data array yields three tagged
                        // objects in the same order.
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject ject = data.getJSONObject(i);
                            ject.put("isOpen", "0");
                            ject.put("isDelete", "0");
                            list.add(ject);
                        }
                        // Replaces rather than appends, so a filtered search shows only the
                        // matching rows. An empty array leaves the list empty.
                        myFriendsAdapter.setNewData(list);
                    }
                } catch (JSONException e) {
                    // Malformed JSON, a missing key or a data value that isn't an array is only
                    // logged, and the list on screen stays as it was.
                    Log.e(TAG, "onSuccessful: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }


    @OnClick({R.id.ll_my_group, R.id.ll_blank_list})
    public void onViewClicked(View view) {
        // The generated binding registers this handler on both rows. Any other id falls through
        // with no action.
        switch (view.getId()) {
            case R.id.ll_my_group:
                goTo(MyGroupChatAty.class);
                break;
            case R.id.ll_blank_list:
                goTo(BlackListAty.class);
                break;
        }
    }
}
