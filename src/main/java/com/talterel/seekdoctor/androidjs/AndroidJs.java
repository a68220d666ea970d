/*
 * Exposes native actions to H5 pages loaded in a WebView: the hosting activity registers an
 * instance with addJavascriptInterface, and page scripts call its @JavascriptInterface methods.
 * Some methods act directly by starting activities, showing toasts or opening a file picker. Most
 * only forward their arguments to a listener that the activity set beforehand through the matching
 * setter. Each listener slot holds one listener, a later setter call replaces it, and a call whose
 * listener is unset is ignored. WebView invokes these methods on its own background thread, not
 * the UI thread, so the forwarded listeners run there too.
 */
package com.talterel.seekdoctor.androidjs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.leon.lfilepickerlibrary.LFilePicker;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.talterel.seekdoctor.ProfileManager;
import com.talterel.seekdoctor.UserModel;
import com.talterel.seekdoctor.activity.ChatAty;
import com.talterel.seekdoctor.activity.MPublishHelpAty;
import com.talterel.seekdoctor.activity.SpeedinessHelpDetailsAty;
import com.talterel.seekdoctor.utils.CacheUtil;

/**
 * 普通安卓与H5相互调用
 * <p>
 * 用于返回更多的原生调用的接口
 * <p>
 */

public class AndroidJs {
    private static final String TAG = "AndroidJs";
    /**
     * Both fields hold the same Activity passed to the constructor: mContext starts activities and
     * toasts, and activity is what the file picker is given.
     */
    private Context mContext;

    private Activity activity;
    private onListener listener;
    private onClickListener onClickListener;
    private onIsVideo onIsVideo;
    onToGroupChatListener onToGroupChatListener;
    private onChangeListener changelistener;
    private onChangeImageListener changeImagelistener;
    private onChangeImageListener1 changeImagelistener1;
    onGoToPPTDetails onGoToPPTDetails;
    OnIsRetrunRootListener onIsRetrunRootListener;

    private onChangeTitleListener changeTitlelistener;

    /**
     * Receives the name of a page function, which FindJSAty later runs through a javascript: URL.
     */
    private onMethodListener methodlistener;

    OnQuitPageLisener onQuitPageLisener;

    //构造函数
    public AndroidJs(Activity mContext) {
        this.mContext = mContext;
        this.activity = mContext;
    }

    //带参数无返回值调用，"0" 时打开文件选择器
    @JavascriptInterface
    public void selectFile(String type) {
        Log.e("111111111111", "selectFile: "+type);
        // Only type "0" does anything; any other value falls to the empty default. A null type
        // makes the string switch throw.
        switch (type) {
            case "0":
                // Opens a single-selection picker limited to .doc, .docx and .ppt files. The
                // chosen file comes back to the hosting activity's result handler under request
                // code 10086.
                new LFilePicker()
                        .withActivity(activity)
                        .withMutilyMode(false)
                        .withFileFilter(new String[]{".doc", ".docx", ".ppt"})
                        .withRequestCode(10086)
                        .start();
                break;
            default:

                break;
        }
    }

    //无参数无返回值调用
    @JavascriptInterface
    public void callBack() {
        // Like every forwarding method below, the call is dropped when no listener has been set.
        if (listener != null)
            listener.OnListener();
    }

    //带参数无返回值调用
    @JavascriptInterface
    public void goToArticleDetails(int articleId) {
        // Starts ArticleDetailsAty, which reads the id extra as an int and loads the matching
        // article page.
        Intent intent = new Intent(mContext, ArticleDetailsAty.class);
        intent.putExtra("id", articleId);
        mContext.startActivity(intent);
    }

    //带参数无返回值调用
    @JavascriptInterface
    public void changeButtonName(String buttonName) {
        if (changelistener != null)
            changelistener.OnChangeListener(buttonName);

    }

    //带参数无返回值调用
    @JavascriptInterface
    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    //带参数无返回值调用
    @JavascriptInterface
    public void changeMethodName(String methodName) {
        if (methodlistener != null)
            methodlistener.OnMethodListener(methodName);
    }

    //带参数无返回值调用
    @JavascriptInterface
    public void changeButtonImage(String image) {
        if (changeImagelistener != null)
            changeImagelistener.OnChangeImageListener(image);
    }

    //带参数无返回值调用
    @JavascriptInterface
    public void changeButtonImageName(String imgUrl, String title) {
        if (changeImagelistener1 != null)
            changeImagelistener1.OnChangeImageListener1(imgUrl,title);
    }

    //带参数无返回值调用
    @JavascriptInterface
    public void isVideo(String videoid) {
        if (onIsVideo != null)
            onIsVideo.onIsVideo(videoid);
    }
    @JavascriptInterface
    public void toGroupChat(String id,String name) {
        if (onToGroupChatListener != null)
            onToGroupChatListener.onToGroupChatListener(id,name);
    }




    //带参数无返回值调用
    @JavascriptInterface
    public void changeTitleName(String title) {
        if (changeTitlelistener != null)
            changeTitlelistener.OnChangeTitleListener(title);
    }


    //带参数无返回值调用
    @JavascriptInterface
    public void toPreview(String url) {
        Intent intent = new Intent(mContext, PPTDetailsAty.class);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void quitPage() {
        if (onQuitPageLisener!=null){
            onQuitPageLisener.onQuit();
        }
    }


    //带参数无返回值调用
    @JavascriptInterface
    public void toChat(String userId,String userName){
        // Looks the user up through ProfileManager and opens the chat only if that lookup
        // succeeds. The returned UserModel itself is not read, and a failed lookup opens nothing.
        ProfileManager.getInstance().getUserInfoByUserId(userId,
                new ProfileManager.GetUserInfoCallback() {
                    @Override
                    public void onSuccess(UserModel model) {
                        CacheUtil.clearAllCache(mContext);
                        ConversationInfo conversationInfo = new ConversationInfo();

                        // startChatActivity reads only the id and title of this ConversationInfo,
                        // and it sets its own type 1 on the ChatInfo.
                        conversationInfo.setType(1);
                        conversationInfo.setId(userId);
                        conversationInfo.setTitle(userName);
                        startChatActivity(conversationInfo);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
    }

    //带参数无返回值调用
    @JavascriptInterface
    public void toOrigin(String type, String id,String id1,String id2,String id3,String id4){
        Log.e(TAG, "toOrigin: 我我我我" );
        // Type "fabu" opens MPublishHelpAty with id as type, id2 as pid, id3 as mid and id4 as
        // mid1; id1 is not passed on there. Any other type opens SpeedinessHelpDetailsAty with id
        // parsed as an int and id1 as isCan. A null type throws on equals.
        if (type.equals("fabu")) {
            Intent intent = new Intent(mContext, MPublishHelpAty.class);
            intent.putExtra("type",id);
            intent.putExtra("pid",id2);
            intent.putExtra("mid",id3);
            intent.putExtra("mid1",id4);
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, SpeedinessHelpDetailsAty.class);
            // Integer.parseInt throws NumberFormatException when id is not a decimal integer, e.g.
            // "12" works but "12a" does not.
            intent.putExtra("id", Integer.parseInt(id));
            intent.putExtra("isCan", id1);
            mContext.startActivity(intent);

        }
    }




    //带参数无返回值调用
    @JavascriptInterface
    public void updatePic(int type,int pageIndex, String url,int position) {
        // The arguments reach the listener in the order type, pageIndex, url, position, landing in
        // its parameters named type, pageIndex, position and sgin.
        if (onClickListener != null)
            onClickListener.onClickListener(type,pageIndex,url,position);
    }

    @JavascriptInterface
    public void popAction(String url) {
        if (onIsRetrunRootListener != null)
            onIsRetrunRootListener.success(url);
    }

    public void setOnIsRetrunRootListener(OnIsRetrunRootListener onIsRetrunRootListener) {
        this.onIsRetrunRootListener = onIsRetrunRootListener;
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public void setonClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnGoToPPTDetails(onGoToPPTDetails onGoToPPTDetails) {
        this.onGoToPPTDetails = onGoToPPTDetails;
    }

    public void setOnIsVideo(onIsVideo onIsVideo) {
        this.onIsVideo = onIsVideo;
    }

    public void setOnToGroupChatListener(onToGroupChatListener onToGroupChatListener) {
        this.onToGroupChatListener = onToGroupChatListener;
    }

    public void setChangeListener(onChangeListener listener) {
        this.changelistener = listener;
    }
    public void setChangeImageListener(onChangeImageListener listener) {
        this.changeImagelistener = listener;
    }
    public void setOnChangeImageListener1(onChangeImageListener1 listener){
        this.changeImagelistener1 = listener;
    }
    public void setChangeTitleListener(onChangeTitleListener listener) {
        this.changeTitlelistener = listener;
    }

    public void setMethodListener(onMethodListener listener) {
        this.methodlistener = listener;
    }

    public interface onListener {
        void OnListener();
    }
    /**
     * Converts the ConversationInfo into the ChatInfo that ChatAty reads from the chatInfo extra.
     * The chat name comes from the userName passed to toChat.
     */
    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());

        Intent intent = new Intent(mContext, ChatAty.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public interface onClickListener {
        void onClickListener(int type,int pageIndex, String position,int sgin);
    }

    public interface onIsVideo {
        void onIsVideo(String url);
    }

    public interface onToGroupChatListener{
        void onToGroupChatListener(String id,String name);
    }

    public interface onGoToPPTDetails {
        void gotoDetails(String url);
    }

    /**
     * Package-private, unlike the other callback types, so setOnIsRetrunRootListener can only be
     * given an implementation from inside this package.
     */
    interface OnIsRetrunRootListener {
        void success(String value);
    }

    public interface onChangeListener{
        void OnChangeListener(String userInfo);
    }
    public interface onChangeImageListener{
        void OnChangeImageListener(String userInfo);
    }

    public interface onChangeImageListener1{
        void OnChangeImageListener1(String name,String userInfo);
    }

    public interface onChangeTitleListener{
        void OnChangeTitleListener(String userInfo);
    }

    public interface onMethodListener{
        void OnMethodListener(String method);
    }

    public void setOnQuitPageLisener(OnQuitPageLisener lisener){
        onQuitPageLisener = lisener;
    }

    public interface OnQuitPageLisener{
        void onQuit();
    }
}
