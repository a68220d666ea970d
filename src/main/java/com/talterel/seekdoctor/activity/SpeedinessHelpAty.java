/*
 * Shows a paged list of help requests fetched by POST, filtered by an area id (mPid), two
 * department ids (mSid, mStid) and a search term, with pull-to-refresh and load-more. initData
 * picks the endpoint from the "type" extra. Type "0" also loads the area list, and once the saved
 * city is found there it sets mPid and sends the first list request; type "1" hides the area
 * filter. The area and department pickers, the search button, refresh and onResume all reset or
 * advance the shared page counter and call reqeustSpeedinessHelp, whose callback only applies a
 * response if its page still matches. Tapping an item or the publish button opens another screen
 * after a login check.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.SpeedinessHelpAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.AllOfficeBean;
import com.talterel.seekdoctor.bean.CityBean;
import com.talterel.seekdoctor.bean.SpeedinessHelpBean;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.KeShiPopUpWindow;
import com.talterel.seekdoctor.views.LoginDialog;
import com.talterel.seekdoctor.views.PopUpWindow1;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName SpeedinessHelpAty
 * @Description 急速求助
 */
public class SpeedinessHelpAty extends BaseActivity {
    private static final String TAG = "SpeedinessHelpAty";
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.et_select)
    EditText etSelect;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.iv_publish)
    TextView ivPublish;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.area)
    LinearLayout area;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_all_ke_shi)
    TextView tvAllKeShi;
    @BindView(R.id.rv_speediness_help)
    RecyclerView rvSpeedinessHelp;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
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
    private PopUpWindow1 popUpWindow;
    private KeShiPopUpWindow keShiPopUpWindow;
    /**
     * Filled by reqeustCityList. Until then the area label ignores taps, because its click handler
     * checks this for null.
     */
    private List<CityBean.DataBean.AreaListBean> areaList;
    /**
     * Filled by reqeustAllOfficeList. The department picker only opens once this is set.
     */
    private List<AllOfficeBean.DataBean> data3;
    private SpeedinessHelpAdapter speedinessHelpAdapter;
    /**
     * Selected area id, sent as "pid". It stays 0 until an area is picked or matched from the
     * saved city, and for type "0" onResume skips the reload while it is still 0.
     */
    private int mPid = 0;
    /**
     * Department ids, sent as "sid" and "stid". Both are set together by the department picker and
     * also passed to the publish screen.
     */
    private int mSid = 0;
    private int mStid = 0;
    /**
     * One-based page number, sent as "current". Every filter change, search or refresh resets it
     * to 1, and load-more increments it.
     */
    private int page = 1;
    /**
     * Screen mode from the "type" extra. "0" shows the area filter and its endpoint; "1" hides the
     * area filter and uses the other endpoint.
     */
    private String type = "0";
    /**
     * Endpoint path chosen in initData and used by every list request.
     */
    private String url;

    @Override
    protected int getLayout() {
        return R.layout.aty_speediness_help_layout;
    }

    @Override
    protected void initView() {
        baseTitleTv.setText("求助咨询");
        baseReturnIv.setVisibility(View.VISIBLE);
        speedinessHelpAdapter = new SpeedinessHelpAdapter(R.layout.item_speediness_help_layout, context);
        rvSpeedinessHelp.setLayoutManager(new LinearLayoutManager(context));
        rvSpeedinessHelp.setAdapter(speedinessHelpAdapter);
        // The saved city is shown as the first area label, and reqeustCityList later looks it up
        // to find the matching area id.
        tvState.setText(PreferenceUtil.getMyCity());
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        speedinessHelpAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a login, a dialog is shown instead of the detail screen.
                if (!Utils.isLogin()) {
                    new LoginDialog(context);
                } else {
                    // The row's id and yzCid are read from the adapter's current data by position
                    // and handed to the detail screen, together with isCan "true".
                    int id =  ((SpeedinessHelpBean.DataBean.RecordsBean)speedinessHelpAdapter.getData().get(position)).getId();
                    String yzCid = ((SpeedinessHelpBean.DataBean.RecordsBean)speedinessHelpAdapter.getData().get(position)).getYzCid();
                    Intent intent = new Intent(SpeedinessHelpAty.this,SpeedinessHelpDetailsAty.class);
                    intent.putExtra("id",id);
                    intent.putExtra("yzCid",yzCid);
                    intent.putExtra("isCan","true");
                    startActivity(intent);
                }

            }
        });
        tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (areaList != null) {
                    // A new popup is built from the cached area list on every tap.
                    popUpWindow = new PopUpWindow1(context, areaList);
                    popUpWindow.showAsDropDown(tvState);
                    tvState.setTextColor(getResources().getColor(R.color.text_main));
                    popUpWindow.setOnItemClickListener(new PopUpWindow1.ItemClickListener() {
                        @Override
                        public void onItemClick(int id, int position,String str,String id1) {
                            tvState.setText(str);
                            tvState.setTextColor(getResources().getColor(R.color._FF3F3F3F));
                            // Picking an area keeps the department and search filters and restarts
                            // from page 1, so the list is replaced rather than appended.
                            mPid = id;
                            page = 1;
                            reqeustSpeedinessHelp(mPid, mSid, mStid);
                        }
                    });
                }
            }
        });
        tvAllKeShi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data3 != null) {
                    keShiPopUpWindow = new KeShiPopUpWindow(context, data3);
                    keShiPopUpWindow.showAsDropDown(tvAllKeShi);
                    tvAllKeShi.setTextColor(getResources().getColor(R.color.text_main));
                    keShiPopUpWindow.setOnItemClickListener(new KeShiPopUpWindow.ItemClickListener() {
                        @Override
                        public void onItemClick(int id, int id2, String name, String type) {
                            // The callback's type parameter shadows the field and is only used as
                            // the label. The two ids become mSid and mStid.
                            tvAllKeShi.setText(type);
                            mSid = id;
                            mStid = id2;
                            page = 1;
                            reqeustSpeedinessHelp(mPid, mSid, mStid);
                            tvAllKeShi.setTextColor(getResources().getColor(R.color._FF3F3F3F));
                        }
                    });
                }
            }
        });
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search text is read inside the request itself, so a search only needs to
                // reset the page.
                page = 1;
                reqeustSpeedinessHelp(mPid, mSid, mStid);
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request is sent. If the request fails, the failure
                // callback rolls it back.
                page++;
                reqeustSpeedinessHelp(mPid, mSid, mStid);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                reqeustSpeedinessHelp(mPid, mSid, mStid);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // For type "0" no list request is sent here; the first one comes from reqeustCityList
            // once the saved city's area is found.
            type = bundle.getString("type");
            if ("0".equals(type)) {
                area.setVisibility(View.VISIBLE);
                url = "/appInterface/getConList";
                reqeustCityList();
            } else if ("1".equals(type)) {
                area.setVisibility(View.GONE);
                url = "/appInterface/getYZConList";
            }
        }
        // Departments are loaded in both modes, because the department filter is always shown.
        reqeustAllOfficeList();
    }

    /**
     * The parameters shadow the fields of the same names, and every caller passes those fields.
     * Page size is fixed at 10 and "type" is always "2".
     */
    private void reqeustSpeedinessHelp(int mPid, int mSid, int mStid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", page);
            jsonObject.put("size", 10);
            jsonObject.put("searchName", etSelect.getText().toString().trim());
            jsonObject.put("pid", mPid);
            jsonObject.put("sid", mSid);
            jsonObject.put("type", "2");
            jsonObject.put("stid", mStid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Snapshot of the page at send time. Example: a page 2 request is in flight and the user
        // pulls to refresh, so page becomes 1. The late page 2 response has requestPage 2, which
        // is not equal to page 1, so it is dropped instead of being appended to the new list.
        final int requestPage = page;
        OkGoHttp.getInstance().okGoPost(context, url, jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                Log.e(TAG, "onSuccsdessful: " + response);
                SpeedinessHelpBean speedinessHelpBean = mGson.fromJson(response, SpeedinessHelpBean.class);
                if (speedinessHelpBean != null && requestPage == page) {
                    List<SpeedinessHelpBean.DataBean.RecordsBean> records = speedinessHelpBean.getData().getRecords();
                    if (records != null) {
                        // Page 1 replaces the adapter data; later pages append to it.
                        if (page == 1) {
                            speedinessHelpAdapter.setNewData(records);
                        } else {
                            speedinessHelpAdapter.addData(records);
                        }
                        setOnRefresh();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // This undoes the load-more increment so the next attempt asks for the same page.
                // It only applies when no newer request has changed the page and the page is above
                // 1. Example: loading page 3 fails, page drops back to 2, and the next load-more
                // asks for 3 again.
                if (requestPage == page && page > 1) {
                    page--;
                }
                setOnRefresh();
            }
        });
    }

    private void reqeustCityList() {
        // Province and city are sent empty.
        String str = "/appInterface/getAllAreasNews" + "?provinceName=&cityName=";
        OkGoHttp.getInstance().okGoGet(context, str, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                Log.e(TAG, "onSucascessful: " + response);
                CityBean cityBean = mGson.fromJson(response, CityBean.class);
                areaList = cityBean.getData().getAreaList();
                // The area lookup only runs when a city has been saved.
                if (!TextUtils.isEmpty(PreferenceUtil.getMyCity())) {
                    // Select the area whose city list contains the saved city
                    for (int i = 0; i < areaList.size(); i++) {
                        List<CityBean.DataBean.AreaListBean.CityListBean> cityList = areaList.get(i).getCityList();
                        for (int j = 0; j < cityList.size(); j++) {
                            // On a match, that area's id becomes mPid and the list is requested
                            // for it.
                            if (PreferenceUtil.getMyCity().equals(cityList.get(j).getName())) {
                                mPid = areaList.get(i).getId();
                                reqeustSpeedinessHelp(mPid, mSid, mStid);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    private void reqeustAllOfficeList() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllSection", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                AllOfficeBean allOfficeBean = mGson.fromJson(response, AllOfficeBean.class);
                // A null result leaves data3 unset, so the department picker stays closed.
                if (allOfficeBean != null) {
                    data3 = allOfficeBean.getData();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    private void setOnRefresh() {
        // refresh becomes null once the view bindings are cleared, so a network callback arriving
        // afterwards does nothing.
        if (refresh != null) {
            // Both indicators are stopped because the same callbacks serve pull-to-refresh and
            // load-more.
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads page 1. Type "1" always reloads; type "0" only reloads
        // once an area id is known, because before that the city lookup sends the first request.
        page = 1;
        if ("1".equals(type)){
            reqeustSpeedinessHelp(mPid,mSid,mStid);
        }else {
            if (mPid != 0){
                reqeustSpeedinessHelp(mPid,mSid,mStid);
            }
        }

    }

    @OnClick(R.id.iv_publish)
    public void onViewClicked(View view) {
        if (!Utils.isLogin()) {
            new LoginDialog(context);
        } else {
            switch (view.getId()) {
                case R.id.iv_publish:
                    Intent intent = new Intent(this, PublishHelpAty.class);
                    // The department label is passed as keShiName only when it differs from the
                    // default text. The ids are always sent as strings, and are "0" when no
                    // department was picked.
                    String trim = tvAllKeShi.getText().toString().trim();
                    if (!trim.equals("全部科室")) {
                        intent.putExtra("keShiName", trim);
                    }
                    intent.putExtra("type", "2");
                    intent.putExtra("mSid", ""+mSid);
                    intent.putExtra("mStid", ""+mStid);
                    startActivity(intent);
                    break;
            }
        }
    }
}
