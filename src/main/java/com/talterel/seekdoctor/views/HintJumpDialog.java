/*
 * Fetches an image path from the server, shows the image, and lets the user save it to the public
 * pictures directory. The view is created in three steps: ask for storage permission, start the
 * GET for the image path, then wire up the buttons. The network callback writes the data field,
 * and the save button reads it later. Pressing save before the response arrives, or after a failed
 * one, only shows an error toast. Saving runs a separate OkGo download that writes the file under
 * the fixed name in fileName.
 */
package com.talterel.seekdoctor.views;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.OkGoHttp;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HintJumpDialog extends DialogFragment {

    private static final String TAG = "HintJumpDialog";

    /**
     * Relative image path from the last successful getWxImg response. It is appended to the file
     * host for both display and download.
     */
    private String data;
    private ImageView ivCode;
    /**
     * Every save uses this same file name in the pictures directory.
     */
    String fileName = "wechat.jpg";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_hint_jump, container,false);

        // Permission is asked for before the views are bound, but the request does not wait for an
        // answer. The image fetch below starts whether or not permission is granted.
        requestPermission();
        ivCode = view.findViewById(R.id.iv_code);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvSaveCode = view.findViewById(R.id.tv_save_code);

        reqeustGetWxImg();
        tvSaveCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null means no successful response with code "200" has arrived yet.
                if (data==null || data.equals("")){
                    Toast.makeText(getContext(),"保存出错!",Toast.LENGTH_SHORT).show();
                }else {
                    String path = OkGoHttp.host("http://api.example/file")+data;
                    downLoadImage(path);
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    public void requestPermission(){
        // The flag defaults to true, so the first show asks for permission. After any denial it is
        // stored false, and this method never asks again unless something else resets it to true.
        if (SPStaticUtils.getBoolean("isStorage",true)){
            XXPermissions.with(getActivity())
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // A partial grant (isAll false) leaves the flag unchanged, so the next
                            // show asks again.
                            if (isAll){
                                SPStaticUtils.put("isStorage",true);
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {

                            SPStaticUtils.put("isStorage",false);
                        }
                    });

        }
    }

    private void reqeustGetWxImg(){
        // Failures are ignored: the image stays empty and data stays null, so save reports an
        // error.
        OkGoHttp.getInstance().okGoGet(getContext(), "/appInterface/getWxImg", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onFailure(String result) {

            }

            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "offnggSuccessful: "+result);
                try {
                    JSONObject temp = new JSONObject(result);
                    String code = temp.getString("code");
                    // The code is compared as a string; org.json's getString also converts a
                    // numeric code, such as 200, to "200".
                    if ("200".equals(code)){
                        data = temp.getString("data");
                        // The response can arrive after the fragment is detached, when
                        // getContext() is null and Glide could not be given a context.
                        if (getContext() == null) return;
                        Glide.with(getContext()).load(OkGoHttp.host("http://api.example/file")+data).into(ivCode);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
        getDialog().getWindow().setBackgroundDrawable(null);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        // On a 1080 px wide display this gives (int)(1080 * 0.7) = 756 px. The height stays
        // WRAP_CONTENT.
        lp.width = (int) (display.getWidth() * 0.7); // 宽度为屏幕宽度的0.7
        getDialog().getWindow().setAttributes(lp);
    }

    /*
     * 保存文件到图片目录，文件名为 fileName
     */
    private void downLoadImage(String url) {
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(PathUtils.getExternalPicturesPath(), fileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // The toast appears only if the fragment still has a context and the
                        // written file actually exists.
                        if (getContext() != null && response != null && response.body() != null && response.body().exists()) {
                            Toast.makeText(getContext(), "图片已保存至:" + response.body().getAbsolutePath(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        ToastUtils.showShort("文件保存失败");
                    }
                });
    }


}
