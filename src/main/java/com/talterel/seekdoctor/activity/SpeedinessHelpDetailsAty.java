/*
 * Shows one help request, fetched by the id in the intent: the asker's name, city, time,
 * department or disease, title, text, reward and a photo grid, with buttons to report it, add to
 * the reward or take it. initData starts two independent requests. The detail request fills the
 * views and stores the result in data, which the report, reward and take actions all read. The IM
 * request stores chat credentials in preferences and then logs in to the chat SDK. Taking a
 * request calls the server, sends the asker a text message through the chat SDK and, once that is
 * sent, opens the chat screen.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.MyPhotoAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.IMLoginBean;
import com.talterel.seekdoctor.bean.SpeedinessHelpDetailsBean;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.CircleImageView2;
import com.talterel.seekdoctor.views.SaveGiftDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeedinessHelpDetailsAty extends BaseActivity {


    private static final String TAG = "SpeedinessHelpDetailsAt";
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
    @BindView(R.id.civ_head)
    CircleImageView2 civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ke_shi)
    TextView tvKeShi;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_phtoto)
    RecyclerView rvPhtoto;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_superaddition)
    TextView tvSuperaddition;
    @BindView(R.id.tv_get)
    TextView tvGet;
    /**
     * Request id from the intent, 500 when the extra is absent; used for the detail query and
     * passed to the chat screen as cid.
     */
    private int id;
    /**
     * Latest detail payload: null until the detail request succeeds, and replaced on each reload
     * after a reward is added.
     */
    private SpeedinessHelpDetailsBean.DataBean data;
    private MyPhotoAdapter myPhotoAdapter;
    /**
     * Intent extra compared against the exact string "true" to allow taking the request.
     */
    private String isCan;
    /**
     * Time in ms of the last accepted take click; it starts at 0, so the first click passes the
     * interval check.
     */
    private long mLastPerserveTime;
    /**
     * Minimum gap in ms between accepted clicks, checked by both branches of onViewClicked.
     */
    private long CLICK_PRESERVE_INTERVAL = 3000;
    /**
     * Not read here; forwarded unchanged to the chat screen.
     */
    private String yzCid;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 500);
        isCan = intent.getStringExtra("isCan");
        yzCid = intent.getStringExtra("yzCid");
        baseTitleTv.setText("求助详情");
        baseReturnIv.setVisibility(View.VISIBLE);
        baseRightOtherIv.setVisibility(View.VISIBLE);
        baseRightOtherIv.setImageResource(R.mipmap.blank_ju_bao);

        // Photos are laid out four per row; the adapter holds relative paths, and the host prefix
        // is added when a preview is opened.
        myPhotoAdapter = new MyPhotoAdapter(R.layout.item_choose_icon4_layout, context);
        rvPhtoto.setLayoutManager(new GridLayoutManager(context, 4));
        rvPhtoto.setAdapter(myPhotoAdapter);

    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the report screen with type 2 and the request's own id as cid; does nothing until
        // details have loaded.
        baseRightOtherIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                Intent intent = new Intent(SpeedinessHelpDetailsAty.this, InformDoctorAty.class);
                intent.putExtra("userId", "");
                intent.putExtra("type", 2);
                intent.putExtra("cid", data.getId() + "");
                startActivity(intent);
            }
        });

        // Builds absolute URLs for every photo, not just the tapped one, so the previewer can page
        // through all of them starting at the tapped position.
        myPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> list = myPhotoAdapter.getData();
                List<String> mp = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    mp.add(OkGoHttp.host("http://files.example/file") + list.get(i));
                }
                ImagePreview.getInstance()
                        .setContext(SpeedinessHelpDetailsAty.this)
                        .setIndex(position)
                        .setImageList(mp)
                        .start();
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests run independently and neither waits for the other.
        reqeustSpeedinessHelpDetails();
        reqeustIMLogin();
    }

    private void reqeustIMLogin() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/im/login", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String msg) {
                Log.e(TAG, "onSusdccsdessful: " + msg);


                IMLoginBean myShareUrlBean = mGson.fromJson(msg, IMLoginBean.class);

                if (myShareUrlBean != null) {

                    IMLoginBean.DataBean data = myShareUrlBean.getData();

                    // Stored in preferences before gotoLogin, because gotoLogin reads the id and
                    // token back from there.
                    PreferenceUtil.setIMID(data.getId() + "");
                    PreferenceUtil.setIMToken(data.getToken());
                    gotoLogin();
                }

            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    private void gotoLogin() {
        // Credentials come from preferences, so reqeustIMLogin must have saved them before this
        // call.
        TUIKit.login(PreferenceUtil.getIMID(), PreferenceUtil.getIMToken(), new IUIKitCallBack() {

            @Override
            public void onError(String module, final int code, final String desc) {
                // Posts the failure toast to the UI thread, since it is raised from an SDK
                // callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.toastLongMessage("登录失败, errCode = " + code + ", errInfo = " + desc);
                    }
                });

            }

            @Override
            public void onSuccess(Object data) {

                // 修改昵称，头像
                final HashMap<String, Object> profile = new HashMap<>();
                // After login, pushes the stored name and the full avatar URL to the chat profile;
                // if that update fails the screen is closed, and success does nothing more.
                profile.put("Tag_Profile_IM_Nick", PreferenceUtil.getMyName());
                profile.put("Tag_Profile_IM_Image", OkGoHttp.host("http://files.example/file") + PreferenceUtil.getMyHeadPortrait());
                TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        finish();
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        });
    }

    private void reqeustSpeedinessHelpDetails() {
        // Also rerun after a reward is added, so every view below is set again from fresh data
        // each time.
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getConDetail?id=" + id, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String msg) {
                Log.e(TAG, "onSucasascessful: " + msg);
                SpeedinessHelpDetailsBean myShareUrlBean = mGson.fromJson(msg, SpeedinessHelpDetailsBean.class);
                if (myShareUrlBean != null) {
                    data = myShareUrlBean.getData();
                    String starString = Utils.getStarString2(data.getActiveName(), 1, 0);
                    tvName.setText(starString);
                    tvCity.setText(data.getPname());
                    tvTime.setText(Utils.formatDate1(data.getCreateTime()));
                    // The avatar URL is the host plus the stored path; the default head image is
                    // shown while it loads and if it fails.
                    Glide.with(context).load(OkGoHttp.host("http://files.example/file") + data.getHeadPortrait()).placeholder(R.mipmap.def_head).error(R.mipmap.def_head).into(civHead);

                    // Type 3 always shows a disease label, even an empty one; other types show a
                    // department label only when one is set, and hide the row otherwise.
                    if (data.getType() == 3) {
                        String diseaseTypeTwoName = data.getDiseaseTypeTwoName();
                        if (diseaseTypeTwoName != null && !diseaseTypeTwoName.equals("")) {
                            tvKeShi.setText("病种:" + diseaseTypeTwoName);
                        } else {
                            tvKeShi.setText("病种:");
                        }

                    } else {
                        String sectionTwoName = data.getSectionTwoName();
                        if (sectionTwoName != null && !sectionTwoName.equals("")) {
                            tvKeShi.setText("科室:" + sectionTwoName);
                            tvKeShi.setVisibility(View.VISIBLE);
                        } else {
                            tvKeShi.setVisibility(View.GONE);
                        }
                    }

                    // A positive thirdid hides the title; zero or less shows the problem text.
                    if (data.getThirdid() > 0) {
                        tvTitle.setText("");
                        tvTitle.setVisibility(View.GONE);
                    } else {
                        tvTitle.setText(data.getProblem());
                        tvTitle.setVisibility(View.VISIBLE);
                    }

                    tvContent.setText(data.getContent());
                    tvMoney.setText("悬赏:" + data.getRewardAmount() + "平安币");
                    // imgs is a JSON array string, and each element is turned into text by string
                    // concatenation, so ["a.jpg","b.jpg"] gives two paths. A malformed string is
                    // only logged, and the photo list already shown stays in place.
                    String imgs = data.getImgs();
                    if (imgs != null) {
                        try {
                            JSONArray jsonArray = new JSONArray(imgs);
                            List<String> imgsList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Object o = jsonArray.get(i);
                                imgsList.add(o + "");
                            }
                            myPhotoAdapter.setNewData(imgsList);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // seeType 1 shows the add-reward button; 2 hides it and shows the take button.
                    // Any other value leaves both buttons as they were.
                    if (data.getSeeType() == 1) {
                        tvSuperaddition.setVisibility(View.VISIBLE);
                    } else if (data.getSeeType() == 2) {
                        tvSuperaddition.setVisibility(View.GONE);
                        tvGet.setVisibility(View.VISIBLE);
                    }

                }

            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_speediness_help_details_layout;
    }


    @OnClick({R.id.tv_superaddition, R.id.tv_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_superaddition:
                // Each tap creates a new dialog; the chosen amount is sent only if the interval
                // has passed since mLastPerserveTime.
                SaveGiftDialog mSaveGiftDialog = new SaveGiftDialog();
                mSaveGiftDialog.show(getSupportFragmentManager());
                mSaveGiftDialog.setOnItemClickListener(new SaveGiftDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(double amount) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (currentTimeMillis >= mLastPerserveTime + CLICK_PRESERVE_INTERVAL) {
                            reqeustSaveReward(amount);
                        }
                    }
                });
                break;
            case R.id.tv_get:
                // Only the exact string "true" grants permission; any other value shows a
                // no-permission toast.
                if (isCan.equals("true")) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // ignore repeated clicks within the preserve interval
                    if (currentTimeMillis >= mLastPerserveTime + CLICK_PRESERVE_INTERVAL) {
                        // The time is recorded before the request starts. With a 3000 ms interval,
                        // an accepted click at 10000 ms makes a click at 12000 ms fail the check,
                        // while a click at 13000 ms passes.
                        mLastPerserveTime = currentTimeMillis;
                        reqeustGet(data.getId());
                    }
                } else {
                    showLongToast("您没有权限领取");
                }
                break;

        }
    }

    /**
     * Claims the request on the server; after a successful reply it messages the asker and then
     * opens the chat. A failed reply does nothing.
     */
    private void reqeustGet(int id) {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/receiveCon?id=" + id, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String msg) {

                showLongToast("领取成功!");

                // Addresses the asker as a one-to-one conversation keyed by activeId.
                TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, data.getActiveId() + "");
                final TIMMessage message = new TIMMessage();
                TIMTextElem elem = new TIMTextElem();
                elem.setText("我领取了您的求助,您的问题是:" + data.getContent());
                // A non-zero result from addElement stops here, so no message is sent and the chat
                // screen is not opened.
                if (message.addElement(elem) != 0) {
                    return;
                }
                // Opening the chat waits for the send to succeed; a send error leaves the user on
                // this screen.
                conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(TIMMessage timMessage) {

                        // A one-to-one conversation record for the asker, which startChatActivity
                        // converts into chat info.
                        ConversationInfo conversationInfo = new ConversationInfo();
                        conversationInfo.setId(data.getActiveId() + "");
                        conversationInfo.setTitle(data.getActiveName());
                        conversationInfo.setType(1);
                        conversationInfo.setGroup(false);
                        startChatActivity(conversationInfo);
                    }
                });
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Posts the request id and the chosen amount as JSON; on success it reloads the details so the
     * reward text and buttons are refreshed. A failure is silent.
     */
    private void reqeustSaveReward(double amount) {
        JSONObject object = new JSONObject();
        try {
            object.put("cid", data.getId());
            object.put("amount", amount);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGoHttp.getInstance().okGoPost(context, "/appInterface/saveConsultationLog", object, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String msg) {
                showLongToast("追加打赏成功!");
                reqeustSpeedinessHelpDetails();
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Copies the id and title into the chat info and opens the chat screen, passing the intent's
     * request id as cid and yzCid unchanged.
     */
    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        // 2: group chat, 1: one-to-one chat
        if (conversationInfo.isGroup()) {
            chatInfo.setType(2);
        } else {
            chatInfo.setType(1);
        }
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());

        Intent intent2 = new Intent(context, ChatAty.class);
        intent2.putExtra("chatInfo", chatInfo);
        intent2.putExtra("cid", id);
        intent2.putExtra("yzCid", yzCid);
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent2);
    }
}
