/*
 * Shows each MenuBean as an icon taken from its image resource id and a name. The
 * ll_go_to_menu_details container is registered for child clicks.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.MenuBean;

public class MenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    Context context;
    public MenuAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        ImageView iv_menu = helper.getView(R.id.iv_menu);
        TextView tv_name = helper.getView(R.id.tv_name);
        // getMenuImg must return a drawable resource id, since setImageResource reads the value as
        // one.
        iv_menu.setImageResource(item.getMenuImg());
        tv_name.setText(item.getName());
        helper.addOnClickListener(R.id.ll_go_to_menu_details);
    }
}
