// Stand-in for JPush's NotificationMessage (cn.jpush.android.api), not served by any registry; written from the
// app's receiver (jpush.MyJPushReceiver), which reads the notification's extras (a JSON text).
package cn.jpush.android.api;

/** A push notification. */
public class NotificationMessage {

    public String notificationExtras;
}
