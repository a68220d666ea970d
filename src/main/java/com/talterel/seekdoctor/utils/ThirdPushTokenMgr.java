package com.talterel.seekdoctor.utils;

/**
 * The token a phone maker's push service (Huawei) issued to this device, which logging out hands
 * back to that service. That service is not registered in this build, so it has issued none.
 */
public class ThirdPushTokenMgr {

    private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();

    public static ThirdPushTokenMgr getInstance() {
        return INSTANCE;
    }

    public String getThirdPushToken() {
        return null;
    }
}
