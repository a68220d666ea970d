/*
 * Shows a full-screen, two-column picker of provinces and their cities, built from the area list
 * given to the constructor, and reports the chosen pair through a listener. initPopup fills the
 * left list with provinces and preselects the province that holds the city stored in
 * PreferenceUtil. It then fills the right list with that province's cities. Tapping a province
 * rebuilds the shared chooseCityBeans list for the right column. Tapping a city reads the checked
 * province and city and passes their ids and names on. showPopupWindow toggles between showing the
 * picker below an anchor and dismissing it.
 */
package com.talterel.seekdoctor.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.ChooseText1Adapter;
import com.talterel.seekdoctor.adapter.ChooseTextAdapter;
import com.talterel.seekdoctor.bean.ChooseCityBean;
import com.talterel.seekdoctor.bean.CityBean;
import com.talterel.seekdoctor.bean.ProvinceBean;
import com.talterel.seekdoctor.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *地区选择弹窗
 */
public class PopUpWindow<T> extends PopupWindow {
    private LayoutInflater mInflater;
    private Context mContext;
    private Activity mActivity;
    private RecyclerView rv1, rv2;
    /**
     * Backs the right column; each province tap clears and refills this same list, so it always
     * holds the cities of the last province selected.
     */
    List<ChooseCityBean> chooseCityBeans = new ArrayList<>();
    private ChooseTextAdapter chooseTextAdapter;//左边地区
    private ChooseText1Adapter chooseText1Adapter;//右边地区
    ItemClickListener itemClickListener;
    /**
     * Index of the preselected province; it stays 0 when the stored city is in no province.
     */
    private int pos;
    private List<CityBean.DataBean.AreaListBean> datas;
    private List<List<String>> cityList1;
    private List<String> cityList2;
    private List<String> provinceList;
    private int pid;//省份id
    private int cid;//城市id
    private String pname;//省份名称
    private String cname;//城市名称

    public PopUpWindow() {

    }

    public PopUpWindow(Context context, List<CityBean.DataBean.AreaListBean> data) {
        this.mContext = context;
        this.datas = data;
        mInflater = LayoutInflater.from(this.mContext);
        // The context must be an Activity, because the popup takes its size from the activity's
        // window manager.
        mActivity = (Activity) context;
        initPopup();
    }

    private void initPopup() {
        View view = mInflater.inflate(R.layout.item_choose_layout, null);
        setContentView(view);

        Display d = mActivity.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        this.setWidth(d.getWidth());
        this.setHeight(d.getHeight());
        // 半透明背景，点击外部可关闭
        setBackgroundDrawable(new ColorDrawable(0x60000000));
        setOutsideTouchable(true);

        rv1 = view.findViewById(R.id.rv_choose1);
        rv2 = view.findViewById(R.id.rv_choose2);
        rv2.setVisibility(View.VISIBLE);
        rv1.setLayoutManager(new LinearLayoutManager(mContext));
        rv2.setLayoutManager(new LinearLayoutManager(mContext));
        chooseTextAdapter = new ChooseTextAdapter(R.layout.item_choose_text_layout, mContext);
        rv1.setAdapter(chooseTextAdapter);
        chooseText1Adapter = new ChooseText1Adapter(R.layout.item_choose_text1_layout, mContext);
        rv2.setAdapter(chooseText1Adapter);
        final List<ProvinceBean> provinces = new ArrayList<>();
        provinceList = new ArrayList<>();
        cityList1 = new ArrayList<>();
        // When several provinces list the stored city, the last one wins, because pos is
        // overwritten on each match.
        for (int h = 0; h < datas.size(); h++) {//获取城市所在省坐标
            List<CityBean.DataBean.AreaListBean.CityListBean> city = datas.get(h).getCityList();
            for (int i = 0; i < city.size(); i++) {
                if (city.get(i).getName().equals(PreferenceUtil.getMyCity())) {
                    pos = h;
                }
            }
        }
        rv1.scrollToPosition(pos);
        for (int i = 0; i < datas.size(); i++) {//遍历省
            provinceList.add(datas.get(i).getName());
            if (i == pos) {
                provinces.add(new ProvinceBean(datas.get(i).getName(), 1, datas.get(i).getId()));//默认选中当前城市所在省
            } else {
                provinces.add(new ProvinceBean(datas.get(i).getName(), 0, datas.get(i).getId()));
            }
            // A new list is made per province, so each entry of cityList1 holds that province's
            // city names in order, parallel to provinceList.
            cityList2 = new ArrayList<>();
            List<CityBean.DataBean.AreaListBean.CityListBean> city2 = datas.get(i).getCityList();
            for (int j = 0; j < city2.size(); j++) {
                cityList2.add(city2.get(j).getName());
            }
            cityList1.add(cityList2);
        }
        chooseTextAdapter.setNewData(provinces);
        // Requires a non-empty area list, since the cities at index pos are read even when no
        // stored city matched.
        List<CityBean.DataBean.AreaListBean.CityListBean> citys = datas.get(pos).getCityList();
        for (int i = 0; i < citys.size(); i++) {
            CityBean.DataBean.AreaListBean.CityListBean cityListBean = citys.get(i);
            // Cities start with check value 0, so none is selected until one is tapped.
            chooseCityBeans.add(new ChooseCityBean(cityListBean.getName(), cityListBean.getId(), 0));
        }
        chooseText1Adapter.setNewData(chooseCityBeans);

        chooseTextAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                chooseCityBeans.clear();
                // Sets the tapped province to 1 and all others to 0, which keeps exactly one
                // province checked.
                for (int i = 0; i < provinces.size(); i++) {//点击逻辑
                    if (i == position) {
                        if (provinces.get(i).getIsChecked() == 0) {
                            provinces.get(i).setIsChecked(1);
                        }
                    } else {
                        provinces.get(i).setIsChecked(0);
                    }
                }
                chooseTextAdapter.notifyDataSetChanged();
                String s = chooseTextAdapter.getData().get(position).getName();
                // Cities are found by matching the tapped name against datas, so two provinces
                // with the same name would both add their cities.
                for (int i = 0; i < datas.size(); i++) {
                    if (s.equals(datas.get(i).getName())) {
                        List<CityBean.DataBean.AreaListBean.CityListBean> city = datas.get(i).getCityList();
                        for (int m = 0; m < city.size(); m++) {
                            CityBean.DataBean.AreaListBean.CityListBean cityListBean = city.get(m);
                            chooseCityBeans.add(new ChooseCityBean(cityListBean.getName(), cityListBean.getId(), 0));
                            chooseText1Adapter.setNewData(chooseCityBeans);
                        }
                    }
                }
                chooseText1Adapter.notifyDataSetChanged();
            }
        });

        chooseText1Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Applies the same one-checked rule as the province list to the cities now shown.
                for (int i = 0; i < chooseCityBeans.size(); i++) {//点击逻辑
                    if (i == position) {
                        if (chooseCityBeans.get(i).getIsChecked() == 0) {
                            chooseCityBeans.get(i).setIsChecked(1);
                        }
                    } else {
                        chooseCityBeans.get(i).setIsChecked(0);
                    }
                }
                chooseText1Adapter.notifyDataSetChanged();
                // Without a listener, the tap only updates the check marks and the popup stays
                // open.
                if (itemClickListener != null) {
                    for (int i = 0; i < provinces.size(); i++) {
                        if (provinces.get(i).getIsChecked() == 1) {
                            // The loop keeps the last checked entry; exactly one province is
                            // checked at all times, so this picks that province.
                            pid = provinces.get(i).getPid();
                            pname = provinces.get(i).getName();
                        }
                    }
                    for (int j = 0; j < chooseCityBeans.size(); j++) {
                        if (chooseCityBeans.get(j).getIsChecked() == 1) {
                            cid = chooseCityBeans.get(j).getCid();
                            cname = chooseCityBeans.get(j).getName();
                        }
                    }
                    itemClickListener.onItemClick(pid, cid, pname, cname);
                    dismiss();
                }
            }

        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Fits the popup from the anchor's bottom edge to the screen bottom; for example, a
            // 1920-pixel screen and an anchor ending at 300 give a height of 1620.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Applies the same height rule as the single-argument overload before the offset
            // version shows.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // Shows the popup 2 pixels below the anchor; a second call while it is showing closes
            // it instead.
            this.showAsDropDown(parent, 0, 2);
        } else {
            this.dismiss();
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int provinceId, int cityId, String provinceName, String cityName);
    }
}
