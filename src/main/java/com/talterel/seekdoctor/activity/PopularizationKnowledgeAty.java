/*
 * Shows a horizontal row of four category tabs above a paged list of news records, loaded ten at a
 * time by POSTing a category id to "/appInterface/getAllNews". initView builds both lists,
 * initListener wires tab clicks, item clicks and pull-to-refresh/load-more, and initData seeds the
 * tabs and asks for the first category, using the adapters made in initView. The page field is
 * shared by every trigger and by the response callbacks: a tab switch or refresh sets it to 1,
 * load-more adds 1, and each response compares it with the page it asked for before touching the
 * list. The tab whose isChecked is 1 decides the category id: tab index 0 to 3 maps to ids 1 to 4.
 */
package com.talterel.seekdoctor.activity;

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
import com.talterel.seekdoctor.adapter.KePuAdapter;
import com.talterel.seekdoctor.adapter.SDDTextAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.PopularizationKnowledgeBean;
import com.talterel.seekdoctor.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 科普知识
 */
public class PopularizationKnowledgeAty extends BaseActivity {
    private static final String TAG = "PopularizationKnowledge";
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.rv_text_head)
    RecyclerView rvTextHead;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    private SDDTextAdapter sddTextAdapter;
    /**
     * Tab beans in display order; isChecked is 1 on the selected tab and 0 on the rest, and the
     * refresh handlers map a tab's position to a category id, so the order set in initData
     * matters.
     */
    private List<TextBean> mList = new ArrayList<>();
    private KePuAdapter kePuAdapter;
    /**
     * One-based page number sent as "current"; a tab switch or pull-to-refresh sets it to 1, and
     * load-more adds 1 before requesting.
     */
    private int page = 1;


    @Override
    protected int getLayout() {
        return R.layout.aty_popularization_knowledge_layout;
    }

    @Override
    protected void initView() {
        baseHead.setBackgroundColor(getResources().getColor(R.color.text_main));//设置背景色

        baseTitleTv.setText("相关资讯");
        baseTitleTv.setTextColor(getResources().getColor(R.color.white));
        baseReturnIv.setVisibility(View.VISIBLE);
        baseReturnIv.setImageResource(R.mipmap.white_re);

        sddTextAdapter = new SDDTextAdapter(R.layout.item_text_layout,context);
        // Tabs scroll sideways, laid out left to right in list order.
        rvTextHead.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvTextHead.setAdapter(sddTextAdapter);

        kePuAdapter = new KePuAdapter(R.layout.item_kepu_layout,context);
        // News records stack vertically; the list holds every page loaded so far for the selected
        // category.
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(kePuAdapter);

    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sddTextAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Makes the clicked tab the only checked one: it becomes 1 if it was 0 and stays 1
                // if it was already selected, while every other tab is cleared, so tapping the
                // current tab again just reloads page 1.
                for (int i = 0; i < mList.size(); i++) {
                    if(i == position){
                        if(mList.get(i).getIsChecked() == 0){
                            mList.get(i).setIsChecked(1);
                        }
                    }else {
                        mList.get(i).setIsChecked(0);
                    }
                }
                sddTextAdapter.notifyDataSetChanged();
                TextBean textBean = mList.get(position);
                // Switching category always starts again from the first page, which also makes the
                // response replace the list rather than append to it.
                page = 1;
                // Chooses the category id by tab label: 科普知识 is 1, 公益活动 2, 学术会议 3, 关于寻医通 4; a
                // label outside these four sends no request.
                if(textBean.getName().equals("科普知识")){
                    //科普知识
                    reqeustPopularizationKnowledge(1);
                }else if (textBean.getName().equals("关于寻医通")){
                    //寻医通news
                    reqeustPopularizationKnowledge(4);
                }else if (textBean.getName().equals("公益活动")){
                    //公益活动
                    reqeustPopularizationKnowledge(2);
                }else if (textBean.getName().equals("学术会议")){
                    //学术会议
                    reqeustPopularizationKnowledge(3);
                }

            }
        });

        kePuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens WebAty with the tapped record's id under the key "id".
                goTo(WebAty.class, "id", kePuAdapter.getData().get(position).getId());
            }
        });

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request so that reqeustPopularizationKnowledge
                // sends the new value; onFailure steps it back. Example: page 2 becomes 3, a
                // failed call returns it to 2, and the next load-more asks for 3 again.
                page = page + 1;
                List<TextBean> data = sddTextAdapter.getData();
                // Finds the first checked tab and maps its position to the id (0 to 1, 1 to 2, 2
                // to 3, 3 to 4), which agrees with the label mapping used on tab click because of
                // the order in initData.
                for (int i = 0; i < data.size(); i++) {
                    if(data.get(i).getIsChecked() == 1){
                        if(i == 0){
                            //科普知识
                            reqeustPopularizationKnowledge(1);
                        }else if (i == 1){
                            //公益活动
                            reqeustPopularizationKnowledge(2);
                        }else if (i == 2){
                            //学术会议
                            reqeustPopularizationKnowledge(3);
                        }else if (i == 3){
                            //寻医通news
                            reqeustPopularizationKnowledge(4);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloads the first page of the selected category; the response replaces the list
                // because page is 1.
                page = 1;
                List<TextBean> data = sddTextAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if(data.get(i).getIsChecked() == 1){
                        if(i == 0){
                            //科普知识
                            reqeustPopularizationKnowledge(1);
                        }else if (i == 1){
                            //公益活动
                            reqeustPopularizationKnowledge(2);
                        }else if (i == 2){
                            //学术会议
                            reqeustPopularizationKnowledge(3);
                        }else if (i == 3){
                            //寻医通news
                            reqeustPopularizationKnowledge(4);
                        }
                        break;
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Seeds the tabs with the first one selected, matching the id 1 requested below; these
        // positions must stay in step with the index-to-id mapping in the refresh listener.
        mList.add(new TextBean("科普知识",1));
        mList.add(new TextBean("公益活动",0));
        mList.add(new TextBean("学术会议",0));
        mList.add(new TextBean("关于寻医通",0));
        sddTextAdapter.setNewData(mList);

        reqeustPopularizationKnowledge(1);
    }


    /**
     * 请求科普知识
     */
    private void reqeustPopularizationKnowledge(int id) {
        // Builds the body {"current": page, "size": 10, "id": id} from the page field, so callers
        // set page first; the callbacks then update the news list and stop the refresh animations.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", page);
            jsonObject.put("size", 10);
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Remembers which page this call asked for, so the callbacks can tell whether page has
        // moved on since.
        final int requestPage = page;
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/getAllNews", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSuccesddsdssful: " + result);
                PopularizationKnowledgeBean popularizationKnowledgeBean = mGson.fromJson(result, PopularizationKnowledgeBean.class);
                // A response is applied only if page still equals the page it was requested for.
                // Example: load-more sends page 2, then the user switches tab and page becomes 1;
                // the late page-2 reply sees 2 != 1 and is dropped instead of being appended.
                if (null != popularizationKnowledgeBean && null != popularizationKnowledgeBean.getData() && requestPage == page) {
                    List<PopularizationKnowledgeBean.DataBean.RecordsBean> records = popularizationKnowledgeBean.getData().getRecords();
                    if (null != records) {
                        // Page 1 replaces the list (tab switch, refresh, first load), and later
                        // pages append. A null records list leaves the list unchanged.
                        if (page == 1) {
                            kePuAdapter.setNewData(records);
                        } else {
                            kePuAdapter.addData(records);
                        }
                    }
                }
                // Both animations are stopped because the same request serves refresh and
                // load-more. This is reached for every successful response.
                setOnRefresh();
            }

            @Override
            public void onFailure(String result) {
                // Steps page back only when this call's page is still current and above 1, so a
                // failed load-more can be retried and a failed page-1 load stays at 1.
                if (requestPage == page && page > 1) {
                    page = page - 1;
                }
                setOnRefresh();
            }
        });
    }


    // 请求之后刷新,关闭动画
    private void setOnRefresh() {
        // refresh is set to null when the view bindings are cleared, and a network callback may
        // arrive after that.
        if (null != refresh) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }
}
