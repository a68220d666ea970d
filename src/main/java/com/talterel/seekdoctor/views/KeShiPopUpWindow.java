/*
 * Full-screen popup with two linked lists for choosing a section and then one of its subsections,
 * built from the AllOfficeBean list given to the constructor. initPopup fills the left list with
 * one bean per section, the first checked, and the right list with the first section's
 * subsections. Tapping a left item makes it the only checked one and rebuilds the right list from
 * the sections with that name. Tapping a right item checks it, collects the checked section's id
 * and name and the checked subsection's id and name, passes them to the listener and dismisses.
 * The showAsDropDown overrides limit the height on Android 7.0+ to the space below the anchor.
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
import com.talterel.seekdoctor.bean.AllOfficeBean;
import com.talterel.seekdoctor.bean.ChooseCityBean;
import com.talterel.seekdoctor.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class KeShiPopUpWindow extends PopupWindow {
    private LayoutInflater mInflater;
    private Context mContext;
    private Activity mActivity;
    private RecyclerView rv1;
    private RecyclerView rv2;
    private ChooseTextAdapter chooseTextAdapter;
    private ChooseText1Adapter chooseText1Adapter;
    /**
     * Built in initPopup as parallel lists: index i holds section i's name, and
     * subsectionNamesBySection index i holds that section's subsection names.
     */
    private List<String> sectionNames;
    private List<List<String>> subsectionNamesBySection;
    private List<String> subsectionNames;
    /**
     * The one list instance backing the right adapter; it is cleared and refilled on each left tap
     * so the adapter sees the new items.
     */
    List<ChooseCityBean> chooseCityBeans = new ArrayList<>();
    private List<AllOfficeBean.DataBean.SectionTwoListBean> subsections;
    private int pid;
    private int cid;
    private String pname;
    private String cname;
    private List<AllOfficeBean.DataBean> datas;

    /**
     * This constructor skips initPopup, so the popup has no content or listeners.
     */
    public KeShiPopUpWindow() {
        super();

    }

    /**
     * The context is cast to Activity, and infos must be non-empty because initPopup reads
     * datas.get(0).
     */
    public KeShiPopUpWindow(Context context, List<AllOfficeBean.DataBean> infos) {
        super();
        mContext = context;
        datas = infos;
        mInflater = LayoutInflater.from(mContext);
        mActivity = (Activity) context;
        initPopup();

    }

    private void initPopup() {
        View view = mInflater.inflate(R.layout.item_choose_layout, null);
        setContentView(view);
        //屏幕的宽度
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        // Sized to the whole display with a partly transparent dark backdrop; outside touches are
        // allowed.
        setWidth(display.getWidth());
        setHeight(display.getHeight());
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

        //初始化数据
        List<ProvinceBean> provinceBeans = new ArrayList<>();
        sectionNames = new ArrayList<>();
        subsectionNamesBySection = new ArrayList<>();
        // For each section: add its name, create a bean checked only at index 0 and carrying the
        // section id, and collect its subsection names.
        for (int i = 0; i < datas.size(); i++) {
            //获取省 的数据
            sectionNames.add(datas.get(i).getName());
            if (i == 0) {
                ProvinceBean p = new ProvinceBean(datas.get(i).getName(), 1, datas.get(i).getId());
                provinceBeans.add(p);
            } else {
                ProvinceBean provinceBean = new ProvinceBean(datas.get(i).getName(), 0, datas.get(i).getId());
                provinceBeans.add(provinceBean);
            }
            //获取市的更新数据
            subsectionNames = new ArrayList<>();
            subsections = datas.get(i).getSectionTwoList();
            for (int j = 0; j < subsections.size(); j++) {
                subsectionNames.add(subsections.get(j).getName());
            }
            subsectionNamesBySection.add(subsectionNames);
        }
        chooseTextAdapter.setNewData(provinceBeans);

        // The right list starts with section 0's subsections, none of them checked.
        List<AllOfficeBean.DataBean.SectionTwoListBean> sectionTwoList = datas.get(0).getSectionTwoList();
        for (int i = 0; i < sectionTwoList.size(); i++) {
            AllOfficeBean.DataBean.SectionTwoListBean sectionTwoListBean = sectionTwoList.get(i);
            ChooseCityBean cityBean = new ChooseCityBean(sectionTwoListBean.getName(), sectionTwoListBean.getId(), 0);
            chooseCityBeans.add(cityBean);
        }
        chooseText1Adapter.setNewData(chooseCityBeans);

        //第一行被点击
        chooseTextAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Cleared before rebuilding; if no section name matches, the right list ends up
                // empty.
                chooseCityBeans.clear();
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
                // The adapter's data is provinceBeans, so this is the bean just checked.
                ProvinceBean provinceBean = (ProvinceBean) chooseTextAdapter.getData().get(position);
                String name = provinceBean.getName();
                for (int i = 0; i < datas.size(); i++) {
                    // Matching is by name, so sections sharing a name would all append their
                    // subsections.
                    if (name.equals(datas.get(i).getName())) {
                        List<AllOfficeBean.DataBean.SectionTwoListBean> sectionTwoList = datas.get(i).getSectionTwoList();
                        for (int j = 0; j < sectionTwoList.size(); j++) {
                            AllOfficeBean.DataBean.SectionTwoListBean sectionTwoListBean = sectionTwoList.get(j);
                            ChooseCityBean cityBean = new ChooseCityBean(sectionTwoListBean.getName(), sectionTwoListBean.getId(), 0);
                            chooseCityBeans.add(cityBean);
                            chooseText1Adapter.setNewData(chooseCityBeans);
                        }
                    }
                }
                chooseText1Adapter.notifyDataSetChanged();
            }
        });

        //第二行的点击
        chooseText1Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection among subsections, the same rule as the left list.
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
                // Without a listener the selection is shown but the popup stays open and nothing
                // is reported.
                if (itemClickListener != null) {
                    // The first checked section and subsection supply the reported ids and names;
                    // the left list always has one checked bean, since the first starts checked
                    // and a tap keeps the tapped one checked.
                    for (int i = 0; i < provinceBeans.size(); i++) {
                        if (provinceBeans.get(i).getIsChecked() == 1) {
                            pid = provinceBeans.get(i).getPid();
                            pname = provinceBeans.get(i).getName();
                            break;
                        }
                    }

                    for (int i = 0; i < chooseCityBeans.size(); i++) {
                        if (chooseCityBeans.get(i).getIsChecked() == 1) {
                            cid = chooseCityBeans.get(i).getCid();
                            cname = chooseCityBeans.get(i).getName();
                            break;
                        }
                    }
                    itemClickListener.onItemClick(pid,cid,pname,cname);
                    KeShiPopUpWindow.this.dismiss();
                }
            }
        });

    }

    @Override
    public void showAsDropDown(View anchor) {
        // 适配 android 7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Height becomes the screen height minus the anchor's visible bottom, e.g. 2340 - 400
            // = 1940 px, so the popup ends at the screen bottom rather than keeping the full
            // display height set in initPopup.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // 适配 android 7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Toggles: shows the popup 2 px below the anchor when hidden, and dismisses it when already
     * showing.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            //popupwindwo显示的位置，正下方
            this.showAsDropDown(parent, 0, 2);
        } else {
            this.dismiss();
        }
    }

    ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        /**
         * Receives the section id, subsection id, section name and subsection name.
         */
        void onItemClick(int pid,int cid,String pName,String cName);
    }
}
