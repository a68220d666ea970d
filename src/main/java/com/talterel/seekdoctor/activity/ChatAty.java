/*
 * Builds a chat screen around the IM UI kit's ChatLayout and adds actions to its input panel
 * depending on the chat type, the user's identity and the consultation extras. initView reads the
 * intent and decides which header controls and actions exist, initListener connects those controls
 * to other screens, and onActivityResult acts on what GroupInfoAty and InviteCommunicateAty
 * return. Calls go through addCallAction to invite, which messages each invitee and then starts
 * CallActivity. Rewards go from showGiftDialog to reqeustSaveReward, which records the reward on
 * the server before sending the chat message that showReward later opens.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.trtc.CallActivity;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.DaShangSuccessBean;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.views.DialogGetDaShang;
import com.talterel.seekdoctor.views.IMSaveGiftDialog;
import com.talterel.seekdoctor.views.SelectAssistantPop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天: the conversation named by the extra "chatInfo" (type 1 one-to-one, 2 group). A group's right icon opens
 * GroupInfoAty. In a one-to-one chat a patient (identity "0") can rate ("评价") and report the other side and send a
 * reward; a consultation ("cid") not yet handed to an assistant ("yzCid" empty) can be handed over ("转医助"). A
 * tapped reward message opens DialogGetDaShang. Both kinds of chat offer voice and video calls: a one-to-one call
 * invites the other side, a group call the members picked in InviteCommunicateAty; the invitation is a custom
 * message {"id": caller, "callType": "1" voice or "2" video} that MessageFmt turns into the invitee's prompt.
 */
public class ChatAty extends BaseActivity {
    /** Result code GroupInfoAty answers once the user has left or dissolved the group. */
    private static final int GROUP_LEFT = 100;
    /**
     * The request codes differ, and each result code is checked only together with its request
     * code, so the two result codes can both be 100 without clashing.
     */
    private static final int REQUEST_GROUP_INFO = 1;
    /** Result code InviteCommunicateAty answers with the picked members' ids in "memberInfo". */
    private static final int MEMBERS_PICKED = 100;
    private static final int REQUEST_INVITE = 2;

    @BindView(R.id.chat_layout)
    ChatLayout chatLayout;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_head)
    LinearLayout baseHead;

    /**
     * Read once in initView from the "chatInfo" extra; later steps all dereference it, so the
     * extra is required.
     */
    private ChatInfo chatInfo;
    /** The conversation's position in the messages tab, handed on to GroupInfoAty. */
    private int pos;
    /** The consultation (help request) this chat is about; 0 when none. */
    private int cid;
    /** Set once the consultation has been handed to an assistant. */
    private String yzCid;

    @Override
    protected int getLayout() {
        return R.layout.aty_chat_layout;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        chatInfo = (ChatInfo) intent.getSerializableExtra("chatInfo");
        pos = intent.getIntExtra("pos", 0);
        cid = intent.getIntExtra("cid", 0);
        // May be null when the extra is absent; TextUtils.isEmpty treats null and "" alike.
        yzCid = intent.getStringExtra("yzCid");
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText(chatInfo.getChatName());
        chatLayout.initDefault();
        chatLayout.setChatInfo(chatInfo);
        baseRightTv.setVisibility(View.GONE);
        // These add action ids "call1" and "call2"; because they come before the type check, both
        // kinds of chat get them.
        addCallAction("1", "语音通话");
        addCallAction("2", "视频通话");

        // A group chat returns here, so it gets no rating, report, reward or hand-over controls,
        // whatever the identity or cid.
        if (chatInfo.getType() == 2) {
            rlRignt.setVisibility(View.VISIBLE);
            baseRightIv.setImageResource(R.mipmap.msg_chat);
            return;
        }
        // Users of any other identity get none of these controls, so baseRightTv stays hidden and
        // its listener never fires.
        if ("0".equals(PreferenceUtil.getMyIdentity())) {
            baseRightTv.setVisibility(View.VISIBLE);
            baseRightTv.setText("评价");
            baseRightOtherIv.setVisibility(View.VISIBLE);
            baseRightOtherIv.setImageResource(R.mipmap.blank_ju_bao);
            chatLayout.getInputLayout().addAction("reward", "打赏", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showGiftDialog();
                }
            });
        }
        // Example: cid 42 with yzCid null adds the action, while cid 42 with yzCid "7", or cid 0,
        // does not.
        if (cid != 0 && TextUtils.isEmpty(yzCid)) {
            // SelectAssistantPop removes this action ("10001") once the consultation is handed over.
            chatLayout.getInputLayout().addAction("10001", "转医助", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new XPopup.Builder(context)
                            .asCustom(new SelectAssistantPop(context, chatLayout, chatLayout.getInputLayout(), cid))
                            .show();
                }
            });
        }
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        baseRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GroupInfoAty.class);
                intent.putExtra("id", chatInfo.getId());
                intent.putExtra("pos", pos);
                // Started with REQUEST_GROUP_INFO so that onActivityResult can tell this answer
                // from the invite picker's.
                startActivityForResult(intent, REQUEST_GROUP_INFO);
            }
        });
        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EvaluateDoctorAty.class);
                intent.putExtra("userId", chatInfo.getId());
                intent.putExtra("name", chatInfo.getChatName());
                startActivity(intent);
            }
        });
        baseRightOtherIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InformDoctorAty.class);
                intent.putExtra("userId", chatInfo.getId());
                intent.putExtra("type", 1);
                // A cid of 0 is sent as a null extra, so the report is not tied to a consultation;
                // cid 42 is sent as "42".
                intent.putExtra("cid", cid == 0 ? null : String.valueOf(cid));
                startActivity(intent);
            }
        });
        // Every message tap goes to showReward, which ignores messages without custom data.
        chatLayout.setOnMessageClickListener(new ChatLayout.OnMessageClickListener() {
            @Override
            public void onMessageClick(View view, MessageInfo messageInfo) {
                showReward(messageInfo);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the user leaves or dissolves the group, the chat screen closes too.
        if (requestCode == REQUEST_GROUP_INFO && resultCode == GROUP_LEFT) {
            finish();
        }
        // data is read only for this pair of codes; for example, picking members "a" and "b" for a
        // video call ends in invite(["a","b"], "2").
        if (requestCode == REQUEST_INVITE && resultCode == MEMBERS_PICKED) {
            invite(data.getStringArrayListExtra("memberInfo"), data.getStringExtra("callType"));
        }
    }

    /** A group call first picks its members; InviteCommunicateAty hands its intent back, "callType" included. */
    private void addCallAction(final String callType, String title) {
        // The action id is "call" plus the type, which keeps the voice and video actions apart in
        // the input panel.
        chatLayout.getInputLayout().addAction("call" + callType, title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the more-actions panel before opening the picker or the call screen.
                chatLayout.getInputLayout().hideInputMoreLayout();
                if (chatInfo.getType() == 2) {
                    Intent intent = new Intent(context, InviteCommunicateAty.class);
                    intent.putExtra("id", chatInfo.getId());
                    intent.putExtra("callType", callType);
                    startActivityForResult(intent, REQUEST_INVITE);
                } else {
                    invite(Collections.singletonList(chatInfo.getId()), callType);
                }
            }
        });
    }

    /** Sends each member the invitation and opens the call. */
    private void invite(List<String> ids, String callType) {
        // Built once and shared by every invitee; "text" is "[语音通话]" for type "1" and "[视频通话]" for
        // any other type.
        JSONObject invitation = new JSONObject();
        try {
            invitation.put("id", PreferenceUtil.getIMID());
            invitation.put("callType", callType);
            invitation.put("text", "1".equals(callType) ? "[语音通话]" : "[视频通话]");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (String id : ids) {
            // A new TIMMessage is built for each invitee, so no message object is sent to two
            // conversations.
            TIMMessage message = MessageInfoUtil.buildCustomMessage(invitation.toString()).getTIMMessage();
            // Each invitation goes to a one-to-one conversation with that member, even in a group
            // call; each failure shows its own toast and does not stop the call.
            TIMManager.getInstance().getConversation(TIMConversationType.C2C, id).sendMessage(message,
                    new TIMValueCallBack<TIMMessage>() {
                        @Override
                        public void onError(int code, String desc) {
                            showLongToast("邀请失败: " + desc);
                        }

                        @Override
                        public void onSuccess(TIMMessage timMessage) {
                        }
                    });
        }
        // The user's own IM id goes first, followed by the invitees: self "me" with ids ["a","b"]
        // gives ["me","a","b"].
        ArrayList<String> members = new ArrayList<>(ids);
        members.add(0, PreferenceUtil.getIMID());
        // The call opens at once, without waiting for the invitation sends to finish.
        CallActivity.start(context, callType, members);
    }

    /** A reward message carries {"ModelID": reward id, ...}: its receiver may claim it, its sender only look. */
    private void showReward(MessageInfo info) {
        String data = info.getCustomData();
        // Messages without custom data, such as plain text, are ignored.
        if (data == null) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            // Custom data without "ModelID", such as a call invitation, throws here and is only
            // logged, so no dialog opens.
            bundle.putString("id", new JSONObject(data).getString("ModelID"));
            // type is 1 when this user sent the message and 2 when they received it.
            bundle.putInt("type", info.isSelf() ? 1 : 2);
            bundle.putString("uerId", info.getFromUser());
            DialogGetDaShang dialog = new DialogGetDaShang();
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showGiftDialog() {
        chatLayout.getInputLayout().hideInputMoreLayout();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 5);
        IMSaveGiftDialog dialog = new IMSaveGiftDialog();
        dialog.setArguments(bundle);
        dialog.setOnItemClickListener(new IMSaveGiftDialog.ItemClickListener() {
            @Override
            public void onItemClick(int giftId, double sumMonsy) {
                reqeustSaveReward(sumMonsy);
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /** Records the reward for the other side, then sends it as a reward message, as PutForwardIssueAty does. */
    private void reqeustSaveReward(final double money) {
        // passiveId is the chat's id; the reward action exists only in one-to-one chats, so this
        // is the other person.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("passiveId", chatInfo.getId());
            jsonObject.put("rewardAmount", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The server record comes first, because its returned id becomes the message's "ModelID",
        // which showReward later reads.
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/saveOnline", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                DaShangSuccessBean bean = mGson.fromJson(result, DaShangSuccessBean.class);
                // If the answer does not parse or has no data, nothing is sent, so no reward
                // message appears without a server record.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                JSONObject reward = new JSONObject();
                try {
                    // Example: record id 15 and money 20.0 give ModelID "15" and text containing
                    // "20.0".
                    reward.put("ModelID", "" + bean.getData().getId());
                    reward.put("UserID", chatInfo.getId());
                    reward.put("text", "我发出了" + money + "平安币的打赏");
                    reward.put("version", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Unlike invite, this sends through ChatLayout's chat manager into the open
                // conversation.
                chatLayout.getChatManager().sendMessage(MessageInfoUtil.buildCustomMessage(reward.toString()), false,
                        new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                showLongToast("打赏成功!");
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                showLongToast("打赏失败: " + errMsg);
                            }
                        });
            }

            @Override
            public void onFailure(String result) {

            }
        });
    }
}
