/*
 * Shows a full-screen two-column picker with the provinces from datas on the left and the cities
 * of one province on the right. On construction, the province whose city list contains the city
 * saved in PreferenceUtil is preselected, and its cities are loaded. Tapping a city only records
 * its id and name in cid and cname. Tapping a province rebuilds the city list, records pid and
 * pname, reports all four values to the ItemClickListener and dismisses the popup. The
 * showAsDropDown overrides cut the height to the space below the anchor on Android 7.0 and later.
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

public class PopUpWindow1<T> extends PopupWindow {

    /**
     * Index in datas of the province whose city list contains the saved city; it stays 0 when no
     * city matches.
     */
    private int pos;
    private List<List<String>> cityList1;
    private List<String> cityList2;
    private List<String> provinceList;
    private RecyclerView rv1;
    private RecyclerView rv2;
    private List<CityBean.DataBean.AreaListBean> datas;
    private Context mContext;
    private LayoutInflater mInflater;
    private Activity mActivity;
    private ChooseTextAdapter chooseTextAdapter;
    private ChooseText1Adapter chooseText1Adapter;
    /**
     * Backing list of the city adapter. The province tap clears and refills this same list, so the
     * city tap handler always reads the entries currently shown.
     */
    List<ChooseCityBean> chooseCityBeans = new ArrayList<>();
    /**
     * pid and pname come from a province tap, and cid and cname from a city tap; each pair keeps
     * its last value until the next tap of that kind.
     */
    private int pid;
    private int cid;
    private String pname;
    private String cname;

    public PopUpWindow1() {
    }

    /**
     * The context is cast to Activity for its window manager, and initPopup reads datas.get(pos),
     * so datas must hold at least one province.
     */
    public PopUpWindow1(Context context, List<CityBean.DataBean.AreaListBean> datas) {
        this.mContext = context;
        this.datas = datas;
        mInflater = LayoutInflater.from(mContext);
        mActivity = (Activity) context;
        initPopup();
    }

    private void initPopup() {
        View view = mInflater.inflate(R.layout.item_choose_layout, null);
        setContentView(view);
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        // Width and height start as the whole display, and showAsDropDown may later shrink the
        // height; the translucent background dims what lies beneath.
        setWidth(display.getWidth());
        setHeight(display.getHeight());
        setBackgroundDrawable(new ColorDrawable(0x60000000));
        setOutsideTouchable(true);
        rv1 = view.findViewById(R.id.rv_choose1);
        rv2 = view.findViewById(R.id.rv_choose2);
        rv1.setLayoutManager(new LinearLayoutManager(mContext));
        rv2.setLayoutManager(new LinearLayoutManager(mContext));
        chooseTextAdapter = new ChooseTextAdapter(R.layout.item_choose_text_layout, mContext);
        rv1.setAdapter(chooseTextAdapter);
        chooseText1Adapter = new ChooseText1Adapter(R.layout.item_choose_text1_layout, mContext);
        rv2.setAdapter(chooseText1Adapter);
        final List<ProvinceBean> provinceBeans = new ArrayList<>();
        provinceList = new ArrayList<>();
        cityList1 = new ArrayList<>();
        // The break only leaves the city loop, so the scan continues through every province and
        // the last one holding that city name wins; if provinces 2 and 5 both list it, pos ends as
        // 5.
        for (int i = 0; i < datas.size(); i++) {
            List<CityBean.DataBean.AreaListBean.CityListBean> cityList = datas.get(i).getCityList();
            for (int j = 0; j < cityList.size(); j++) {
                if (cityList.get(j).getName().equals(PreferenceUtil.getMyCity())) {
                    pos = i;
                    break;
                }
            }
        }
        // Brings the preselected province into view in the left list.
        rv1.scrollToPosition(pos);
        for (int i = 0; i < datas.size(); i++) {
            provinceList.add(datas.get(i).getName());
            // Only the province at pos is created with isChecked 1, so the left list opens with
            // that one highlighted.
            if (i == pos) {
                provinceBeans.add(new ProvinceBean(datas.get(i).getName(), 1, datas.get(i).getId()));
            } else {
                provinceBeans.add(new ProvinceBean(datas.get(i).getName(), 0, datas.get(i).getId()));
            }
            cityList2 = new ArrayList<>();
            List<CityBean.DataBean.AreaListBean.CityListBean> cityList = datas.get(i).getCityList();
            for (int j = 0; j < cityList.size(); j++) {
                cityList2.add(cityList.get(j).getName());
            }
            cityList1.add(cityList2);
        }
        chooseTextAdapter.setNewData(provinceBeans);
        // The right list starts with the cities of the preselected province, none of them checked.
        List<CityBean.DataBean.AreaListBean.CityListBean> cityList = datas.get(pos).getCityList();
        for (int i = 0; i < cityList.size(); i++) {
            CityBean.DataBean.AreaListBean.CityListBean cityListBean = cityList.get(i);
            chooseCityBeans.add(new ChooseCityBean(cityListBean.getName(), cityListBean.getId(), 0));

        }
        chooseText1Adapter.setNewData(chooseCityBeans);
        chooseTextAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing first keeps the cities of the previously picked province out of the new
                // list.
                chooseCityBeans.clear();
                // Single-select: the tapped row becomes checked and every other row unchecked;
                // tapping a row that is already checked leaves it checked.
                for (int i = 0; i < provinceBeans.size(); i++) {
                    if (i == position) {
                        if (provinceBeans.get(i).getIsChecked() == 0) {
                            provinceBeans.get(i).setIsChecked(1);
                        }
                    } else {
                        provinceBeans.get(i).setIsChecked(0);
                    }
                }
                chooseTextAdapter.notifyDataSetChanged();
                String provinceName = chooseTextAdapter.getData().get(position).getName();
                // Cities are found by matching the tapped province's name against datas rather
                // than by position, so every province with that name adds its cities.
                for (int i = 0; i < datas.size(); i++) {
                    if (provinceName.equals(datas.get(i).getName())) {
                        List<CityBean.DataBean.AreaListBean.CityListBean> cityList = datas.get(i).getCityList();
                        for (int j = 0; j < cityList.size(); j++) {
                            CityBean.DataBean.AreaListBean.CityListBean cityListBean = cityList.get(j);
                            chooseCityBeans.add(new ChooseCityBean(cityListBean.getName(), cityListBean.getId(), 0));
                            chooseText1Adapter.setNewData(chooseCityBeans);
                        }
                    }
                }
                chooseText1Adapter.notifyDataSetChanged();
                // Reads back the first checked province, which after the marking loop is the
                // tapped one.
                for (int i = 0; i < provinceBeans.size(); i++) {
                    if (provinceBeans.get(i).getIsChecked() == 1) {
                        pid = provinceBeans.get(i).getPid();
                        pname = provinceBeans.get(i).getName();
                        break;
                    }
                }
                // cid and cname are whatever the last city tap set, or 0 and null if no city has
                // been tapped since construction.
                itemClickListener.onItemClick(pid, cid, pname, cname);
                dismiss();
            }
        });
        chooseText1Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-select marking as the province list, applied to the cities now
                // shown.
                for (int i = 0; i < chooseCityBeans.size(); i++) {
                    if (i == position) {
                        if (chooseCityBeans.get(i).getIsChecked() == 0) {
                            chooseCityBeans.get(i).setIsChecked(1);
                        }
                    } else {
                        chooseCityBeans.get(i).setIsChecked(0);
                    }
                }
                chooseText1Adapter.notifyDataSetChanged();
                // The choice is stored only while a listener is set. It is passed on at the next
                // province tap, and the popup stays open.
                if (itemClickListener != null) {
                    for (int i = 0; i < chooseCityBeans.size(); i++) {
                        if (chooseCityBeans.get(i).getIsChecked() == 1) {
                            cid = chooseCityBeans.get(i).getCid();
                            cname = chooseCityBeans.get(i).getName();
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View view) {
        // On Android 7.0 and later the height becomes the screen height minus the anchor's bottom
        // edge in screen coordinates; a 1920-pixel screen and an anchor ending at 300 give 1620,
        // the space below the anchor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //适配 android 7.0
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(view);
    }

    /**
     * 7.0以上的手机，需要动态的设置下弹框的高度
     * 弹框的高度：屏幕高度 - 锚点视图底部的位置，得到的差值
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Same height rule as the one-argument form; the offsets are passed through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //适配 android 7.0
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * 显示隐藏弹框
     */
    public void showPopupWindow(View view) {
        // Acts as a toggle: a call while the popup is showing closes it, and otherwise it opens
        // aligned with the anchor's left edge and 2 pixels below it.
        if (!isShowing()) {
            //显示PopupWindow
            showAsDropDown(view, 0, 2);
        } else {
            dismiss();
        }
    }


    /**
     * Receives the province id, city id, province name and city name when a province is tapped.
     */
    public interface ItemClickListener {
        void onItemClick(int pid, int cid, String pname, String cname);
    }

    ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
