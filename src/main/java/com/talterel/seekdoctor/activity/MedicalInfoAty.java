/*
 * Shows three category tabs in a single row and, under them, a paged list of news records for the
 * selected tab, fetched from /appInterface/getAllNews with category id 5, 6 or 7. Tab clicks,
 * pull-to-refresh and load-more all send the shared page counter through
 * reqeustPopularizationKnowledge. Page 1 replaces the list and later pages are appended.
 * requestSeq makes only the newest request's reply take effect, so a slow reply for a tab the user
 * has already left is dropped. Tapping a record opens WebAty with the record's id.
 */
package com.talterel.seekdoctor.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.MedicalInfoAdapter;
import com.talterel.seekdoctor.adapter.SDDTextAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.PopularizationKnowledgeBean;
import com.talterel.seekdoctor.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicalInfoAty extends BaseActivity {
    private static final String TAG = "MedicalInfoAty";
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
    @BindView(R.id.rv_text_head)
    RecyclerView rvTextHead;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Tab entries, where isChecked 1 marks the selected tab. Their order (index 0, 1, 2) is what
     * the refresh and load-more handlers map to category ids 5, 6 and 7.
     */
    private List<TextBean> mList = new ArrayList<>();
    private SDDTextAdapter sddTextAdapter;
    private MedicalInfoAdapter medicalInfoAdapter;
    /**
     * One counter shared by all three tabs. A tab switch or a refresh sets it to 1, load-more
     * raises it, and a failed request rolls it back.
     */
    private int page = 1;
    /**
     * Increases with every request, so only the response to the latest one is applied.
     */
    private int requestSeq = 0;

    @Override
    protected int getLayout() {
        return R.layout.aty_aedical_info_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        baseHead.setBackgroundColor(getResources().getColor(R.color.text_main));
        baseTitleTv.setText("医疗信息");
        baseTitleTv.setTextColor(getResources().getColor(R.color.white));
        baseReturnIv.setVisibility(View.VISIBLE);
        baseReturnIv.setImageResource(R.mipmap.white_re);

        sddTextAdapter = new SDDTextAdapter(R.layout.item_text4_layout, context);
        // Three columns, so the three tabs sit in one row.
        rvTextHead.setLayoutManager(new GridLayoutManager(context, 3));
        rvTextHead.setAdapter(sddTextAdapter);

        medicalInfoAdapter = new MedicalInfoAdapter(R.layout.item_kepu_layout, context);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(medicalInfoAdapter);
    }

    @Override
    protected void initListener() {
        // sddTextAdapter is created in initView, so initView must already have run when this is
        // called.
        sddTextAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked tab is set to 1 and every other tab to 0, so exactly one tab stays
                // selected. Clicking the tab that is already selected leaves it selected and still
                // reloads its first page.
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) { //选中对应的item
                        if (mList.get(i).getIsChecked() == 0) {
                            mList.get(i).setIsChecked(1);
                        }
                    } else {
                        mList.get(i).setIsChecked(0);
                    }
                }
                sddTextAdapter.notifyDataSetChanged();
                // a new category starts from the first page
                page = 1;
                TextBean textBean = mList.get(position);
                // The tab name picks the category id. A name that matches none of the three sends
                // no request, even though page has already been reset.
                if (textBean.getName().equals("药品信息")) {
                    reqeustPopularizationKnowledge(5);
                } else if (textBean.getName().equals("医院信息")) {
                    reqeustPopularizationKnowledge(6);
                } else if (textBean.getName().equals("医疗器械")) {
                    reqeustPopularizationKnowledge(7);
                }
            }
        });
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        medicalInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // goTo passes the record id to WebAty under the key "id".
                goTo(WebAty.class, "id", medicalInfoAdapter.getData().get(position).getId());
            }
        });


        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent. onFailure sets it back if the request fails.
                page++;
                //找出当前选中的item
                List<TextBean> data = sddTextAdapter.getData();
                // The selected tab is found by its index, not its name, so this relies on the
                // order set in initData. If no tab is checked, nothing is requested here.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getIsChecked() == 1) {
                        if (i == 0) {
                            reqeustPopularizationKnowledge(5);
                        } else if (i == 1) {
                            reqeustPopularizationKnowledge(6);
                        } else if (i == 2) {
                            reqeustPopularizationKnowledge(7);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting again from page 1 makes the reply replace the list instead of adding to
                // it.
                page = 1;
                // reload the currently selected category
                List<TextBean> data = sddTextAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getIsChecked() == 1) {
                        if (i == 0) {
                            reqeustPopularizationKnowledge(5);
                        } else if (i == 1) {
                            reqeustPopularizationKnowledge(6);
                        } else if (i == 2) {
                            reqeustPopularizationKnowledge(7);
                        }
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first tab starts out selected, which matches the category 5 request sent below.
        mList.add(new TextBean("药品信息", 1));
        mList.add(new TextBean("医院信息", 0));
        mList.add(new TextBean("医疗器械", 0));
        sddTextAdapter.setNewData(mList);
        reqeustPopularizationKnowledge(5);
    }

    private void reqeustPopularizationKnowledge(int type) {
        JSONObject object = new JSONObject();
        try {
            // Request body: the page number, a page size of 10 and the category id.
            object.put("current", page);
            object.put("size", 10);
            object.put("id", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every call takes a new number, and the callbacks compare it with the current value.
        // Example: a request for tab 5 gets seq 3, then a click on tab 6 sends seq 4. When the
        // reply for seq 3 comes in, 3 != 4, so it is ignored.
        final int seq = ++requestSeq;
        // Captured now because page can change before the reply arrives, for example through
        // another load-more.
        final int reqPage = page;
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/getAllNews", object, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSuccesddsdssful: " + result);
                if (seq != requestSeq) {
                    return;
                }
                // mGson comes from BaseActivity.
                PopularizationKnowledgeBean bean = mGson.fromJson(result, PopularizationKnowledgeBean.class);
                if (bean != null) {
                    List<PopularizationKnowledgeBean.DataBean.RecordsBean> records = bean.getData().getRecords();
                    if (records != null) {
                        // The page captured when the request was sent decides whether this
                        // replaces or appends.
                        if (reqPage == 1) {
                            medicalInfoAdapter.setNewData(records);
                        } else {
                            medicalInfoAdapter.addData(records);
                        }
                        setOnRefresh();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                if (seq != requestSeq) {
                    return;
                }
                // The page is set relative to the failed request, not simply decremented. Example:
                // load-more raises page from 2 to 3 and that request fails, so page goes back to 2
                // and the next load-more asks for 3 again. A failed page-1 request leaves page at
                // 1.
                if (reqPage > 1) {
                    page = reqPage - 1;
                }
                setOnRefresh();
            }
        });
    }

    /**
     * Stops both the refresh and the load-more indicators, whichever one started the request. The
     * null check covers a refresh view that has already been unbound.
     */
    private void setOnRefresh() {
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }
}
