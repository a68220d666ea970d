// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served by any registry; written from the
// app's callers (the province/city, department, title, type and date pickers), with only the members they call.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** The settings a builder collects and its picker reads. */
public class PickerOptions {
    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;

    public String submitText = "确定";
    public String cancelText = "取消";
    public String titleText = "";
    public int buttonTextSize = 17;
    public int titleSize = 18;
    public int contentSize = 18;
    public int titleColor = Color.BLACK;
    public int submitColor = Color.rgb(0x05, 0x7D, 0xFF);
    public int cancelColor = Color.rgb(0x05, 0x7D, 0xFF);
    public int titleBgColor = Color.rgb(0xF5, 0xF5, 0xF5);
    public int bgColor = Color.WHITE;
    public boolean outSideCancelable = true;

    /** Unit shown after each column's items; null shows none. */
    public String[] labels = new String[6];
    public int option1, option2;
    /** Whether the second column goes back to its first item when the first column changes. */
    public boolean restoreItem;

    /** Which of year, month, day, hours, minutes, seconds the time picker shows. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
