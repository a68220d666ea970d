// Stand-in for JPush's CustomMessage (cn.jpush.android.api), not served by any registry; written from the app's
// receiver (jpush.MyJPushReceiver), which turns it into JSON and reads its "message".
package cn.jpush.android.api;

/** A custom (in-app, not shown) push message. */
public class CustomMessage {

    public String message;
}
