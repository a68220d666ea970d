/*
 * Builds rows that each hold three nested lists: a four-column photo grid, a four-column praise
 * grid and a vertical comment list. Every bind creates new DongTaiIconAdapter, DongTaiPaiseAdapter
 * and DongTaiCommentAdapter instances, fills each with four generated entries, and registers the
 * comment text and icon for child clicks.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.StringBean;

import java.util.ArrayList;
import java.util.List;

public class DongTaiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context context;
    /**
     * These three fields are replaced on every bind, so afterwards they point only at the nested
     * adapters of the row bound most recently.
     */
    private DongTaiIconAdapter dongTaiIconAdapter;
    private DongTaiPaiseAdapter dongTaiPaiseAdapter;
    private DongTaiCommentAdapter dongTaiCommentAdapter;

    public DongTaiAdapter(int layoutResId, Context context) {
        super(layoutResId);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RecyclerView rvPhoto = helper.getView(R.id.rv_phtoto);
        RecyclerView rvPraise = helper.getView(R.id.rv_praise);
        RecyclerView rvComment = helper.getView(R.id.rv_comment);
        //图片
        dongTaiIconAdapter = new DongTaiIconAdapter(R.layout.item_dong_tai_icon_layout, context);
        rvPhoto.setLayoutManager(new GridLayoutManager(context, 4));
        rvPhoto.setAdapter(dongTaiIconAdapter);
        //点赞
        dongTaiPaiseAdapter = new DongTaiPaiseAdapter(R.layout.item_dong_tai_paise_layout, context);
        rvPraise.setLayoutManager(new GridLayoutManager(context, 4));
        rvPraise.setAdapter(dongTaiPaiseAdapter);
        //评论
        dongTaiCommentAdapter = new DongTaiCommentAdapter(R.layout.item_dong_tai_comment_layout, context);
        rvComment.setLayoutManager(new LinearLayoutManager(context));
        rvComment.setAdapter(dongTaiCommentAdapter);

        // The loop fills four empty strings for the photo and praise grids. It also adds four
        // StringBean entries in which only the first has an empty second field, so
        // DongTaiCommentAdapter shows that one as a plain comment and the other three as replies.
        List<String> strings = new ArrayList<>();
        List<StringBean> stringBeans = new ArrayList<>();

        for (int i = 0; i < 4; i++) {
            strings.add("");
            if (i==0) {
                stringBeans.add(new StringBean("张三", ""));
            }else {
                stringBeans.add(new StringBean("李四", "张三"));
            }
        }

        dongTaiIconAdapter.setNewData(strings);
        dongTaiPaiseAdapter.setNewData(strings);
        dongTaiCommentAdapter.setNewData(stringBeans);


        helper.addOnClickListener(R.id.tv_comment);
        helper.addOnClickListener(R.id.iv_comment);


    }
}
