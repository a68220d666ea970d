/*
 * Binds String rows without using the item. Each row registers both ll_look_comment and
 * tv_look_comment for child clicks, so either view reports the row position to the owner's
 * OnItemChildClickListener, and the view argument tells which one was tapped.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

public class UserCommentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;

    public UserCommentAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.ll_look_comment);
        helper.addOnClickListener(R.id.tv_look_comment);
    }
}
