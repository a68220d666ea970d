/*
 * Shows one hospital per row by writing the item's name into the row's name TextView, overwriting
 * any text left by a recycled view. This adapter registers no child-click views.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.HospitalListBean;

public class AddHospitalAdapter extends BaseQuickAdapter<HospitalListBean.DataBean, BaseViewHolder> {

    private Context context;

    public AddHospitalAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalListBean.DataBean item) {

        TextView name = helper.getView(R.id.name);
        name.setText(item.getName() );
    }

}
