/*
 * Sends the app's HTTP requests through OkGo and hands the raw response body to an
 * OnNetResultListener. Each request prefixes its path with BASE_URL and carries the stored token
 * and the App-Version and App-Device headers. Most methods check connectivity first and, once a
 * response arrives, read the JSON "code": 200 means success, and 401 clears the token, unregisters
 * the push clients and deletes the SHARE_MEDIA.WEIXIN authorization. Other codes report failure
 * and may toast the server's message. okGoPost and okGoGet store their context in a shared field
 * that logout later casts to AppCompatActivity.
 */
package com.talterel.seekdoctor.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.heytap.mcssdk.PushManager;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.push.handler.DeleteTokenHandler;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.ThirdPushTokenMgr;
import com.talterel.seekdoctor.utils.Utils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OkGoHttp {
    /**
     * Created lazily by getInstance, so every caller shares this object and its context field.
     */
    private static OkGoHttp instance;
    private final static String TAG = "OkGoHttp";
    /**
     * Resolved once when the class is initialised, so the seekdoctor.server property must be set
     * before then. Every method except okGoGetHttp appends its Api path to this value.
     */
    private static final String BASE_URL = host("https://backend.example/service");
    /**
     * Overwritten by each okGoPost and okGoGet call and read only by logout. It therefore holds
     * the most recent caller's context, which need not be the one whose response reached a 401.
     */
    private Context context;
    private Gson mGson = new Gson();

    /** The server setting: with -Dseekdoctor.server=http://host:port an address on an *.example host goes there, path kept. */
    public static String host(String url) {
        String server = System.getProperty("seekdoctor.server");
        return server == null || server.isEmpty() ? url : url.replaceFirst("^https?://[^/]+\\.example(?=/|$)", java.util.regex.Matcher.quoteReplacement(server.replaceAll("/+$", "")));
    }

    /**
     * Double-checked creation: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads from each building one.
     */
    public static OkGoHttp getInstance() {
        if (instance == null) {
            synchronized (OkGoHttp.class) {
                if (instance == null) {
                    instance = new OkGoHttp();
                }
            }
        }
        return instance;
    }


    /**
     * Posts jo as a JSON body to BASE_URL + Api. At most one listener method runs per call, and
     * none runs if the connectivity check fails.
     */
    public void okGoPost(final Context context, final String Api, JSONObject jo, final OnNetResultListener listener) {
        // Must come before any response is handled, because a 401 reply makes logout read this
        // field.
        this.context = context;
        // When offline, a toast is shown and the method returns without calling the listener, so
        // callers waiting on a callback get none.
        if (!NetWorkUtils.IsNetWorkEnable(context)) {
            Toast.makeText(context, "网络连接不可用,您稍后重试!", Toast.LENGTH_SHORT).show();
            return;
        }

        LogUtil.show("resultStr", BASE_URL + Api + jo.toString());
        // Tagging with the context lets OkGo cancel all of that context's requests by tag.
        OkGo.<String>post(BASE_URL + Api)
                .tag(context)
                .headers("Content-Type", "application/x-www-form-urlencoded;application/json;charset=UTF-8")
                .headers("token", PreferenceUtil.getToken())
                .headers("App-Version", "" + Utils.getVerCode(context))
                .headers("App-Device", "1")
                .upJson(jo)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String resultStr = response.body();
                        LogUtil.show("resultStr", BASE_URL + Api + resultStr);
                        // The token comes from the Authorization response header and is stored
                        // before the body is parsed. It is stored whatever code the body carries,
                        // and later requests send it in the "token" header.
                        if (Api.startsWith("/appInterface/login")) {
                            PreferenceUtil.setToken(response.headers().get("Authorization"));
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(resultStr);
                            // For this endpoint, codes 202, 203 and 204 also count as success. For
                            // example, code 203 calls onSuccessful once and then returns. Code 200
                            // passes the check below and reaches the general success branch. A
                            // body with no "code" throws JSONException and ends in onFailure.
                            if (Api.equals("/appInterface/getRedPacket")) {
                                if (jsonObject.getInt("code") == 203) {
                                    listener.onSuccessful(resultStr);
                                } else if (jsonObject.getInt("code") == 204) {
                                    listener.onSuccessful(resultStr);
                                } else if (jsonObject.getInt("code") == 202) {
                                    listener.onSuccessful(resultStr);
                                }
                                // Returning here stops the general branch below from also calling
                                // onFailure for 202, 203 or 204, since those are not 200.
                                int code = jsonObject.getInt("code");
                                if (code == 202 || code == 203 || code == 204) {
                                    return;
                                }
                            }

                            if (jsonObject.getInt("code") == 200) {
                                listener.onSuccessful(resultStr);
                            } else {

                                // On 401 the stored token is blanked and the MiPushClient,
                                // HMSAgent and PushManager registrations are removed. logout then
                                // runs before the listener is told of the failure.
                                if (jsonObject.getInt("code") == 401) {
                                    //token失效：清除本地token，注销推送和微信授权
                                    PreferenceUtil.setToken("");
                                    //小米取消推送注册
                                    MiPushClient.unregisterPush(context);
                                    //华为删除推送token
                                    HMSAgent.Push.deleteToken(ThirdPushTokenMgr.getInstance().getThirdPushToken(), new DeleteTokenHandler() {
                                        @Override
                                        public void onResult(int i) {

                                        }
                                    });
                                    //oppo取消推送注册
                                    PushManager.getInstance().unRegister();
                                    // Needs the context field to be an AppCompatActivity, or the
                                    // cast in logout throws ClassCastException.
                                    logout(SHARE_MEDIA.WEIXIN);
                                }


                                // onFailure is called first. The server's "message" is toasted
                                // only when present and non-empty, because optString returns ""
                                // for a missing key.
                                listener.onFailure(resultStr);
                                String msg = jsonObject.optString("message");
                                if (!TextUtils.isEmpty(msg)) {
                                    Utils.toastMessage(context, msg, Toast.LENGTH_SHORT);
                                }
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON, or that lacks an integer "code", lands here
                            // and is passed raw to onFailure.
                            e.printStackTrace();
                            listener.onFailure(resultStr);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // HTTP or transport errors report the fixed network-error string instead
                        // of the body, then log the body and toast the same string.
                        super.onError(response);
                        listener.onFailure("网络异常");
                        LogUtil.show("resddultStr", BASE_URL + Api + response.body());
                        Utils.toastMessage(context, "网络异常", Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Same flow as the JSON okGoPost without the login and getRedPacket special cases. The values
     * are added as URL parameters under one key, not as a body.
     */
    public void okGoPost(final Context context, final String Api, String key, List<String> values, final OnNetResultListener listener) {
        this.context = context;
        if (!NetWorkUtils.IsNetWorkEnable(context)) {
            Toast.makeText(context, "网络连接不可用,您稍后重试!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The list is logged through its toString, for example "ids=[1, 2]".
        LogUtil.show("resultStr", BASE_URL + Api + key + "=" + values);
        OkGo.<String>post(BASE_URL + Api)
                .tag(context)
                .headers("Content-Type", "application/x-www-form-urlencoded;application/json;charset=UTF-8")
                .headers("token", PreferenceUtil.getToken())
                .headers("App-Version", "" + Utils.getVerCode(context))
                .headers("App-Device", "1")
                .addUrlParams(key, values)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String resultStr = response.body();
                        LogUtil.show("resultStr", BASE_URL + Api + resultStr);
                        try {
                            JSONObject jsonObject = new JSONObject(resultStr);
                            if (jsonObject.getInt("code") == 200) {
                                listener.onSuccessful(resultStr);
                            } else {

                                // Same 401 sequence as in okGoPost: clear the token, unregister
                                // the push clients, run logout, then fall through to onFailure and
                                // the optional message toast.
                                if (jsonObject.getInt("code") == 401) {
                                    //token失效：清除本地token，注销推送和微信授权
                                    PreferenceUtil.setToken("");
                                    //小米取消推送注册
                                    MiPushClient.unregisterPush(context);
                                    //华为删除推送token
                                    HMSAgent.Push.deleteToken(ThirdPushTokenMgr.getInstance().getThirdPushToken(), new DeleteTokenHandler() {
                                        @Override
                                        public void onResult(int i) {

                                        }
                                    });
                                    //oppo取消推送注册
                                    PushManager.getInstance().unRegister();
                                    logout(SHARE_MEDIA.WEIXIN);
                                }


                                listener.onFailure(resultStr);
                                String msg = jsonObject.optString("message");
                                if (!TextUtils.isEmpty(msg)) {
                                    Utils.toastMessage(context, msg, Toast.LENGTH_SHORT);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailure(resultStr);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        listener.onFailure("网络异常");
                        LogUtil.show("resddultStr", BASE_URL + Api + response.body());
                        Utils.toastMessage(context, "网络异常", Toast.LENGTH_SHORT);
                    }
                });
    }


    /**
     * GET variant of okGoPost, with no parameters beyond what Api already holds. The Api string
     * must contain any query string.
     */
    public void okGoGet(final Context context, final String Api, final OnNetResultListener listener) {
        this.context = context;
        Log.e(TAG, "okGoGet: " + Api);
        if (!NetWorkUtils.IsNetWorkEnable(context)) {
            Toast.makeText(context, "网络连接不可用,您稍后重试!", Toast.LENGTH_SHORT).show();
            return;
        }
        LogUtil.show("resultStr", BASE_URL + Api);
        OkGo.<String>get(BASE_URL + Api)
                .tag(context)
                .headers("Content-Type", "application/x-www-form-urlencoded;application/json;charset=UTF-8")
                .headers("token", PreferenceUtil.getToken())
                .headers("App-Version", "" + Utils.getVerCode(context))
                .headers("App-Device", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String resultStr = response.body();
                        LogUtil.show("resultStr", BASE_URL + Api + resultStr);
                        try {
                            JSONObject jsonObject = new JSONObject(resultStr);
                            // Three outcomes follow: 200 goes to onSuccessful; 401 runs the logout
                            // sequence and calls onFailure without a toast; any other code calls
                            // onFailure and toasts the message.
                            if (jsonObject.getInt("code") == 200) {
                                listener.onSuccessful(resultStr);
                            } else if (jsonObject.getInt("code") == 401) {

                                //token失效：清除本地token，注销推送和微信授权
                                PreferenceUtil.setToken("");
                                //小米取消推送注册
                                MiPushClient.unregisterPush(context);
                                //华为删除推送token
                                HMSAgent.Push.deleteToken(ThirdPushTokenMgr.getInstance().getThirdPushToken(), new DeleteTokenHandler() {
                                    @Override
                                    public void onResult(int i) {

                                    }
                                });
                                //oppo取消推送注册
                                PushManager.getInstance().unRegister();
                                logout(SHARE_MEDIA.WEIXIN);

                                // Unlike the POST methods, the 401 branch here shows no toast.
                                listener.onFailure(resultStr);
                            } else {
                                listener.onFailure(resultStr);
                                String msg = jsonObject.optString("message");
                                // Called without an emptiness check, so a body with no "message"
                                // toasts an empty string.
                                Utils.toastMessage(context, msg, Toast.LENGTH_SHORT);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailure(resultStr);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        listener.onFailure("网络异常");
                        LogUtil.show("resddultStr", BASE_URL + Api + response.body());
                        Utils.toastMessage(context, "网络异常", Toast.LENGTH_SHORT);
                    }
                });
    }


    /**
     * Api is a full URL used as is, without BASE_URL. There is no connectivity check and no JSON
     * parsing, so the listener sees every body unfiltered.
     */
    public void okGoGetHttp(final Context context, final String Api, final OnNetResultListener listener) {
        LogUtil.show("resultStr", Api);
        OkGo.<String>get(Api)
                .tag(context)
                .headers("Content-Type", "application/x-www-form-urlencoded;application/json;charset=UTF-8")
                .headers("token", PreferenceUtil.getToken())
                .headers("App-Version", "" + Utils.getVerCode(context))
                .headers("App-Device", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Any reply that OkGo treats as successful goes straight to onSuccessful,
                        // whatever its content.
                        listener.onSuccessful(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Failure receives the raw error body rather than the fixed network-error
                        // string used elsewhere.
                        listener.onFailure(response.body());
                    }
                });
    }


    /**
     * Uploads one file as a multipart part named "file". It does not set the context field, so it
     * cannot trigger logout and has no 401 handling.
     */
    public void okGoPostSingleFile(final Context context, final String Api, File file, final OnNetResultListener listener) {
        if (!NetWorkUtils.IsNetWorkEnable(context)) {
            Toast.makeText(context, "网络连接不可用,您稍后重试!", Toast.LENGTH_SHORT).show();
            return;
        }
        LogUtil.show("resultStr", BASE_URL + Api + file.getPath());
        OkGo.<String>post(BASE_URL + Api)
                .tag(context)
                .headers("Content-Type", "application/x-www-form-urlencoded;application/json;charset=UTF-8;multipart/form-data")
                .headers("App-Version", "" + Utils.getVerCode(context))
                .headers("App-Device", "1")
                .headers("token", PreferenceUtil.getToken())
                .params("file", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String resultStr = response.body();
                        LogUtil.show("resultStr", BASE_URL + Api + resultStr);
                        try {
                            JSONObject jsonObject = new JSONObject(resultStr);
                            // Success here depends on a boolean "result" field, not on "code". A
                            // body without "result" throws JSONException and goes to onFailure.
                            if (jsonObject.getBoolean("result")) {
                                listener.onSuccessful(response.body());
                            } else {
                                // The upload-failed toast is shown before onFailure, for example
                                // when "result" is false.
                                Utils.toastMessage(context, "上传失败!", Toast.LENGTH_SHORT);
                                listener.onFailure(resultStr);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailure(resultStr);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        listener.onFailure("网络异常");
                        LogUtil.show("resddultStr", BASE_URL + Api + response.body());
                        Utils.toastMessage(context, "网络异常", Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Uploads every file in the list under the multipart name "files" and passes the body through
     * without parsing it.
     */
    public void okGoPostSingleFiles(final Context context, final String Api, List<File> file, final OnNetResultListener listener) {
        if (!NetWorkUtils.IsNetWorkEnable(context)) {
            Toast.makeText(context, "网络连接不可用,您稍后重试!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Logs the list's toString, not the individual paths.
        LogUtil.show("resultStr", BASE_URL + Api + file);
        OkGo.<String>post(BASE_URL + Api)
                .tag(context)
                .headers("Content-Type", "application/x-www-form-urlencoded;application/json;charset=UTF-8;multipart/form-data")
                .headers("App-Version", "" + Utils.getVerCode(context))
                .headers("App-Device", "1")
                .headers("token", PreferenceUtil.getToken())
                .addFileParams("files", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String resultStr = response.body();
                        LogUtil.show("resultStr", BASE_URL + Api + resultStr);
                        // Any reply that OkGo delivers as successful is reported as success,
                        // including one whose JSON signals an error.
                        listener.onSuccessful(response.body());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        listener.onFailure("网络异常");
                        LogUtil.show("resddultStr", BASE_URL + Api + response.body());
                        Utils.toastMessage(context, "网络异常", Toast.LENGTH_SHORT);
                    }
                });
    }

    public static boolean isFinish;

    /**
     * Removes the stored authorization for the given platform through UMShareAPI. It is called
     * only on a 401 reply, and all callback methods are empty, so the outcome is not reported
     * anywhere.
     */
    private void logout(SHARE_MEDIA platform) {
        // Uses the shared context field, which must be an AppCompatActivity for the cast to
        // succeed.
        UMShareAPI.get(context).deleteOauth(((AppCompatActivity) context), platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    /**
     * Both methods receive a String. onSuccessful gets the raw response body, which callers parse
     * themselves. onFailure gets either the raw body or the fixed network-error string.
     */
    public interface OnNetResultListener {
        void onSuccessful(String result);

        void onFailure(String result);
    }
}
