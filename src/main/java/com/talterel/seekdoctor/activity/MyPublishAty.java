/*
 * Lists the user's published posts page by page, with pull-to-refresh and load-more, and supports
 * selecting several posts and deleting them together. reqeustMyPublishList posts the current page
 * to the server and parses the reply with Gson into MyPublishHelpListBean. It then replaces or
 * appends the adapter data depending on page, where refresh sets page to 1 and load-more
 * increments it. The right title button flips every record's isOpen flag and shows or hides the
 * delete bar. The select-all box sets every record's isChecked flag. tv_delete collects the ids of
 * checked records and passes them to requestDeleteCollect, which reloads page 1 when it succeeds.
 * page is shared by the listeners and the asynchronous responses.
 */
package com.talterel.seekdoctor.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.MyPublishAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.MyPublishHelpListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyPublishAty extends BaseActivity {

    private static final String TAG = "MyPublishAty";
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
    @BindView(R.id.rv_my_publish)
    RecyclerView rvMyPublish;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;


    private MyPublishAdapter myPublishAdapter;
    private List<String> mList = new ArrayList<>();
    /**
     * The page number starts at 1 and is sent to the server as "current".
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_my_publish_layout;
    }

    @Override
    protected void initView() {
        baseTitleTv.setText("我的发布");
        baseReturnIv.setVisibility(View.VISIBLE);
        // The right title text is reused as the manage button.
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("管理");
        baseRightTv.setTextColor(getResources().getColor(R.color.text_main));


        myPublishAdapter = new MyPublishAdapter(R.layout.item_my_publish_layout, context);
        rvMyPublish.setLayoutManager(new LinearLayoutManager(context));
        rvMyPublish.setAdapter(myPublishAdapter);
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Toggles the edit mode of all items and shows or hides the delete bar
        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<MyPublishHelpListBean.DataBean.RecordsBean> records = myPublishAdapter.getData();
                if (records != null && !records.isEmpty()) {
                    // The first record's flag decides the direction for every record. For example,
                    // flags [0,1] become [1,1] and the delete bar is shown, while [1,0] become
                    // [0,0] and the bar is hidden.
                    if (records.get(0).getIsOpen() == 0) {
                        for (int i = 0; i < records.size(); i++) {
                            records.get(i).setIsOpen(1);
                        }
                        llDelete.setVisibility(View.VISIBLE);
                    } else {
                        for (int i = 0; i < records.size(); i++) {
                            records.get(i).setIsOpen(0);
                        }
                        llDelete.setVisibility(View.GONE);
                    }
                    myPublishAdapter.notifyDataSetChanged();
                } else {
                    // With no records loaded, only a message is shown and nothing is toggled.
                    showLongToast("暂无可管理的数据!");
                }
            }
        });

        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only records already loaded are changed. Records that load-more adds later keep
                // the isChecked value parsed from the server.
                List<MyPublishHelpListBean.DataBean.RecordsBean> records = myPublishAdapter.getData();
                if (isChecked) {
                    for (int i = 0; i < records.size(); i++) {
                        records.get(i).setIsChecked(1);
                    }
                } else {
                    for (int i = 0; i < records.size(); i++) {
                        records.get(i).setIsChecked(0);
                    }
                }
                myPublishAdapter.notifyDataSetChanged();
            }
        });


        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is increased before the request is sent. onFailure lowers it again so the
                // next load-more asks for the same page.
                page++;
                reqeustMyPublishList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting page to 1 makes the response replace the adapter data instead of
                // appending to it.
                page = 1;
                reqeustMyPublishList();
            }
        });
    }

    @Override
    protected void initData() {
        reqeustMyPublishList();
    }


    private void reqeustMyPublishList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", page);
            // Every request asks for 10 records.
            jsonObject.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // requestPage records which page this request was for, so a reply can be ignored once page
        // has moved on. For example, load-more sends page 3, then a refresh sets page to 1. When
        // the page 3 reply arrives, 3 != 1 and the reply is dropped.
        final int requestPage = page;
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/getMyConList", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                Log.e(TAG, "onSucsacessful: " + response);
                MyPublishHelpListBean myPublishHelpListBean = mGson.fromJson(response, MyPublishHelpListBean.class);
                // A dropped reply does not finish the refresh or load-more indicators. The reply
                // to the newer request finishes them instead.
                if (myPublishHelpListBean != null && myPublishHelpListBean.getData() != null && requestPage == page) {
                    List<MyPublishHelpListBean.DataBean.RecordsBean> records = myPublishHelpListBean.getData().getRecords();
                    if (records != null) {
                        // Page 1 replaces the list, and any later page is appended to the end.
                        if (page == 1) {
                            myPublishAdapter.setNewData(records);
                        } else {
                            myPublishAdapter.addData(records);
                        }
                        setOnRefresh();
                    }
                }
            }

            @Override
            public void onFailure(String response) {
                // Only a failed load-more whose page is still current is rolled back. For example,
                // a failed page 3 sets page to 2, while a failed page 1 stays at 1.
                if (requestPage == page && page > 1) {
                    page--;
                }
                setOnRefresh();
            }
        });
    }

    private void setOnRefresh() {
        // The check covers replies that arrive after unbind has set refresh to null.
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }

    /**
     * Set to 1 during the delete scan if at least one record is checked.
     */
    private int isChecked = 0;

    @OnClick(R.id.tv_delete)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // The flag is reset before every scan so that a previous click cannot count as a
                // selection.
                isChecked = 0;
                JSONArray ids = new JSONArray();

                List<MyPublishHelpListBean.DataBean.RecordsBean> records = myPublishAdapter.getData();
                for (int i = 0; i < records.size(); i++) {
                    if (records.get(i).getIsChecked() == 1) {
                        ids.put(records.get(i).getId());
                        isChecked = 1;
                    }
                }
                // When nothing is checked, a prompt is shown and no request is sent.
                if (isChecked == 0) {
                    showLongToast("请选择一个，再点击删除");
                    return;
                }
                requestDeleteCollect(ids);
                break;
        }
    }

    private void requestDeleteCollect(JSONArray id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body has the form {"idList":[id, ...]}, with one entry for each checked record.
            jsonObject.put("idList", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/delMyCon", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                Log.e(TAG, "onSuccesdssful: " + response);
                // Success here does not check the response code. It reloads page 1 so the deleted
                // rows disappear, and it hides the delete bar.
                showLongToast("删除成功");
                page = 1;
                reqeustMyPublishList();
                llDelete.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String response) {

            }
        });
    }
}
