/*
 * Shows a hospital list in a RecyclerView inside a popup built on PopUpWindow. The constructor
 * inflates the layout, fills the list from the supplied data, and makes the popup display-sized
 * with a dimmed background that dismisses on an outside touch. Tapping an item's child view sends
 * that item's id and name to the registered listener and closes the popup. Both showAsDropDown
 * overrides shrink the height to the space below the anchor on API 24+. showPopupWindow toggles
 * between showing and dismissing.
 */
package com.talterel.seekdoctor.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.HospitalAdapter;
import com.talterel.seekdoctor.bean.HospitalBean;

import java.util.List;

public class HospitalPopUpWindow extends PopUpWindow{

    private static final String TAG = "HospitalPopUpWindow";

    private Context mContext;
    private List<HospitalBean.DataBean> datas;
    private LayoutInflater mInflater;
    private Activity mActivity;
    private RecyclerView rvHospital;

    private String name2;
    private int id;

    public interface ItemClickListener {
        void onItemClick(int id,String name);
    }

    ItemClickListener itemClickListener;

    /**
     * The context is cast to Activity to read the display size, so it must be an Activity. The
     * list is passed to the adapter as given.
     */
    public HospitalPopUpWindow(Context context, List<HospitalBean.DataBean> datas) {
        this.mContext = context;
        this.datas = datas;
        mInflater = LayoutInflater.from(this.mContext);
        mActivity = (Activity) context;
        initPopup();
    }

    private void initPopup() {
        // 加载布局，并且给布局中的控件设置属性
        View rootView = mInflater.inflate(R.layout.item_choose_hospital_layout, null);
        // The popup is first sized to the whole display. The show methods may reduce the height
        // later.
        setContentView(rootView);
        //获取屏幕宽
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        //设置弹出框的宽度为屏幕宽度
        setWidth(display.getWidth());
        //弹出窗口的高度为屏幕高度
        setHeight(display.getHeight());
        //点击空白处弹框消失
        ColorDrawable dw = new ColorDrawable(0x60000000);
        // The ARGB colour 0x60000000 is a translucent black; a background drawable lets the
        // outside touch set below dismiss the popup.
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);



        rvHospital = rootView.findViewById(R.id.rv_hospital);
        HospitalAdapter hospitalAdapter = new HospitalAdapter(R.layout.item_choose_text1_layout,mContext);
        rvHospital.setLayoutManager(new LinearLayoutManager(mContext));
        rvHospital.setAdapter(hospitalAdapter);
        hospitalAdapter.setNewData(datas);
        // Only clicks on child views registered by HospitalAdapter reach this listener, not clicks
        // on whole rows.
        hospitalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // The id and name are read from the adapter's current data at the clicked
                    // position, not from the list passed to the constructor.
                    List<HospitalBean.DataBean> dataSource = hospitalAdapter.getData();
                    int id = dataSource.get(position).getId();
                    String name = dataSource.get(position).getName();

                    // Without a listener, a click neither reports anything nor dismisses the
                    // popup.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(id,name);
                        dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Log.e(TAG, "onItemChildClick: "+e.getLocalizedMessage());
                }
            }
        });
    }


    /**
     * 重写showAsDropDown方法，设置在指定控件下方弹出。
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The height is measured from the anchor's visible bottom edge to the bottom of the
            // display. With 2340 px heightPixels and rect.bottom at 600, the popup is 1740 px
            // tall.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * 重写showAsDropDown方法，设置在指定控件左下方弹出，并设置偏移值。
     */
    @Override
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        // Same height adjustment as the one-argument version, measured before the offsets are
        // applied.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xOff, yOff);
    }


    /**
     * 实现在指定控件左下角弹出PopupWindow，
     * 并实现再点一次该控件的时候隐藏PopupWindow。
     */
    @Override
    public void showPopupWindow(View anchor) {
        if (!this.isShowing()) {
            // The popup is shown 2 px below the anchor's left edge, with the height adjusted by
            // the override above. A second call while it is showing dismisses it.
            this.showAsDropDown(anchor, 0, 2);
        } else {
            this.dismiss();
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
