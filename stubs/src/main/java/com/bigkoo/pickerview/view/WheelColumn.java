// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served by any registry; written from the
// app's callers (the province/city, department, title, type and date pickers), with only the members they call.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/** One column of a picker: its items as a scrolling list; clicking an item selects it. */
final class WheelColumn extends ScrollView {
    interface OnPick {
        void onPick(WheelColumn column, int index);
    }

    private final LinearLayout list;
    private final int textSize;
    private final OnPick onPick;
    private int selected;

    WheelColumn(Context context, int textSize, OnPick onPick) {
        super(context);
        this.textSize = textSize;
        this.onPick = onPick;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    void setItems(List<String> texts, int selected) {
        list.removeAllViews();
        int rowHeight = (int) (40 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < texts.size(); i++) {
            final int index = i;
            TextView item = new TextView(getContext());
            item.setText(texts.get(i));
            item.setTextSize(textSize);
            item.setGravity(Gravity.CENTER);
            item.setSingleLine(true);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    onPick.onPick(WheelColumn.this, index);
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
        }
        select(selected);
        post(new Runnable() {
            @Override
            public void run() {
                View item = list.getChildAt(WheelColumn.this.selected);
                if (item != null) {
                    scrollTo(0, item.getTop() - (getHeight() - item.getHeight()) / 2);
                }
            }
        });
    }

    private void select(int index) {
        selected = Math.max(0, Math.min(index, list.getChildCount() - 1));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = (TextView) list.getChildAt(i);
            boolean on = i == selected;
            item.setTextColor(on ? Color.rgb(0x2A, 0x2A, 0x2A) : Color.rgb(0x9A, 0x9A, 0x9A));
            item.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
            item.setBackgroundColor(on ? Color.rgb(0xE6, 0xEE, 0xFA) : Color.TRANSPARENT);
        }
    }

    /** The selected index, 0 when the column is empty. */
    int getSelected() {
        return selected;
    }
}
