// Stand-in for LFilePicker (com.leon.lfilepickerlibrary), not served by any registry; written from the app's
// caller (androidjs.AndroidJs.selectFile) and the screen that reads its answer (MyInfoJSAty.onActivityResult:
// RESULT_OK with the chosen paths under "paths").
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Intent;

/** Builder that opens {@link FilePickerActivity} for a result. */
public class LFilePicker {

    static final String EXTRA_MULTI = "multi";
    static final String EXTRA_FILTER = "filter";
    /** The key under which the chosen file paths come back (an ArrayList of String). */
    public static final String RESULT_PATHS = "paths";

    private Activity activity;
    private boolean multi;
    private String[] filter;
    private int requestCode;

    public LFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public LFilePicker withMutilyMode(boolean multi) {
        this.multi = multi;
        return this;
    }

    /** Only files whose names end with one of these suffixes (e.g. ".doc") are listed. */
    public LFilePicker withFileFilter(String[] filter) {
        this.filter = filter;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, FilePickerActivity.class);
        intent.putExtra(EXTRA_MULTI, multi);
        intent.putExtra(EXTRA_FILTER, filter);
        activity.startActivityForResult(intent, requestCode);
    }
}
