/*
 * Shows a paged list of notice records under the title "重要提示", loaded from
 * /appInterface/getGgNews. The first load, pull-to-refresh and load-more all go through
 * reqeustMedicalInformList, which sends the current page counter. A reply for page 1 replaces the
 * list and a reply for a later page is appended. A failed load-more sets the counter back. Tapping
 * a record opens WebAty with the record's id.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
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
import com.talterel.seekdoctor.adapter.MedicallnformAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.MedicalInformBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicalInformAty extends BaseActivity {
    private static final String TAG = "MedicalInformAty";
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
    @BindView(R.id.rv_inform)
    RecyclerView rvInform;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private MedicallnformAdapter medicallnformAdapter;
    /**
     * Raised by load-more, reset to 1 by refresh, and lowered again when a later-page request
     * fails.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.aty_medicai_inform_layout;
    }


    @Override
    protected void initView() {
        baseTitleTv.setText("重要提示");
        baseReturnIv.setVisibility(View.VISIBLE);
        medicallnformAdapter = new MedicallnformAdapter(R.layout.item_med_inform_layout, context);
        rvInform.setLayoutManager(new LinearLayoutManager(context));
        rvInform.setAdapter(medicallnformAdapter);
    }

    @Override
    protected void initListener() {

        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        medicallnformAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the Intent directly and passes the record id under the key "id", the same
                // key that goTo uses in MedicalInfoAty.
                Intent intent = new Intent(MedicalInformAty.this, WebAty.class);
                intent.putExtra("id", medicallnformAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent. onFailure takes it back down if this page
                // cannot be loaded.
                page++;
                reqeustMedicalInformList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Returning to page 1 makes the reply replace the whole list.
                page = 1;
                reqeustMedicalInformList();
            }
        });

    }

    @Override
    protected void initData() {
        reqeustMedicalInformList();
    }

    private void reqeustMedicalInformList() {
        JSONObject object = new JSONObject();
        try {
            // Request body: the page number and a page size of 10.
            object.put("current", page);
            object.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Captured so the reply is handled for the page it asked for, even if page has changed in
        // the meantime.
        final int requestPage = page;
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/getGgNews", object, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                MedicalInformBean bean = mGson.fromJson(result, MedicalInformBean.class);
                // Checks both bean and its data, so a reply without data changes nothing in the
                // list.
                if (bean != null && bean.getData() != null) {
                    List<MedicalInformBean.DataBean.RecordsBean> records = bean.getData().getRecords();
                    if (records != null) {
                        // The page captured when the request was sent decides whether this
                        // replaces or appends.
                        if (requestPage == 1) {
                            medicallnformAdapter.setNewData(records);
                        } else {
                            medicallnformAdapter.addData(records);
                        }
                        setOnRefresh();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // Rolls back only when page still equals the failed page. Example: load-more
                // raises page from 2 to 3 and that request fails, so page goes back to 2. If a
                // refresh has set page to 1 in the meantime, page stays at 1.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                setOnRefresh();
            }
        });
    }

    /**
     * Ends both indicators because either one may have started the request. The null check covers
     * a refresh view that has already been unbound.
     */
    private void setOnRefresh() {
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }
}
