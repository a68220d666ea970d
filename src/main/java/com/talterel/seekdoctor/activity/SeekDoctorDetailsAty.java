/*
 * Shows a doctor's profile: a WebView renders a bundled page for the doctor id taken from the
 * launching Intent, while native header views are filled from a separate details request. initData
 * starts that details request and an IM account request together. The details response stores the
 * doctor in data1, which the favorite, consult, add-friend and share handlers read, each skipping
 * or reverting when it is still null. The IM response saves credentials to preferences, after
 * which gotoLogin signs into TUIKit and writes the user's nickname and avatar to the IM profile.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.androidjs.AndroidJs;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.IMLoginBean;
import com.talterel.seekdoctor.bean.RewardRecordBean;
import com.talterel.seekdoctor.bean.SeelDoctorDetailsBean;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.CircleImageView2;
import com.talterel.seekdoctor.views.LoginDialog;
import com.talterel.seekdoctor.views.SeekDoctorWXShareDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.List;

/**
 * 医生详情
 */
public class SeekDoctorDetailsAty extends BaseActivity {
    private static final String TAG = "SeekDoctorDetailsAty";
    /**
     * Doctor id read from the "id" extra in initView, 0 when the extra is absent; the same value
     * is used in the WebView route and in the details request.
     */
    private int id;
    private Intent intent;
    /**
     * Doctor details from the most recent successful details response; null until that response
     * arrives, so every handler that needs the doctor's id or name checks it first.
     */
    private SeelDoctorDetailsBean.DataBean data1;
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.civ_head)
    CircleImageView2 civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cb_collection)
    CheckBox cbCollection;
    @BindView(R.id.tv_consult)
    TextView tvConsult;
    @BindView(R.id.tv_fen)
    TextView tvFen;
    @BindView(R.id.tv_ke_shi)
    TextView tvKeShi;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_hui_da)
    TextView tvHuiDa;
    @BindView(R.id.liu_lan)
    TextView liuLan;
    /**
     * Spinner shown at the start of initView and hidden only by the chrome client once page
     * progress reaches 100.
     */
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    @BindView(R.id.tv_add_friend)
    TextView tvAddFriend;
    @BindView(R.id.iv_status)
    ImageView ivStatus;

    @Override
    protected int getLayout() {
        return R.layout.aty_seek_doctor_details_layout;
    }

    @Override
    protected void initView() {
        //设置加载样式和显示加载控件
        loading.setIndicator("BallSpinFadeLoaderIndicator");
        loading.setIndicatorColor(getResources().getColor(R.color.text_main));
        loading.show();


        //获得WebSettings对象
        WebSettings webSettings = webView.getSettings();
        //设置自适应屏幕，两者合用
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//将图片调整到适合webView的大小
        // With caching off, each load reads the page again instead of serving a stored copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 关闭webview中缓存
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setDisplayZoomControls(false);//不显示webview缩放按钮
        webView.getSettings().setJavaScriptEnabled(true);//支持js
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setSupportZoom(true);
        // Lets scripts in a page loaded from a file URL read other file URLs, which the
        // asset-based page below relies on.
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        // DOM storage is enabled so scripts in the bundled page can use localStorage and
        // sessionStorage.
        webView.getSettings().setDomStorageEnabled(true);


        intent = getIntent();
        // Example: an intent with "id" 42 yields the route "#/doctorDetail?id=42" below; a missing
        // extra gives id 0.
        id = intent.getIntExtra("id", 0);

        //加载asset目录下的dist文件
        webView.loadUrl("file:///android_asset/dist/index.html#/doctorDetail?id="+id);
        //通过addJavascriptInterface()将Java对象映射到JS对象//参数1：Java对象 参数2：Javascript对象名
        AndroidJs articleDetailsJs = new AndroidJs(context);
        // Page scripts reach the AndroidJs methods through the global object named CallJs.
        webView.addJavascriptInterface(articleDetailsJs, "CallJs");//AndroidJs类对象映射到js的CallJs对象



        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("医生详情");
        baseTitleTv.setTextColor(getResources().getColor(R.color.white));

        // The right header area shows the "分享" text and a message icon; onViewClicked binds both
        // to the share action.
        rlRignt.setVisibility(View.VISIBLE);
        baseRightTv.setText("分享");
        baseRightTv.setTextColor(Color.WHITE);
        baseRightOtherIv.setVisibility(View.VISIBLE);
        baseRightOtherIv.setImageResource(R.mipmap.message);
        baseRightIv.setVisibility(View.GONE);
        baseHead.setBackgroundColor(getResources().getColor(R.color.text_main));
        baseReturnIv.setImageResource(R.mipmap.white_re);


        // Only progress 100 hides the spinner; lower values leave it visible, and nothing else in
        // this class hides it.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (newProgress == 100) {
                    loading.hide();
                }
            }

        });
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A CheckBox toggles itself before onClick runs, so isChecked already holds the requested
        // state: checked sends a save, unchecked sends a delete. Logged-out users get the login
        // dialog and the box is forced to unchecked.
        cbCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isLogin()) {
                    new LoginDialog(context);
                    cbCollection.setChecked(false);
                } else {
                    if (cbCollection.isChecked()) {
                        requestCollectDoctor();
                    } else {
                        reqeustDelCollectionDoctor();
                    }
                }

            }
        });

        //咨询
        tvConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consulting and adding a friend both need login; otherwise only the login dialog
                // opens and no request is sent.
                if (!Utils.isLogin()) {
                    new LoginDialog(context);
                } else {

                    addConsultant();
                }
            }
        });
        //加好友
        tvAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isLogin()) {
                    new LoginDialog(context);
                } else {
                    reqeustAddFriends();
                }

            }
        });
    }

    /**
     * 添加好友
     */
    private void reqeustAddFriends() {
        // Before the details response arrives there is no doctor id to send, so the tap is
        // ignored.
        if (data1 == null) {
            return;
        }
        // fid carries the doctor's id; onFailure is empty, so only a success produces feedback.
        String getToken = "/appInterface/addFriend?fid=" + data1.getId();
        OkGoHttp.getInstance().okGoGet(context, getToken, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                showLongToast("添加成功!");
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * 添加咨询，无论结果如何都进入聊天
     */
    private void addConsultant() {
        // Ignored until data1 is loaded, because the chat target is built from the doctor's id and
        // name.
        if (data1 == null) {
            return;
        }
        String addConsultant = "/appInterface/addConsultantOnly?fid=" + data1.getId();
        // This request calls OkGo directly instead of OkGoHttp.okGoGet, adding headers itself: the
        // saved token, the app version code and a fixed device value; the request is tagged with
        // the context.
        OkGo.<String>get(OkGoHttp.host("https://backend.example/xunHospital") + addConsultant)
                .tag(context)
                .headers("Content-Type", "application/x-www-form-urlencoded;application/json;charset=UTF-8")//
                .headers("token", PreferenceUtil.getToken())//
                .headers("App-Version", "" + Utils.getVerCode(context))//
                .headers("App-Device", "1")//
                .execute(new StringCallback() {
                    // Both callbacks build the same one-to-one ConversationInfo and open the chat,
                    // so the consult request's outcome never stops the user from reaching the
                    // chat.
                    @Override
                    public void onSuccess(Response<String> response) {
                        ConversationInfo conversationInfo = new ConversationInfo();
                        conversationInfo.setGroup(false);
                        // The id and name are concatenated with "" to make strings; a null name
                        // therefore becomes the text "null".
                        conversationInfo.setId(data1.getId() + "");
                        conversationInfo.setTitle(data1.getName() + "");
                        startChatActivity(conversationInfo);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ConversationInfo conversationInfo = new ConversationInfo();
                        conversationInfo.setGroup(false);
                        conversationInfo.setId(data1.getId() + "");
                        conversationInfo.setTitle(data1.getName() + "");
                        startChatActivity(conversationInfo);
                    }
                });
    }

    /**
     * 打赏记录
     */
    private void reqeustRewardRecord() {
        // Picks the next screen from the reward log: a missing or empty list opens
        // PutForwardIssueAty with the doctor's id and name, a non-empty list opens the chat; a
        // null parse result does nothing.
        String getReward = "/appInterface/getConAmountLog?id=" + data1.getId();
        OkGoHttp.getInstance().okGoGet(context, getReward, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {

                Log.e(TAG, "onSsduccesdssful: " + result);
                RewardRecordBean rewardRecordBean = mGson.fromJson(result, RewardRecordBean.class);
                if (rewardRecordBean != null) {
                    List<RewardRecordBean.DataBean> data = rewardRecordBean.getData();
                    if (data == null || data.size() == 0) {
                        //发问题
                        Intent intent = new Intent(context, PutForwardIssueAty.class);
                        intent.putExtra("id", data1.getId() + "");
                        intent.putExtra("name", data1.getName());
                        startActivity(intent);
                    } else {
                        //进入聊天
                        ConversationInfo conversationInfo = new ConversationInfo();
                        conversationInfo.setGroup(false);
                        conversationInfo.setId(data1.getId() + "");
                        conversationInfo.setTitle(data1.getName() + "");
                        startChatActivity(conversationInfo);
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * 取消收藏
     */
    private void reqeustDelCollectionDoctor() {
        // With no details loaded nothing is sent, so the box is set back to checked to undo the
        // user's uncheck.
        if (data1 == null) {
            cbCollection.setChecked(true);
            return;
        }
        String getToken = "?id=" + data1.getId();
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/delCollection" + getToken, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                showLongToast("取消收藏成功!");

            }

            @Override
            public void onFailure(String errorMessage) {
                // A failed delete restores the checked state so the box keeps showing the doctor
                // as collected.
                cbCollection.setChecked(true);
            }
        });
    }

    /**
     * 收藏医生
     */
    private void requestCollectDoctor() {
        // With no details loaded nothing is sent, so the box is set back to unchecked to undo the
        // user's check.
        if (data1 == null) {
            cbCollection.setChecked(false);
            return;
        }
        String getToken = "?id=" + data1.getId();
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/saveCollection" + getToken, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                showLongToast("收藏成功!");
            }

            @Override
            public void onFailure(String errorMessage) {
                // A failed save clears the box again so it does not claim the doctor was
                // collected.
                cbCollection.setChecked(false);
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests are not ordered; the details response fills the header views and data1
        // whenever it arrives, independently of the IM login.
        reqeustSeekDoctorDetails(id);

        reqeustIMLogin();
    }


    /**
     * 获取IM的账号
     */
    private void reqeustIMLogin() {
        // The response carries the IM user id and token; both are stored in preferences first
        // because gotoLogin reads them back from there.
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/im/login", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {

                Log.e(TAG, "onSusdccsdessful");
                IMLoginBean imLoginBean = mGson.fromJson(result, IMLoginBean.class);
                if (imLoginBean != null) {
                    IMLoginBean.DataBean data = imLoginBean.getData();
                    PreferenceUtil.setIMID(data.getId() + "");
                    PreferenceUtil.setIMToken(data.getToken());
                    gotoLogin();
                } else {
                    // A response that parses to null closes the whole screen.
                    finish();
                }

            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    private void gotoLogin() {
        // The error toast is posted with runOnUiThread so it runs on the main thread whichever
        // thread delivers the callback, and it shows the error code and description.
        TUIKit.login(PreferenceUtil.getIMID(), PreferenceUtil.getIMToken(), new IUIKitCallBack() {

            @Override
            public void onError(String module, final int code, final String desc) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.toastLongMessage("登录失败, errCode = " + code + ", errInfo = " + desc);
                    }
                });
            }

            @Override
            public void onSuccess(Object data) {
                // After a successful login the nickname and avatar URL (file host plus the stored
                // relative path) are written to the IM self-profile; if that update fails the
                // activity finishes, and success does nothing further.
                HashMap<String, Object> profileMap = new HashMap<>();
                profileMap.put("Tag_Profile_IM_Nick", PreferenceUtil.getMyName());
                profileMap.put("Tag_Profile_IM_Image", OkGoHttp.host("http://backend.example/file") + PreferenceUtil.getMyHeadPortrait());
                TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        finish();
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
            }
        });
    }

    private void reqeustSeekDoctorDetails(int id) {
        // Every details request sends type=1; for id 42 the path becomes
        // "/appInterface/findNewDoctorDetail?id=42&type=1".
        String getToken = "?id=" + id + "&type=1";
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/findNewDoctorDetail" + getToken, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSuasdccessful: " + result);
                SeelDoctorDetailsBean seelDoctorDetailsBean = mGson.fromJson(result, SeelDoctorDetailsBean.class);
                if (seelDoctorDetailsBean != null) {
                    data1 = seelDoctorDetailsBean.getData();
                    tvName.setText(data1.getName());
                    String hp = data1.getHeadPortrait();
                    // A null path falls back to the bundled default head; any other value is
                    // treated as relative, prefixed with the file host and loaded by Glide.
                    if (hp != null) {
                        Glide.with(context).load(OkGoHttp.host("http://backend.example/file") + data1.getHeadPortrait()).into(civHead);
                    } else {
                        civHead.setImageResource(R.mipmap.def_head);
                    }
                    Double starClass = data1.getStarClass();

                    if (starClass != null) {
                        // The Double is turned into text and parsed back, so a rating of 4.5 shows
                        // "4.5"; a missing rating shows "5.0".
                        double v = Double.parseDouble("" + starClass);
                        tvFen.setText("" + v );
                    }else {
                        tvFen.setText("5.0");
                    }

                    List<SeelDoctorDetailsBean.DataBean.DoctorAuthCustomListBean> doctorList = data1.getDoctorAuthCustomList();
                    // Only the first authentication entry is shown, as "title | section" plus its
                    // hospital; an empty list leaves both views unchanged.
                    if (doctorList.size() > 0) {
                        SeelDoctorDetailsBean.DataBean.DoctorAuthCustomListBean docto = doctorList.get(0);
                        tvKeShi.setText(docto.getTitleName() + " | " + docto.getSectionTwoName());
                        tvAddress.setText(docto.getHospitalName());
                    }
                    int answerCount = data1.getAnswerCount();
                    tvHuiDa.setText(answerCount + "");
                    int browseCount = data1.getBrowseCount();
                    liuLan.setText(browseCount + "");

                    // 0 clears the box and 1 checks it; any other value leaves the box as it was.
                    int isCollection = data1.getIsCollection();
                    if (isCollection == 0) {
                        cbCollection.setChecked(false);
                    } else if (isCollection == 1) {
                        cbCollection.setChecked(true);
                    }

                    // The badge appears only when identityStatus and qualificationsStatus both
                    // equal 2; any other combination hides it.
                    if (data1.getIdentityStatus() == 2 && data1.getQualificationsStatus() == 2) {
                        ivStatus.setVisibility(View.VISIBLE);
                    }else {
                        ivStatus.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * Builds the ChatInfo from the conversation: type 2 for a group, 1 for a single chat. Every
     * caller in this class sets group to false, so the type here is 1.
     */
    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        // 2 为群聊，1 为单聊
        chatInfo.setType(conversationInfo.isGroup() ? 2 : 1);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());

        Intent intent = new Intent(context, ChatAty.class);
        // The ChatInfo is passed under the key "chatInfo", and the intent also gets
        // FLAG_ACTIVITY_NEW_TASK.
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * The share text and the message icon both open sharing. Logged-out users see the login
     * dialog; logged-in users get nothing until data1 is loaded, then a share dialog whose "id"
     * argument is the doctor's id as a string.
     */
    @OnClick({R.id.base_right_other_iv, R.id.base_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_right_other_iv:
            case R.id.base_right_tv:
                //分享
                if (!Utils.isLogin()) {
                    new LoginDialog(context);

                } else if (data1 != null) {
                    int id1 = data1.getId();
                    Bundle bundle = new Bundle();
                    SeekDoctorWXShareDialog dialog = new SeekDoctorWXShareDialog();
                    bundle.putString("id", id1 + "");
                    dialog.setArguments(bundle);
                    dialog.show(getSupportFragmentManager());
                }
                break;
            default:
                break;
        }
    }
}
