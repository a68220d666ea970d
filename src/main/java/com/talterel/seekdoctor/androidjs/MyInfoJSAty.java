/*
 * Hosts the bundled web pages in a WebView and connects them to native features, choosing the
 * page, the header layout and the behaviour from the "type" string extra. initView sets up the
 * header and the WebView. It then either loads a local asset route at once or first fetches the
 * area list in reqeustCityList, so that the route can carry the user's province and city ids. An
 * AndroidJs bridge registered as "CallJs" lets page scripts retitle the header, name the function
 * the header buttons call, and ask for image picking, a group chat or closing; initListener turns
 * header taps back into javascript: calls. File inputs go through the WebChromeClient to a system
 * chooser whose result comes back in onActivityResult, and picked images are uploaded and handed
 * to the page through receivePic.
 */
package com.talterel.seekdoctor.androidjs;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.activity.ChatAty;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.CityBean;
import com.talterel.seekdoctor.bean.UpLoadImageBean;
import com.talterel.seekdoctor.utils.AndroidBug5497Workaround;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.GlideEngine;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * context and mGson are used but not declared here, so they come from BaseActivity, which also
 * drives getLayout, initView and initListener.
 */
public class MyInfoJSAty extends BaseActivity{
    private static final String TAG = "MyInfoJSAty";
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Page selector read once from the intent in initView. Every later branch compares it with
     * string codes from "1" to "17" and "30", so an unmatched value simply skips that branch.
     */
    private String type;
    /**
     * Pending callback from the pre-Android-5 openFileChooser path. It is kept until
     * onActivityResult answers it and is then cleared.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser. onActivityResult must answer it exactly once and
     * then null it, so that the WebView can open another chooser.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Request code for the legacy chooser, matched in onActivityResult; the Android 5 path uses
     * 100 instead, so the two pending callbacks never collide.
     */
    private int FILECHOOSER_RESULTCODE = 200;
    /**
     * Filled by reqeustCityList from the area response and scanned there for the city saved in
     * preferences.
     */
    private List<CityBean.DataBean.AreaListBean> areaList;
    /**
     * Name of the page function that the header buttons call for most types. It starts as
     * articleEdit and is replaced each time the page reports a new name through the bridge.
     */
    private String newMethodName = "articleEdit";
    /**
     * Media switch set by the page. Only "0" selects images for types 8 and 12, so the initial "5"
     * or any other value makes those choosers ask for video instead.
     */
    private String isVideo = "5";
    /**
     * Tag from the page's last image request. With "dynamic" the picker allows several images and
     * receivePic gets only the path; any other tag means a single cropped image, and the tag is
     * appended after a comma.
     */
    private String mTag="";
    /**
     * pid with name1 (province) and cid with the local cname (city) are set in reqeustCityList.
     * When no city matches, pid and cid stay 0 and name1 stays null, which string concatenation
     * writes into the route as "null".
     */
    private int pid;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    private String name1;
    private int cid;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.right_red)
    ImageView rightRed;
    /**
     * The page sets this to "1" to make the back arrow close the activity at once instead of
     * stepping back through WebView history.
     */
    private String isRetrunRoot="";

    @Override
    protected int getLayout() {
        // Layout that holds the header views bound above and the WebView inside a RelativeLayout,
        // as the casts in onProgressChanged require.
        return R.layout.aty_my_info_js;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The spinner shows from the start of initView and is hidden only when a load reaches 100
        // percent or when the area request fails.
        loading.setIndicator("BallSpinFadeLoaderIndicator");
        loading.setIndicatorColor(getResources().getColor(R.color.text_main));
        loading.show();
        // The activity needs a "type" extra, because every branch below and in the listeners calls
        // equals on it directly.
        type = getIntent().getStringExtra("type");
        // The header starts hidden and only the branches below make it visible, so type "4" and
        // unknown types show no header at all.
        baseHead.setVisibility(View.GONE);
        AndroidBug5497Workaround.assistActivity(context);
        // Types 1, 2, 3 and 5 get a fixed title and a text button that initListener maps to a page
        // function. Most other types show only the return arrow and take their title and
        // right-hand controls from the page, from onPageFinished or, for "17", from a fixed title.
        if(type.equals("1")){
            baseHead.setVisibility(View.VISIBLE);
            baseRightTv.setVisibility(View.VISIBLE);
            baseReturnIv.setVisibility(View.VISIBLE);
            baseTitleTv.setText("我的简介");
            baseRightTv.setText("保存");
        }else if(type.equals("3")){
            baseHead.setVisibility(View.VISIBLE);
            baseRightTv.setVisibility(View.VISIBLE);
            baseReturnIv.setVisibility(View.VISIBLE);
            baseTitleTv.setText("我的课件");
            baseRightTv.setText("编辑");
        }else if(type.equals("5")){
            baseHead.setVisibility(View.VISIBLE);
            baseRightTv.setVisibility(View.VISIBLE);
            baseReturnIv.setVisibility(View.VISIBLE);
            baseTitleTv.setText("其他");
            baseRightTv.setText("保存");
        }else if(type.equals("2")){
            baseHead.setVisibility(View.VISIBLE);
            baseRightTv.setVisibility(View.VISIBLE);
            baseReturnIv.setVisibility(View.VISIBLE);
            baseTitleTv.setText("我的文章");
            baseRightTv.setText("编辑");
        }else if(type.equals("6")){
            baseHead.setVisibility(View.VISIBLE);
            baseReturnIv.setVisibility(View.VISIBLE);
        } else if(type.equals("7")){
            baseHead.setVisibility(View.VISIBLE);
            baseRightIv.setVisibility(View.GONE);
            baseReturnIv.setVisibility(View.VISIBLE);
        }else if(type.equals("8")){
            baseRightIv.setVisibility(View.GONE);
            baseHead.setVisibility(View.VISIBLE);
            baseReturnIv.setVisibility(View.VISIBLE);
        }else if(type.equals("9")){
            baseHead.setVisibility(View.VISIBLE);
            baseReturnIv.setVisibility(View.VISIBLE);
        }else if(type.equals("10")){
            baseHead.setVisibility(View.VISIBLE);
            baseReturnIv.setVisibility(View.VISIBLE);
        }else if(type.equals("11")){
            baseHead.setVisibility(View.VISIBLE);
            baseReturnIv.setVisibility(View.VISIBLE);
        }else if(type.equals("30")){
            baseHead.setVisibility(View.VISIBLE);
            baseReturnIv.setVisibility(View.VISIBLE);
            baseRightIv.setVisibility(View.GONE);
        }else if(type.equals("12")){
            baseHead.setVisibility(View.VISIBLE);
            baseReturnIv.setVisibility(View.VISIBLE);
        }else if(type.equals("13")){
            baseHead.setVisibility(View.VISIBLE);
            baseReturnIv.setVisibility(View.VISIBLE);
        }else if(type.equals("14")){
            baseHead.setVisibility(View.VISIBLE);
            baseReturnIv.setVisibility(View.VISIBLE);
        }else if(type.equals("15")){
            baseHead.setVisibility(View.VISIBLE);
            baseReturnIv.setVisibility(View.VISIBLE);
        }else if(type.equals("16")){
            baseHead.setVisibility(View.VISIBLE);
            baseReturnIv.setVisibility(View.VISIBLE);
        }else if(type.equals("17")){
            baseHead.setVisibility(View.VISIBLE);
            baseTitleTv.setText("使用说明");
            baseReturnIv.setVisibility(View.VISIBLE);
        }
        //webView基本配置
        WebSettings webSettings = webView.getSettings();
        //设置自适应屏幕，两者合用
       webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //缩放至屏幕的大小
        // Overview mode together with the wide viewport set below lays each page out at its own
        // viewport width and scales it to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        //缩放操作
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        //其他细节操作
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowContentAccess(true); //是否可访问Content Provider的资源
        webSettings.setDomStorageEnabled(true); //开启 DOM storage API 功能
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        // JavaScript must be enabled for the CallJs bridge and for every javascript: call this
        // class makes, such as init(), getList() and receivePic.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);



        webView.getSettings().setUseWideViewPort(true);
        //可以直接嵌套input的文件上传
        webView.setWebChromeClient(new WebChromeClient(){

            // Older WebView versions call these openFileChooser variants, which carry no
            // @Override. Each one sends its callback to openFileChooserImpl and ignores the accept
            // type and the capture hint.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                openFileChooserImpl(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openFileChooserImpl(valueCallback);
            }

           public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
               openFileChooserImpl(valueCallback);
           }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the app now owns filePathCallback;
                // onActivityResult answers it under request code 100.
                openFileChooserImplForAndroid5(filePathCallback);
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // This runs each time a load reaches 100, so the height below is worked out again
                // after every navigation and not only for the first page.
                if(newProgress==100){
                    Log.e(TAG, "onProgressChanged: "+ Build.MANUFACTURER );
                    //网页加载完成
                    loading.hide();
                    // Three device checks each subtract a header-plus-bar allowance from the
                    // screen height. For example, a 2000-pixel screen with a dimension that
                    // resolves to 240 pixels leaves a WebView 1760 pixels tall. When the matching
                    // check fails, the layout height is left as it is.
                    if(Utils.isXiaoMi(context)){
                        //判断是否是全面屏
                        if(!Utils.isFullScreen(context)){
                            //是小米
                            int screenHeight = Utils.getScreenHeight(context);
                            //mainHeight 为去掉标题加虚拟按键的剩余高度
                            float mainHeight = screenHeight - getResources().getDimension(R.dimen.dp_80);   //有导航栏高度 (80)
                            //动态设置控件的高度
                            RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams ) webView.getLayoutParams();
                            // The cast needs the WebView's parent to be a RelativeLayout, and the
                            // float height is cut down to whole pixels.
                            params.height= (int) mainHeight;
                            webView.setLayoutParams(params);
                        }
                    }else if(Utils.isHuWei(context)){
                        //判断是否有导航栏
                        if(Utils.hasNavigationBar(context)){
                            int screenHeight = Utils.getScreenHeight(context);
                            float mainHeight = screenHeight - getResources().getDimension(R.dimen.dp_65);   //有导航栏高度 (65)
                            //动态设置控件的高度
                            RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams ) webView.getLayoutParams();
                            params.height= (int) mainHeight;
                            webView.setLayoutParams(params);
                        }

                    }else {
                        // Devices that match neither vendor check are resized only while BarUtils
                        // reports a visible navigation bar.
                        if(BarUtils.isNavBarVisible(context)){
                            int screenHeight = Utils.getScreenHeight(context);
                            float mainHeight = screenHeight - getResources().getDimension(R.dimen.dp_80);   //有导航栏高度 (80)
                            //动态设置控件的高度
                            RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams ) webView.getLayoutParams();
                            params.height= (int) mainHeight;
                            webView.setLayoutParams(params);
                        }
                    }
                }
            }
            //屏蔽网页的alert弹窗
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // The alert is confirmed at once and true is returned, so the page's alert() call
                // returns without any dialog being shown.
                result.confirm();
                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Types 13 to 16 have no fixed title, so the header shows the loaded document's
                // title, and it changes again on each page the WebView finishes.
                if(type.equals("13")||type.equals("14")||type.equals("15")||type.equals("16")){
                    baseTitleTv.setText(view.getTitle());
                }
            }
        });
        Log.e(TAG, "initView");
        // Types that need location ids wait for reqeustCityList to build their URL. The rest load
        // a hash route right away, with the token and, for some types, the user's id, name or
        // identity added as query values.
        if(type.equals("1")){
            //我的简介
            webView.loadUrl("file:///android_asset/dist/index.html#/editMyInfo?token="+PreferenceUtil.getToken());
        }else if(type.equals("2")){
            webView.loadUrl("file:///android_asset/dist/index.html#/myArticle?token="+PreferenceUtil.getToken());
        }else if(type.equals("3")){
            webView.loadUrl("file:///android_asset/dist/index.html#/myLesson?token="+PreferenceUtil.getToken());
        }else if(type.equals("4")){
            webView.loadUrl("");
        }else if(type.equals("5")){
            webView.loadUrl("file:///android_asset/dist/index.html#/editOther?token="+PreferenceUtil.getToken());
        }else if(type.equals("6")){
            webView.loadUrl("file:///android_asset/dist/index.html#/dynamic?token="+ PreferenceUtil.getToken()+"&id="+PreferenceUtil.getMyId()+"&name="+PreferenceUtil.getMyName()+"&type="+PreferenceUtil.getMyIdentity());
        }else if(type.equals("7")){
            //患者中心
            reqeustCityList();
        }else if(type.equals("8")){
            reqeustCityList();
        }else if(type.equals("9")){
            //我的动态
            webView.loadUrl("file:///android_asset/dist/index.html#/myDynamic?token="+ PreferenceUtil.getToken()+"&id="+PreferenceUtil.getMyId()+"&name="+PreferenceUtil.getMyName());
        } else if(type.equals("10")){
            //专家中心
            reqeustCityList();
        }else if(type.equals("11")){
            reqeustCityList();
        }else if(type.equals("30")){
            reqeustCityList();
        }else if(type.equals("12")){
            //动态广场
            reqeustCityList();
        }else if(type.equals("13")){
            reqeustCityList();
        }else if(type.equals("14")){
            reqeustCityList();
        }else if(type.equals("15")){
            reqeustCityList();
        }else if(type.equals("16")){
            webView.loadUrl("file:///android_asset/dist/index.html#/myApply?token="+PreferenceUtil.getToken()+"&name="+PreferenceUtil.getMyName()+"&id="+PreferenceUtil.getMyId());
        }else if(type.equals("17")){
            // Type "17" is the only one that loads a page through OkGoHttp.host instead of the
            // bundled assets, and it is also the only type that never receives the CallJs bridge.
            webView.loadUrl(OkGoHttp.host("http://www.clinic-app.example/xytxiangqing/explain.html"));
        }
        // One AndroidJs instance serves the whole activity. Its listeners, set below, are how page
        // scripts reach native code, and most of them post to the UI thread because they change
        // views.
        AndroidJs js = new AndroidJs(this);
        if(!type.equals("17")){
            webView.addJavascriptInterface(js, "CallJs");
        }
        // A close request from the page first steps back through WebView history for types 6, 8
        // and 2, and closes the activity only when no history is left. Every other type closes at
        // once.
        js.setListener(new AndroidJs.onListener() {
            @Override
            public void OnListener() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 更新ui即可
                        if(type.equals("6")||type.equals("8")||type.equals("2")){
                            if(webView.canGoBack()){
                                webView.goBack();   //先返回上一级，获取不到就直接finish
                            }else{
                                finish();
                            }
                        }else {
                            finish();
                        }
                    }
                });
            }
        });
        // Sets the right-hand button label. Types 3 and 2 change only the text, while types 6 to
        // 12 and 30 also hide the image area so that the text button takes its place. Other types
        // ignore the message.
        js.setChangeListener(new AndroidJs.onChangeListener() {
            @Override
            public void OnChangeListener(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 更新ui即可
                        if(type.equals("3")){
                            baseRightTv.setText(msg);
                        }else if(type.equals("2")){
                            baseRightTv.setText(msg);
                        }else if(type.equals("6")){
                            rlRignt.setVisibility(View.GONE);
                            baseRightIv.setVisibility(View.GONE);
                            baseRightTv.setText(msg);
                            baseRightTv.setVisibility(View.VISIBLE);
                        }else if(type.equals("7")){
                            rlRignt.setVisibility(View.GONE);
                            baseRightIv.setVisibility(View.GONE);
                            baseRightTv.setText(msg);
                            baseRightTv.setVisibility(View.VISIBLE);
                        }else if(type.equals("8")){
                            rlRignt.setVisibility(View.GONE);
                            baseRightIv.setVisibility(View.GONE);
                            baseRightTv.setText(msg);
                            baseRightTv.setVisibility(View.VISIBLE);
                        }else if(type.equals("9")){
                            rlRignt.setVisibility(View.GONE);
                            baseRightIv.setVisibility(View.GONE);
                            baseRightTv.setText(msg);
                            baseRightTv.setVisibility(View.VISIBLE);
                        }else if(type.equals("10")){
                            rlRignt.setVisibility(View.GONE);
                            baseRightIv.setVisibility(View.GONE);
                            baseRightTv.setText(msg);
                            baseRightTv.setVisibility(View.VISIBLE);
                        }else if(type.equals("11")){
                            rlRignt.setVisibility(View.GONE);
                            baseRightIv.setVisibility(View.GONE);
                            baseRightTv.setText(msg);
                            baseRightTv.setVisibility(View.VISIBLE);
                        }else if(type.equals("12")){
                            rlRignt.setVisibility(View.GONE);
                            baseRightIv.setVisibility(View.GONE);
                            baseRightTv.setText(msg);
                            baseRightTv.setVisibility(View.VISIBLE);
                        }else if(type.equals("30")){
                            rlRignt.setVisibility(View.GONE);
                            baseRightIv.setVisibility(View.GONE);
                            baseRightTv.setText(msg);
                            baseRightTv.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });


        // This listener writes newMethodName directly on the calling thread, without
        // runOnUiThread. The value is read later, when a header button is tapped.
        js.setMethodListener(new AndroidJs.onMethodListener() {
            @Override
            public void OnMethodListener(String methodName) {
                newMethodName = "";
                Log.e(TAG, "OnMethodListener: "+newMethodName );
                newMethodName = methodName;
            }
        });

        // Switches the right-hand area to the find image and hides the text button. The image
        // string passed in is not used.
        js.setChangeImageListener(new AndroidJs.onChangeImageListener() {
            @Override
            public void OnChangeImageListener(String image) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                       rlRignt.setVisibility(View.VISIBLE);
                       baseRightTv.setVisibility(View.GONE);
                       baseRightIv.setVisibility(View.VISIBLE);
                       baseRightIv.setImageResource(R.mipmap.find_img);
                    }
                });
            }
        });

        // Lets any page retitle the header, overriding the fixed titles set earlier in initView.
        js.setChangeTitleListener(new AndroidJs.onChangeTitleListener() {
            @Override
            public void OnChangeTitleListener(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      baseTitleTv.setText(msg);
                    }
                });
            }
        });
        // "groupImage" shows the chat icon in the extra right-hand image, an empty string hides
        // every right-hand image, and any other value leaves the images as they are. In all three
        // cases the text button is shown with msg.
        js.setOnChangeImageListener1(new AndroidJs.onChangeImageListener1() {
            @Override
            public void OnChangeImageListener1(String msg,String img) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //右边显示图片
                        if(img.equals("groupImage")){
                            rlRignt.setVisibility(View.VISIBLE);
                            baseRightOtherIv.setVisibility(View.VISIBLE);
                            baseRightOtherIv.setImageResource(R.mipmap.msg_chat);
                        }else if(img.equals("")){
                            rlRignt.setVisibility(View.GONE);
                            baseRightIv.setVisibility(View.GONE);
                            baseRightOtherIv.setVisibility(View.GONE);
                        }
                        baseRightTv.setVisibility(View.VISIBLE);
                        baseRightTv.setText(msg);
                    }
                });
            }
        });


        // Posted to the UI thread, where the two file-chooser methods later read isVideo to choose
        // between image and video MIME types.
        js.setOnIsVideo(new AndroidJs.onIsVideo() {
            @Override
            public void onIsVideo(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                       isVideo=msg;
                        Log.e(TAG, "run: "+isVideo );
                    }
                });
            }
        });

        // Joins the user to the group with the given id and, when that succeeds, opens the chat
        // with gname as its title.
        js.setOnToGroupChatListener(new AndroidJs.onToGroupChatListener() {
            @Override
            public void onToGroupChatListener(String id, String gname) {
                Log.e(TAG, "onToGroupChatListener: "+id+"            "+gname );
                reqeustAddGroup(id,gname);
            }
        });
        // mTag is stored before the picker opens because reqeustUpLoadImage reads it later, when
        // each upload returns, to shape the receivePic argument.
        js.setonClickListener(new AndroidJs.onClickListener() {
            @Override
            public void onClickListener(int wieght, int height, String tag,int maxCount) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                       mTag=tag;
                        getCompressPicSize(wieght,height,maxCount);
                    }
                });
            }
        });



        // Unlike setListener, this close path ignores both WebView history and type.
        js.setOnQuitPageLisener(new AndroidJs.OnQuitPageLisener() {
            @Override
            public void onQuit() {
                finish();
            }
        });

        js.setOnIsRetrunRootListener(new AndroidJs.OnIsRetrunRootListener() {
            @Override
            public void success(String value) {
                isRetrunRoot=value;
            }
        });


    }


    /**
     * The request body names the group id and a one-member list holding only the current user's
     * id.
     */
    private void reqeustAddGroup(String id,String gname) {
        JSONObject j=new JSONObject();
        try {
            j.put("id",id);
            JSONArray array = new JSONArray();
            array.put(PreferenceUtil.getMyId());
            j.put("groupMemberIdList", array);
        }catch (JSONException e){
            // If JSON building fails, the request is still sent with whatever fields were put
            // before the exception.
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/addGroupMember", j, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String json) {

                ConversationInfo conversationInfo = new ConversationInfo();
                // A type of 2 together with setGroup(true) makes startChatActivity open the
                // conversation as a group chat.
                conversationInfo.setType(2);
                conversationInfo.setGroup(true);
                conversationInfo.setTitle(gname);
                conversationInfo.setId(id);
                startChatActivity(conversationInfo);

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    protected void initListener() {
        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1, 5 and 3 call fixed page functions. The remaining listed types call
                // whatever newMethodName holds, which with the default value means articleEdit().
                // Types not listed do nothing on a tap.
                if(type.equals("1")){
                    webView.loadUrl("javascript:doSave()");
                }else if(type.equals("5")){
                    webView.loadUrl("javascript:otherSave()");
                }else if(type.equals("3")) {
                    webView.loadUrl("javascript:lessonEdit()");
                }else if(type.equals("2")){
                    // newMethodName is placed unquoted into the script, so the page must report a
                    // plain function name.
                    webView.loadUrl("javascript:"+newMethodName+"()");
                    Log.e(TAG, "onClick: "+newMethodName );
                }else if(type.equals("6")){
                    webView.loadUrl("javascript:"+newMethodName+"()");
                }else if(type.equals("7")){
                    webView.loadUrl("javascript:"+newMethodName+"()");
                }else if(type.equals("8")){
                    webView.loadUrl("javascript:"+newMethodName+"()");
                }else if(type.equals("9")){
                    webView.loadUrl("javascript:"+newMethodName+"()");
                }else if(type.equals("10")){
                    webView.loadUrl("javascript:"+newMethodName+"()");
                }else if(type.equals("11")){
                    webView.loadUrl("javascript:"+newMethodName+"()");
                }else if(type.equals("12")){
                    //动态广场
                    webView.loadUrl("javascript:"+newMethodName+"()");
                }else if(type.equals("30")){
                    //长期健康管理
                    webView.loadUrl("javascript:"+newMethodName+"()");
                }
            }
        });
        // The right-hand image is wired only for the types that can show it through the bridge,
        // and it calls the same reported function as the text button.
        baseRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(type.equals("6")){
                    webView.loadUrl("javascript:"+newMethodName+"()");
                }else if(type.equals("9")){
                    webView.loadUrl("javascript:"+newMethodName+"()");
                }else if(type.equals("10")){
                    webView.loadUrl("javascript:"+newMethodName+"()");
                }else if(type.equals("11")){
                    webView.loadUrl("javascript:"+newMethodName+"()");
                }else if(type.equals("12")){
                    webView.loadUrl("javascript:"+newMethodName+"()");
                }else if(type.equals("30")){
                    //长期健康管理
                    webView.loadUrl("javascript:"+newMethodName+"()");
                }
            }
        });
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unless the page asked to return to the root, the three type groups below behave
                // the same way: step back through WebView history when possible, otherwise finish.
                // Types 1, 3, 4, 5, 17 and unknown types close at once.
                if(!isRetrunRoot.equals("1")){
                    if(type.equals("2")||type.equals("6")||type.equals("7")||type.equals("13")||type.equals("14")){
                        if(webView.canGoBack()){
                            webView.goBack();   //先返回上一级，获取不到就直接finish
                        }else{
                            finish();
                        }
                    }else if(type.equals("8")||type.equals("11")||type.equals("30")||type.equals("12")||type.equals("15")||type.equals("16")){
                        if(webView.canGoBack()){
                            webView.goBack();   //先返回上一级，获取不到就直接finish
                        }else{
                            finish();
                        }
                    }else if(type.equals("9")||type.equals("10")){
                        if(webView.canGoBack()){
                            webView.goBack();   //先返回上一级，获取不到就直接finish
                        }else{
                            finish();
                        }
                    }else {
                        finish();
                    }
                }else {
                    finish();
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after initView, so pages can refresh
        // through their init() function when the user comes back from another screen.
        webView.loadUrl("javascript:init()");
    }

    /**
     * Stores the legacy callback and opens a GET_CONTENT chooser whose result returns under
     * FILECHOOSER_RESULTCODE.
     */
    private void openFileChooserImpl(ValueCallback<Uri> valueCallback) {
        mUploadMessage = valueCallback;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        Log.e(TAG, "openFileChooserImplForAndroid5: "+isVideo );
        // Types 2, 9, 13 and 14 always ask for images, and types 8 and 12 follow isVideo. Types
        // 10, 11 and 30 accept any type in both branches, and types not listed leave the intent
        // with no MIME type.
        if(type.equals("2")||type.equals("9")||type.equals("13")||type.equals("14")){
            i.setType("image/*");
        }else if(type.equals("8")){
            if(isVideo.equals("0")){
                i.setType("image/*");
            }else {
                i.setType("video/*");
            }
        }else if(type.equals("10")){
            //专家中心
            if(isVideo.equals("0")){
                i.setType("*/*");
            }else {
                i.setType("*/*");
            }
        }else if(type.equals("11")){
            //病灶
            if(isVideo.equals("0")){
                i.setType("*/*");
            }else {
                i.setType("*/*");
            }
        }else if(type.equals("30")){
            //长期健康管理
            if(isVideo.equals("0")){
                i.setType("*/*");
            }else {
                i.setType("*/*");
            }
        }else if(type.equals("12")){
            if(isVideo.equals("0")){
                i.setType("image/*");
            }else {
                i.setType("video/*");
            }
        }
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
    }


    /**
     * Applies the same MIME rules as openFileChooserImpl but wraps the request in an explicit
     * ACTION_CHOOSER and uses request code 100.
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadCallbackAboveL = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        Log.e(TAG, "openFileChooserImplForAndroid5: "+isVideo );
        if(type.equals("2")||type.equals("9")||type.equals("13")||type.equals("14")){
            contentSelectionIntent.setType("image/*");
        }else if(type.equals("8")){
            if(isVideo.equals("0")){
                contentSelectionIntent.setType("image/*");
            }else {
                contentSelectionIntent.setType("video/*");
            }
        }else if(type.equals("10")){
            //专家中心
            if(isVideo.equals("0")){
                contentSelectionIntent.setType("*/*");
            }else {
                contentSelectionIntent.setType("*/*");
            }
        }else if(type.equals("11")){
            //病灶
            if(isVideo.equals("0")){
                contentSelectionIntent.setType("*/*");
            }else {
                contentSelectionIntent.setType("*/*");
            }
        }else if(type.equals("30")){
            //长期健康管理
            if(isVideo.equals("0")){
                contentSelectionIntent.setType("*/*");
            }else {
                contentSelectionIntent.setType("*/*");
            }
        }else if(type.equals("12")){
            if(isVideo.equals("0")){
                contentSelectionIntent.setType("image/*");
            }else {
                contentSelectionIntent.setType("video/*");
            }
        }

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, 100);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The two chooser request codes each answer their own pending callback and then clear it,
        // so a late or repeated result is dropped by the null checks.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return;
            // A cancel, a null intent or a non-OK result hands null to the legacy callback.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == 100) {
            if (null == mUploadCallbackAboveL) return;
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            // The Android 5 callback gets an empty array instead of null when nothing was picked,
            // and it holds at most one Uri because only getData is read.
            if (result != null) {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
            } else {
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
            }
            mUploadCallbackAboveL = null;
        }


        // Separate from the chooser branches: a successful result with code 10086 and a non-empty
        // "paths" list uploads only its first path.
        if (intent != null && resultCode == RESULT_OK && requestCode == 10086) {
            List<String> pathList = intent.getStringArrayListExtra("paths");
            if (pathList != null && pathList.size() > 0) {
                upLoadFile(new File(pathList.get(0)));
            }
        }

    }

    //上传文件
    private void upLoadFile(File file) {
        File file1 = file;
        // Sends the file as a form field named "file", with the app version, device flag and token
        // as headers, and tags the request with the context.
        OkGo.<String>post(OkGoHttp.host("https://api.clinic-app.example/xunHospital/appInterface/saveCourse"))
                .tag(context)
                .headers("Content-Type", "application/x-www-form-urlencoded;application/json;charset=UTF-8;multipart/form-data")
                .headers("App-Version", Utils.getVerCode(context) + "")
                .headers("App-Device", "1")
                .headers("token", PreferenceUtil.getToken())
                .params("file", file1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body= response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            String code = jsonObject.getString("code");
                            // Only a "200" code refreshes the page list through getList(); any
                            // other code is ignored. getString also turns a numeric 200 into
                            // "200".
                            if("200".equals(code)){
                                //上传成功
                                //刷新列表
                                webView.loadUrl("javascript:getList()");
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        // Only transport errors show a toast, so a server reply with a failing
                        // code gives the user no message.
                        super.onError(response);
                        //上传失败
                        Utils.toastMessage(context, "网络异常", 0);
                    }
                });
    }

    private void reqeustCityList() {
        // This request runs on every page load for types 7, 8, 10 to 15 and 30. Each of those
        // types has a URL branch in onSuccessful.
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllAreasNews", new OkGoHttp.OnNetResultListener() {
            private String cname;

            @Override
            public void onSuccessful(String json) {
                Log.e(TAG, "onSucascessful: "+json );
                CityBean cityBean = mGson.fromJson(json, CityBean.class);
                areaList = cityBean.getData().getAreaList();
                // break leaves only the inner city loop, so the outer loop keeps scanning
                // provinces and the last province holding a city of that name wins. For example,
                // if the second and fifth areas both list the saved city, pid comes from the
                // fifth.
                for (int i = 0; i < areaList.size(); i++) {
                    List<CityBean.DataBean.AreaListBean.CityListBean> cityList = areaList.get(i).getCityList();
                    for (int j = 0; j < cityList.size(); j++) {
                        //有省份，有省份下面的n个市，判断有没有选择的市
                        if (cityList.get(j).getName().equals(PreferenceUtil.getMyCity())) {
                            name1 = areaList.get(i).getName();
                            pid = areaList.get(i).getId();
                            cname = cityList.get(j).getName();
                            cid = cityList.get(j).getId();
                            break;
                        }
                    }
                }

                // Each type builds its hash route from the shared values found above. Routes that
                // take cname get null when no city matched, and type 12 writes the type parameter
                // twice.
                if(type.equals("7")){
                    //患者中心
                    webView.loadUrl("file:///android_asset/dist/index.html#/center?token=" + PreferenceUtil.getToken() + "&name=" + PreferenceUtil.getMyName() + "&pid=" + pid + "&pname=" + name1+ "&id=" + PreferenceUtil.getMyId());
                }else if(type.equals("8")){
                    webView.loadUrl("file:///android_asset/dist/index.html#/postList?token=" + PreferenceUtil.getToken() + "&name=" + PreferenceUtil.getMyName() + "&pid=" + pid + "&pname=" + name1+ "&id=" + PreferenceUtil.getMyId());
                } else if(type.equals("10")){
                    webView.loadUrl("file:///android_asset/dist/index.html#/centerDoc?token=" + PreferenceUtil.getToken() + "&name=" + PreferenceUtil.getMyName() + "&pid=" + pid + "&pname=" + name1+ "&id=" + PreferenceUtil.getMyId());
                }else if(type.equals("11")){
                    //病灶
                    webView.loadUrl("file:///android_asset/dist/index.html#/diseaseList?token="+PreferenceUtil.getToken()+"&name="+PreferenceUtil.getMyName()+"&pid="+pid+"&pname="+name1+ "&id=" + PreferenceUtil.getMyId());
                }else if(type.equals("12")){
                    //动态广场
                    webView.loadUrl("file:///android_asset/dist/index.html#/myPublish?token=" + PreferenceUtil.getToken() + "&type=" + PreferenceUtil.getMyIdentity()+"&name="+PreferenceUtil.getMyName()+"&id="+PreferenceUtil.getMyId()+"&cid="+cid+ "&cname=" + cname+"&type="+PreferenceUtil.getMyIdentity());
                }else if(type.equals("15")){
                    //医院列表
                    Log.e(TAG, "onSucfffcessful: "+cid+"           "+cname );
                    webView.loadUrl("file:///android_asset/dist/index.html#/hospitalList?token=" + PreferenceUtil.getToken() + "&name=" + PreferenceUtil.getMyName()+"&id="+PreferenceUtil.getMyId()+"&cid="+cid+ "&cname=" + cname+"&pname="+name1+"&pid="+pid+"&type="+PreferenceUtil.getMyIdentity());
                }else if(type.equals("13")){
                    //activityList/1 活动列表，2健康宣教列表
                    webView.loadUrl("file:///android_asset/dist/index.html#/activityList/1?token=" + PreferenceUtil.getToken() + "&name=" + PreferenceUtil.getMyName()+"&id="+PreferenceUtil.getMyId()+"&pname="+name1+"&pid="+pid+"&type="+PreferenceUtil.getMyIdentity());
                }else if(type.equals("14")){
                    webView.loadUrl("file:///android_asset/dist/index.html#/activityList/2?token=" + PreferenceUtil.getToken() + "&type="+PreferenceUtil.getMyIdentity()+"&name=" + PreferenceUtil.getMyName()+"&id="+PreferenceUtil.getMyId()+"&cid="+cid+ "&cname=" +cname+"&pname="+name1+"&pid="+pid);
                }else if(type.equals("30")){
                   //长期健康管理
                    webView.loadUrl("file:///android_asset/dist/index.html#/chronicIndex?token=" + PreferenceUtil.getToken() + "&name=" + PreferenceUtil.getMyName() + "&pid=" + pid + "&pname=" + name1+ "&id=" + PreferenceUtil.getMyId());
                }
            }

            @Override
            public void onFailure(String error) {
                // On failure no page is loaded, so the WebView stays blank and only the spinner is
                // removed.
                loading.hide();

            }
        });
    }



    private void startChatActivity(ConversationInfo info) {
        ChatInfo chatInfo = new ChatInfo();
        // The chat type is 2 for group conversations and 1 otherwise, and ChatAty reads it from
        // the serialized "chatInfo" extra.
        chatInfo.setType(info.isGroup() ? 2 : 1);
        // 设置会话ID
        chatInfo.setId(info.getId());
        //设置聊天会话名称
        chatInfo.setChatName(info.getTitle());
        Intent intent = new Intent(context, ChatAty.class);
        intent.putExtra("chatInfo", chatInfo);
        // The NEW_TASK flag lets startActivity work from the context field, whatever kind of
        // context it holds.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cache and history are cleared before destroy, and the field is then nulled so later
        // calls can check it.
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
    }

    private void reqeustUpLoadImage(File file) {
        // Uploads one file and passes its server path to the page's receivePic, which gets a
        // single string in every case.
        OkGoHttp.getInstance().okGoPostSingleFile(context, "/upload/uploadFile", file, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String json) {
                UpLoadImageBean bean = mGson.fromJson(json, UpLoadImageBean.class);
                if(bean != null) {
                    String image = bean.getPath();
                    //调用js接口
                    if (mTag.equals("dynamic")) {
                        // For "dynamic" requests receivePic runs once per uploaded image, in
                        // whatever order the uploads finish.
                        webView.loadUrl("javascript:receivePic('"+image+"')");
                    } else {
                        webView.loadUrl("javascript:receivePic('"+image+","+mTag+"')");
                    }

                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * 图片压缩裁剪
     */
    public void getCompressPicSize(int wieght,int height,int maxCount) {
        // The "dynamic" tag opens a multi-select, uncropped, compressed picker capped at maxCount.
        // Any other tag opens a single-image crop whose ratio is screen width to screen width
        // times height divided by wieght, in integer division. For example, a 1080-pixel screen
        // with 16 and 9 gives 1080 × 9 / 16 = 607. A wieght of 0 throws ArithmeticException before
        // the picker opens.
        if (mTag.equals("dynamic")) {
            //多选
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .maxSelectNum(maxCount)
                    .isPageStrategy(true, 20, true)
                    .isSingleDirectReturn(true)
                    .queryMaxFileSize(-1)
                    .querySpecifiedFormatSuffix("")
                    .isAndroidQTransform(true)
                    .enableCrop(false)
                    .withAspectRatio(10, 10)
                    .compress(true)
                    .minimumCompressSize(100)
                    .cutOutQuality(100)
                    .compressQuality(80)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Compression is on in this branch, so getCompressPath gives each
                            // file, and each file is uploaded as its own request.
                            for (int i = 0; i < result.size(); i++) {
                                try {
                                    File file = new File(result.get(i).getCompressPath());
                                    //获取压缩后的地址
                                    reqeustUpLoadImage(file);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            //获取屏幕宽度
            int screenWidth = Utils.getScreenWidth(this);
            //按宽高比计算裁剪高度
            int mHeight = screenWidth * height / wieght;

            //单选
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .isPageStrategy(true, 20, true)
                    .isSingleDirectReturn(true)
                    .queryMaxFileSize(-1)
                    .querySpecifiedFormatSuffix("")
                    .isAndroidQTransform(true)
                    .enableCrop(true)
                    .withAspectRatio(screenWidth, mHeight)
                    .compress(false)
                    .minimumCompressSize(100)
                    .cutOutQuality(100)
                    .compressQuality(80)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {

                            Log.e(TAG, "onResult: "+Utils.getBitmap(result.get(0).getCutPath()) );
                            try {
                                // Crop is on and compression is off here, so the cut path of the
                                // one selected image is the file that gets uploaded.
                                File file = new File(result.get(0).getCutPath());
                                //获取裁剪后的地址
                                reqeustUpLoadImage(file);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }
}
