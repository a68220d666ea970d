/*
 * Bottom sheet that shares a doctor's page to WeChat friends or WeChat Moments, saves an image, or
 * closes. bindView builds the share URL from the "id" argument, keeps the application context and
 * finds the four option views. onResume then attaches the click handlers, so it depends on
 * bindView having run first. Both WeChat options build the same web card and pass it to the Umeng
 * ShareAction with shareListener. shareListener reports the result by toast.
 */
package com.talterel.seekdoctor.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.utils.DonwloadSaveImg;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class SeekDoctorWXShareDialog extends BaseBottomDialog {
    private static final String TAG = "WXShareDialog";
    private LinearLayout llWeiXin, llWeiXinQian, llBaoCun;
    private TextView tvQuXiao;
    private String url;
    /**
     * The share callbacks arrive after the click handler has already called dismiss(), so the
     * toasts use this application context rather than anything tied to the dialog.
     */
    private Context appContext;
    @Override
    public void bindView(View v) {
        // The fragment's arguments must be set. A missing "id" key is concatenated as the text
        // "null".
        String id = getArguments().getString("id");
        // The base address goes through OkGoHttp.host, and then the id is appended, so id "42"
        // ends the URL with "token=&id=42".
        url = com.talterel.seekdoctor.base.OkGoHttp.host("http://share.example/xunyitong/index.html#/empty/doctorparticulars?type=share&token=")+"&id="+id;
        appContext = v.getContext().getApplicationContext();
        llWeiXin = v.findViewById(R.id.ll_wei_xin);
        llWeiXinQian = v.findViewById(R.id.ll_wei_xin_quan);
        llBaoCun = v.findViewById(R.id.ll_bao_cun);
        tvQuXiao = v.findViewById(R.id.tv_qu_xiao);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listeners are set on every resume. Each call to setOnClickListener replaces the
        // previous listener, so handlers do not pile up.
        llWeiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb umWeb = new UMWeb(url);
                umWeb.setTitle("寻医通");//标题
                umWeb.setDescription("无需中间人,方便,快捷,精准的找医生平台.");//描述
                new ShareAction(getActivity())
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umWeb)
                        .setCallback(shareListener)
                        .share();
                // The dialog closes as soon as the share is started. The outcome arrives later
                // through shareListener.
                dismiss();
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
                UMWeb umWeb = new UMWeb(url);
                umWeb.setTitle("寻医通");//标题
                umWeb.setDescription("无需中间人,方便,快捷,精准的找医生平台.");//描述
                new ShareAction(getActivity())
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(umWeb)
                        .setCallback(shareListener)
                        .share();
                dismiss();
            }
        });

        llBaoCun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other options, saving the image leaves the sheet open.
                DonwloadSaveImg.donwloadImg(getActivity(), com.talterel.seekdoctor.base.OkGoHttp.host("http://files.example/file"));
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.share_menu1_layout;
    }

    /**
     * onStart does nothing. Success and failure show a toast and close the dialog, while cancel
     * only shows a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(appContext,"转发成功!",Toast.LENGTH_SHORT).show();
            dismiss();
        }
        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(appContext,"失败"+t.getMessage(),Toast.LENGTH_LONG).show();
            dismiss();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(appContext,"取消了",Toast.LENGTH_LONG).show();
        }
    };

}
