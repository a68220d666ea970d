// Plain stand-in for a call over Tencent's real-time audio/video service (TRTC), which no registry here serves and
// which is a media service, not rebuilt: it carries no sound or picture. It lets the app's call invitations
// (ChatAty, MessageFmt) end in a call screen.
package com.tencent.trtc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/** The call: its kind ("1" voice, else video), its members' names from their IM profiles, and "挂断", which ends it. */
public class CallActivity extends Activity {

    public static void start(Context context, String callType, ArrayList<String> memberIds) {
        Intent intent = new Intent(context, CallActivity.class);
        intent.putExtra("callType", callType);
        intent.putStringArrayListExtra("memberIds", memberIds);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0xFF263238);
        TextView kind = new TextView(this);
        kind.setText("1".equals(getIntent().getStringExtra("callType")) ? "语音通话" : "视频通话");
        kind.setTextSize(22);
        kind.setTextColor(0xFFFFFFFF);
        root.addView(kind);
        final TextView names = new TextView(this);
        names.setTextSize(16);
        names.setTextColor(0xFFFFFFFF);
        names.setPadding(0, 24, 0, 48);
        root.addView(names);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setTextColor(0xFFFFFFFF);
        hangUp.setBackgroundColor(0xFFE53935);
        hangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(hangUp);
        setContentView(root);

        TIMFriendshipManager.getInstance().getUsersProfile(getIntent().getStringArrayListExtra("memberIds"), true,
                new TIMValueCallBack<List<TIMUserProfile>>() {
                    @Override
                    public void onError(int code, String desc) {
                        names.setText(desc);
                    }

                    @Override
                    public void onSuccess(List<TIMUserProfile> profiles) {
                        StringBuilder text = new StringBuilder();
                        for (TIMUserProfile profile : profiles) {
                            text.append(text.length() > 0 ? "、" : "").append(profile.getNickName());
                        }
                        names.setText(text);
                    }
                });
    }
}
