package com.talterel.seekdoctor.app;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.tim.uikit.TUIKit;

/**
 * The application: keeps its context for code that has none at hand (PreferenceUtil, the float
 * window) and sets up the libraries the screens use: utilcode and the IM kit.
 */
public class MyApp extends Application {

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        Utils.init(this);
        TUIKit.init(this);
    }
}
