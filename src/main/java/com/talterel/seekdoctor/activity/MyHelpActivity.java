/*
 * Lists records from the getConListThird endpoint, optionally filtered by department, with paging,
 * and opens a one-to-one chat from a tapped record. onCreate binds views, builds the adapter,
 * attaches listeners and fetches the department list; onResume then loads page 1. The department
 * popup opens only once that list has arrived. Choosing an entry stores the sid and stid filter
 * and reloads from page 1. Paging state lives in current, and a reply is applied only if current
 * still equals the page it was requested for.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.MyHelpAdapter;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.AllOfficeBean;
import com.talterel.seekdoctor.bean.MyHelpBean;
import com.talterel.seekdoctor.utils.RecyclerViewHelper;
import com.talterel.seekdoctor.views.KeShiPopUpWindow;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyHelpActivity extends AppCompatActivity {

    @BindView(R.id.select_department)
    LinearLayout selectDepartment;
    @BindView(R.id.department)
    TextView department;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private KeShiPopUpWindow keShiPopUpWindow;
    /**
     * Department list from getAllSection. It stays null until that request succeeds, and while it
     * is null the popup cannot open.
     */
    private List<AllOfficeBean.DataBean> data3;
    /**
     * Filters sent with every list request. They hold an empty string until a department is
     * picked, and also whenever the popup reports 0.
     */
    private String mSid = "";
    private String mStid = "";
    /**
     * One-based page. Refresh, load-more, a department choice and resume write it; getList's
     * callbacks compare against it and may lower it.
     */
    private int current = 1;
    private MyHelpAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_help);
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);

        // Binding must follow setContentView and precede initAdapter and initListener, which use
        // recycler and refresh.
        ButterKnife.bind(this);
        initAdapter();
        // initAdapter must run first, because initListener attaches a click listener to adapter.
        initListener();
        reqeustAllOfficeList();
    }

    @OnClick({R.id.back, R.id.select_department})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.select_department:
                // Taps do nothing before the department list has loaded or after that request has
                // failed.
                if (data3 != null) {
                    keShiPopUpWindow = new KeShiPopUpWindow(this, data3);
                    keShiPopUpWindow.showAsDropDown(selectDepartment);
                    department.setTextColor(getResources().getColor(R.color.text_main));
                    keShiPopUpWindow.setOnItemClickListener(new KeShiPopUpWindow.ItemClickListener() {
                        @Override
                        public void onItemClick(int sid, int stid, String sname, String stname) {
                            department.setText(stname);
                            // A zero id becomes an empty string. Example: sid 0 and stid 12 give
                            // mSid "" and mStid "12".
                            mSid = sid == 0 ? "" : String.valueOf(sid);
                            mStid = stid == 0 ? "" : String.valueOf(stid);
                            // A new filter restarts paging, so the reply replaces the list instead
                            // of being appended to rows from the old filter.
                            current = 1;
                            department.setTextColor(getResources().getColor(R.color._FF3F3F3F));
                            getList();
                        }
                    });
                }
                break;
        }
    }

    private void initListener() {

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Casts the adapter's row at position. The record's activeId becomes the chat id
                // and its activeName the chat title, while its id and yzCid travel as separate
                // extras.
                MyHelpBean.DataBean.RecordsBean record =
                        (MyHelpBean.DataBean.RecordsBean) MyHelpActivity.this.adapter.getData().get(position);
                ChatInfo chatInfo = new ChatInfo();
                // 1 = one-to-one conversation
                chatInfo.setType(1);
                chatInfo.setId(String.valueOf(record.getActiveId()));
                chatInfo.setChatName(record.getActiveName());
                Intent intent = new Intent(MyHelpActivity.this, ChatAty.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.putExtra("cid", record.getId());
                intent.putExtra("yzCid", record.getYzCid());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                current++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                getList();
            }
        });
    }

    private void initAdapter() {
        adapter = new MyHelpAdapter(this, R.layout.adapter_my_help);
        RecyclerViewHelper recyclerViewHelper = new RecyclerViewHelper(this, recycler);
        recyclerViewHelper.setListViewForVertical(adapter);
        recyclerViewHelper.setSpaceList(15, 15, 15, 0);
    }

    private void getList() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("sid", mSid);
            obj.put("stid", mStid);
            obj.put("current", current);
            obj.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Captures the page this request is for, so the callbacks can tell whether a newer request
        // has changed current since it was sent.
        final int requestPage = current;
        OkGoHttp.getInstance().okGoPost(this, "/appInterface/getConListThird", obj,
                new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String data) {
                        MyHelpBean myHelpBean = GsonUtils.fromJson(data, MyHelpBean.class);
                        // Example: load-more sends page 2, then a refresh sets current to 1 before
                        // page 2 replies. requestPage 2 no longer equals current 1, so page 2's
                        // rows are dropped instead of being appended to the refreshed list.
                        if (myHelpBean != null && requestPage == current) {
                            if (current == 1) {
                                adapter.setNewData(myHelpBean.getData().getRecords());
                            } else {
                                adapter.addData(myHelpBean.getData().getRecords());
                            }
                        }

                        // Both indicators stop whether or not the reply was applied.
                        if (refresh != null) {
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onFailure(String val) {
                        LogUtils.e(val);
                        // Rolls back only when this reply is for the latest page and that page is
                        // past 1, so a later load-more retries the failed page. A stale failure
                        // leaves current alone.
                        if (requestPage == current && current > 1) {
                            current--;
                        }
                        if (refresh != null) {
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Fetched once, from onCreate. On failure data3 keeps its previous value, null on first load,
     * so the popup stays unavailable.
     */
    private void reqeustAllOfficeList() {
        OkGoHttp.getInstance().okGoGet(this, "/appInterface/getAllSection", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String data) {
                AllOfficeBean allOfficeBean = GsonUtils.fromJson(data, AllOfficeBean.class);
                if (allOfficeBean != null) {
                    data3 = allOfficeBean.getData();
                }
            }

            @Override
            public void onFailure(String val) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every return to this screen reloads page 1 with the current filters, replacing the list.
        current = 1;
        getList();
    }
}
