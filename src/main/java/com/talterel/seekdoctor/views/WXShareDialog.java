/*
 * A bottom sheet that fetches an invitation image path from the server as soon as its view is
 * bound, then lets the user share that image to WeChat chat or WeChat Moments, or save it to the
 * device. The response is parsed with Gson into YaoQingBean, and its getData() value is stored in
 * the data field, which every button handler reads. Until the response arrives, or if the request
 * fails, data stays null: the share buttons then show an error toast and the save button does
 * nothing. Share results come back through the shared shareListener.
 */
package com.talterel.seekdoctor.views;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.YaoQingBean;
import com.talterel.seekdoctor.utils.DonwloadSaveImg;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class WXShareDialog extends BaseBottomDialog {

    private static final String TAG = "WXShareDialog";
    /**
     * Rows for WeChat chat, WeChat Moments and save-to-device; they are found in bindView and
     * wired in onResume.
     */
    private LinearLayout llWeiXin,llWeiXinQian,llBaoCun;
    private TextView tvQuXiao;
    /**
     * Relative image path from the invitation response; it stays null until a response parses to a
     * bean whose getData() is non-null.
     */
    private String data;


    @Override
    public void bindView(View view) {
        llWeiXin = view.findViewById(R.id.ll_wei_xin);
        llWeiXinQian = view.findViewById(R.id.ll_wei_xin_quan);
        llBaoCun = view.findViewById(R.id.ll_bao_cun);
        tvQuXiao = view.findViewById(R.id.tv_qu_xiao);
        // The request starts here, so the buttons can be tapped before it completes, which is why
        // every handler checks data for null.
        reqeustYaoQingHaoYouInfo();
    }

    private void reqeustYaoQingHaoYouInfo() {
        OkGoHttp.getInstance().okGoGet(getContext(), "/appInterface/invitationCodeImg", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String data) {
                Log.e(TAG, "onSucasceasssful: " + data);
               // Gson returns null for a null or empty body, hence the null check below.
               YaoQingBean yaoQingBean =  new Gson().fromJson(data,YaoQingBean.class);
               if (yaoQingBean != null){
                    WXShareDialog.this.data = yaoQingBean.getData();
                   Log.e(TAG, "onSucsscessful: " + WXShareDialog.this.data);
               }
            }

            // Failure leaves data unchanged, so a share tap still falls back to the error toast.
            @Override
            public void onFailure(String error) {

            }
        });
    }




    @Override
    public int getLayoutRes() {
        return R.layout.share_menu_layout;
    }


    /**
     * Listeners are attached here, after bindView has found the views; each resume sets them again
     * and replaces the previous listener on each view.
     */
    @Override
    public void onResume() {
        super.onResume();
        llWeiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null){
                    //分享网络图片
                    UMImage image = new UMImage(getActivity(), OkGoHttp.host("http://api.example/file")+data);//对网络图片进行分享
                    // The dialog is dismissed right after starting the share, and shareListener
                    // may call dismiss again on success.
                    ShareAction shareAction = new ShareAction(getActivity());
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).setCallback(shareListener).share();
                    dismiss();
                }else {
                    Toast.makeText(getActivity(), "发生未知错误", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tvQuXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        llWeiXinQian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null){
                    //分享网络图片
                    UMImage image = new UMImage(getActivity(), OkGoHttp.host("http://api.example/file")+data);//对网络图片进行分享
                    ShareAction shareQuanAction = new ShareAction(getActivity());
                    // Same flow as the chat row, but targets WeChat Moments.
                    shareQuanAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).setCallback(shareListener).share();
                    dismiss();
                }else {
                    Toast.makeText(getActivity(), "发生未知错误", Toast.LENGTH_SHORT).show();
                }
            }
        });

        llBaoCun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the share rows, saving gives no feedback when data is null and leaves the
                // dialog open.
                if (data != null){
                    //保存网络图片
                    DonwloadSaveImg.donwloadImg(getActivity(), OkGoHttp.host("http://api.example/file")+data);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }



    /**
     * Shared by both share actions; onStart and onCancel do nothing, so only success and error
     * have an effect.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success closes the dialog, even though the click handler has usually dismissed it
            // already.
            dismiss();
        }
        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // getMessage() can be null, in which case the log shows "null".
            Log.e(TAG, "onError: " + t.getMessage() );
        }
        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

}
