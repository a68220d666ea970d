/*
 * Dialog fragment for an incoming call that lets the user refuse or accept. It reads the caller id
 * and call type from its arguments, fetches the caller's profile through the IM SDK to build the
 * invitation text, and reports the choice through OnClickListener before dismissing. onResume
 * widens the window to 90% of the display.
 */
package com.talterel.seekdoctor.views;

import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述 : 接受是语音 视频  还是 拒绝
 */
public class IsAcceptCommunicate extends BaseDialogFragment {
    /**
     * Filled asynchronously once the caller profile arrives; it holds the layout's text until
     * then.
     */
    private TextView tv_content;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_is_accept_communicate, container, false);
        TextView tvRefuse = view.findViewById(R.id.tv_refuse);
        tv_content = view.findViewById(R.id.tv_content);
        TextView tvAccept = view.findViewById(R.id.tv_accept);
        Bundle arguments = getArguments();
        String id = arguments.getString("id");
        // Both keys must be present: "id" is the profile to look up, and callType "1" selects the
        // voice text while any other value selects the video text, so a missing callType throws in
        // the profile callback.
        String callType = arguments.getString("callType");
        reqeustUserHead(id,callType);
        //拒绝
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, neither button does anything and the dialog stays open.
                if (onClickListener!=null){
                    onClickListener.onError();
                    dismiss();
                }
            }
        });

        //接受
        tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    onClickListener.onSuccess();
                    dismiss();
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // WRAP_CONTENT is applied first, then the width is overridden to 90% of the display width,
        // e.g. 1080 px gives 972 px, while height stays wrap-content.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().getWindow().setBackgroundDrawable(null);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = (int) (display.getWidth() * 0.9);
        getDialog().getWindow().setAttributes(params);
    }

    private void reqeustUserHead(String id,String callType){
        List<String> user_id = new ArrayList<>();
        user_id.add(id);

        // Asks for a single-element id list, so the success callback reads element 0.
        TIMFriendshipManager.getInstance().getUsersProfile(user_id, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
                // The fragment may be detached by the time the error arrives; without a context no
                // toast is shown.
                if (getContext() == null) {
                    return;
                }
                Toast.makeText(getContext(), "获取成员头像 姓名失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
               //给 tv_content 赋值
                String nickName = timUserProfiles.get(0).getNickName();
                if (callType.equals("1")){
                    tv_content.setText(nickName+" 邀请您语音通话");
                }else {
                    tv_content.setText(nickName+" 邀请您视频通话");
                }
            }
        });
    }

    OnClickListener onClickListener;

    /**
     * The owner must call this to receive refuse (onError) and accept (onSuccess) events.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onError();
        void onSuccess();
    }

    //关闭  Dialog
    public void closeDialog(){
        dismiss();
    }
}
