/*
 * Lets the user post a quick help request with a question, a description, up to nine photos and a
 * paid gift reward. Setup reads ids from the starting intent and loads the gift list and the
 * account balance. The gift grid and the plus and minus buttons keep the reward total in tvMoney
 * equal to gift price times count. Photos come back from the picker in onActivityResult, where
 * each one is turned into a file kept in fileList beside its path in mImageList. Submitting checks
 * the input and the balance, uploads any files first, and only then posts the request with the
 * returned image paths.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.ChooseIconAdapter;
import com.talterel.seekdoctor.adapter.GiftAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.AllOfficeBean;
import com.talterel.seekdoctor.bean.BalanceBean;
import com.talterel.seekdoctor.bean.CityBean;
import com.talterel.seekdoctor.bean.GiftBean;
import com.talterel.seekdoctor.bean.SpeedinessHelpGiftBean;
import com.talterel.seekdoctor.bean.UpLoadImageBean;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.GlideLoad;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MPublishHelpAty extends BaseActivity {
    private static final String TAG = "PublishHelpAty";
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.base_head)
    LinearLayout baseHead;

    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_number1)
    TextView tvNumber1;
    @BindView(R.id.tv_jia)
    TextView tvJia;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_select111)
    TextView tvSelect111;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_wen_ti)
    EditText etWenTi;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_promptly_quiz)
    TextView tvPromptlyQuiz;
    @BindView(R.id.rv_phtoto)
    RecyclerView rvPhtoto;
    @BindView(R.id.open_img)
    ImageView openImg;
    private ChooseIconAdapter chooseIconAdapter;
    private GiftAdapter giftAdapter;
    /**
     * Gift rows shown in the grid. The first row starts checked when the list loads, and after any
     * tap exactly the tapped row has isChecked 1.
     */
    List<GiftBean> giftBeans = new ArrayList<>();
    private String type;
    private String mid;
    private String mid1;
    private String pid;
    /**
     * Both stay 0 unless mSid and mStid both arrive and neither is "0".
     */
    private int id = 0, id1 = 0;
    /**
     * Picked image paths, index-aligned with fileList, so a delete at position i removes the
     * matching file from both lists.
     */
    private ArrayList<String> mImageList = new ArrayList<>();
    /**
     * Server paths of the uploaded images, rebuilt on each upload and sent as the imgs string.
     */
    private JSONArray jsonArray = new JSONArray();
    private List<File> fileList = new ArrayList<>();
    /**
     * Account balance from the server. It stays 0.0 until reqeustBalance succeeds.
     */
    private double balance;
    /**
     * Loading dialog created on each submit tap. closeDialog and the network callbacks dismiss it.
     */
    private PromptDialog promptDialog;
    private OptionsPickerView pvOptions;
    private List<CityBean.DataBean.AreaListBean> areaList;
    private List<String> provinceList, cityList2, ksOne, ksTwo;
    private List<List<String>> ksThree;
    private int pos, pos1;
    private List<List<String>> cityList1;
    /**
     * Gift count mirrored in tvNumber1. It starts at 1, and the minus button refuses to go below
     * 1.
     */
    private int sum = 1;
    /**
     * Reward total for the checked gift. It is computed in the submit check and sent as
     * rewardAmount.
     */
    private double newNumber;
    /**
     * Time of the last accepted submit. Taps within CLICK_PRESERVE_INTERVAL (3000 ms) of it do not
     * post.
     */
    private long mLastPerserveTime;
    private long CLICK_PRESERVE_INTERVAL = 3000;
    /**
     * Photo slots left. It starts at 9, drops by the size of each picked batch, rises on each
     * delete or failed save, and is passed to the picker as its limit in onResume.
     */
    private int MAX_CHOOICE_NUMBER = 9;
    private List<AllOfficeBean.DataBean> data1;
    @Override
    protected void initView() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        String mSid = intent.getStringExtra("mSid");
        String mStid = intent.getStringExtra("mStid");
        pid = intent.getStringExtra("pid");
        mid = intent.getStringExtra("mid");
        mid1 = intent.getStringExtra("mid1");
        // Both ids must be present and not "0" before parsing. Integer.parseInt throws
        // NumberFormatException on non-numeric text.
        if (mSid != null && mStid != null) {
            if (!mSid.equals("0") && !mStid.equals("0")) {
                id = Integer.parseInt(mSid);
                id1 = Integer.parseInt(mStid);
            }
        }
        baseTitleTv.setText("快速求助");
        baseReturnIv.setVisibility(View.VISIBLE);
        giftAdapter = new GiftAdapter(R.layout.item_gift_layout, context);
        // Both the gifts and the chosen photos use four-column grids.
        rvMoney.setLayoutManager(new GridLayoutManager(context, 4));
        rvMoney.setAdapter(giftAdapter);

        chooseIconAdapter = new ChooseIconAdapter(R.layout.item_choose_icon_layout, context);
        rvPhtoto.setLayoutManager(new GridLayoutManager(context, 4));
        rvPhtoto.setAdapter(chooseIconAdapter);

    }

    @Override
    protected void initListener() {
        //左侧返回点击事件
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //礼物列表点击
        giftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                // Selects the tapped gift and clears all others. Tapping the already-checked gift
                // leaves it checked.
                for (int j = 0; j < giftBeans.size(); j++) {
                    if (j == i) {
                        if (giftBeans.get(j).getIsChecked() == 0) {
                            giftBeans.get(j).setIsChecked(1);
                        }
                    } else {
                        giftBeans.get(j).setIsChecked(0);
                    }
                }
                giftAdapter.notifyDataSetChanged();
                // The total is price times the displayed count. For example, price 2.0 and count 3
                // give 6.0, shown as "6.0平安币".
                double v = giftBeans.get(i).getGiftMoney() * Integer.parseInt(tvNumber1.getText().toString().trim());
                tvMoney.setText(v + "平安币");
            }
        });
        //照片的点击事件
        chooseIconAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                switch (view.getId()) {
                    case R.id.iv_delete:

                        // Removing index i from both lists keeps paths and files aligned. The
                        // freed slot returns to MAX_CHOOICE_NUMBER, and the add button is shown
                        // again.
                        mImageList.remove(i);
                        fileList.remove(i);
                        chooseIconAdapter.notifyDataSetChanged();
                        MAX_CHOOICE_NUMBER++;
                        openImg.setVisibility(View.VISIBLE);
                        break;
                    case R.id.iv_icon://打开显示图片
                        List<String> data = chooseIconAdapter.getData();
                        // Copies the adapter data into a new list for the previewer, which opens
                        // at the tapped index.
                        List<String> list = new ArrayList<>();
                        for (int j = 0; j < data.size(); j++) {
                            list.add(data.get(j));
                        }
                        ImagePreview.getInstance()
                                // 上下文
                                .setContext(MPublishHelpAty.this)
                                // 设置从第几张开始看（索引从0开始）
                                .setIndex(i)
                                // 传入图片路径列表
                                .setImageList(list)
                                // 开启预览
                                .start();
                        break;
                }
            }
        });
        tvJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sum++;
                tvNumber1.setText(sum + "");

                // Only the first checked gift is priced. With none checked, tvMoney keeps its old
                // text.
                for (int j = 0; j < giftBeans.size(); j++) {
                    if (giftBeans.get(j).getIsChecked() == 1) {
                        double v = giftBeans.get(j).getGiftMoney() * sum;
                        tvMoney.setText(v + "平安币");
                        break;
                    }
                }
            }
        });
        tvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the displayed count, which both buttons keep in step with sum by writing
                // sum into tvNumber1.
                if (Integer.parseInt(tvNumber1.getText().toString().trim()) == 1) {
                    showLongToast("礼物的数量必须大于等于1");
                    return;
                }
                sum--;
                tvNumber1.setText(sum + "");

                for (int j = 0; j < giftBeans.size(); j++) {
                    if (giftBeans.get(j).getIsChecked() == 1) {
                        double v = giftBeans.get(j).getGiftMoney() * sum;
                        tvMoney.setText(v + "平安币");
                        break;
                    }
                }
            }
        });


        // When the description has more lines than its maximum, the parent is told not to
        // intercept the touch so the field can scroll itself, and the request is lifted on
        // ACTION_UP. Returning false lets the EditText still handle the event.
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_content) {
                    if (canVerticalScroll(etContent)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
    }

    // 内容行数超过最大行数时可以垂直滚动
    private boolean canVerticalScroll(EditText editText) {
        // For example, 12 lines with maxLines 8 returns true.
        return editText.getLineCount() > editText.getMaxLines();
    }

    @Override
    protected void initData() {
        // The gift list fills the grid and the default price, and the balance feeds the check made
        // on submit.
        reqeustGiftList();
        reqeustBalance();

    }
    /* 获取余额*/
    private void reqeustBalance() {
        // Posts the first page of 10 items with no time range and type 0. Only the member balance
        // is read from the reply.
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
                    // Reads data.memberAmount.balance, stores it for the submit check and shows
                    // it.
                    BalanceBean.DataBean.MemberAmountBean amountBean = balanceBean.getData().getMemberAmount();
                    balance = amountBean.getBalance();
                    tvBalance.setText("余额:" + balance + "平安币");
                }
            }

            @Override
            public void onFailure(String err) {
            }
        });


    }

    private void reqeustGiftList() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllGift", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSuccedsssful: " + result);
                SpeedinessHelpGiftBean speedinessHelpGiftBean = mGson.fromJson(result, SpeedinessHelpGiftBean.class);
                if (speedinessHelpGiftBean != null) {
                    List<SpeedinessHelpGiftBean.DataBean> data = speedinessHelpGiftBean.getData();
                    // The first gift starts checked, so a reward is selected by default, and
                    // tvMoney shows its price for the starting count of 1.
                    for (int i = 0; i < data.size(); i++) {
                        SpeedinessHelpGiftBean.DataBean dataBean = data.get(i);
                        if (i == 0) {
                            giftBeans.add(new GiftBean(dataBean.getImg(), dataBean.getName(), dataBean.getPaCoin(), 1, dataBean.getId()));
                        } else {
                            giftBeans.add(new GiftBean(dataBean.getImg(), dataBean.getName(), dataBean.getPaCoin(), 0, dataBean.getId()));
                        }
                    }
                    giftAdapter.setNewData(giftBeans);
                    if (data != null && data.size() != 0) {
                        tvMoney.setText(data.get(0).getPaCoin() + "平安币");
                    }
                }
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    @OnClick({
            R.id.tv_promptly_quiz,
            R.id.open_img
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //选择图片
            case R.id.open_img:
                // At zero remaining slots the picker is not opened.
                if (MAX_CHOOICE_NUMBER == 0) {
                    showLongToast("最多只能选择九张图片");
                    return;
                }
                // Request code 200 is the value matched in onActivityResult.
                startActivityForResult(new Intent(MPublishHelpAty.this, ImageGridActivity.class), 200);
                break;
            //立即提问
            case R.id.tv_promptly_quiz:
                // The loading dialog is shown before validation, so every early return below
                // dismisses it through closeDialog.
                promptDialog = new PromptDialog(MPublishHelpAty.this);
                promptDialog.showLoading("发布中...");
                String wenTi = etWenTi.getText().toString().trim();
                // After trimming, the question must be 1 to 30 characters long.
                if (wenTi.length() == 0) {
                    showLongToast("请输入问题");
                    closeDialog();
                    return;
                } else if (wenTi.length() > 30) {
                    showLongToast("问题不能大于30个字符");
                    closeDialog();
                    return;
                }
                String bingQing = etContent.getText().toString().trim();
                if (bingQing.length() == 0) {
                    showLongToast("请输入病情描述");
                    closeDialog();
                    return;
                }
                // For example, gift price 5.0 times count 3 gives 15.0, and a balance of 10.0
                // stops the submit.
                if (giftBeans != null) {
                    for (int j = 0; j < giftBeans.size(); j++) {
                        if (giftBeans.get(j).getIsChecked() == 1) {
                            newNumber = giftBeans.get(j).getGiftMoney() * Double.parseDouble(tvNumber1.getText().toString().trim());
                            if (balance < newNumber) {
                                showLongToast("余额不足! 请充值");
                                closeDialog();
                                return;
                            }
                        }
                    }
                }
                //获取当前的时间
                long mCurrentTime = System.currentTimeMillis();
                //判断现在时刻距离上次操作的时间是否大于设定值
                if (mCurrentTime >= mLastPerserveTime + CLICK_PRESERVE_INTERVAL) {
                    //把本次执行操作的时刻设定成"上次执行"的时刻
                    mLastPerserveTime = mCurrentTime;
                    // With no photos the request is posted directly. Otherwise the upload runs
                    // first and posts from its success callback.
                    if (fileList.size() == 0) {
                        reqeustSaveHelp();
                    } else {
                        reqeustUpLoadImage(fileList);
                    }
                } else {
                    // A tap within 3000 ms of the last accepted submit only closes the dialog.
                    closeDialog();
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Picker settings are reapplied on every resume. On return from the picker,
        // onActivityResult runs before onResume, so the limit reflects the photos just added.
        ImagePicker instance = ImagePicker.getInstance();
        instance.setImageLoader(new GlideLoad());
        instance.setShowCamera(false);
        instance.setCrop(false);
        instance.setSaveRectangle(true);
        //设置照片最大的数量
        instance.setSelectLimit(MAX_CHOOICE_NUMBER);
        instance.setStyle(CropImageView.Style.RECTANGLE);
        // Crop focus is 800×800 and output is 1000×1000, and cropping is turned off above.
        instance.setFocusWidth(800);
        instance.setFocusHeight(800);
        //宽度
        instance.setOutPutX(1000);
        //高度
        instance.setOutPutY(1000);
    }

    /**
     * 发布快速求助
     */
    private void reqeustSaveHelp() {
        JSONObject jsonObject = new JSONObject();
        try {
            // imgs is a JSON array string: the uploaded paths when photos were picked, otherwise
            // "[]".
            if (mImageList.size() != 0) {
                jsonObject.put("imgs", jsonArray + "");
            } else {
                jsonObject.put("imgs", "[]");
            }
            jsonObject.put("problem", etWenTi.getText().toString().trim());
            jsonObject.put("content", etContent.getText().toString().trim());
            // Type is fixed at "3". dtoId, dttId and pid come from the starting intent.
            jsonObject.put("type", "3");
            jsonObject.put("dtoId", mid);
            jsonObject.put("dttId", mid1);
            jsonObject.put("pid", pid);
            // rewardAmount is added only when a gift is checked, and it uses newNumber from the
            // submit check.
            for (int i = 0; i < giftBeans.size(); i++) {
                if (giftBeans.get(i).getIsChecked() == 1) {
                    jsonObject.put("rewardAmount", newNumber);
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "reqeustSaveHelp: " + jsonObject.toString());
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/saveConsultation", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                // On success the dialog is closed and the screen finishes.
                promptDialog.dismiss();
                Log.e(TAG, "onSuccessful: " + result);
                showLongToast("发布成功!");
                finish();
            }

            @Override
            public void onFailure(String err) {
                promptDialog.dismiss();
                showShortToast("发布失败");

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_CODE_ITEMS is the result code this screen expects from the picker with a selection, and 200 is
        // its own request code.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            // Each picked image is turned into an upload file, and its path joins mImageList only
            // when that succeeds.
            if (requestCode == 200) {

                ArrayList<ImageItem> lastImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Slots are charged for the whole batch up front and refunded one at a time when a
                // save fails.
                MAX_CHOOICE_NUMBER -= lastImages.size();
                Log.e(TAG, "onActividstyResult: " + lastImages.size());
                for (int i = 0; i < lastImages.size(); i++) {
                    // On Android 10 the image goes through a content Uri and a bitmap to a gallery
                    // file. Other versions downscale the bitmap and save it as a timestamp-named
                    // .jpg.
                    if (Build.VERSION.RELEASE.equals("10")) {
                        Uri imageContentUri = Utils.getImageContentUri(context, lastImages.get(i).path);
                        Bitmap bitmapFromUri = Utils.getBitmapFromUri1(context, imageContentUri);
                        File file = Utils.getImageGalleryFile(context, bitmapFromUri);
                        fileList.add(file);
                    } else {
                        Bitmap smallBitmap = Utils.getSmallBitmap1(lastImages.get(i).path);
                        File file;
                        try {
                            file = Utils.saveFile1(smallBitmap, System.currentTimeMillis() + ".jpg");
                            fileList.add(file);
                        } catch (IOException e) {
                            e.printStackTrace();
                            MAX_CHOOICE_NUMBER++;
                            showShortToast("图片处理失败");
                            // continue skips adding the path, so mImageList stays aligned with
                            // fileList.
                            continue;
                        }
                    }
                    mImageList.add(lastImages.get(i).path);
                }
                // The adapter shows mImageList, so adapter positions match the list indices used
                // by the delete handler.
                chooseIconAdapter.setNewData(mImageList);
            }


        }
    }


    /**
     * 上传多张图片
     */
    private void reqeustUpLoadImage(List<File> list) {
        Log.e(TAG, "reqeustUpLoadImage: " + list.size());
        // Sends all files in one request. The reply is parsed as a list of upload objects whose
        // paths rebuild jsonArray, and then the help request is posted.
        OkGoHttp.getInstance().okGoPostSingleFiles(context, "/upload/uploadFiles", list, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSassdudccessful: " + result);
                LinkedList<UpLoadImageBean> images = new Gson().fromJson(result, new TypeToken<LinkedList<UpLoadImageBean>>() {
                }.getType());
                // jsonArray is replaced rather than appended, so a repeated submit does not send
                // the earlier paths again.
                jsonArray = new JSONArray();
                for (int i = 0; i < images.size(); i++) {
                    jsonArray.put(images.get(i).getPath());
                }
                reqeustSaveHelp();
            }

            @Override
            public void onFailure(String err) {
                // On upload failure the help request is not posted.
                closeDialog();
                showShortToast("发布失败");
            }
        });
    }

    /**
     * Requires promptDialog to have been created by a submit tap first.
     */
    public void closeDialog() {
        promptDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_m_publish_help_layout;
    }


}
