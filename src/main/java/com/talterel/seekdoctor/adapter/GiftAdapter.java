/*
 * Shows each GiftBean as a tile with a remotely loaded icon, its name and a price in 平安币. The
 * checked gift gets a different background, and taps on the tile go to the adapter's child-click
 * listener.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.bean.GiftBean;

public class GiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {

    Context context;
    public GiftAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBean item) {
        LinearLayout ll_gift_bg = helper.getView(R.id.ll_gift_bg);
        ImageView iv_gift_icon = helper.getView(R.id.iv_gift_icon);
        TextView tv_gift_name = helper.getView(R.id.tv_gift_name);
        TextView tv_gift_money = helper.getView(R.id.tv_gift_money);
        // The image address is OkGoHttp.host's result for the file path with the gift's icon path
        // appended by plain string concatenation.
        Glide.with(context).load(com.talterel.seekdoctor.base.OkGoHttp.host("http://files.example/file")+item.getGiftIcon()).into(iv_gift_icon);
        // The money value's string form is followed directly by 平安币, with no space between them.
        tv_gift_money.setText((item.getGiftMoney()+"平安币"));
        tv_gift_name.setText(item.getGiftName());
        // Only isChecked 1 is highlighted. Both branches set a background, so a recycled tile
        // never keeps the highlight of an earlier gift.
        if(item.getIsChecked()==1){
            ll_gift_bg.setBackground(context.getResources().getDrawable(R.mipmap.gift_bg));
        }else{
            ll_gift_bg.setBackground(context.getResources().getDrawable(R.drawable.white_bg));
        }

        helper.addOnClickListener(R.id.ll_gift_bg);

    }
}
