/*
 * Lists entries as icons. Each bind picks a mipmap image by adapter position, with positions 0 to
 * 5 mapped to six fixed images, and registers the icon view for child clicks; the item string is
 * not displayed.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

public class FindAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context context;

    public FindAdapter(int layoutResId, Context context) {
        super(layoutResId);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        int position = helper.getAdapterPosition();
        ImageView ivFind = helper.getView(R.id.icon);
        // Positions above 5 set no image, so such a row shows the layout's image or one left by a
        // recycled view. The image follows the row's position, not the item.
        if (position == 0) {
            ivFind.setImageResource(R.mipmap.find_tongbing);
        } else if (position == 1) {
            ivFind.setImageResource(R.mipmap.find_tonghang);
        } else if (position == 2) {
            ivFind.setImageResource(R.mipmap.find_manbing);
        } else if (position == 3) {
            ivFind.setImageResource(R.mipmap.find_yiyuan);
        } else if (position == 4) {
            ivFind.setImageResource(R.mipmap.find_gongyi);
        } else if (position == 5) {
            ivFind.setImageResource(R.mipmap.find_xueshu);
        }


        helper.addOnClickListener(R.id.icon);
    }
}
