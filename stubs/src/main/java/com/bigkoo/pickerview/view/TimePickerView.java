// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served by any registry; written from the
// app's callers (the province/city, department, title, type and date pickers), with only the members they call.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Picks a date: one column for each shown field of year, month, day, hours, minutes and seconds, each
 * limited to the range given; fields not shown keep the value of the starting date.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final int[] start = new int[6];
    private final int[] end = new int[6];
    private final int[] value = new int[6];
    private final WheelColumn[] columns = new WheelColumn[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        read(options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1, 0, 0, 0), start);
        read(options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59), end);
        read(options.date != null ? options.date : Calendar.getInstance(), value);
        normalize(0);
    }

    private static void read(Calendar calendar, int[] into) {
        for (int i = 0; i < 6; i++) {
            into[i] = calendar.get(FIELDS[i]);
        }
    }

    private boolean samePrefix(int[] other, int field) {
        for (int i = 0; i < field; i++) {
            if (value[i] != other[i]) {
                return false;
            }
        }
        return true;
    }

    private int low(int field) {
        if (field == 0 || samePrefix(start, field)) {
            return start[field];
        }
        return field == 2 ? 1 : 0;
    }

    private int high(int field) {
        if (field == 0 || samePrefix(end, field)) {
            return end[field];
        }
        switch (field) {
            case 1:
                return 11;
            case 2:
                return new GregorianCalendar(value[0], value[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** Brings the fields from the given one down into the range that the fields above them allow. */
    private void normalize(int from) {
        for (int i = from; i < 6; i++) {
            value[i] = Math.max(low(i), Math.min(value[i], high(i)));
        }
    }

    private boolean shown(int field) {
        return options.type != null && field < options.type.length && options.type[field];
    }

    private void fill(int field) {
        List<String> texts = new ArrayList<>();
        String label = options.labels[field] != null ? options.labels[field] : "";
        for (int v = low(field); v <= high(field); v++) {
            int shownValue = field == 1 ? v + 1 : v;
            texts.add((field >= 3 ? String.format("%02d", shownValue) : String.valueOf(shownValue)) + label);
        }
        columns[field].setItems(texts, value[field] - low(field));
    }

    @Override
    void fillColumns() {
        for (int i = 0; i < 6; i++) {
            columns[i] = null;
            if (!shown(i)) {
                continue;
            }
            final int field = i;
            columns[i] = addColumn(new WheelColumn.OnPick() {
                @Override
                public void onPick(WheelColumn column, int index) {
                    value[field] = low(field) + index;
                    normalize(field + 1);
                    for (int j = field + 1; j < 6; j++) {
                        if (columns[j] != null) {
                            fill(j);
                        }
                    }
                }
            });
            fill(i);
        }
    }

    @Override
    void submit(View v) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(value[0], value[1], value[2], value[3], value[4], value[5]);
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(picked.getTime(), v);
        }
    }
}
