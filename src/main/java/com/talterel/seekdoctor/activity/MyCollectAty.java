/*
 * Shows the user's saved collection as a paged list loaded from the server ten records at a time,
 * with pull-to-refresh reloading page 1 and load-more fetching the next page. Tapping the right
 * title text toggles a management mode by flipping isOpen on every record and showing or hiding
 * the delete bar, while the select-all box sets isChecked on every record. Delete gathers the ids
 * of checked records, posts them, then reloads from page 1. The page field is shared by refresh,
 * load-more, delete and onResume, and a failed request steps it back.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.MyCollectAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.MyCollectListBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的收藏
 */
public class MyCollectAty extends BaseActivity {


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
    @BindView(R.id.rv_my_collect)
    RecyclerView rvMyCollect;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private static final String TAG = "MyCollectAty";
    /**
     * Holds the records that the management toggle, select-all and delete all read and change in
     * place.
     */
    private MyCollectAdapter myCollectAdapter;
    /**
     * Set by the delete click to 1 if at least one record is checked, otherwise 0.
     */
    int isChecked = 0;
    /**
     * The 1-based page sent as "current". Load-more raises it before requesting, and refresh,
     * delete and onResume reset it to 1.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.aty_my_collect_layout;
    }

    @Override
    protected void initView() {
        baseTitleTv.setText("我的收藏");
        baseReturnIv.setVisibility(View.VISIBLE);
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("管理");
        baseRightTv.setTextColor(getResources().getColor(R.color.text_main));
        // Item clicks are routed per child view through the adapter's child click listener set up
        // below.
        myCollectAdapter = new MyCollectAdapter(R.layout.item_my_collect_layout, context);
        rvMyCollect.setLayoutManager(new LinearLayoutManager(context));
        rvMyCollect.setAdapter(myCollectAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every record shares one isOpen value, so the first record stands for the whole
                // list. With three records all at 0, one tap sets all three to 1 and shows the
                // delete bar, and the next tap sets them back to 0 and hides it.
                List<MyCollectListBean.DataBean.RecordsBean> data = myCollectAdapter.getData();
                if (data.size() > 0) {
                    if (data.get(0).getIsOpen() == 0) {
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setIsOpen(1);
                        }
                        llDelete.setVisibility(View.VISIBLE);
                    } else {
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setIsOpen(0);
                        }
                        llDelete.setVisibility(View.GONE);
                    }
                    // The records are changed in place, so a full redraw is needed for the rows to
                    // show the new mode.
                    myCollectAdapter.notifyDataSetChanged();
                } else {
                    showLongToast("暂无可管理的数据!");
                }
            }
        });


        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                List<MyCollectListBean.DataBean.RecordsBean> data = myCollectAdapter.getData();
                if (isChecked) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setIsChecked(1);
                    }
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setIsChecked(0);
                    }
                }
                myCollectAdapter.notifyDataSetChanged();
            }
        });
        myCollectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyCollectListBean.DataBean.RecordsBean> data = myCollectAdapter.getData();
                Intent intent = new Intent(MyCollectAty.this, SeekDoctorDetailsAty.class);
                // Opens the detail screen with the record's id. Position indexes straight into the
                // adapter's data list.
                intent.putExtra("id", data.get(position).getId());
                startActivity(intent);
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. If the request fails, onFailure lowers it
                // again, so the next load-more asks for the same page.
                page++;
                requestMyCollectionList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestMyCollectionList();
            }
        });
    }


    /**
     * 请求我的收藏列表数据
     */
    private void requestMyCollectionList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body is {"current": page, "size": 10}. For example, the third load-more after a
            // refresh sends current 4.
            jsonObject.put("current", page);
            jsonObject.put("size", 10);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/getNewMyCollection", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSasuccasessful: " + result);
                MyCollectListBean myCollectListBean = mGson.fromJson(result, MyCollectListBean.class);
                if (myCollectListBean != null) {
                    List<MyCollectListBean.DataBean.RecordsBean> listData = myCollectListBean.getData().getRecords();
                    if (listData != null) {
                        // Page 1 replaces the whole list, and any later page is appended.
                        if (page == 1) {
                            myCollectAdapter.setNewData(listData);
                        } else {
                            List<MyCollectListBean.DataBean.RecordsBean> oldData = myCollectAdapter.getData();
                            if (oldData.size() > 0) {
                                for (int i = 0; i < listData.size(); i++) {
                                    // New records copy the current mode from the first existing
                                    // record. If management mode is on (isOpen 1) when page 2
                                    // arrives, its ten records also get isOpen 1 and show matching
                                    // rows.
                                    listData.get(i).setIsOpen(oldData.get(0).getIsOpen());
                                }
                            }
                            myCollectAdapter.addData(listData);
                        }
                        // Ends whichever indicator started the request, refresh or load-more.
                        setOnRefresh();
                    }

                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Page 1 is never stepped below 1. For example, load-more from 2 to 3 fails and
                // page returns to 2.
                if (page > 1) {
                    page--;
                }
                setOnRefresh();
            }
        });
    }

    private void setOnRefresh() {
        // The binding's unbind sets refresh to null, so a response arriving after that skips the
        // indicators.
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }

    @OnClick({R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                JSONArray array = new JSONArray();
                List<MyCollectListBean.DataBean.RecordsBean> data = myCollectAdapter.getData();
                // Reset on each click so a previous delete doesn't leave it at 1.
                isChecked = 0;
                for (int i = 0; i < data.size(); i++) {
                    // Ids are added in list order. With checks 1, 0, 1, the array holds the first
                    // and third records' ids.
                    if (data.get(i).getIsChecked() == 1) {
                        array.put(data.get(i).getId());
                        isChecked = 1;
                    }
                }
                if (isChecked == 0) {
                    showLongToast("请选择一个，再点击删除");
                } else {
                    requestDeleteCollect(array);
                }
                break;

        }
    }

    /**
     * 请求删除的我的收藏
     */
    private void requestDeleteCollect(JSONArray array) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body is {"idList": [id, ...]}.
            jsonObject.put("idList", array);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        OkGoHttp.getInstance().okGoPost(context, "/appInterface/delMyCollection", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSuccesdssful: " + result);
                showLongToast("取消成功");
                // After deletion the list is reloaded from page 1 so the removed records drop out.
                page = 1;
                requestMyCollectionList();
                llDelete.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData loads nothing, so this is where the list is first requested. It is requested
        // again every time the screen returns to the foreground, starting again from page 1.
        page = 1;
        requestMyCollectionList();
    }
}
