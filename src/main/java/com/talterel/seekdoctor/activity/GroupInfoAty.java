/*
 * Shows one chat group's details: its name, its notice, owner-dependent actions and a five-column
 * member grid. From here the user can rename the group, edit its notice, open its QR code, pin its
 * conversation, or leave or dissolve the group. The group id arrives as the "id" extra and goes
 * into every request this screen sends. onResume fetches the details, and that response sets
 * isMeGroup and dataJson. The click handlers later read those two fields to pick labels,
 * endpoints, enabled rows and the QR-code extras. Renaming updates the label in place, while
 * leaving, dissolving, or opening the invite or remove screens finishes this screen.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.GroupMemberAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.views.UpdateGroupNameDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天-群信息
 */
public class GroupInfoAty extends BaseActivity {
    private static final String TAG = "GroupInfoAty";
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
    @BindView(R.id.rv_group_member_info)
    RecyclerView rvGroupMemberInfo;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.ll_group_name)
    LinearLayout llGroupName;
    @BindView(R.id.ll_group_code)
    LinearLayout llGroupCode;
    @BindView(R.id.tv_announcement)
    TextView tvAnnouncement;
    @BindView(R.id.ll_announcement)
    LinearLayout llAnnouncement;
    @BindView(R.id.cb_caht_up)
    CheckBox cbCahtUp;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * The launching intent, kept so reqeustDissolveGroup can hand the same object back through
     * setResult.
     */
    private Intent intent;
    /**
     * Group id from the "id" extra. Inside the ll_user branch of the member-click listener, a
     * local of the same name shadows it.
     */
    private String id;
    private GroupMemberAdapter groupMemberAdapter;
    /**
     * Written only by a "200" details response, before the member rows are stamped with it. Until
     * then it stays 0, so a delete tap before the first load picks the leave endpoint.
     */
    private int isMeGroup = 0;//判断是否是群主: 1是  0 不是  默认不是
    /**
     * Conversation-list position from the "pos" extra, default 0. Only the unchecked branch of the
     * pin checkbox passes it on.
     */
    private int pos;
    /**
     * Raw "data" object of the last successful details response, read by the QR-code click. It is
     * null before the first such response.
     */
    private JSONObject dataJson;
    /**
     * Set to 1 when the QR-code screen is opened. The next onResume skips the detail reload and
     * sets it back to 0.
     */
    private int type = 0;//区分请求

    @Override
    protected int getLayout() {
        return R.layout.aty_group_info;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        intent = getIntent();
        id = intent.getStringExtra("id");
        pos = intent.getIntExtra("pos", 0);
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("聊天信息");
        groupMemberAdapter = new GroupMemberAdapter(R.layout.item_group_member_layout, context);
        // Five columns per row: for example, an owner with 3 members gets 5 tiles, which fill
        // positions 0–4 of a single row.
        rvGroupMemberInfo.setLayoutManager(new GridLayoutManager(context, 5));
        rvGroupMemberInfo.setAdapter(groupMemberAdapter);
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Positions index into the adapter data exactly as reqeustGroupDetailsInfo built it,
        // including the owner's trailing placeholder tiles.
        groupMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_add:
                        // Only the owner's list carries the two trailing placeholders. The last
                        // index opens member removal and any other ll_add position opens
                        // invitation: with 3 members, position 4 removes and position 3 invites.
                        // Both paths finish this screen, so it reloads fresh when opened again.
                        if (position == groupMemberAdapter.getData().size() - 1) {
                            Intent intent = new Intent(GroupInfoAty.this, DeleteGroupMemberAty.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(GroupInfoAty.this, InvitationMemberAty.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    case R.id.ll_user:
                        // Member rows carry "type" and "id". A missing key lands in the catch, and
                        // then nothing opens.
                        JSONObject jsonObject = groupMemberAdapter.getData().get(position);
                        try {
                            String type = jsonObject.getString("type");//1是医生 2是患者
                            String id = jsonObject.getString("id");
                            if (type.equals("1")) {
                                Intent intent = new Intent(context, SeekDoctorDetailsAty.class);
                                // The doctor screen receives the id parsed to an int, while the
                                // patient screen below receives it as a string.
                                intent.putExtra("id", Integer.parseInt(id));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, SickInfoAty.class);
                                intent.putExtra("id", id);
                                startActivity(intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });

        // Each toggle builds a fresh ConversationLayout and a group-type ConversationInfo for this
        // id, then calls setConversationTop. The checked branch passes index 0 without setting the
        // top flag; the unchecked branch sets the flag and passes pos.
        cbCahtUp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ConversationLayout conversationLayout = new ConversationLayout(context);
                    ConversationInfo conversationInfo = new ConversationInfo();
                    conversationInfo.setType(2);//int CONVERSATION_GROUP_TYPE = 2; 群类型
                    conversationInfo.setId(id);//群id
                    conversationLayout.setConversationTop(0, conversationInfo);
                } else {
                    ConversationLayout conversationLayout = new ConversationLayout(context);
                    ConversationInfo conversationInfo = new ConversationInfo();
                    conversationInfo.setType(2);//int CONVERSATION_GROUP_TYPE = 2; 群类型
                    conversationInfo.setId(id);//群id
                    conversationInfo.setTop(true);
                    conversationLayout.setConversationTop(pos, conversationInfo);
                }

            }
        });
    }

    /**
     * 群详情信息
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Skipped once, on the return from the QR-code screen. Otherwise every return to this screen,
        // including the return from the notice editor, reloads name, notice and members.
        if (type != 1){
            reqeustGroupDetailsInfo();
        } else {
            type = 0;
        }
    }

    /**
     * Posts {"id": id} to getGroupInfo. On code "200" it applies the owner check first, then the
     * member list, then the name and notice. Any other code or a failure callback leaves the
     * screen as it was. A JSONException, including one from any getString on a missing key, shows
     * its message as a short toast.
     */
    private void reqeustGroupDetailsInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGoHttp.getInstance().okGoPost(context, "/appInterface/getGroupInfo", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String json) {
                Log.e(TAG, "onSuccessful: " + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String code = jsonObject.getString("code");
                    if ("200".equals(code)) {
                        // Kept for the QR-code click, which reads "GroupId" and "Name" from it.
                        dataJson = jsonObject.getJSONObject("data");
                        String groupName = dataJson.getString("Name"); //群名称
                        String notice = dataJson.getString("Notification"); //群公告
                        String owner_Account = dataJson.getString("Owner_Account");

                        // The owner gets the dissolve label and enabled rename and notice rows.
                        // Everyone else gets the leave label and disabled rows, and a disabled
                        // view does not deliver the clicks bound to onViewClicked.
                        if (owner_Account.equals(PreferenceUtil.getMyId())) {//判断是否是群主
                            isMeGroup = 1;
                            tvDelete.setText("解散该群");
                            llGroupName.setEnabled(true);
                            llAnnouncement.setEnabled(true);
                        } else {
                            tvDelete.setText("删除并退出");
                            isMeGroup = 0;
                            llGroupName.setEnabled(false);
                            llAnnouncement.setEnabled(false);
                        }
                        Log.e(TAG, "onSucfffcessful: " + dataJson.getString("mlist"));
                        JSONArray mlist = dataJson.getJSONArray("mlist"); //群成员 类型 type   1是医生 2是患者

                        // An empty member array leaves the adapter's previous data untouched, even
                        // when the owner check just changed.
                        if (mlist.length() != 0) {
                            List<JSONObject> memberList = new ArrayList<>();
                            for (int i = 0; i < mlist.length(); i++) {
                                JSONObject object = mlist.getJSONObject(i);
                                // Every member row is stamped with isMeGroup as a string, so
                                // isMeGroup has to be settled before this loop runs.
                                object.put("isMeGroup", "" + isMeGroup);
                                memberList.add(object);
                            }
                            // Owner only: the same empty placeholder object is added twice, giving
                            // the two trailing tiles that the ll_add handler tells apart by
                            // position. For example, 3 members become a list of 5.
                            if (isMeGroup == 1) {
                                JSONObject payObject = new JSONObject();
                                payObject.put("isMeGroup", "" + isMeGroup);
                                memberList.add(payObject);
                                memberList.add(payObject);
                            }
                            groupMemberAdapter.setNewData(memberList);
                        }
                        tvGroupName.setText(groupName);
                        // An empty notice shows placeholder text, and the notice row later passes
                        // that displayed text to GroupNoticeAty as its "announcement".
                        if (notice.equals("")) {
                            tvAnnouncement.setText("暂无群公告");
                        } else {
                            tvAnnouncement.setText(notice);
                        }

                    }
                } catch (JSONException e) {
                    showShortToast("" + e.getMessage());
                }
            }

            @Override
            public void onFailure(String json) {

            }
        });
    }

    @OnClick({R.id.ll_group_name, R.id.ll_group_code, R.id.ll_announcement, R.id.ll_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_group_name:
                Bundle bundle = new Bundle();
                // The dialog is seeded with the trimmed name currently on screen, not with the
                // value in dataJson.
                bundle.putString("groupName", tvGroupName.getText().toString().trim());
                UpdateGroupNameDialog dialog = new UpdateGroupNameDialog();
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "");
                // The listener is attached after show(). The chosen name goes to reqeustGroupName
                // without any check here.
                dialog.setOnItemClickListener(new UpdateGroupNameDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(String result) {
                        reqeustGroupName(result);
                    }
                });
                break;
            case R.id.ll_group_code: //群二维码
                // Set before launching so the onResume after the QR-code screen skips the reload.
                // It stays set even when the launch below throws.
                type = 1;
                try {
                    Intent intent = new Intent(context, GroupCodeAty.class);
                    // Both extras come from dataJson. Before a successful details load this
                    // throws, the catch below only logs it, and nothing opens.
                    intent.putExtra("groupId", dataJson.getString("GroupId"));
                    intent.putExtra("groupName", dataJson.getString("Name"));
                    startActivityForResult(intent, 200);
                } catch (Exception e) {
                    Log.e(TAG, "GroupInfo   ll_group_code  error: " + e.getMessage());
                }
                break;
            case R.id.ll_announcement:
                Intent notice = new Intent(this, GroupNoticeAty.class);
                // Passes the trimmed displayed notice. GroupNoticeAty saves through its own
                // request, and this screen reloads on return.
                notice.putExtra("announcement", tvAnnouncement.getText().toString().trim());
                notice.putExtra("id", id);
                startActivity(notice);
                break;
            case R.id.ll_delete:
                reqeustDissolveGroup();
                break;
        }
    }

    /**
     * 退群或解散群
     */
    private void reqeustDissolveGroup() {
        // isMeGroup 0 picks the leave endpoint and 1 picks the dissolve endpoint. Both send the
        // same {"id": id} body.
        String url = "";
        if (isMeGroup == 0) {//    /appInterface/deleteSlefGroup  离开群   /appInterface/destroyGroup  解散群
            url = "/appInterface/deleteSlefGroup";
        } else {
            url = "/appInterface/destroyGroup";
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(context, url, jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String code = jsonObject.getString("code");
                    if ("200".equals(code)) {
                        if (isMeGroup == 0) {
                            showShortToast("退群成功!");
                        } else {
                            showShortToast("解散群成功!");
                        }
                        // Reached only on code "200": result code 100, with the launching intent
                        // as data, is set before finishing. Any other code or a failure callback
                        // changes nothing visible.
                        setResult(100, intent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String json) {

            }
        });
    }

    /**
     * Posts the id and the new name to modifyGroupBaseInfo, the endpoint GroupNoticeAty also uses
     * with a "notification" key. On code "200" only the label is updated locally. dataJson keeps
     * the old "Name", and the QR-code screen receives that old name until the next details load.
     */
    private void reqeustGroupName(String groupName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("name", groupName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/modifyGroupBaseInfo", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String code = jsonObject.getString("code");
                    if ("200".equals(code)) {
                        showLongToast("修改成功!");
                        tvGroupName.setText(groupName);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String json) {

            }
        });
    }
}
