package com.talterel.seekdoctor.base;

import android.util.Log;

/**
 * Debug log of request addresses, answers and push payloads.
 */
public class LogUtil {

    public static void show(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
