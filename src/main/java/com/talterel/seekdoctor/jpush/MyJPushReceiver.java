/*
 * Reacts to JPush events for the signed-in user. A custom message whose message field equals the
 * fixed keyword triggers a server query for the home-init data. The returned flag decides whether
 * a draggable floating icon is built and shown or hidden, and the flag is stored in preferences as
 * "1" or "0". Opening a notification launches the message-details screen, and the other callbacks
 * only log. The floating icon is looked up by the tag "FloatWindow" wherever it is shown or
 * hidden.
 */
package com.talterel.seekdoctor.jpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.androidjs.MessageDetailsAty;
import com.talterel.seekdoctor.app.MyApp;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.LogUtil;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.HomeInitBean;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.HomeRedBaoDialog;
import com.yhao.floatwindow.FloatWindow;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJPushReceiver extends JPushMessageReceiver {

    private static final String TAG = "MyJPushReceiver";
    /**
     * Set on each onMessage call and read by the server request and by showPtRed, so both depend
     * on onMessage having run first.
     */
    private Context context;

    @Override
    public void onMessage(Context context, CustomMessage message) {
        super.onMessage(context, message);
        LogUtil.show("JPushMessageReceiver", "onMessage****" + GsonUtils.toJson(message));
        this.context = context;
        if (Utils.isLogin()) {
            // The message object is serialized to JSON so its message field can be read by key; if
            // that key is absent, getString throws and the catch below only logs.
            String mesage = GsonUtils.toJson(message);
            try {
                JSONObject jsonObject = new JSONObject(mesage);
                String mes = jsonObject.getString("message");
                // Only an exact match of the keyword leads on; any other text leaves the icon as
                // it is.
                if ("红包".equals(mes)) {
                    // The null check comes first because get gives null when no window was built
                    // under this tag.
                    if (null != FloatWindow.get("FloatWindow")
                            && FloatWindow.get("FloatWindow").isShowing()) {
                        FloatWindow.get("FloatWindow").hide();
                    }
                    if (Utils.isLogin())
                        reqeustSignificanceList();
                }
                Log.e(TAG, "onMessage: 111111");
            } catch (JSONException e) {
                Log.e(TAG, "onMessage: MyJPushReceiver  onMessage error:   " + e.getMessage());
            }

        } else {
            // A logged-out user never keeps the icon: any custom message hides it.
            if (null != FloatWindow.get("FloatWindow")
                    && FloatWindow.get("FloatWindow").isShowing()) {
                FloatWindow.get("FloatWindow").hide();
            }
        }

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        LogUtil.show("JPushMessageReceiver", "onNotifyMessageArrived****" + GsonUtils.toJson(message));
        Log.e(TAG, "onNotifyMessageArrived: " + GsonUtils.toJson(message));
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        LogUtil.show("JPushMessageReceiver", "onNotifyMessageOpened****" + GsonUtils.toJson(message));
        // Notifications without extras are ignored. The extras must hold an object under "date"
        // with a string "id"; for example, {"date":{"id":"42"}} opens the details with id "42" and
        // type "1". A missing key throws and is only logged, so nothing opens.
        if (!TextUtils.isEmpty(message.notificationExtras)) {
            Log.e(TAG, "onNotifyMessageOpened: " + GsonUtils.toJson(message));
            try {
                JSONObject jsonObject = new JSONObject(message.notificationExtras);
                JSONObject jsonObject2 = jsonObject.getJSONObject("date");
                Intent mess = new Intent(context, MessageDetailsAty.class);
                mess.putExtra("id", jsonObject2.getString("id"));
                mess.putExtra("type", "1");
                // The receiver's context is no screen: the message opens in a task of its own.
                mess.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mess);
            } catch (JSONException e) {
                Log.e(TAG, "onNotifyMessageOpened: " + e.getMessage());
            }

        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage message) {
        super.onTagOperatorResult(context, message);
        LogUtil.show("JPushMessageReceiver", "onTagOperatorResult****" + GsonUtils.toJson(message));
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        super.onAliasOperatorResult(context, message);
        LogUtil.show("JPushMessageReceiver", "onAliasOperatorResult****" + GsonUtils.toJson(message));

    }

    @Override
    public void onConnected(Context context, boolean connected) {
        super.onConnected(context, connected);
        LogUtil.show("JPushMessageReceiver", "onConnected****" + connected);
    }


    /**
     * Fetches the home-init data from the server; a failure is dropped, leaving the stored flag
     * and the icon unchanged.
     */
    private void reqeustSignificanceList() {

        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getInitIndex", new OkGoHttp.OnNetResultListener() {


            @Override
            public void onSuccessful(String result) {
                // A null bean is skipped. Otherwise the flag decides: true stores "1" and shows
                // the icon, and false hides any showing icon and stores "0".
                HomeInitBean bean = new Gson().fromJson(result, HomeInitBean.class);
                if (null != bean) {
                    if (bean.getData().isIsGoRed()) {
                        PreferenceUtil.setIsCanOpenRed("1");
                        showPtRed();
                    } else {
                        if (null != FloatWindow.get("FloatWindow")
                                && FloatWindow.get("FloatWindow").isShowing()) {
                            FloatWindow.get("FloatWindow").hide();
                        }
                        PreferenceUtil.setIsCanOpenRed("0");
                    }
                }

            }

            @Override
            public void onFailure(String result) {
            }
        });
    }

    /**
     * Builds a 200 by 200 image icon with the application context rather than the receiver's,
     * registers it under the tag "FloatWindow", and shows it.
     */
    public void showPtRed() {
        ImageView imgLogo = new ImageView(context);
        imgLogo.setImageResource(R.mipmap.red_logo);
        imgLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog needs a screen; the icon may also show on the desktop, so it opens only over one.
                Activity top = ActivityUtils.getTopActivity();
                if (top instanceof AppCompatActivity) {
                    new HomeRedBaoDialog((AppCompatActivity) top);
                }
            }
        });
        int windowsType = 3;
        FloatWindow.with(MyApp.getAppContext())
                .setView(imgLogo)
                .setWidth(200)
                .setHeight(200)
                .setX(0, 0.8f)
                .setY(1, 0.25f)
                .setMoveType(windowsType)
                .setMoveStyle(500, new AccelerateInterpolator())
                .setFilter(true, BaseActivity.class)
                .setDesktopShow(true)
                .setTag("FloatWindow")
                .build();
        // build only registers the window under its tag; it is made visible by fetching it back by
        // that tag.
        FloatWindow.get("FloatWindow").show();
    }

}
