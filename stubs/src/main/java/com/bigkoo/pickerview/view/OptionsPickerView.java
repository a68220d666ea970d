// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served by any registry; written from the
// app's callers (the province/city, department, title, type and date pickers), with only the members they call.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks from one list, or from a list and, linked to each of its items, a second list. Items show their
 * toString() followed by the column's label.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private WheelColumn column1, column2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items != null ? options1Items : Collections.<T>emptyList();
        items2 = options2Items;
    }

    private List<String> texts(List<T> items, String label) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                texts.add(item + (label != null ? label : ""));
            }
        }
        return texts;
    }

    private List<T> secondItems(int index1) {
        return items2 != null && index1 < items2.size() ? items2.get(index1) : null;
    }

    @Override
    void fillColumns() {
        WheelColumn.OnPick onPick = new WheelColumn.OnPick() {
            @Override
            public void onPick(WheelColumn column, int index) {
                if (column == column1 && column2 != null) {
                    int keep = options.restoreItem ? 0 : column2.getSelected();
                    column2.setItems(texts(secondItems(index), options.labels[1]), keep);
                }
                if (options.optionsSelectChangeListener != null) {
                    options.optionsSelectChangeListener.onOptionsSelectChanged(index1(), index2(), 0);
                }
            }
        };
        column1 = addColumn(onPick);
        column1.setItems(texts(items1, options.labels[0]), options.option1);
        column2 = null;
        if (items2 != null) {
            column2 = addColumn(onPick);
            column2.setItems(texts(secondItems(column1.getSelected()), options.labels[1]), options.option2);
        }
    }

    private int index1() {
        return column1.getSelected();
    }

    private int index2() {
        return column2 != null ? column2.getSelected() : 0;
    }

    @Override
    void submit(View v) {
        options.option1 = index1();
        options.option2 = index2();
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(index1(), index2(), 0, v);
        }
    }
}
