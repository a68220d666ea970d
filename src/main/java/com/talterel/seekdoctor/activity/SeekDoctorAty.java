/*
 * Shows a paged list of doctors that can be narrowed by province and city, hospital, a pair of
 * department ids and search text, and opens a detail screen for a tapped entry. initData sends the
 * first doctor request and loads the city and department lists. The city reply may preselect a
 * saved city, which loads its hospitals and restarts the doctor list. Each filter change, search
 * tap and pull-to-refresh sets page to 1 and calls reqeustSeekDoctor with the current filter
 * fields, while load-more raises page by one first. A sequence counter, bumped on each page-1
 * request, lets late replies from an older search be ignored so they cannot overwrite or extend
 * the newer list.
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
import com.talterel.seekdoctor.adapter.SeekDoctorAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.AllOfficeBean;
import com.talterel.seekdoctor.bean.CityBean;
import com.talterel.seekdoctor.bean.HospitalBean;
import com.talterel.seekdoctor.bean.SeekDoctorBean;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.views.HospitalPopUpWindow;
import com.talterel.seekdoctor.views.KeShiPopUpWindow;
import com.talterel.seekdoctor.views.PopUpWindow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 找医生
 */
public class SeekDoctorAty extends BaseActivity {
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
    @BindView(R.id.et_select)
    EditText etSelect;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_all_hospital)
    TextView tvAllHospital;
    @BindView(R.id.tv_all_administrative_office)
    TextView tvAllAdministrativeOffice;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.rv_seek_doctor)
    RecyclerView rvSeekDoctor;
    /**
     * Page-1 replies replace this adapter's data and later pages append to it; item taps read the
     * record at the tapped position from it.
     */
    private SeekDoctorAdapter seekDoctorAdapter;
    private PopUpWindow popUpWindow;
    private static final String TAG = "SeekDoctorAty";

    List<String> mList = new ArrayList<>();
    private KeShiPopUpWindow keShiPopUpWindow;
    private HospitalPopUpWindow hospitalPopUpWindow;
    /**
     * Department list for the department popup; it stays null until reqeustAllOfficeList succeeds,
     * and until then a tap on the department label does nothing.
     */
    private List<AllOfficeBean.DataBean> data3;
    /**
     * Hospitals of the selected province and city, filled by reqeustAllHospitalList; while null,
     * the hospital popup cannot open.
     */
    private List<HospitalBean.DataBean> data;
    /**
     * Provinces with their nested cities from reqeustCityList; the city popup opens only once this
     * is set.
     */
    private List<CityBean.DataBean.AreaListBean> areaList;
    /**
     * Filter ids sent with every doctor request: province, city, hospital and the two department
     * ids. They start as empty strings, so the first request from initData carries no filter
     * values.
     */
    private String mPid = "";
    private String mCid = "";
    private String mHid = "";
    private String mSid = "";
    private String mStid = "";
    /**
     * One-based page number, sent as "current"; each page asks for up to 10 records.
     */
    private int page = 1;
    /**
     * Counts page-1 doctor requests so replies from an earlier search can be told apart.
     */
    private int mSearchSeq = 0;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    protected int getLayout() {
        return R.layout.aty_seek_doctor_layout;
    }

    @Override
    protected void initView() {
        baseTitleTv.setText("找医生");
        baseReturnIv.setVisibility(View.VISIBLE);
        seekDoctorAdapter = new SeekDoctorAdapter(R.layout.item_seek_doctor_layout, context);
        rvSeekDoctor.setLayoutManager(new LinearLayoutManager(context));
        rvSeekDoctor.setAdapter(seekDoctorAdapter);
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A click on any child view in a row opens the detail screen with that row's record id.
        seekDoctorAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<SeekDoctorBean.DataBean.RecordsBean> data = seekDoctorAdapter.getData();
                Intent intent = new Intent(SeekDoctorAty.this, SeekDoctorDetailsAty.class);
                intent.putExtra("id", data.get(position).getId());
                startActivity(intent);
            }
        });
        tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the city list has arrived. Picking a city clears the hospital id,
                // because hospitals are fetched per city, reloads doctors from page 1 and fetches
                // the new city's hospital list; department ids and search text are kept.
                if (areaList != null) {
                    popUpWindow = new PopUpWindow(context, areaList);
                    popUpWindow.showAsDropDown(tvState);
                    tvState.setTextColor(getResources().getColor(R.color.text_main));
                    popUpWindow.setOnItemClickListener(new PopUpWindow.ItemClickListener() {
                        @Override
                        public void onItemClick(int provinceId, int cityId, String province, String city) {
                            tvState.setText(city);
                            Log.e(TAG, "onItemClick: " + provinceId + "         " + cityId);
                            mPid = "" + provinceId;
                            mCid = "" + cityId;
                            mHid = "";
                            page = 1;
                            reqeustSeekDoctor(mPid, mCid, mHid, mSid, mStid);
                            tvState.setTextColor(getResources().getColor(R.color._FF3F3F3F));
                            reqeustAllHospitalList();
                        }
                    });
                }
            }
        });
        tvAllHospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hospital filter needs a chosen city: while the label still reads the
                // nationwide text, a toast asks for one and no popup opens.
                String stateValue = tvState.getText().toString().trim();
                if (stateValue.equals("全国")){
                    showLongToast("请选择省市");
                    return;
                }
                if (data != null) {
                    hospitalPopUpWindow = new HospitalPopUpWindow(context, data);
                    hospitalPopUpWindow.showAsDropDown(tvAllHospital);
                    tvAllHospital.setTextColor(getResources().getColor(R.color.text_main));
                    hospitalPopUpWindow.setOnItemClickListener(new HospitalPopUpWindow.ItemClickListener() {
                        @Override
                        public void onItemClick(int hid, String hospital) {

                            tvAllHospital.setText(hospital);
                            // Only the hospital id changes; province, city and department ids stay
                            // as they are, and the list restarts from page 1.
                            mHid = "" + hid;
                            page = 1;
                            reqeustSeekDoctor(mPid, mCid, mHid, mSid, mStid);
                            tvAllHospital.setTextColor(getResources().getColor(R.color._FF3F3F3F));
                        }
                    });
                }
            }
        });
        tvAllAdministrativeOffice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data3 != null) {
                    keShiPopUpWindow = new KeShiPopUpWindow(context, data3);
                    keShiPopUpWindow.showAsDropDown(tvAllAdministrativeOffice);
                    tvAllAdministrativeOffice.setTextColor(getResources().getColor(R.color.text_main));

                    keShiPopUpWindow.setOnItemClickListener(new KeShiPopUpWindow.ItemClickListener() {
                        @Override
                        public void onItemClick(int sid, int stid, String office, String office2) {
                            // The label shows the second name while both ids are stored; the list
                            // then restarts from page 1.
                            tvAllAdministrativeOffice.setText(office2);
                            mSid = "" + sid;
                            mStid = "" + stid;
                            page = 1;
                            reqeustSeekDoctor(mPid, mCid, mHid, mSid, mStid);
                            tvAllAdministrativeOffice.setTextColor(getResources().getColor(R.color._FF3F3F3F));
                            Log.e(TAG, "onItemClick: " + mSid + "    " + mStid);
                        }
                    });


                }
            }
        });
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: 11111111111111");
                // The search button reuses the current filters; the search text itself is read
                // from etSelect inside reqeustSeekDoctor.
                page = 1;
                reqeustSeekDoctor(mPid, mCid, mHid, mSid, mStid);
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request is sent; if that request fails, onFailure
                // lowers it again so the next load-more asks for the same page.
                page++;
                reqeustSeekDoctor(mPid, mCid, mHid, mSid, mStid);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                reqeustSeekDoctor(mPid, mCid, mHid, mSid, mStid);

            }
        });
    }

    /**
     * Stops both the refresh and the load-more indicator. refresh is checked for null because a
     * reply can arrive after the binding's unbind has cleared the view fields.
     */
    private void setOnRefresh() {
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }

    private void reqeustAllOfficeList() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllSection", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                AllOfficeBean allOfficeBean = mGson.fromJson(result, AllOfficeBean.class);
                // A null parse result leaves data3 unchanged, and a failed request is ignored, so
                // the department popup stays unavailable.
                if (allOfficeBean != null) {
                    data3 = allOfficeBean.getData();
                }
            }

            @Override
            public void onFailure(String result) {

            }
        });
    }

    private void reqeustAllHospitalList() {
        // Uses the province and city ids current at call time, so both callers set mPid and mCid
        // before calling it.
        String params = "?provinceId=" + mPid + "&cityId=" + mCid;
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getOnlyHospital" + params, new OkGoHttp.OnNetResultListener() {

            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSuccssasessful: " + result);
                HospitalBean hospitalBean = mGson.fromJson(result, HospitalBean.class);
                // Replaces the whole hospital list; the popup built on the next tap uses it.
                data = hospitalBean.getData();
            }

            @Override
            public void onFailure(String result) {

            }
        });
    }

    /**
     * Example of the sequence counter: the request here is page 1 with empty filters and bumps
     * mSearchSeq to 1. If the city reply then finds the saved city, its page-1 request bumps it to
     * 2, and a late reply to the first request is dropped.
     */
    @Override
    protected void initData() {
        //请求数据
        reqeustSeekDoctor(mPid, mCid, mHid, mSid, mStid);
        //城市列表
        reqeustCityList();
        //全国科室
        reqeustAllOfficeList();
    }

    private void reqeustCityList() {
        String params = "?provinceName=&cityName=";
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllAreasNews" + params, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSucascessful: " + result);
                CityBean cityBean = mGson.fromJson(result, CityBean.class);
                areaList = cityBean.getData().getAreaList();

                // Preselects the saved city. The province and city ids come from the matching
                // entry, then the hospital list for them is fetched and the doctor list is
                // requested again from page 1 with those ids.
                String myCity = PreferenceUtil.getMyCity();
                // The break inside leaves only the city loop; the province loop goes on scanning
                // the remaining provinces.
                for (int i = 0; i < areaList.size(); i++) {
                    List<CityBean.DataBean.AreaListBean.CityListBean> cityList = areaList.get(i).getCityList();
                    for (int j = 0; j < cityList.size(); j++) {
                        // The saved city is matched by its name, not by an id.
                        if (myCity.equals(cityList.get(j).getName())) {
                            int jid = cityList.get(j).getId();
                            int iid = areaList.get(i).getId();
                            mPid = iid + "";
                            mCid = jid + "";
                            tvState.setText(cityList.get(j).getName());
                            reqeustAllHospitalList();
                            page = 1;
                            reqeustSeekDoctor(mPid, mCid, mHid, mSid, mStid);
                            break;
                        }

                    }

                }
            }

            @Override
            public void onFailure(String result) {

            }
        });
    }

    private void reqeustSeekDoctor(String pid, String cid, String hid, String sid, String stid) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The page and a fixed size of 10 go with the five filter ids and the trimmed search
            // text from etSelect.
            jsonObject.put("current", page);
            jsonObject.put("size", 10);
            jsonObject.put("pid", pid);
            jsonObject.put("cid", cid);
            jsonObject.put("hid", hid);
            jsonObject.put("sid", sid);
            jsonObject.put("stid", stid);
            jsonObject.put("searchName", etSelect.getText().toString().trim());

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "reqeustSeekDoctor: " + e.getLocalizedMessage());
        }
        Log.e(TAG, "reqeustSeekDoctor: " + jsonObject.toString());
        // Only page-1 requests start a new search number; load-more requests keep the current one,
        // so their replies are accepted unless a page-1 request has been sent since.
        if (page == 1) {
            mSearchSeq++;
        }
        // Both values are captured here because page and mSearchSeq can change before the reply
        // arrives.
        final int requestSeq = mSearchSeq;
        final int requestPage = page;
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/findNewDoctor", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSuccdddessful: " + result);
                if (requestSeq != mSearchSeq) {
                    return;
                }
                SeekDoctorBean seekDoctorBean = mGson.fromJson(result, SeekDoctorBean.class);
                if (seekDoctorBean != null) {
                    SeekDoctorBean.DataBean data = seekDoctorBean.getData();
                    if (data != null) {
                        List<SeekDoctorBean.DataBean.RecordsBean> records = data.getRecords();
                        if (records != null) {
                            // Page 1 replaces the adapter data and later pages append. Replies
                            // from an earlier search are dropped above.
                            if (requestPage == 1) {
                                seekDoctorAdapter.setNewData(records);
                            } else {
                                seekDoctorAdapter.addData(records);
                            }
                        }
                    }
                }
                // The refresh and load-more indicators are finished on every reply, with records
                // or none, and on failure.
                setOnRefresh();

            }

            @Override
            public void onFailure(String result) {
                // page is lowered only when the failed request belongs to the current search, was
                // a load-more and page has not moved since. For example, a failed page 3 puts page
                // back to 2, so the next load-more asks for 3 again, while a failed page 1 changes
                // nothing.
                if (requestSeq == mSearchSeq && requestPage > 1 && page == requestPage) {
                    page--;
                }
                setOnRefresh();
            }
        });
    }

}
