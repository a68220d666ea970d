// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served by any registry; written from the
// app's callers (the province/city, department, title, type and date pickers), with only the members they call.
package com.bigkoo.pickerview.listener;

/** Called each time a column of the options picker changes its selection. */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
