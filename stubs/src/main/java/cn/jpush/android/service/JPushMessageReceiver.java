// Stand-in for JPush's JPushMessageReceiver (cn.jpush.android.service), not served by any registry; written from
// the app's subclass (jpush.MyJPushReceiver) and the callbacks it overrides. Push is a service that is not
// rebuilt: what the push service would deliver comes as a broadcast with one of the actions below, which
// onReceive hands to the callback (the subclass is declared in the manifest with these actions).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/** Base of the app's push receiver; every callback does nothing unless overridden. */
public class JPushMessageReceiver extends BroadcastReceiver {

    /** A custom message; its text in {@link #EXTRA_MESSAGE}. */
    public static final String ACTION_MESSAGE = "cn.jpush.android.intent.STANDIN_MESSAGE";
    /** A notification has arrived; its extras (JSON text) in {@link #EXTRA_EXTRAS}. */
    public static final String ACTION_NOTIFICATION_ARRIVED = "cn.jpush.android.intent.STANDIN_NOTIFICATION_ARRIVED";
    /** The user opened a notification; its extras (JSON text) in {@link #EXTRA_EXTRAS}. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.STANDIN_NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_EXTRAS = "extras";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_MESSAGE.equals(action)) {
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra(EXTRA_MESSAGE);
            onMessage(context, message);
        } else if (ACTION_NOTIFICATION_ARRIVED.equals(action) || ACTION_NOTIFICATION_OPENED.equals(action)) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = intent.getStringExtra(EXTRA_EXTRAS);
            if (ACTION_NOTIFICATION_OPENED.equals(action)) {
                onNotifyMessageOpened(context, message);
            } else {
                onNotifyMessageArrived(context, message);
            }
        }
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onConnected(Context context, boolean connected) {
    }
}
