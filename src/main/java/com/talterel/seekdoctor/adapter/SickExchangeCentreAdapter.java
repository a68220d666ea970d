/*
 * Each outer String row gets a new ItemRVSickAdapter in its item_rv_sick RecyclerView, laid out as
 * a four-column grid and filled with six empty strings, so every row shows the same six cells
 * regardless of its own item. A child click on any cell starts SickExchangeCentreInfoAty from the
 * constructor's Context, without passing the row or cell position.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.activity.SickExchangeCentreInfoAty;

import java.util.ArrayList;
import java.util.List;

public class SickExchangeCentreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;
    /**
     * Replaced in each convert, so after binding it holds the inner adapter of the last row bound,
     * not one per row.
     */
    private ItemRVSickAdapter itemRVSickAdapter;

    public SickExchangeCentreAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RecyclerView itemRvSick = helper.getView(R.id.item_rv_sick);
        itemRVSickAdapter = new ItemRVSickAdapter(R.layout.item_rv_sick_layout, context);
        itemRvSick.setLayoutManager(new GridLayoutManager(context, 4));
        itemRvSick.setAdapter(itemRVSickAdapter);
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            data.add("");

        }
        itemRVSickAdapter.setNewData(data);
        itemRVSickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, SickExchangeCentreInfoAty.class);
                context.startActivity(intent);
            }
        });
    }
}
