/*
 * Shows a paged list of messages of one type, passed in through the intent. It supports
 * pull-to-refresh, load-more, opening a detail screen per item, and a button that marks every
 * message of that type as read. The page field is shared state: refresh resets it to 1, load-more
 * increments it, and reqeustMessageList posts it and captures it so the reply knows whether to
 * replace or append the adapter data. initListener uses the adapter built in initView, so initView
 * must run first. Replies arrive through OkGoHttp listeners, and setOnRefresh stops the layout's
 * spinners.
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
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.MessageAdapter;
import com.talterel.seekdoctor.androidjs.MessageDetailsAty;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.MessageListBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息列表
 */
public class MessageAty extends BaseActivity {

    /**
     * Tag for the raw response log in reqeustMessageList.
     */
    private static final String TAG = "MessageAty";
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
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private MessageAdapter messageAdapter;
    /**
     * Message category from the intent's "type" extra. It scopes both the list request and the
     * mark-all-read request, and is null if the extra was not passed.
     */
    private String type;
    /**
     * One-based number of the most recently requested page.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.aty_message_layout;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("消息");
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("一键已读");
        baseRightTv.setTextColor(getResources().getColor(R.color.text_main));
        messageAdapter = new MessageAdapter(R.layout.item_message_layout, context);
        rvMessage.setLayoutManager(new LinearLayoutManager(context));
        rvMessage.setAdapter(messageAdapter);
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting; onFailure steps it back if this request fails.
                page++;
                reqeustMessageList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at the first page, whose reply replaces the list instead of
                // appending to it.
                page = 1;
                reqeustMessageList();
            }
        });
        messageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so the id belongs to the tapped
                // row. The int id goes to the detail screen as a string.
                int id = messageAdapter.getData().get(position).getId();
                Intent intent = new Intent(context, MessageDetailsAty.class);
                intent.putExtra("id", id + "");
                // Sends "0" as the type whatever type this list was opened with.
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });

        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAlreadyRead();//一键已读
            }
        });
    }

    /**
     * 一键已读
     */
    private void requestAlreadyRead() {
        // type is concatenated straight into the query, so a null type becomes the text "null".
        String url = "/appInterface/upAllStatusByType?type=" + type;
        OkGoHttp.getInstance().okGoGet(context, url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    // Only a "code" of "200" shows the toast. The list on screen is not reloaded,
                    // and a failed request does nothing.
                    if ("200".equals(object.getString("code"))) {
                        showLongToast("一键已读成功!");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    protected void initData() {
        reqeustMessageList();
    }

    /**
     * 消息列表
     */
    private void reqeustMessageList() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("current", page);
            // Each page asks for 10 records.
            obj.put("size", 10);// 第几页,每页有多少条数据
            // org.json drops a key whose value is null, so without a type extra no type is sent.
            obj.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Captures this request's page, because page can change through another refresh or
        // load-more before the reply arrives.
        final int requestPage = page;
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/getMyMessage", obj, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String json) {
                Log.e(TAG, "onSusdcsdcessful: " + json);
                MessageListBean listBean = mGson.fromJson(json, MessageListBean.class);
                if (listBean != null && listBean.getData() != null) {
                    List<MessageListBean.DataBean.RecordsBean> records = listBean.getData().getRecords();
                    if (records != null) {
                        // For example, a refresh sets page 1 and its reply replaces the data. Two
                        // load-mores then request pages 2 and 3, and each reply is appended after
                        // what is shown.
                        if (requestPage == 1) {
                            messageAdapter.setNewData(records);
                        } else {
                            messageAdapter.addData(records);
                        }
                        // On success, the spinners are stopped only when a record list came back.
                        setOnRefresh();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // Rolls back only a failed load-more that is still the latest page, so the next
                // load-more retries it. If page 3 fails while page is 3, page returns to 2 and the
                // next swipe asks for 3 again. If a refresh has reset page to 1, requestPage 3
                // differs from page and nothing changes.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                // A failure stops both spinners whether or not any data came back.
                setOnRefresh();
            }
        });
    }

    private void setOnRefresh() {
        // The binding's unbind nulls refresh, so a reply arriving after that skips these calls.
        if (refresh != null) {
            // Both are finished because one method handles replies to refresh and load-more
            // requests alike.
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }
}
