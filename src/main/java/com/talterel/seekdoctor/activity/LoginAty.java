/*
 * Runs phone-number login with an SMS code, falls back to WeChat binding when the server answers
 * code 601, then signs the user in to the IM service. The send-code button requests a code and
 * starts a Timer whose ticks MyHandler turns into a countdown, sharing sum and timer. The login
 * button validates input and posts pid and cid, which reqeustCityList found for the saved city.
 * Login or binding success stores token and profile in PreferenceUtil. Then reqeustIMLogin fetches
 * IM credentials, gotoLogin logs in and updates the IM profile, and the screen finishes.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.DeviceUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.CityBean;
import com.talterel.seekdoctor.bean.IMLoginBean;
import com.talterel.seekdoctor.bean.LoginBean;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.GoToBindingWXDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginAty extends BaseActivity {

    private static final String TAG = "LoginAty";
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;

    /**
     * Created during field initialisation with the no-argument Handler constructor, so it is tied
     * to the looper of the thread that builds the activity; the timer thread only posts messages
     * and this handler changes the views.
     */
    private MyHandler myHandler = new MyHandler();
    private Timer timer;
    /**
     * Seconds left in the resend countdown; MyHandler decrements it per tick and puts it back to
     * 60 when it reaches 0.
     */
    private int sum = 60;
    private UMShareAPI umShareAPI;


    @Override
    protected int getLayout() {
        return R.layout.aty_login_layout;
    }

    @Override
    protected void initView() {
        // The city request starts here so pid and cid can be ready before login; until it
        // succeeds, or if no city name matches, both keep their default 0 and are sent as 0.
        reqeustCityList();
        umShareAPI = UMShareAPI.get(this);
    }

    @Override
    protected void initListener() {
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as state: only the initial label starts a request, while
                // during the countdown it shows seconds and the view is disabled.
                if (tvSave.getText().toString().trim().equals("发送验证码")) {
                    String trim = etPhoneNumber.getText().toString().trim();
                    if (trim.length() == 0) {
                        showLongToast("手机号不能为空");
                        return;
                    }
                    if (!Utils.isMobile(trim)) {
                        showLongToast("请输入正确的手机号码");
                        return;
                    }
                    // The code request and the countdown both start here without waiting for the
                    // result, so the countdown runs even if sending the code fails.
                    reqeustSaveCode(trim);
                    // Tick the resend countdown once per second
                    timer = new Timer();
                    // With a delay of 0 the first tick comes at once, so the button shows 59 right
                    // away; the sixtieth tick brings sum to 0 about 59 seconds later and ends the
                    // countdown.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            myHandler.sendEmptyMessage(0);
                        }
                    }, 0, 1000);
                }
            }
        });

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and the first failure shows a toast and stops; the code is
                // checked for length 6 only, and the agreement checkbox is checked last.
                String trim = etPhoneNumber.getText().toString().trim();
                if (trim.length() == 0) {
                    showLongToast("手机号不能为空");
                    return;
                }
                if (!Utils.isMobile(trim)) {
                    showLongToast("请输入正确的手机号码");
                    return;
                }
                String code = etCode.getText().toString().trim();
                if (code.length() == 0) {
                    showLongToast("验证码不能为空");
                    return;
                }
                if (code.length() != 6) {
                    showLongToast("验证码为六位纯数字");
                    return;
                }
                if (!cb.isChecked()) {
                    showLongToast("请勾选用户协议!");
                    return;
                }
                    // Device description is the manufacturer and model joined by one space; both
                    // values go to reqeustLogin and, through its captured parameters, to the
                    // WeChat binding request too.
                    String myPhone = Build.MANUFACTURER + " " + Build.MODEL;
                    String myMac = DeviceUtils.getMacAddress();
                    reqeustLogin(myPhone, myMac);
            }
        });

        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AgreementActivity.class);
                intent.putExtra("type", 3);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Builds the login body from the current field text; a JSONException is only printed, and the
     * request is still sent with whatever keys were put before it.
     */
    private void reqeustLogin(String myPhone, String myMac) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", etPhoneNumber.getText().toString().trim());
            jsonObject.put("code", etCode.getText().toString().trim());
            jsonObject.put("phoneType", myPhone);
            jsonObject.put("mac", myMac);
            // Login sends this fixed permissions text and stores it in PreferenceUtil, where the
            // binding request reads it.
            jsonObject.put("permissions", "读权限 写权限 访问粗略位置权限 访问精确位置权限 读取手机状态权限 悬浮窗权限 相机权限 录制权限");
            PreferenceUtil.setMyAgreePermission(jsonObject.getString("permissions"));
            jsonObject.put("pid", pid);
            jsonObject.put("cid", cid);
            Log.e(TAG, "reqeustLogin");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/login", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "osdnSudccesdsful");
                // Ids and type are turned into strings by concatenation with an empty string, and
                // a null name or head path is stored as the text null; the IM step starts only
                // after all five values are saved.
                LoginBean bean = mGson.fromJson(result, LoginBean.class);
                if (bean != null) {
                    LoginBean.DataBean data = bean.getData();
                    PreferenceUtil.setToken(data.getToken());
                    PreferenceUtil.setMyId(data.getId()+"");
                    PreferenceUtil.setMyIdentity(data.getType()+"");
                    PreferenceUtil.setMyName(data.getName() + "");
                    PreferenceUtil.setMyHeadPortrait(data.getHeadPortrait() + "");
                    reqeustIMLogin();
                }
            }

            @Override
            public void onFailure(String error) {
                // Any failure text other than the network-error message is read as JSON with a
                // code key. A body that is not JSON, or has no code, only prints the exception.
                // Only code 601 leads to the binding dialog, and other codes show nothing.
                if (!error.equals("网络异常")) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(error);
                        String code = jsonObject1.getString("code");
                        if ("601".equals(code)) {
                            GoToBindingWXDialog goToBindingWXDialog = new GoToBindingWXDialog();
                            // Not cancelable, so back press and outside touches do not dismiss it;
                            // only the dialog's own controls close it.
                            goToBindingWXDialog.setCancelable(false);
                            goToBindingWXDialog.show(getSupportFragmentManager(), "");
                            goToBindingWXDialog.setOnClickListener(new GoToBindingWXDialog.OnClickListener() {
                                @Override
                                public void onClick() {
                                    // Without the WeChat client installed only a toast is shown
                                    // and no authorization starts.
                                    boolean installWeixin = umShareAPI.isInstall(context, SHARE_MEDIA.WEIXIN);
                                    if (installWeixin) {
                                        umShareAPI.getPlatformInfo(context, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                                            @Override
                                            public void onStart(SHARE_MEDIA share_media) {

                                            }

                                            @Override
                                            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> userInfos) {
                                                Log.e(TAG, "onComplete");
                                                // Only openid is required: if it is null nothing is
                                                // sent. unionid, name and avatar may be null, and
                                                // org.json's put with a null value leaves that key
                                                // out of the body.
                                                String openId = userInfos.get("openid");
                                                String unionId = userInfos.get("unionid");
                                                String wechatName = userInfos.get("name");
                                                String wechatHead = userInfos.get("profile_image_url");
                                                if (openId != null) {
                                                    reqeustSaveOpenId(myPhone, myMac, openId, unionId, wechatName, wechatHead);
                                                }
                                            }

                                            @Override
                                            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                                            }

                                            @Override
                                            public void onCancel(SHARE_MEDIA share_media, int i) {

                                            }
                                        });
                                    } else {
                                        showShortToast("您还未安装微信客户端");
                                    }
                                }
                            });

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Sends no SMS code, re-reads the phone from the field at this moment, and takes the
     * permissions text saved during login; a success is handled exactly like a login success.
     */
    private void reqeustSaveOpenId(String myPhone, String myMac, String openId, String unionId, String wechatName, String wechatHead) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", etPhoneNumber.getText().toString().trim());
            jsonObject.put("phoneType", myPhone);
            jsonObject.put("unionId", unionId);
            jsonObject.put("wechatName", wechatName);
            jsonObject.put("wechatHead", wechatHead);
            jsonObject.put("openId", openId);
            jsonObject.put("mac", myMac);
            jsonObject.put("permissions", PreferenceUtil.getMyAgreePermission());
            jsonObject.put("pid", pid);
            jsonObject.put("cid", cid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(context, "/wechatInterface/bindOpenId", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "osdnSudccesdsful");
                LoginBean bean = mGson.fromJson(result, LoginBean.class);
                if (bean != null) {
                    LoginBean.DataBean data = bean.getData();
                    PreferenceUtil.setToken(data.getToken());
                    PreferenceUtil.setMyId(data.getId()+"");
                    PreferenceUtil.setMyIdentity(data.getType()+"");
                    PreferenceUtil.setMyName(data.getName() + "");
                    PreferenceUtil.setMyHeadPortrait(data.getHeadPortrait() + "");
                    reqeustIMLogin();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Stores the IM id and token, then gotoLogin reads them back from PreferenceUtil; an
     * unparsable or empty body finishes the screen without an IM login, and a failure leaves it
     * open.
     */
    private void reqeustIMLogin() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/im/login", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSusdccsdessful");
                IMLoginBean bean = mGson.fromJson(result, IMLoginBean.class);
                if (bean != null) {
                    IMLoginBean.DataBean data = bean.getData();
                    PreferenceUtil.setIMID(data.getId()+"");
                    PreferenceUtil.setIMToken(data.getToken());
                    gotoLogin();
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    private void reqeustSaveCode(String trim) {
        // The phone number is appended to the query as typed after trim, with type fixed at 2;
        // both callbacks ignore the outcome.
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getPhoneCode?phone=" + trim + "&type=" + 2, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so no new ticks are posted, then queued messages are
        // removed so MyHandler cannot touch views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void gotoLogin() {
        // Log in to the IM service, then sync nickname and avatar to the IM profile
        TUIKit.login(PreferenceUtil.getIMID(), PreferenceUtil.getIMToken(), new IUIKitCallBack() {
            @Override
            public void onError(String module, int code, String desc) {
                // The error toast goes through runOnUiThread, so it runs on the UI thread whatever
                // thread delivers this callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.toastLongMessage("登录失败, errCode = " + code + ", errInfo = " + desc);
                    }
                });
            }

            @Override
            public void onSuccess(Object data) {
                HashMap<String, Object> profileMap = new HashMap<>();
                profileMap.put("Tag_Profile_IM_Nick", PreferenceUtil.getMyName());
                // Avatar URL is the file host prefix plus the stored head path, so a head path
                // saved as null gives a URL ending in null.
                profileMap.put("Tag_Profile_IM_Image", OkGoHttp.host("http://backend.example/file") + PreferenceUtil.getMyHeadPortrait());
                // The screen finishes whether or not the profile update succeeds; only success
                // shows the toast, so a failed update still leaves the user logged in.
                TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        finish();
                    }

                    @Override
                    public void onSuccess() {
                        showLongToast("登录成功!");
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Inner class that reads and writes the activity's sum, tvSave and timer. Example: sum 60,
     * first tick makes 59 and shows 59 seconds on a disabled button; at sum 0 the button is
     * restored.
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            sum--;
            // On reaching 0 the label, colour and enabled state are restored and this timer is
            // cancelled; sum goes back to 60, and the next click creates a new Timer because a
            // cancelled one cannot be reused.
            if (sum == 0) {
                sum = 60;
                tvSave.setText("发送验证码");
                tvSave.setTextColor(getResources().getColor(R.color._FFD53041));
                tvSave.setEnabled(true);
                timer.cancel();
            } else {
                tvSave.setTextColor(getResources().getColor(R.color.refresh_layout));
                tvSave.setText(sum + "秒");
                tvSave.setEnabled(false);
            }
        }
    }

    private List<String> provinceList;
    private List<List<String>> cityList1;
    private List<String> cityList2;
    /**
     * City and province ids for the saved city, set by reqeustCityList and sent with login and
     * binding; they are 0 until a match is found.
     */
    private int cid;
    private int pid;

    private void reqeustCityList() {


        // Compares every city of every province with the saved city name and sets cid and pid on a
        // match. The loop never breaks, so a name found under provinces 3 and 7 ends with the
        // province 7 id.
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllAreasNews", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSucascessful: " + result);
                CityBean cityBean = mGson.fromJson(result, CityBean.class);
                areaList = cityBean.getData().getAreaList();
                for (int i = 0; i < areaList.size(); i++) {
                    List<CityBean.DataBean.AreaListBean.CityListBean> cityList1 = areaList.get(i).getCityList();
                    for (int j = 0; j < cityList1.size(); j++) {
                        if (cityList1.get(j).getName().equals(PreferenceUtil.getMyCity())) {
                            cid = cityList1.get(j).getId();
                            pid = areaList.get(i).getId();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Province list from the latest city response, replaced on each successful request.
     */
    private List<CityBean.DataBean.AreaListBean> areaList;

}
