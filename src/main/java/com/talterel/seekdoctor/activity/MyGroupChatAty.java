/*
 * Shows the user's group chats in a paged list and opens a group chat when a row is tapped. One
 * request method posts the current page number and page size. Its reply either replaces the
 * adapter's data (page 1) or is appended to it (later pages). Pull-to-refresh, load-more and every
 * resume set page and then call that method, so page is the shared state that decides replace
 * versus append. Tapping a child view in a row turns the row's JSON into a group ConversationInfo,
 * and then into a ChatInfo handed to ChatAty.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.MyGroupChatAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyGroupChatAty extends BaseActivity {

    private static final String TAG = "MyGroupChatAty";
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
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.rv_my_group_chat)
    RecyclerView rvMyGroupChat;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private MyGroupChatAdapter myGroupChatAdapter;
    /**
     * One-based page of the next or in-flight request. It is reset to 1 on refresh and resume,
     * raised on load-more, and lowered on failure.
     */
    private int page = 1;
    /**
     * Page size, sent as the request's "size" field.
     */
    private int SIZE = 10;

    @Override
    protected int getLayout() {
        return R.layout.aty_my_group_chat;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("我的群聊");

        // The adapter holds the raw JSONObject rows that reqeustMyGroupChat collects from the
        // reply's records array.
        myGroupChatAdapter = new MyGroupChatAdapter(R.layout.item_my_group_chat, context);
        rvMyGroupChat.setLayoutManager(new LinearLayoutManager(context));
        rvMyGroupChat.setAdapter(myGroupChatAdapter);
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fires for clicks on child views inside a row, not on the row itself; position indexes
        // the adapter's current data.
        myGroupChatAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row needs "id" and "name". If either is missing, getString throws, the catch
                // prints the trace, and no chat opens.
                JSONObject jsonObject = myGroupChatAdapter.getData().get(position);
                ConversationInfo conversationInfo = new ConversationInfo();
                try {
                    conversationInfo.setId(jsonObject.getString("id"));
                    // 2 = group conversation
                    conversationInfo.setType(2);
                    conversationInfo.setTitle(jsonObject.getString("name"));

                    startChatActivity(conversationInfo);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Raised before the request is sent. If that request fails, onFailure lowers it
                // again, so the next load-more asks for the same page.
                page++;
                reqeustMyGroupChat();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                reqeustMyGroupChat();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads from the first page on every return to this screen.
        page = 1;
        reqeustMyGroupChat();

    }

    /**
     * Posts {"current": page, "size": SIZE}. The callback reads page again when the reply arrives,
     * so replace versus append depends on page at that moment.
     */
    private void reqeustMyGroupChat() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", page);
            jsonObject.put("size", SIZE);

            OkGoHttp.getInstance().okGoPost(context, "/appInterface/getMyGroupPage", jsonObject, new OkGoHttp.OnNetResultListener() {
                @Override
                public void onSuccessful(String data) {

                    Log.e(TAG, "onSuccessful: " + data);
                    try {
                        JSONObject jsonObject1 = new JSONObject(data);
                        // Only code "200" touches the list. Any other code leaves the shown rows
                        // as they are, while the finally block still stops the indicators.
                        if ("200".equals(jsonObject1.getString("code"))) {
                            List<JSONObject> jsonObjectList = new ArrayList<>();
                            JSONObject jsonObject2 = jsonObject1.getJSONObject("data");
                            JSONArray jsonArray = jsonObject2.getJSONArray("records");
                            // An empty records array yields an empty list: on page 1 that clears
                            // the screen, and on later pages nothing is appended.
                            if (jsonArray.length() != 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    jsonObjectList.add(jsonArray.getJSONObject(i));
                                }
                            }

                            // Example: after pages 1 and 2 have shown 20 rows, a refresh whose
                            // reply holds 10 records leaves exactly those 10, because page 1
                            // replaces rather than appends.
                            if (page == 1) {
                                myGroupChatAdapter.setNewData(jsonObjectList);
                            } else {
                                myGroupChatAdapter.addData(jsonObjectList);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        smartrefreshlayout.finishRefresh();
                        smartrefreshlayout.finishLoadMore();
                    }
                }

                @Override
                public void onFailure(String val) {
                    // Example: load-more moves page from 2 to 3, the request fails, and page
                    // returns to 2, so the next load-more retries page 3. Page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    smartrefreshlayout.finishRefresh();
                    smartrefreshlayout.finishLoadMore();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Copies the conversation's id and title into a ChatInfo of type 2, the same group type set on
     * the ConversationInfo. It then starts ChatAty with the ChatInfo under the "chatInfo" extra.
     */
    private void startChatActivity(ConversationInfo info) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(2);
        chatInfo.setId(info.getId());
        chatInfo.setChatName(info.getTitle());
        Intent intent = new Intent(context, ChatAty.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
