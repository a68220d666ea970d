/*
 * Drives the home tab: it styles the header bar, fills a four-column menu grid and a three-column
 * recommendation grid, and routes taps on the header, menu, notices and buttons to other screens.
 * Two server calls feed it. The area list, requested from initView, builds the parallel province
 * and city lists used by the picker that opens from the left title. The index call, repeated in
 * every onResume, refreshes the unread dot, the two notice rows and the recommendations. Tencent
 * location fixes write the detected city to the left title and to PreferenceUtil, the same stored
 * city the picker preselects and overwrites.
 */
package com.talterel.seekdoctor.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.activity.AuthenticationShowAty;
import com.talterel.seekdoctor.activity.MedicalInfoAty;
import com.talterel.seekdoctor.activity.MedicalInformAty;
import com.talterel.seekdoctor.activity.MessageAty;
import com.talterel.seekdoctor.activity.PopularizationKnowledgeAty;
import com.talterel.seekdoctor.activity.PublishHelpAty;
import com.talterel.seekdoctor.activity.SeekDoctorAty;
import com.talterel.seekdoctor.activity.SpeedinessHelpAty;
import com.talterel.seekdoctor.activity.StarWorkAty;
import com.talterel.seekdoctor.activity.WebAty;
import com.talterel.seekdoctor.activity.WithWeWebAty;
import com.talterel.seekdoctor.adapter.MenuAdapter;
import com.talterel.seekdoctor.adapter.RecommendWorkAdapter;
import com.talterel.seekdoctor.base.BaseFragment;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.CityBean;
import com.talterel.seekdoctor.bean.HomeInitBean;
import com.talterel.seekdoctor.bean.IsAssistantBean;
import com.talterel.seekdoctor.bean.MenuBean;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.CircleImageView2;
import com.talterel.seekdoctor.views.LoginDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * initView must run before initListener and initData, because both use the adapters it creates.
 */
public class HomeFmt extends BaseFragment {

    private static final String TAG = "HomeFmt";
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rv_inform)
    RecyclerView rvInform;
    @BindView(R.id.ll_inform)
    LinearLayout llInform;
    @BindView(R.id.ll_inform1)
    LinearLayout llInform1;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.rv_recommend_work)
    RecyclerView rvRecommendWork;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.doctor_in)
    ImageView doctorIn;
    @BindView(R.id.ll_go_to_select_doctor)
    ImageView llGoToSelectDoctor;
    @BindView(R.id.ll_go_to_help)
    ImageView llGoToHelp;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.tv_look_inform)
    TextView tvLookInform;
    @BindView(R.id.red)
    CircleImageView2 red;
    @BindView(R.id.tv_inform_content)
    TextView tvInformContent;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.base_main_view)
    View baseMainView;

    private MenuAdapter menuAdapter;
    private RecommendWorkAdapter recommendWorkAdapter;
    /**
     * Replaced by each index response and null until the first one arrives, so the notice click
     * handlers check the size before reading entries 0 and 1.
     */
    private List<HomeInitBean.DataBean.NoticeListBean> noticeList;
    List<MenuBean> menuBeanList = new ArrayList<>();
    /**
     * Null until the area list response arrives, and it stays null if that request fails; the city
     * picker opens only when it is set.
     */
    private List<CityBean.DataBean.AreaListBean> areaList;
    /**
     * Index i of provinceList, cityList1 and areaList always refer to the same province, so picker
     * indexes map straight back to the area data.
     */
    private List<String> provinceList;
    /**
     * Scratch list that is replaced for each province while cityList1 is built; after the build it
     * holds the last province's cities.
     */
    private List<String> cityList2;
    private List<List<String>> cityList1;
    //省市选择器
    private OptionsPickerView pvOptions;
    /**
     * Province index preselected in the picker; it keeps its value from the previous opening when
     * the stored city is not found.
     */
    private int pos;

    /**
     * City index within province pos, found in the same scan.
     */
    private int pos1;

    /**
     * Fine and coarse location are requested together through PermissionUtils in request().
     */
    private String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    protected void initView(View view) {
        Log.e(TAG, "initView");
        baseHead.setBackgroundColor(getResources().getColor(R.color.text_main));
        baseLeftTitle.setVisibility(View.VISIBLE);
        baseLeftTitleIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("寻医通");
        baseTitleTv.setTextSize(18);
        baseTitleTv.setTextColor(Color.WHITE);
        rlRignt.setVisibility(View.VISIBLE);
        baseRightTv.setText("消息");
        baseRightTv.setTextColor(Color.WHITE);
        baseRightOtherIv.setVisibility(View.VISIBLE);
        baseRightOtherIv.setImageResource(R.mipmap.message);
        baseRightIv.setVisibility(View.GONE);
        // Four columns hold the four entries added in initData in one row; nested scrolling is
        // turned off on both grids.
        menuAdapter = new MenuAdapter(R.layout.home_menu_layout, context);
        rvMenu.setHasFixedSize(true);
        rvMenu.setNestedScrollingEnabled(false);
        rvMenu.setLayoutManager(new GridLayoutManager(context, 4));
        rvMenu.setAdapter(menuAdapter);

        rvRecommendWork.setHasFixedSize(true);
        rvRecommendWork.setNestedScrollingEnabled(false);
        recommendWorkAdapter = new RecommendWorkAdapter(R.layout.item_home_bottom_layout, context);
        rvRecommendWork.setLayoutManager(new GridLayoutManager(context, 3));
        rvRecommendWork.setAdapter(recommendWorkAdapter);

        // Both calls are asynchronous, so the area list and the first location fix can arrive in
        // either order.
        reqeustCityList();
        request();
    }

    private void request() {
        // The flag defaults to true and is set to false on denial, so after one refusal this
        // method stops prompting; a grant keeps it true.
        if (SPStaticUtils.getBoolean("isLocation", true)) {
            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    SPStaticUtils.put("isLocation", true);
                    requestLocation();
                }

                @Override
                public void onDenied() {
                    SPStaticUtils.put("isLocation", false);
                    ToastUtils.showShort("定位权限被拒绝");
                }
            }).request();
        }
    }

    /**
     * Each call registers a new listener with a one-minute interval. A failed fix (an error code,
     * a null city, or a street of "Unknown") calls this method again at once and so adds another
     * registration.
     */
    private void requestLocation() {
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setInterval(60000) //设置请求间隔，单位毫秒
                .setAllowGPS(true) //设置是否允许GPS定位
                .setAllowCache(true) //设置是否允许使用缓存结果
                .setIndoorLocationMode(true) //设置是否要求室内定位信息中包含楼层信息
                .setRequestLevel(3);//设置定位信息等级
        TencentLocationManager.getInstance(context).requestLocationUpdates(
                request, new TencentLocationListener() {
                    @Override
                    public void onLocationChanged(TencentLocation location, int error, String reason) {
                        if (error == TencentLocation.ERROR_OK) {
                            if (location.getCity() == null) {
                                requestLocation();
                                return;
                            }
                            String geofenceId = location.getStreet();
                            if ("Unknown".equals(geofenceId)) {
                                requestLocation();
                            } else {
                                // The view may already be unbound when a fix arrives, which is why
                                // it is checked for null. Only the setText is guarded, so the city
                                // is stored either way.
                                if (baseLeftTitle != null)
                                    baseLeftTitle.setText(location.getCity());
                                PreferenceUtil.setMyCity(location.getCity());
                            }
                        } else {
                            requestLocation();
                        }

                    }

                    @Override
                    public void onStatusUpdate(String name, int status, String desc) {
                    }
                }
        );
    }

    @Override
    protected void initListener() {
        // Routing uses the item's display name, so these strings must match the names added in
        // initData exactly; a name that matches none of them does nothing.
        menuAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String name = menuAdapter.getData().get(position).getName();
            if (name.equals("关于我们")) {
                goTo(WithWeWebAty.class);
            } else if (name.equals("相关资讯")) {
                goTo(PopularizationKnowledgeAty.class);
            } else if (name.equals("医疗信息")) {
                goTo(MedicalInfoAty.class);
            } else if (name.equals("明星工作室")) {
                goTo(StarWorkAty.class);
            }
        });
        recommendWorkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Positions index the sixNewsList set by the latest index response.
            Intent intent = new Intent(getActivity(), WebAty.class);
            intent.putExtra("id", recommendWorkAdapter.getData().get(position).getId());
            startActivity(intent);
        });
        baseLeftTitle.setOnClickListener(v -> openProvinceAnnCityChooseDialog());
        // The first notice row opens entry 0, and the second row opens entry 1 only when at least
        // two notices exist.
        llInform.setOnClickListener(v -> {
            if (noticeList == null || noticeList.size() < 1) {
                return;
            }
            Intent intent = new Intent(getActivity(), WebAty.class);
            intent.putExtra("id", noticeList.get(0).getId());
            startActivity(intent);
        });
        llInform1.setOnClickListener(v -> {
            if (noticeList == null || noticeList.size() < 2) {
                return;
            }
            Intent intent = new Intent(getActivity(), WebAty.class);
            intent.putExtra("id", noticeList.get(1).getId());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // Insertion order sets the grid order, and the names double as the routing keys in
        // initListener.
        menuBeanList.add(new MenuBean(R.mipmap.gaun_yu_wo_men, "关于我们"));
        menuBeanList.add(new MenuBean(R.mipmap.ke_pu_zhi_shi, "相关资讯"));
        menuBeanList.add(new MenuBean(R.mipmap.yi_liao_xin_xi, "医疗信息"));
        menuBeanList.add(new MenuBean(R.mipmap.ming_xing_gong_zuo_shi, "明星工作室"));
        menuAdapter.setNewData(menuBeanList);
        // Starts location updates unconditionally, independent of the isLocation flag, so a
        // granted permission in request() can start a second set.
        requestLocation();
    }

    @Override
    public void onResume() {
        // The index is reloaded on every resume, so the unread dot and notices update after the
        // user returns from another screen.
        super.onResume();
        reqeustSignificanceList();
    }

    /**
     * Example: if the stored city is the second city of the third province, the scan sets pos 2
     * and pos1 1 and the picker opens on it. The break leaves only the inner loop, so a later
     * province holding a city of the same name wins. A fresh picker is built on each call.
     */
    private void openProvinceAnnCityChooseDialog() {
        if (areaList != null) {
            for (int i = 0; i < areaList.size(); i++) {
                List<CityBean.DataBean.AreaListBean.CityListBean> cityList = areaList.get(i).getCityList();
                for (int j = 0; j < cityList.size(); j++) {
                    if (cityList.get(j).getName().equals(PreferenceUtil.getMyCity())) {
                        pos = i;
                        pos1 = j;
                        break;
                    }
                }
            }
            pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {//options1为省，options2为市
                    // options1 indexes provinceList and options2 indexes cityList1 for that
                    // province; (0, 2) picks the third city of the first province. Only the city
                    // name is shown and saved, not the province.
                    String s = cityList1.get(options1).get(options2);
                    baseLeftTitle.setText(s);
                    PreferenceUtil.setMyCity(s);
                }
            })
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        }
                    })
                    .setSubmitText("确定")//确认按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("请选择省市")//标题
                    .setSubCalSize(18)//确定和取消文字大小
                    .setTitleSize(18)//标题文字大小
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                    .setCancelColor(Color.BLUE)//取消按钮文字颜色
                    .setTitleBgColor(context.getResources().getColor(R.color.white))
                    .setBgColor(context.getResources().getColor(R.color.white))
                    .setContentTextSize(18)//滚轮文字大小
                    .setLabels(null, null, null)
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(pos, pos1)  //设置默认选中项
                    .setOutSideCancelable(true)//点击外部dismiss
                    .isDialog(false)//是否显示为对话框样式
                    .isRestoreItem(false)
                    .build();
            // The two lists come from reqeustCityList, and their parallel order lets pos and pos1
            // from the scan preselect the right wheels.
            pvOptions.setPicker(provinceList, cityList1);//添加省市数据
            pvOptions.show();
        }
    }

    /**
     * Response fields drive three areas: the unread dot, the two notice rows and the
     * recommendation grid.
     */
    private void reqeustSignificanceList() {
        Log.e(TAG, "reqeustMyInfo: http://server.example/xunHospital/appInterface/getInitIndex");
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getInitIndex", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String json) {
                HomeInitBean homeInitBean = mGson.fromJson(json, HomeInitBean.class);

                if (homeInitBean != null) {
                    HomeInitBean.DataBean data = homeInitBean.getData();
                    if (red != null) {
                        // A readStatus of 1 hides the dot, and any other value shows it.
                        if (data.getReadStatus() == 1) {
                            red.setVisibility(View.GONE);
                        } else {
                            red.setVisibility(View.VISIBLE);
                        }
                    }
                    noticeList = data.getNoticeList();
                    // With fewer than two notices, both rows keep their previous text, though
                    // noticeList is still replaced.
                    if (noticeList.size() >= 2) {
                        tvTime.setText("" + Utils.formatDate55(noticeList.get(0).getCreateTime()));
                        tvContent.setText(noticeList.get(0).getTitle());
                        tvTime1.setText("" + Utils.formatDate55(noticeList.get(1).getCreateTime()));
                        tvContent1.setText(noticeList.get(1).getTitle());
                    }
                    List<HomeInitBean.DataBean.SixNewsListBean> sixNewsList = data.getSixNewsList();
                    // A null list leaves the previous recommendations in place.
                    if (sixNewsList != null) {
                        recommendWorkAdapter.setNewData(sixNewsList);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fmt_home_layout;
    }

    @OnClick({R.id.base_right_other_iv, R.id.tv_look_inform, R.id.doctor_in, R.id.ll_go_to_select_doctor, R.id.ll_go_to_help, R.id.base_right_tv, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_right_other_iv:
            case R.id.base_right_tv:
                // Both message controls open MessageAty with type "1" for a signed-in user;
                // otherwise a LoginDialog is constructed.
                if (Utils.isLogin()) {
                    Intent intent = new Intent(context, MessageAty.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    new LoginDialog(context);
                }
                break;
            case R.id.tv_look_inform:
                goTo(MedicalInformAty.class);
                break;
            // The doctor entry likewise requires sign-in before it opens AuthenticationShowAty.
            case R.id.doctor_in:
                if (Utils.isLogin()) {
                    startActivity(new Intent(getActivity(), AuthenticationShowAty.class));
                } else {
                    new LoginDialog(context);
                }
                break;
            case R.id.ll_go_to_select_doctor:
                goTo(SeekDoctorAty.class);
                break;
            case R.id.ll_go_to_help:
                if (Utils.isLogin()) {
                    // Identity "0" goes straight to PublishHelpAty with type "2", and any other
                    // identity asks the server through isAssistant.
                    if (PreferenceUtil.getMyIdentity().equals("0")) {
                        Intent intent = new Intent(getActivity(), PublishHelpAty.class);
                        intent.putExtra("type", "2");
                        startActivity(intent);
                    } else {
                        isAssistant();
                    }
                } else {
                    new LoginDialog(context);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts an empty JSON body and always ends on SpeedinessHelpAty. An isAssistant value of 2
     * maps to type "1", and everything else (1, 3, an empty body, missing data) maps to type "0".
     */
    private void isAssistant() {
        JSONObject object = new JSONObject();
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/selectIdentity", object, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String json) {
                Bundle bundle = new Bundle();
                if (TextUtils.isEmpty(json)) {
                    bundle.putString("type", "0");
                } else {
                    IsAssistantBean bean = GsonUtils.fromJson(json, IsAssistantBean.class);
                    if (bean != null && bean.getData() != null) {
                        if (bean.getData().getIsAssistant() == 1) {
                            bundle.putString("type", "0");
                        } else if (bean.getData().getIsAssistant() == 2) {
                            bundle.putString("type", "1");
                        } else {
                            bundle.putString("type", "0");
                        }
                    } else {
                        bundle.putString("type", "0");
                    }
                }
                goTo(SpeedinessHelpAty.class, bundle);
            }

            @Override
            public void onFailure(String msg) {
                // A failed call still opens the screen, using the default type "0".
                LogUtils.e(msg);
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                goTo(SpeedinessHelpAty.class, bundle);
            }
        });
    }

    /**
     * Failure leaves areaList and the derived lists unset, so the picker stays closed.
     */
    private void reqeustCityList() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllAreasNews", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String json) {
                CityBean cityBean = mGson.fromJson(json, CityBean.class);
                areaList = cityBean.getData().getAreaList();
                provinceList = new ArrayList<>();
                cityList1 = new ArrayList<>();
                // Example: two provinces with three and one cities give provinceList of size 2 and
                // cityList1 holding lists of sizes 3 and 1.
                for (int i = 0; i < areaList.size(); i++) {
                    provinceList.add(areaList.get(i).getName());
                    List<CityBean.DataBean.AreaListBean.CityListBean> cityList = areaList.get(i).getCityList();
                    cityList2 = new ArrayList<>();
                    for (int j = 0; j < cityList.size(); j++) {
                        cityList2.add(cityList.get(j).getName());
                    }
                    cityList1.add(cityList2);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
