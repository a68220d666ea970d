package com.talterel.seekdoctor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talterel.seekdoctor.app.MyApp;

/**
 * The signed-in user's session and settings, each kept in SharedPreferences under one key, so
 * that what a setter stores is what its getter reads. Getters answer "" for a value never set.
 */
public class PreferenceUtil {

    private static SharedPreferences sp() {
        return MyApp.getAppContext().getSharedPreferences("seekdoctor", Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        return sp().getString(key, "");
    }

    private static void set(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getToken() {
        return get("Token");
    }

    public static void setToken(String token) {
        set("Token", token);
    }

    public static String getMyId() {
        return get("MyId");
    }

    public static void setMyId(String myId) {
        set("MyId", myId);
    }

    public static String getMyIdentity() {
        return get("MyIdentity");
    }

    public static void setMyIdentity(String myIdentity) {
        set("MyIdentity", myIdentity);
    }

    public static String getMyName() {
        return get("MyName");
    }

    public static void setMyName(String myName) {
        set("MyName", myName);
    }

    public static String getMyHeadPortrait() {
        return get("MyHeadPortrait");
    }

    public static void setMyHeadPortrait(String myHeadPortrait) {
        set("MyHeadPortrait", myHeadPortrait);
    }

    public static String getMyCity() {
        return get("MyCity");
    }

    public static void setMyCity(String myCity) {
        set("MyCity", myCity);
    }

    public static String getIMID() {
        return get("IMID");
    }

    public static void setIMID(String imId) {
        set("IMID", imId);
    }

    public static String getIMToken() {
        return get("IMToken");
    }

    public static void setIMToken(String imToken) {
        set("IMToken", imToken);
    }

    public static void setIsCanOpenRed(String isCanOpenRed) {
        set("IsCanOpenRed", isCanOpenRed);
    }

    public static String getMyAgreePermission() {
        return get("MyAgreePermission");
    }

    public static void setMyAgreePermission(String permission) {
        set("MyAgreePermission", permission);
    }
}
