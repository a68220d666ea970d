/*
 * Fills the consultation tab: a ConversationLayout of the user's IM conversations under a
 * SmartRefreshLayout, plus a system-message row and red badge loaded over HTTP. Login is checked
 * at every entry point (becoming visible, resume, pull-to-refresh and the group-chat button); when
 * logged out, the list is hidden or a LoginDialog is shown. Each reload calls
 * conversationLayout.initDefault and then showData, which reattaches the tap and long-press
 * listeners. The fragment registers itself as a TIMMessageListener when it becomes visible while
 * logged in, and unregisters in onDestroy. Each incoming batch reloads the list and is scanned for
 * call invitations.
 */
package com.talterel.seekdoctor.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;
import com.tencent.trtc.CallActivity;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.activity.BeginGroupChatAty;
import com.talterel.seekdoctor.activity.ChatAty;
import com.talterel.seekdoctor.activity.MessageAty;
import com.talterel.seekdoctor.base.BaseFragment;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.utils.CacheUtil;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.IsAcceptCommunicate;
import com.talterel.seekdoctor.views.LoginDialog;
import com.talterel.seekdoctor.views.TRTCDialog;
import com.talterel.seekdoctor.views.VideoDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Conversation list tab. It also listens for incoming IM messages so the list can be rebuilt when
 * one arrives.
 * A call invitation (from ChatAty) to this user asks over the screen in front.
 */
public class MessageFmt extends BaseFragment implements TIMMessageListener {
    /**
     * Tag for the Log.e of the system-message response in requestSystemInform.
     */
    private static final String TAG = "MessageFmt";

    /**
     * The view fields below are filled from the inflated layout by ButterKnife. Callbacks that may
     * run while they are unset check conversationLayout or refresh for null first.
     */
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
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.conversation_layout)
    ConversationLayout conversationLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_inform)
    LinearLayout llInform;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_select111)
    TextView tvSelect111;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    private View mBaseView;
    /**
     * Popup state for the long-press menu. The window, its list and its adapter are replaced on
     * each long press. mConversationPopActions is never null and is rebuilt by initPopMenuAction
     * before showItemPopMenu reads it.
     */
    private PopupWindow mConversationPopWindow;
    private ListView mConversationPopList;
    private PopDialogAdapter mConversationPopAdapter;
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    /**
     * Sets up the shared head bar for this tab. The ConversationLayout's own title bar is hidden
     * so only the head bar shows. The right area carries the group-chat text and the chat image,
     * while the default right icon is hidden.
     */
    @Override
    protected void initView(View view) {
        baseTitleTv.setText("我的咨询");
        conversationLayout.findViewById(R.id.conversation_title).setVisibility(View.GONE);
        rlRignt.setVisibility(View.VISIBLE);
        baseRightTv.setText("发起群聊");
        baseRightTv.setTextColor(getResources().getColor(R.color._549FFA));
        baseRightOtherIv.setVisibility(View.VISIBLE);
        baseRightOtherIv.setImageResource(R.mipmap.msg_chat);
        baseRightIv.setVisibility(View.GONE);
    }

    /**
     * Builds the long-press menu, which holds a single delete action. Clearing before addAll keeps
     * the list at one entry however many long presses there are; without it, two presses would
     * show two delete rows.
     */
    private void initPopMenuAction() {
        // 设置长按conversation 弹出PopAction
        List<PopMenuAction> conversationPopList = new ArrayList<>();
        PopMenuAction conversationPop;

        conversationPop = new PopMenuAction();
        conversationPop.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                // position and data arrive from showItemPopMenu as the pressed conversation's
                // index and ConversationInfo, not as the row of the menu.
                conversationLayout.deleteConversation(position, (ConversationInfo) data);
            }
        });
        conversationPop.setActionName(getResources().getString(R.string.chat_delete));
        conversationPopList.add(conversationPop);

        mConversationPopActions.clear();
        mConversationPopActions.addAll(conversationPopList);

    }

    @Override
    protected void initData() {

    }

    /**
     * Pull-to-refresh and load-more share this listener. Load-more only stops both indicators,
     * since nothing is paged. When logged in, refresh reloads the list, rewires its listeners and
     * re-requests the system message. Otherwise it stops the spinner and shows the login dialog.
     */
    @Override
    protected void initListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                setOnRefresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Returns without finishing the spinner when either view is unset.
                if (conversationLayout == null || refresh == null) {
                    return;
                }
                if (Utils.isLogin()) {
                    conversationLayout.initDefault();
                    setOnRefresh();
                    showData();
                    requestSystemInform();
                } else {
                    refresh.finishRefresh();
                    new LoginDialog(context);
                }
            }
        });
        // Opening the group-chat screen requires login; a logged-out tap shows the login dialog
        // instead.
        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isLogin()) {
                    new LoginDialog(context);
                    return;
                }
                goTo(BeginGroupChatAty.class);
            }
        });
    }


    /**
     * Stops both indicators at once, whichever is running; does nothing while refresh is unset.
     */
    private void setOnRefresh() {
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }


    /**
     * Fetches the latest system message (type=2, the same type MessageAty is opened with) and
     * whether unread ones exist. The body is read as
     * {"code":"200","data":{"message":{"content","createTime"},"isHave":bool}}. On failure the
     * views keep their previous text and badge.
     */
    private void requestSystemInform() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getMyMesStatusType?type=2", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "oddnSuccesssdssful: " + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // getString turns a numeric code into text as well, so both 200 and "200" pass
                    // this check.
                    if ("200".equals(object.getString("code"))) {
                        // org.json's getString returns the text "null" for a JSON null, which is
                        // how a null data or message is detected here. A missing key throws
                        // instead and ends the parse.
                        if (!object.getString("data").equals("null")) {
                            JSONObject data = object.getJSONObject("data");
                            if (!data.getString("message").equals("null")) {
                                JSONObject message = data.getJSONObject("message");
                                // A null content shows 暂无消息. An empty createTime clears the date;
                                // otherwise it is read as epoch milliseconds. A null createTime is
                                // not empty text, so getLong throws and the badge update below is
                                // skipped.
                                tvContent1.setText(message.isNull("content") ? "暂无消息" : message.getString("content"));
                                if (TextUtils.isEmpty(message.getString("createTime"))) {
                                    tvTime.setText("");
                                } else {
                                    tvTime.setText(TimeUtils.millis2String(message.getLong("createTime"), "yyyy-MM-dd"));
                                }
                            }
                            // isHave is read even when message is null, and it alone drives the
                            // red badge tvRed.
                            Boolean isHave = data.getBoolean("isHave");
                            if (isHave) {
                                tvRed.setVisibility(View.VISIBLE);
                            } else {
                                tvRed.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {

            }
        });
    }


    /**
     * Runs when the tab's visibility changes. When the tab becomes visible and the user is logged
     * in, it reloads the list and registers this fragment for new messages; when logged out, it
     * hides the list. Becoming hidden unregisters nothing, so messages keep arriving until
     * onDestroy.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (Utils.isLogin()) {
                if (conversationLayout != null) {
                    conversationLayout.setVisibility(View.VISIBLE);
                    conversationLayout.initDefault();
                    showData();
                }
                // 添加消息监听器
                TIMManager.getInstance().removeMessageListener(this);
                // Removing first keeps a single registration when the tab is shown repeatedly,
                // whatever the manager does with a repeated add.
                TIMManager.getInstance().addMessageListener(this);
            } else {
                if (conversationLayout != null)
                    conversationLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies the avatar style and attaches the tap and long-press listeners. Each reload path
     * calls it right after initDefault.
     */
    private void showData() {
        customizeConversation(conversationLayout);
        conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, final ConversationInfo conversationInfo) {
                // Group chats open straight away; one-to-one chats go through setReadMessage
                // first.
                if (conversationInfo.isGroup()) {
                    startChatActivity(conversationInfo, position);
                } else {
                    // One-to-one chats are marked read first. On error the chat still opens,
                    // without clearing the cache.
                    TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, conversationInfo.getId());
                    conversation.setReadMessage(null, new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            startChatActivity(conversationInfo, position);
                        }

                        @Override
                        public void onSuccess() {
                            CacheUtil.clearAllCache(context);//清除所有Cache数据
                            startChatActivity(conversationInfo, position);
                        }
                    });
                }


            }
        });

        conversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, final int position, final ConversationInfo conversationInfo) {

                // The action list is rebuilt on each long press, before the popup reads it.
                initPopMenuAction();

                startPopShow(view, position, conversationInfo);
            }
        });
    }

    /**
     * Anchors the menu at the item's left edge and vertical middle, in the item's parent
     * coordinates. An item at y=300 with height 121 gives 300 + 60 = 360, because the height is
     * halved in integer arithmetic.
     */
    private void startPopShow(View view, int position, ConversationInfo conversationInfo) {
        float x = view.getX();
        float y = view.getY();

        showItemPopMenu(position, conversationInfo, x, y + view.getHeight() / 2, view);

    }

    /**
     * Shows the menu for one conversation. A menu tap runs the chosen action with the pressed
     * item's index and conversationInfo, then closes the window. With no actions, nothing is
     * shown.
     */
    private void showItemPopMenu(final int index, final ConversationInfo conversationInfo, float x, float y, final View view) {
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
            return;
        }
        View pop = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu_layout, null);
        mConversationPopList = pop.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopMenuAction action = mConversationPopActions.get(position);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(index, conversationInfo);
                }
                mConversationPopWindow.dismiss();
            }
        });

        for (int i = 0; i < mConversationPopActions.size(); i++) {
            PopMenuAction action = mConversationPopActions.get(i);
            if (action.getActionName().equals(getResources().getString(R.string.chat_delete))) {
                action.setActionName(getResources().getString(R.string.chat_delete));
            }
        }

        // A fresh adapter is made for each popup and fed the shared action list.
        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);
        // The float coordinates are truncated to int; for example, 360.9 becomes 360.
        mConversationPopWindow = PopWindowUtil.popupWindow(pop, view, (int) x, (int) y);

        // Auto-dismiss after 10000 ms (10 s). It closes the popup this long press created.
        // Dismissing an already closed PopupWindow has no effect.
        final PopupWindow popWindow = mConversationPopWindow;
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                popWindow.dismiss();
            }
        }, 10000);
    }

    /**
     * Builds the ChatInfo that ChatAty reads: type 2 for a group and 1 for one-to-one, the
     * conversation id and title, plus the list position as "pos".
     */
    private void startChatActivity(ConversationInfo conversationInfo, int position) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(conversationInfo.isGroup() ? 2 : 1);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());

        Intent intent = new Intent(context, ChatAty.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("pos", position);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 获取消息监听器
     * 这里用作有新消息到来时，刷新ConversationLayout的会话列表
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        if (conversationLayout != null && Utils.isLogin()) {
            conversationLayout.initDefault();
            showData();
        }
        for (TIMMessage msg : msgs) {
            showCallInvitation(msg);
        }
        return false;
    }

    /**
     * An invitation {"id": caller, "callType": "1" voice or "2" video} asks over the screen in front:
     * IsAcceptCommunicate over the app's own screens, VideoDialog over another activity, and TRTCDialog,
     * a system overlay, when the app has no screen in front. Accept opens the call.
     */
    private void showCallInvitation(TIMMessage msg) {
        // Only the first element is examined. Own messages, and messages whose first element is
        // not custom, are skipped.
        if (msg.isSelf() || msg.getElementCount() == 0 || !(msg.getElement(0) instanceof TIMCustomElem)) {
            return;
        }
        final String id;
        final String callType;
        try {
            // The custom data is decoded as UTF-8 JSON. Text that is not JSON, or JSON that has
            // callType but lacks id, throws and is ignored. JSON without callType is treated as an
            // ordinary custom message.
            JSONObject invitation = new JSONObject(new String(((TIMCustomElem) msg.getElement(0)).getData(), StandardCharsets.UTF_8));
            if (!invitation.has("callType")) {
                return;
            }
            id = invitation.getString("id");
            callType = invitation.getString("callType");
        } catch (JSONException e) {
            return;
        }
        // The call members are the caller and then this user, for example ["u1", own IM id].
        final ArrayList<String> members = new ArrayList<>(Arrays.asList(id, PreferenceUtil.getIMID()));
        final Activity top = ActivityUtils.getTopActivity();
        // With no activity, or with the app in the background, the caller's nickname is fetched so
        // the overlay can name them. The overlay falls back to the raw id when the lookup fails.
        if (top == null || !AppUtils.isAppForeground()) {
            TIMFriendshipManager.getInstance().getUsersProfile(Collections.singletonList(id), true, new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onError(int i, String s) {
                    showSystemInvitation(id, callType, members);
                }

                @Override
                public void onSuccess(List<TIMUserProfile> profiles) {
                    showSystemInvitation(profiles.get(0).getNickName(), callType, members);
                }
            });
        } else if (top instanceof FragmentActivity) {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("callType", callType);
            IsAcceptCommunicate dialog = new IsAcceptCommunicate();
            dialog.setArguments(bundle);
            dialog.setOnClickListener(new IsAcceptCommunicate.OnClickListener() {
                @Override
                public void onError() {
                }

                @Override
                public void onSuccess() {
                    CallActivity.start(top, callType, members);
                }
            });
            dialog.show(((FragmentActivity) top).getSupportFragmentManager(), "");
        } else {
            new VideoDialog(top, id, callType).setOnClickListener(new VideoDialog.OnClickListener() {
                @Override
                public void onError() {
                }

                @Override
                public void onSuccess() {
                    CallActivity.start(top, callType, members);
                }
            });
        }
    }

    /**
     * 个性化定制化示例：设置头像样式
     */
    public static void customizeConversation(ConversationLayout conversationLayout) {
        conversationLayout.getConversationList().setItemAvatarRadius(180);
    }

    @Override
    protected int getLayout() {
        return R.layout.fmt_message_layout;
    }

    /**
     * When logged in, the list is shown and reloaded, autoRefresh starts the pull-to-refresh
     * animation and its listener, and the system message is requested. When logged out, the list
     * is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (conversationLayout != null) {
            if (Utils.isLogin()) {
                conversationLayout.setVisibility(View.VISIBLE);
                conversationLayout.initDefault();
                refresh.autoRefresh();
                requestSystemInform();
                //判断是否是用户身份
                if(PreferenceUtil.getMyIdentity().equals("0")){
                    baseRightOtherIv.setVisibility(View.GONE);
                    baseRightTv.setVisibility(View.GONE);
                }
            } else {
                if (conversationLayout != null)
                    conversationLayout.setVisibility(View.GONE);
            }
        }
    }

    /** The invitation as a system overlay (TRTCDialog), for when no screen of the app is in front. */
    private void showSystemInvitation(String name, final String callType, final ArrayList<String> members) {
        final Context app = context.getApplicationContext();
        TRTCDialog dialog = new TRTCDialog(app);
        dialog.setTitle(name + ("1".equals(callType) ? " 邀请您语音通话" : " 邀请您视频通话"));
        dialog.setPositiveButton("接受", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallActivity.start(app, callType, members);
            }
        });
        dialog.setNegativeButton("拒绝", null);
        dialog.showSystemDialog();
    }

    /**
     * Unregistering here balances the add in setUserVisibleHint, so the manager stops calling a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        TIMManager.getInstance().removeMessageListener(this);
        super.onDestroy();
    }

    /**
     * Both the system-message row and its content text open MessageAty with type "2", the same
     * type that requestSystemInform queries.
     */
    @OnClick({R.id.ll_inform, R.id.tv_content1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_inform:
            case R.id.tv_content1:
                //跳转系统消息
                Intent intent = new Intent(context, MessageAty.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.tv_content1})
    public void onViewClicked() {

    }
}
