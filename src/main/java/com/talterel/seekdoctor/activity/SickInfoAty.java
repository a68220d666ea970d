/*
 * Shows a person's profile screen: it reads an id from the launching intent, fetches that person's
 * details over HTTP and fills the name, avatar, sex and age views from the JSON reply. The same
 * reply decides which of two action icons appears, send-message or add-friend. The parsed reply is
 * kept in dataJson so that the send-message click can reuse the name when opening a one-to-one
 * chat screen. The add-friend click sends the same id to a second endpoint.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.CircleImageView2;

import org.json.JSONException;
import org.json.JSONObject;

public class SickInfoAty extends BaseActivity {
    private static final String TAG = "SickInfoAty";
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
     * Person id taken from the intent extra "id". It is the query value for both endpoints and the
     * chat id, and stays null if the extra is absent.
     */
    private String id;
    /**
     * Set only after a reply whose data field is not null. The send-message click reads the name
     * from it, so a detail reply must arrive before that click.
     */
    private JSONObject dataJson;
    @BindView(R.id.head)
    CircleImageView2 head;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_send_message)
    ImageView ivSendMessage;
    @BindView(R.id.iv_add_friend)
    ImageView ivAddFriend;

    @Override
    protected void initView() {
        baseTitleTv.setText("个人信息");
        baseReturnIv.setVisibility(View.VISIBLE);
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        reqeustSickInfo();
    }

    /**
     * Appends the id to a relative path and hands the GET to OkGoHttp. The listener parses the
     * reply only on success.
     */
    private void reqeustSickInfo() {
        String url = "/appInterface/findNewDoctorDetail" +
                "?id=" + id;
        OkGoHttp.getInstance().okGoGet(context, url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                Log.e(TAG, "onssSuccessssful: " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String data = jsonObject.getString("data");
                    // getString turns a JSON null into the text "null", so both null and that text
                    // mean there is no record, and nothing is shown or stored. A missing key
                    // throws JSONException, which the catch below prints, leaving any views not
                    // yet set unchanged.
                    if (data != null && !data.equals("null")) {
                        dataJson = jsonObject.getJSONObject("data");
                        String name = dataJson.getString("name");
                        tvName.setText(name);
                        tvName1.setText(name);
                        String strImg = dataJson.getString("headPortrait");
                        // The image address is the string OkGoHttp.host returns for the file base,
                        // followed by the headPortrait path from the reply.
                        Glide.with(context).load(OkGoHttp.host("http://files.example/file") + strImg).into(head);
                        String sex = dataJson.getString("sex");
                        // Code "1" shows male. Any other non-null value shows female, and a JSON
                        // null shows not-filled.
                        if (sex != null && !sex.equals("null")) {
                            if (sex.equals("1")) {
                                tvSex.setText("男");
                            } else {
                                tvSex.setText("女");
                            }
                        } else {
                            tvSex.setText("未填写");
                        }
                        String birthday = dataJson.getString("birthday");
                        if (birthday != null && !birthday.equals("null")) {
                            // birthday is epoch milliseconds. Age is the difference of the first
                            // dash-separated fields of the formatted current date and birth date,
                            // so only the year fields count: fields 30 apart give 30岁 even before
                            // this year's birthday.
                            long birthdayMillis = Long.parseLong(birthday);
                            String s = Utils.formatDate10(System.currentTimeMillis());
                            String[] split = s.split("-");
                            String birthDate = Utils.formatDate(birthdayMillis);
                            String[] split1 = birthDate.split("-");
                            int currentYear = Integer.parseInt(split[0]);
                            int birthYear = Integer.parseInt(split1[0]);
                            int age = currentYear - birthYear;
                            tvAge.setText(age + "岁");
                        } else {
                            tvAge.setText("未填写");
                        }

                        boolean twoIsReward = dataJson.getBoolean("twoIsReward");
                        boolean twoIsFriend = dataJson.getBoolean("twoIsFriend");
                        // Either flag being true shows send-message and hides add-friend. Only
                        // when both flags are false is add-friend offered instead.
                        if (twoIsReward) {
                            ivSendMessage.setVisibility(View.VISIBLE);
                            ivAddFriend.setVisibility(View.GONE);
                        } else {
                            if (twoIsFriend) {
                                ivSendMessage.setVisibility(View.VISIBLE);
                                ivAddFriend.setVisibility(View.GONE);
                            } else {
                                ivSendMessage.setVisibility(View.GONE);
                                ivAddFriend.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.aty_sick_info;
    }

    /**
     * Sends the shown id as fid. The success toast appears for any successful response, without
     * reading its body.
     */
    private void reqeustAddFriends() {
        String url = "/appInterface/addFriend" +
                "?fid=" + id;
        OkGoHttp.getInstance().okGoGet(context, url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                showLongToast("添加成功!");
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Wired by the generated binding class. The send-message branch builds a non-group
     * conversation titled with the fetched name, and the add-friend branch starts the request.
     */
    @OnClick({R.id.iv_send_message, R.id.iv_add_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_send_message:
                try {
                    ConversationInfo info = new ConversationInfo();
                    info.setGroup(false);
                    info.setType(1);
                    info.setTitle(dataJson.getString("name"));
                    info.setId(id);
                    startChatActivity(info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_add_friend:
                reqeustAddFriends();
                break;
        }
    }

    /**
     * Copies the group flag, id and title into a ChatInfo that is passed to ChatAty under the
     * extra key "chatInfo". Because the caller sets the group flag to false, the type becomes 1
     * here.
     */
    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        // 2 = group chat, 1 = one-to-one chat
        chatInfo.setType(conversationInfo.isGroup() ? 2 : 1);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());

        Intent intent = new Intent(context, ChatAty.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
