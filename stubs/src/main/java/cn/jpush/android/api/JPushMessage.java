// Stand-in for JPush's JPushMessage (cn.jpush.android.api), not served by any registry; written from the app's
// receiver (jpush.MyJPushReceiver), which only logs it as JSON.
package cn.jpush.android.api;

/** The answer to a tag or alias operation. */
public class JPushMessage {
}
