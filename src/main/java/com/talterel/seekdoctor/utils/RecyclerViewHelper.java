package com.talterel.seekdoctor.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up a RecyclerView as a vertical list and spaces its items.
 */
public class RecyclerViewHelper {

    private final Context context;
    private final RecyclerView recyclerView;

    public RecyclerViewHelper(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    public void setListViewForVertical(RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /** Leaves the given space, in dp, on each side of every item. */
    public void setSpaceList(int left, int top, int right, int bottom) {
        float density = context.getResources().getDisplayMetrics().density;
        final Rect space = new Rect((int) (left * density), (int) (top * density), (int) (right * density), (int) (bottom * density));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(space);
            }
        });
    }
}
