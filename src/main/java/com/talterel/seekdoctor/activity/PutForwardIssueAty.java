/*
 * Runs a paid quick-help request to one user: the asker picks a gift and a count, writes a
 * question, attaches images and may record a voice clip. On start it loads the gift list and the
 * asker's balance from the server, with the first gift pre-selected. Pressing the ask button
 * compares the balance with gift price times count, records the reward on the server, then sends a
 * chain of IM messages to the same C2C conversation: reward notice, question text, images, voice.
 * Each step starts the next from its success callback. Any send error ends the chain by opening
 * the chat screen.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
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

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.ChooseIconAdapter;
import com.talterel.seekdoctor.adapter.GiftAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.BalanceBean;
import com.talterel.seekdoctor.bean.DaShangSuccessBean;
import com.talterel.seekdoctor.bean.GiftBean;
import com.talterel.seekdoctor.bean.SpeedinessHelpGiftBean;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.GlideLoad;
import com.talterel.seekdoctor.views.RecordAudioPop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class PutForwardIssueAty extends BaseActivity implements AudioPlayer.Callback {
    private static final String TAG = "PutForwardIssueAty";
    @BindView(R.id.base_main_view)
    View baseMainView;                //状态栏处理
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.tv_money)
    TextView tvMoney;//价格
    @BindView(R.id.tv_balance)
    TextView tvBalance;//余额
    @BindView(R.id.tv_jian)
    TextView tvJian;//减号
    @BindView(R.id.tv_number)
    TextView tvNumber;//钱
    @BindView(R.id.tv_number1)
    TextView tvNumber1;//个数
    @BindView(R.id.tv_jia)
    TextView tvJia;//加号
    @BindView(R.id.tv_promptly_quiz)
    TextView tvPromptlyQuiz;//立即提问
    @BindView(R.id.rv_money)
    RecyclerView rvMoney;//钱的recyclerview
    @BindView(R.id.rv_phtoto)
    RecyclerView rvPhtoto;//添加的图片
    @BindView(R.id.open_img)
    ImageView openImg;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.play_module)
    LinearLayout playModule;
    @BindView(R.id.voice_play)
    ImageView voicePlay;//播放
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.delete_voice)
    ImageView deleteVoice;//删除语音
    @BindView(R.id.press_text)
    TextView pressText;//录音文字
    @BindView(R.id.press)
    LinearLayout press;//录音界面
    @BindView(R.id.voice_recording_view)
    RelativeLayout voiceRecordingView;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.recording_icon)
    ImageView recordingIcon;
    @BindView(R.id.recording_tips)
    TextView recordingTips;

    /**
     * Request code that ties the picker started from open_img to the branch in onActivityResult.
     */
    private static final int IMAGE_PICKER = 200;
    /**
     * Both come from the launching Intent; id is the peer for the C2C conversation, the reward's
     * passiveId and the chat opened at the end.
     */
    private String id, name;//用户id
    /**
     * Server id of the saved reward record, read in reqeustSaveReward and sent as ModelID in the
     * custom reward message.
     */
    private int id1;//区分是哪个被打赏消息
    private PromptDialog promptDialog;
    /**
     * Created once in initView and used for every message in the send chain.
     */
    TIMConversation conversation;
    private ChooseIconAdapter chooseIconAdapter;
    private GiftAdapter giftAdapter;
    /**
     * Shared by giftAdapter and the price, plus/minus and ask handlers; the gift with isChecked ==
     * 1 is the one priced and paid.
     */
    List<GiftBean> giftBeans = new ArrayList<>();
    /**
     * Gift count, starting at 1 and kept in step with the text of tvNumber1.
     */
    private int sum = 1;
    /**
     * Filled from the getMyAmount reply; stays 0 until that reply arrives, so any positive price
     * fails the balance check before then.
     */
    private double balance;
    /**
     * Total of the last ask press (price times count), reused for rewardAmount and the reward
     * notice text.
     */
    private double money;
    private RecordAudioPop recordAudioPop;
    /**
     * Paths sent as image elements; mImageList1 holds the picker's own paths for the thumbnail
     * grid. Both grow and shrink together, so one index means the same image in each.
     */
    private ArrayList<String> mImageList = new ArrayList<>();
    private ArrayList<String> mImageList1 = new ArrayList<>();

    /**
     * Minus and plus recompute the shown price from the first checked gift; open_img starts the
     * image picker.
     */
    @OnClick({R.id.base_return_iv, R.id.tv_jian, R.id.tv_jia, R.id.open_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_return_iv:
                finish();
                break;
            case R.id.tv_jian:
                // The guard reads the shown count, not sum; at 1 the count stays put, so it never
                // drops below 1.
                int number = Integer.parseInt(tvNumber1.getText().toString().trim());
                if (number == 1) {
                    showLongToast("礼物的数量必须大于等于1");
                    return;
                } else {
                    sum--;
                    tvNumber1.setText("" + sum);
                    // Shown price is checked gift price times the new count, e.g. 5.0 × 3 shows
                    // "15.0" before the unit; with no checked gift the price text is left as it
                    // was.
                    for (int i = 0; i < giftBeans.size(); i++) {
                        if (giftBeans.get(i).getIsChecked() == 1) {
                            double quantity = giftBeans.get(i).getGiftMoney() * sum;
                            tvMoney.setText(quantity + "平安币");
                            break;
                        }
                    }
                }
                break;
            case R.id.tv_jia:
                sum++;
                tvNumber1.setText("" + sum);
                for (int i = 0; i < giftBeans.size(); i++) {
                    if (giftBeans.get(i).getIsChecked() == 1) {
                        double quantity = giftBeans.get(i).getGiftMoney() * sum;
                        tvMoney.setText(quantity + "平安币");
                        break;
                    }
                }
                break;
            case R.id.open_img:
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
                break;
        }
    }


    /**
     * Voice controls: replay the recording, open the recorder popup, or discard the clip.
     */
    @OnClick({R.id.audio_play, R.id.press, R.id.delete_voice})//语音
    public void onAudioClicked(View view) {
        switch (view.getId()) {
            case R.id.audio_play:
                //试听录音
                AudioPlayer.getInstance().startPlay(AudioPlayer.getInstance().getPath(), new AudioPlayer.Callback() {
                    @Override
                    public void onCompletion(Boolean success) {

                    }
                });
                break;
            case R.id.press:
                // Both storage write and audio record permission must already be held; the popup
                // is not shown otherwise and no permission request is made here.
                if (XXPermissions.isHasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")) {
                    if (recordAudioPop != null) {
                        recordAudioPop.show();
                    }
                } else {
                    ToastUtils.showShort("录音权限被拒绝");
                }

                break;
            case R.id.delete_voice:
                // Hides the player row and removes the recorded file, since sendAudioMessage
                // checks the file alone.
                playModule.setVisibility(View.INVISIBLE);
                FileUtils.delete(AudioPlayer.getInstance().getPath());
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_put_forward_issue_layout;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");
        baseMainView.setVisibility(View.GONE);
        baseTitleTv.setText("快速求助");
        baseReturnIv.setVisibility(View.VISIBLE);
        giftAdapter = new GiftAdapter(R.layout.item_gift_layout, context);
        rvMoney.setLayoutManager(new GridLayoutManager(context, 4));
        rvMoney.setAdapter(giftAdapter);
        chooseIconAdapter = new ChooseIconAdapter(R.layout.item_choose_icon_layout, context);
        rvPhtoto.setLayoutManager(new GridLayoutManager(context, 4));
        rvPhtoto.setAdapter(chooseIconAdapter);
        //图片选择器
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideLoad());   //设置图片加载器
        imagePicker.setShowCamera(false);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        // The limit applies to each picker session; results of later sessions are appended in
        // onActivityResult.
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
        initPop();
        // Needs id from the Intent above; every send in the chain goes through this conversation
        // object.
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, id);
    }

    @Override
    protected void initListener() {
        giftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Makes the clicked gift the only checked one; clicking an already checked gift
                // leaves it checked.
                for (int i = 0; i < giftBeans.size(); i++) {
                    if (i == position) {
                        if (giftBeans.get(i).getIsChecked() == 0) {
                            giftBeans.get(i).setIsChecked(1);
                        }
                    } else {
                        giftBeans.get(i).setIsChecked(0);
                    }

                }
                giftAdapter.notifyDataSetChanged();
                double price = giftBeans.get(position).getGiftMoney();
                // Count comes from the label, so the new price is clicked gift price times the
                // shown count.
                double number = Integer.parseInt(tvNumber1.getText().toString().trim());
                double quantity = price * number;
                tvMoney.setText(quantity + "平安币");
            }
        });
        chooseIconAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_icon://图片
                        int index = position;
                        List<String> mListString = chooseIconAdapter.getData();
                        // Copies the adapter's path list and opens the preview at the tapped
                        // position.
                        List<String> mListUri = new ArrayList<>();
                        for (int i = 0; i < mListString.size(); i++) {
                            mListUri.add(mListString.get(i));
                        }
                        ImagePreview.getInstance().setContext(PutForwardIssueAty.this).setIndex(index).setImageList(mListUri).start();
                        break;
                    case R.id.iv_delete://删除
                        // Removes the same index from both lists so sending and display stay
                        // aligned.
                        mImageList.remove(position);
                        mImageList1.remove(position);
                        chooseIconAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Same count logic as the plus case in onViewClicked.
        tvJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sum++;
                tvNumber1.setText("" + sum);
                for (int i = 0; i < giftBeans.size(); i++) {
                    if (giftBeans.get(i).getIsChecked() == 1) {
                        double quantity = giftBeans.get(i).getGiftMoney() * sum;
                        tvMoney.setText(quantity + "平安币");
                        break;
                    }
                }
            }
        });
        // Same guarded decrement as the minus case in onViewClicked.
        tvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = Integer.parseInt(tvNumber1.getText().toString().trim());
                if (number == 1) {
                    showLongToast("礼物的数量必须大于等于1");
                    return;
                } else {
                    sum--;
                    tvNumber1.setText("" + sum);
                    for (int i = 0; i < giftBeans.size(); i++) {
                        if (giftBeans.get(i).getIsChecked() == 1) {
                            double quantity = giftBeans.get(i).getGiftMoney() * sum;
                            tvMoney.setText(quantity + "平安币");
                            break;
                        }
                    }
                }
            }
        });
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_content && Utils.canVerticalScroll(etContent)) {
                    //解决ScrollView中嵌套EditText导致上下滑动不流畅问题
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false lets the EditText still handle the touch itself for cursor and
                // scrolling.
                return false;
            }
        });
        tvPromptlyQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断余额
                for (int i = 0; i < giftBeans.size(); i++) {
                    // Only the checked gift is priced; if none is checked the loop finds nothing
                    // and no request is made.
                    if (giftBeans.get(i).getIsChecked() == 1) {
                        double quantity = giftBeans.get(i).getGiftMoney();
                        String number1 = tvNumber1.getText().toString().trim();
                        // For example, a price of 5.0 and a count of "3" give money = 15.0,
                        // compared with balance on the next line.
                        money = quantity * Integer.parseInt(number1);
                        // An equal balance is enough; a short balance shows a toast and nothing is
                        // sent.
                        if (balance >= money) {
                            reqeustSaveReward();
                            break;
                        } else {
                            showLongToast("您的余额不足,请充值");
                            return;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        reqeustGiftList();
        reqeustBalance();
    }

    /**
     * Fills giftBeans from getAllGift; index 0 is added with isChecked 1 and all others with 0, so
     * exactly one gift starts selected.
     */
    private void reqeustGiftList() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllGift", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSuccedsssful: " + result);
                SpeedinessHelpGiftBean speedinessHelpGiftBean = mGson.fromJson(result, SpeedinessHelpGiftBean.class);
                if (speedinessHelpGiftBean != null) {
                    List<SpeedinessHelpGiftBean.DataBean> list = speedinessHelpGiftBean.getData();
                    for (int i = 0; i < list.size(); i++) {
                        SpeedinessHelpGiftBean.DataBean dataBean = list.get(i);
                        if (i == 0) {
                            giftBeans.add(new GiftBean(dataBean.getImg(), dataBean.getName(), dataBean.getPaCoin(), 1, dataBean.getId()));
                        } else {
                            giftBeans.add(new GiftBean(dataBean.getImg(), dataBean.getName(), dataBean.getPaCoin(), 0, dataBean.getId()));
                        }
                    }
                    giftAdapter.setNewData(giftBeans);
                    // Shows the first gift's price unmultiplied, which matches the starting count
                    // of 1.
                    if (list != null && list.size() != 0) {
                        tvMoney.setText(list.get(0).getPaCoin() + "平安币");
                    }
                }

            }

            @Override
            public void onFailure(String result) {
            }
        });
    }

    /**
     * Posts fixed paging and filter fields to getMyAmount; only memberAmount.balance is read from
     * the reply.
     */
    private void reqeustBalance() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", 1);
            jsonObject.put("size", 10);
            jsonObject.put("startTimeStr", null);
            jsonObject.put("endTimeStr", null);
            jsonObject.put("type", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/getMyAmount", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSusdsdccessful: " + result);
                BalanceBean balanceBean = new Gson().fromJson(result, BalanceBean.class);
                if (balanceBean != null) {
                    BalanceBean.DataBean dataBean = balanceBean.getData();
                    if (dataBean != null) {
                        BalanceBean.DataBean.MemberAmountBean list = dataBean.getMemberAmount();
                        if (list != null) {
                            // Each of the bean, data and memberAmount levels is checked for null;
                            // if one is missing, balance and its label keep their old values.
                            balance = list.getBalance();
                            tvBalance.setText("余额:" + balance + "平安币");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String result) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (int i = 0; i < images.size(); i++) {
                    // Each picked path is turned into a content Uri before a sendable file path is
                    // derived.
                    Uri u = Utils.getImageContentUri(context, images.get(i).path);
                    // When the release string is exactly "10" the image is decoded to a bitmap and
                    // written to a new gallery file, whose path is sent; for other releases a path
                    // is resolved from the Uri.
                    if (Build.VERSION.RELEASE.equals("10")) {
                        Bitmap bitmap = Utils.getBitmapFromUri1(context, u);
                        File file = Utils.getImageGalleryFile(context, bitmap);
                        mImageList.add(file.getPath());
                    } else {
                        mImageList.add(Utils.getPath(context, u));
                    }
                    // The picker path is kept for display at the same index as the send path added
                    // above.
                    mImageList1.add(images.get(i).path);
                }
                // The adapter shows mImageList1, so delete positions from the grid index both
                // lists.
                chooseIconAdapter.setNewData(mImageList1);
            }
        }
    }

    /**
     * Step one of the send chain: shows a loading dialog and records the reward of money to id on
     * the server.
     */
    private void reqeustSaveReward() {
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("加载中...");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("passiveId", id);
            jsonObject.put("rewardAmount", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/saveOnline", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                // A null bean leaves id1 at its previous value (0 on first use), and the chain
                // still continues.
                DaShangSuccessBean daShangSuccessBean = mGson.fromJson(result, DaShangSuccessBean.class);
                if (daShangSuccessBean != null) {
                    id1 = daShangSuccessBean.getData().getId();
                }
                // The IM chain starts only after the server call succeeds; on failure only the
                // dialog is closed and the user stays on this screen.
                reqeustGiveARewardMessage();
            }

            @Override
            public void onFailure(String result) {
                promptDialog.dismiss();
            }
        });
    }

    //发送文字消息
    private void saveMessage() {
        // Empty or whitespace-only text skips the text message and goes straight to images.
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            reqeustIconMessage();
        } else {
            TIMMessage message = new TIMMessage();
            //添加文本内容
            TIMTextElem elem = new TIMTextElem();
            // The trimmed question is sent after a fixed prefix.
            elem.setText("我的问题是: " + etContent.getText().toString().trim());
            //将elem添加到消息
            if (message.addElement(elem) != 0) {
                return;
            }
            conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {//发送消息回调
                @Override
                public void onError(int code, String desc) {//发送消息失败
                    promptDialog.dismiss();
                    showLongToast("消息发送失败");
                    startChatActivity();
                }

                @Override
                public void onSuccess(TIMMessage msg) {//发送消息成功
                    // Images are sent only after the text has been delivered, keeping the order in
                    // the conversation.
                    reqeustIconMessage();
                }
            });
        }
    }

    //发送图片消息
    private void reqeustIconMessage() {
        // All selected images go out as elements of one message, not one message per image.
        TIMMessage message = new TIMMessage();
        if (mImageList.size() != 0) {
            for (int i = 0; i < mImageList.size(); i++) {
                //添加图片，
                TIMImageElem elem = new TIMImageElem();
                //设置图片，path为图片路径，仅需要传入路径，不用关心具体图片规格。
                elem.setPath(mImageList.get(i));
                //将elem添加到消息
                if (message.addElement(elem) != 0) {
                    return;
                }
            }
            // A failure at any image send, like the text step, skips the voice clip and opens the
            // chat.
            conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {//发送消息回调
                @Override
                public void onError(int code, String desc) {//发送消息失败
                    promptDialog.dismiss();
                    showLongToast("消息发送失败");
                    startChatActivity();
                }

                @Override
                public void onSuccess(TIMMessage msg) {//发送消息成功
                    sendAudioMessage();
                }
            });
        } else {
            // With no images the chain moves on to the voice step directly.
            sendAudioMessage();
        }
    }


    //打赏消息
    private void reqeustGiveARewardMessage() {
        // Second step of the chain: a custom message carrying a JSON notice of the reward.
        TIMMessage message = new TIMMessage();
        JSONObject jsonObject = new JSONObject();
        try {
            // ModelID is the server reward id from reqeustSaveReward, sent as a string; UserID is
            // the recipient.
            jsonObject.put("ModelID", "" + id1);
            jsonObject.put("UserID", id);
            jsonObject.put("text", "我发出了" + money + "平安币的打赏");
            jsonObject.put("version", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TIMCustomElem elem = new TIMCustomElem();
        // The receiving side gets the JSON text as raw bytes in the platform default charset.
        elem.setData(jsonObject.toString().getBytes());
        if (message.addElement(elem) != 0) {
            return;
        }
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {
                promptDialog.dismiss();
                showLongToast("消息发送失败");
                startChatActivity();
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                // The loading dialog closes here, so the text, image and voice steps run without
                // it.
                promptDialog.dismiss();
                saveMessage();
            }
        });
    }


    //发送语音消息
    private void sendAudioMessage() {
        // A voice message is sent only when a file exists at AudioPlayer's current path; deleting
        // the clip removes that file, so the step is skipped.
        if (FileUtils.isFileExists(AudioPlayer.getInstance().getPath())) {
            //添加语音内容
            TIMMessage message = new TIMMessage();
            TIMSoundElem elem = new TIMSoundElem();
            //设置语音
            elem.setPath(AudioPlayer.getInstance().getPath());
            // Duration is taken from AudioPlayer as recorded, not measured from the file.
            elem.setDuration(AudioPlayer.getInstance().getDuration());
            //将elem添加到消息
            if (message.addElement(elem) != 0) {
                return;
            }
            // Success and failure both end by opening the chat; failure only adds a toast first.
            conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                @Override
                public void onError(int code, String desc) {
                    showLongToast("语音发送失败");
                    startChatActivity();
                }

                @Override
                public void onSuccess(TIMMessage msg) {
                    startChatActivity();
                }
            });
        } else {
            startChatActivity();
        }
    }

    private void startChatActivity() {
        // Reached once the whole chain has completed, or after one of its messages has failed.
        showLongToast("打赏成功!");
        // The conversation is never a group here, so the ChatInfo type becomes 1.
        ConversationInfo conversationInfo = new ConversationInfo();
        conversationInfo.setId(id);
        conversationInfo.setGroup(false);
        conversationInfo.setTitle(name);
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(conversationInfo.isGroup() ? 2 : 1);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        Intent intent = new Intent(context, ChatAty.class);
        intent.putExtra("chatInfo", chatInfo);
        // The chat screen gets a NEW_TASK flag, and finish below closes this form so Back does not
        // return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void initPop() {
        // The popup can only be closed from its own controls, not by tapping outside or pressing
        // Back; this activity is passed as both constructor arguments.
        recordAudioPop = (RecordAudioPop) new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(new RecordAudioPop(this, this));
    }

    @Override
    public void onCompletion(Boolean success) {
        LogUtils.e(success);
        // Shows AudioPlayer's duration divided by 1000 followed by two quote marks, then reveals
        // the player row that delete_voice hides.
        duration.setText(AudioPlayer.getInstance().getDuration() / 1000 + "''");
        playModule.setVisibility(View.VISIBLE);
    }
}
