/*
 * Screen for posting a quick help request: the user picks a department and a province, writes a
 * problem and a description, chooses a gift and a gift count, and can attach up to nine images.
 * initData starts four independent requests, and their callbacks fill the shared fields that the
 * pickers, the gift grid and the balance check read later. Submitting validates the inputs, checks
 * the gift total against the loaded balance and drops repeat taps within three seconds. It then
 * either uploads the image files first, with the upload callback calling the save request, or
 * calls the save request directly. mImageList and fileList are kept index-aligned so that deleting
 * one thumbnail removes its matching upload file.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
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
import com.talterel.seekdoctor.utils.PreferenceUtil;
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

/**
 * @Explain: 发布快速求助
 */
public class PublishHelpAty extends BaseActivity {
    private static final String TAG = "PublishHelpAty";
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.tv_promptly_quiz)
    TextView tvPromptlyQuiz;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.tv_ke_shi)
    TextView tvKeShi;
    @BindView(R.id.ll_ke_shi)
    LinearLayout llKeShi;
    @BindView(R.id.tv_sheng)
    TextView tvSheng;
    @BindView(R.id.ll_sheng)
    LinearLayout llSheng;
    @BindView(R.id.et_wen_ti)
    EditText etWenTi;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    @BindView(R.id.open_img)
    ImageView openImg;
    @BindView(R.id.rv_phtoto)
    RecyclerView rvPhtoto;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_number1)
    TextView tvNumber1;
    @BindView(R.id.tv_jia)
    TextView tvJia;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Created on each submit tap and dismissed by closeDialog or by the save callbacks, so
     * closeDialog must not run before a submit has created it.
     */
    private PromptDialog promptDialog;
    /**
     * Time in milliseconds of the last submit that passed validation; later submits within
     * CLICK_PRESERVE_INTERVAL of it are ignored.
     */
    private long mLastPerserveTime;
    private GiftAdapter giftAdapter;
    private ChooseIconAdapter chooseIconAdapter;
    /**
     * Gift options shown in the money grid; isChecked is 1 for the selected gift and 0 for the
     * others, and the first gift starts out checked.
     */
    List<GiftBean> giftBeans = new ArrayList<>();
    /**
     * Department ids sent as sid and stId; they may be preset from the intent and are overwritten
     * in reqeustSaveHelp when the chosen department names match the loaded office data.
     */
    private int id = 0;
    private int id1 = 0;
    private OptionsPickerView pvOptions;
    /**
     * Raw department tree from getAllSection, used again at save time to turn the chosen names
     * back into ids.
     */
    private List<AllOfficeBean.DataBean> data1;
    /**
     * ksOne holds the first-level department names, and ksTwo is a scratch list rebuilt for each
     * first-level entry.
     */
    private List<String> ksOne, ksTwo;
    /**
     * For each index of ksOne, the list of its second-level names, which is the shape the
     * two-level picker expects.
     */
    private List<List<String>> ksThree;
    /**
     * Province records from getAllAreasNews, used to preselect a province and to map the chosen
     * province name back to its id.
     */
    private List<CityBean.DataBean.AreaListBean> areaList;
    private List<String> provinceList;
    /**
     * City names per province, index-aligned with provinceList.
     */
    private List<List<String>> cityList1;
    private List<String> cityList2;
    /**
     * Local paths of the chosen images shown in the thumbnail grid; entry n belongs to fileList
     * entry n.
     */
    private ArrayList<String> mImageList = new ArrayList<>();
    /**
     * Server paths returned by the upload, sent as the imgs field.
     */
    private JSONArray jsonArray = new JSONArray();
    private List<File> fileList = new ArrayList<>();
    /**
     * Gift count, mirrored in tvNumber1 and starting at 1.
     */
    private int sum = 1;
    /**
     * Total gift cost worked out during the submit check and sent as rewardAmount.
     */
    private double newNumber;
    /**
     * Balance from getMyAmount; it stays 0 until that response arrives.
     */
    private double balance;
    private String type;
    /**
     * Default wheel positions for the province picker, found by matching the stored city.
     */
    private int pos, pos1;
    /**
     * Minimum gap in milliseconds between two accepted submits.
     */
    private long CLICK_PRESERVE_INTERVAL = 3000L;
    /**
     * Remaining image slots: 9 minus the images kept so far. It goes down on picker results and
     * back up on delete or on a failed image conversion.
     */
    private int MAX_CHOOICE_NUMBER = 9;

    @Override
    protected int getLayout() {
        return R.layout.aty_publish_help_layout;
    }

    @Override
    protected void initView() {
        // Department ids are taken from the extras only when both are present and neither is "0";
        // each must then parse as an int.
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        String mSid = intent.getStringExtra("mSid");
        String mStid = intent.getStringExtra("mStid");
        if (mSid != null && mStid != null && !mSid.equals("0") && !mStid.equals("0")) {
            id = Integer.parseInt(mSid);
            id1 = Integer.parseInt(mStid);
            tvKeShi.setText(intent.getStringExtra("keShiName"));
        }

        baseTitleTv.setText("快速求助");
        baseReturnIv.setVisibility(View.VISIBLE);

        // Gift options and image thumbnails are both laid out in grids four columns wide.
        giftAdapter = new GiftAdapter(R.layout.item_gift_layout, context);
        rvMoney.setLayoutManager(new GridLayoutManager(context, 4));
        rvMoney.setAdapter(giftAdapter);

        chooseIconAdapter = new ChooseIconAdapter(R.layout.item_choose_icon_layout, context);
        rvPhtoto.setLayoutManager(new GridLayoutManager(context, 4));
        rvPhtoto.setAdapter(chooseIconAdapter);
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Marks only the tapped gift as checked; tapping a gift that is already checked leaves it
        // checked. The total is that gift's money times the displayed count, so a gift of 5 with a
        // count of 3 shows "15.0平安币", because the value is a double.
        giftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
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
                double v = giftBeans.get(position).getGiftMoney() * Integer.parseInt(tvNumber1.getText().toString().trim());
                tvMoney.setText(v + "平安币");
            }
        });

        chooseIconAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> data;
                List<String> imglist = new ArrayList<>();
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // The preview path and its upload file in fileList are removed together.
                        mImageList.remove(position);
                        fileList.remove(position);
                        chooseIconAdapter.notifyDataSetChanged();
                        // Deleting an image frees a slot and shows the add button again.
                        MAX_CHOOICE_NUMBER = MAX_CHOOICE_NUMBER + 1;
                        openImg.setVisibility(View.VISIBLE);
                        break;

                    case R.id.iv_icon:
                        // Copies the adapter's paths so that the preview opens at the tapped
                        // index.
                        data = chooseIconAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            imglist.add(data.get(i));
                        }
                        ImagePreview
                                .getInstance()
                                .setContext(PublishHelpAty.this)
                                .setIndex(position)
                                .setImageList(imglist)
                                .start();
                        break;
                }
            }
        });

        tvJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total is worked out again from the first checked gift; if no gift is
                // checked, the shown total keeps its old value.
                sum++;
                tvNumber1.setText("" + sum);
                for (int i = 0; i < giftBeans.size(); i++) {
                    if (giftBeans.get(i).getIsChecked() == 1) {
                        double d = giftBeans.get(i).getGiftMoney() * sum;
                        tvMoney.setText(d + "平安币");
                        break;
                    }
                }
            }
        });

        tvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lower bound is checked against the displayed count, so the count never drops
                // below 1.
                int i = Integer.parseInt(tvNumber1.getText().toString().trim());
                if (i == 1) {
                    showLongToast("礼物的数量必须大于等于1");
                    return;
                }
                sum--;
                tvNumber1.setText("" + sum);
                for (int i1 = 0; i1 < giftBeans.size(); i1++) {
                    if (giftBeans.get(i1).getIsChecked() == 1) {
                        double d = giftBeans.get(i1).getGiftMoney() * sum;
                        tvMoney.setText(d + "平安币");
                        break;
                    }
                }
            }
        });

        // While the description has more lines than its maxLines, the parent is asked not to
        // intercept touches so the EditText can scroll itself; the request is released on
        // ACTION_UP. Returning false lets normal touch handling go on.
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

    /**
     * Treats the field as scrollable only when its line count is higher than its max lines.
     */
    private boolean canVerticalScroll(EditText editText) {
        if (editText.getLineCount() > editText.getMaxLines()) {
            return true;
        }else{
            return false;
        }
    }

    @Override
    protected void initData() {
        // The four requests are not ordered. The pickers return early until their lists arrive,
        // and the balance check uses 0 until the balance response has arrived.
        reqeustCityList();
        reqeustAllOfficeList();
        reqeustGiftList();
        reqeustBalance();
    }

    private void reqeustBalance() {
        // Asks for the first page of 10 records with type 0; with org.json, putting a null value
        // removes the key, so the two time fields are left out of the body.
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
            public void onSuccessful(String response) {
                Log.e(TAG, "onSusdsdccessful: " + response);
                // Each level of the response is checked for null; if any level is missing, balance
                // keeps its previous value.
                BalanceBean balanceBean = new Gson().fromJson(response, BalanceBean.class);
                if (balanceBean != null) {
                    BalanceBean.DataBean data = balanceBean.getData();
                    if (data != null) {
                        BalanceBean.DataBean.MemberAmountBean memberAmount = data.getMemberAmount();
                        if (memberAmount != null) {
                            balance = memberAmount.getBalance();
                            tvBalance.setText("余额:" + balance + "平安币");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }


    private void reqeustGiftList() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllGift", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                Log.e(TAG, "onSuccedsssful: " + response);
                // The first gift is added as checked so that it matches the default total shown
                // below, which is the first gift's coin value for a count of 1. New items are
                // appended to giftBeans.
                SpeedinessHelpGiftBean gift = mGson.fromJson(response, SpeedinessHelpGiftBean.class);
                if (gift != null && gift.getData() != null) {
                    List<SpeedinessHelpGiftBean.DataBean> data = gift.getData();
                    for (int i = 0; i < data.size(); i++) {
                        SpeedinessHelpGiftBean.DataBean dataBean = data.get(i);
                        if (i == 0) {
                            giftBeans.add(new GiftBean(dataBean.getImg(), dataBean.getName(), dataBean.getPaCoin(), 1, dataBean.getId()));
                        } else {
                            giftBeans.add(new GiftBean(dataBean.getImg(), dataBean.getName(), dataBean.getPaCoin(), 0, dataBean.getId()));
                        }

                    }
                    giftAdapter.setNewData(giftBeans);
                    if (data == null || data.size() == 0) {
                        return;
                    }
                    tvMoney.setText(data.get(0).getPaCoin() + "平安币");
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Butter Knife routes clicks on the department row, the province row, the add-image button and
     * the submit button here.
     */
    @OnClick({R.id.ll_ke_shi, R.id.ll_sheng, R.id.open_img, R.id.tv_promptly_quiz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ke_shi:
                openAllOffice();
                break;
            case R.id.ll_sheng:
                openProvinceAnnCityChooseDialog();
                break;
            case R.id.open_img:
                // No slots are left once nine images are kept.
                if (MAX_CHOOICE_NUMBER == 0) {
                    showLongToast("最多只能选择九张图片");
                    return;
                }
                Intent intent1 = new Intent(this, ImageGridActivity.class);
                // Request code 200 is the one onActivityResult accepts.
                startActivityForResult(intent1, 200);
                break;
            case R.id.tv_promptly_quiz:
                // The loading dialog is shown before validation, so every failed check dismisses
                // it through closeDialog before returning.
                promptDialog = new PromptDialog(this);
                promptDialog.showLoading("发布中...");
                // A label that still shows its placeholder text means nothing has been chosen yet.
                if (tvKeShi.getText().toString().trim().equals("请选择科室")) {
                    showLongToast("请选择科室");
                    closeDialog();
                    return;
                }
                if (tvSheng.getText().toString().trim().equals("请选择区域")) {
                    showLongToast("请选择省");
                    closeDialog();
                    return;
                }
                String v1 = etWenTi.getText().toString().trim();
                if (v1.length() == 0) {
                    showLongToast("请输入问题");
                    closeDialog();
                    return;
                }

                // The trimmed problem text must be between 1 and 30 characters long.
                if (v1.length() > 30) {
                    showLongToast("问题不能大于30个字符");
                    closeDialog();
                    return;
                }
                int length = etContent.getText().toString().trim().length();
                if (length == 0) {
                    showLongToast("请输入病情描述");
                    closeDialog();
                    return;
                }

                // Cost is the checked gift's money times the displayed count: a gift of 10 with a
                // count of 3 gives 30, which a balance of 25 rejects. The value is kept in
                // newNumber for the save request.
                if (giftBeans != null) {
                    for (int i = 0; i < giftBeans.size(); i++) {
                        if (giftBeans.get(i).getIsChecked() == 1) {
                            double giftMoney = giftBeans.get(i).getGiftMoney() * Double.parseDouble(tvNumber1.getText().toString().trim());
                            newNumber = giftMoney;
                            if (balance < newNumber) {
                                showLongToast("余额不足! 请充值");
                                closeDialog();
                                return;
                            }
                        }
                    }
                }
                // The timestamp is updated only after every check has passed, so taps rejected by
                // validation do not start the three-second window.
                long mCurrentTime = System.currentTimeMillis();
                //判断点击间隔时间
                if (mCurrentTime < mLastPerserveTime + CLICK_PRESERVE_INTERVAL) {
                    closeDialog();
                    return;
                }
                mLastPerserveTime = mCurrentTime;
                // When there are images, they are uploaded first and the upload callback sends the
                // save request; otherwise the save request is sent at once.
                if (fileList.size() == 0) {
                    reqeustSaveHelp();
                } else {
                    reqeustUpLoadImage(fileList);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // The shared ImagePicker is set up again on every resume so that its select limit matches
        // the slots still free after earlier picks or deletes; the camera and cropping are turned
        // off.
        super.onResume();
        //设置图片加载器
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideLoad());
        imagePicker.setShowCamera(false);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(MAX_CHOOICE_NUMBER);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    private void reqeustSaveHelp() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The department label has the form "first second" (set by openAllOffice), so it is
            // split on a space and each part is matched by name to find sid and stId. If nothing
            // matches, the earlier ids remain.
            String keshi = tvKeShi.getText().toString().trim();
            String[] split = keshi.split(" ");
            if (data1 != null && data1.size() != 0) {
                for (int i1 = 0; i1 < data1.size(); i1++) {
                    if (data1.get(i1).getName().equals(split[0])) {
                        id = data1.get(i1).getId();
                        List<AllOfficeBean.DataBean.SectionTwoListBean> sectionTwoList = data1.get(i1).getSectionTwoList();
                        for (int j1 = 0; j1 < sectionTwoList.size(); j1++) {
                            if (sectionTwoList.get(j1).getName().equals(split[1])) {
                                id1 = sectionTwoList.get(j1).getId();
                                break;
                            }
                        }
                    }
                }
                // sid, type and stId are only added once the office list has loaded.
                jsonObject.put("sid", id);
                jsonObject.put("type", type);
                jsonObject.put("stId", id1);
            }

            // imgs is sent as the text of a JSON array, such as ["p1","p2"], or as "[]" when no
            // image is attached.
            if (mImageList.size() != 0) {
                jsonObject.put("imgs", jsonArray + "");
            } else {
                jsonObject.put("imgs", "[]");
            }

            // The province name is mapped back to its id; if no name matches, pid is left out.
            String pid = tvSheng.getText().toString().trim();
            for (int i = 0; i < areaList.size(); i++) {
                if (areaList.get(i).getName().equals(pid)) {
                    int id2 = areaList.get(i).getId();
                    jsonObject.put("pid", id2);
                    break;
                }
            }

            jsonObject.put("problem", etWenTi.getText().toString().trim());
            jsonObject.put("content", etContent.getText().toString().trim());

            // rewardAmount is only sent when a gift is checked, using the total stored by the
            // submit check.
            for (int i2 = 0; i2 < giftBeans.size(); i2++) {
                if (giftBeans.get(i2).getIsChecked() == 1) {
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
            public void onSuccessful(String response) {
                // On success, the dialog is closed and the screen finishes; on failure, the user
                // stays on the screen to retry.
                promptDialog.dismiss();
                Log.e(TAG, "onSuccessful: " + response);
                showLongToast("发布成功!");
                finish();
            }

            @Override
            public void onFailure(String message) {
                promptDialog.dismiss();
                showShortToast("发布失败");
            }
        });
    }

    private void reqeustAllOfficeList() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllSection", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                Log.e(TAG, "onSucfffcessful: " + response);
                // ksOne and ksThree are built in the same order, so picker index n in both lists
                // refers to the same department; ksTwo is recreated for each entry so that no two
                // entries share a list.
                AllOfficeBean allOfficeBean = mGson.fromJson(response, AllOfficeBean.class);
                if (allOfficeBean != null) {
                    data1 = allOfficeBean.getData();
                    ksOne = new ArrayList<>();
                    ksThree = new ArrayList<>();
                    for (int i = 0; i < data1.size(); i++) {
                        ksOne.add(data1.get(i).getName());
                        ksTwo = new ArrayList<>();
                        List<AllOfficeBean.DataBean.SectionTwoListBean> sectionTwoList = data1.get(i).getSectionTwoList();
                        for (int j = 0; j < sectionTwoList.size(); j++) {
                            ksTwo.add(sectionTwoList.get(j).getName());
                        }
                        ksThree.add(ksTwo);
                    }
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    private void openAllOffice() {
        if (ksOne == null || ksThree == null) {
            return;
        }
        // Two-level department wheel; the chosen names are joined with a space, which is the
        // format reqeustSaveHelp splits.
        pvOptions = new OptionsPickerBuilder(PublishHelpAty.this.context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是两个级别的选中位置
                String s = ksThree.get(options1).get(options2);
                tvKeShi.setText(ksOne.get(options1) + " " + s);
            }
        }).
                setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                }).
                setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("请选择科室")
                .setSubCalSize(18)
                .setTitleSize(18)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(context.getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//设置滚轮文字大小
                .setLabels(null, null, null)//设置选择的三级单位
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0)//设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(false)
                .build();
        pvOptions.setPicker(ksOne, ksThree);
        pvOptions.show();
    }


    private void openProvinceAnnCityChooseDialog() {
        if (areaList == null || provinceList == null) {
            return;
        }
        // Finds the province and city positions of the stored city for the default selection. The
        // break only leaves the inner loop, so the last matching province wins; with no match, pos
        // and pos1 keep their previous values, starting at 0.
        String myCity = PreferenceUtil.getMyCity();
        for (int i = 0; i < areaList.size(); i++) {
            List<CityBean.DataBean.AreaListBean.CityListBean> cityList = areaList.get(i).getCityList();
            for (int j = 0; j < cityList.size(); j++) {
                if (cityList.get(j).getName().equals(myCity)) {
                    pos = i;
                    pos1 = j;
                    break;
                }
            }
        }
        // Only the province list is shown, and the chosen province name goes into tvSheng, which
        // reqeustSaveHelp maps back to pid.
        pvOptions = new OptionsPickerBuilder(PublishHelpAty.this.context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String s = cityList1.get(options1).get(options2);
                tvSheng.setText(provinceList.get(options1));
            }
        }).
                setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                }).
                setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("请选择省")
                .setSubCalSize(18)
                .setTitleSize(18)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(context.getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//设置滚轮文字大小
                .setLabels(null, null, null)//设置选择的三级单位
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(pos, pos1)//设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(false)
                .build();
        pvOptions.setPicker(provinceList);
        pvOptions.show();
    }

    private void reqeustCityList() {
        // Requests the full area list with empty provinceName and cityName parameters.
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllAreasNews" + "?provinceName=" + "" + "&cityName=" + "", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                Log.e(TAG, "onSucascessful: " + response);
                CityBean cityBean = mGson.fromJson(response, CityBean.class);
                areaList = cityBean.getData().getAreaList();
                // provinceList and cityList1 are built in the same order as areaList, and
                // cityList2 is recreated for each province.
                provinceList = new ArrayList<>();
                cityList1 = new ArrayList<>();
                for (int i = 0; i < areaList.size(); i++) {
                    provinceList.add(areaList.get(i).getName());
                    cityList2 = new ArrayList<>();
                    List<CityBean.DataBean.AreaListBean.CityListBean> cityList = areaList.get(i).getCityList();
                    for (int j = 0; j < cityList.size(); j++) {
                        cityList2.add(cityList.get(j).getName());
                    }
                    cityList1.add(cityList2);
                }

                // Fills the province label in advance with the province that contains the stored
                // city; if several match, the last one wins.
                String myCity = PreferenceUtil.getMyCity();
                for (int i = 0; i < areaList.size(); i++) {
                    List<CityBean.DataBean.AreaListBean.CityListBean> cityList = areaList.get(i).getCityList();
                    for (int j = 0; j < cityList.size(); j++) {
                        if (cityList.get(j).getName().equals(myCity)) {
                            tvSheng.setText(areaList.get(i).getName());
                        }
                    }

                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 200) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Slots are reduced by the full count picked at once; a failed conversion gives
                // its slot back below.
                MAX_CHOOICE_NUMBER = MAX_CHOOICE_NUMBER - images.size();
                Log.e(TAG, "onActividstyResult: " + images.size());
                for (int i = 0; i < images.size(); i++) {
                    if (Build.VERSION.RELEASE.equals("10")) {
                        Uri imageContentUri = Utils.getImageContentUri(context, images.get(i).path);
                        Bitmap bitmapFromUri1 = Utils.getBitmapFromUri1(context, imageContentUri);
                        File imageGalleryFile = Utils.getImageGalleryFile(context, bitmapFromUri1);
                        fileList.add(imageGalleryFile);
                    } else {
                        Bitmap smallBitmap1 = Utils.getSmallBitmap1(images.get(i).path);
                        File file = null;
                        try {
                            file = Utils.saveFile1(smallBitmap1, System.currentTimeMillis() + ".jpg");
                            fileList.add(file);
                        } catch (IOException e) {
                            e.printStackTrace();
                            MAX_CHOOICE_NUMBER++;
                            showShortToast("图片处理失败");
                            continue;
                        }
                    }

                    mImageList.add(images.get(i).path);
                }
                chooseIconAdapter.setNewData(mImageList);
            }
        }
    }

    /**
     * The response is parsed as a list of entries with a path, and jsonArray is rebuilt from those
     * paths in response order before the save request is sent. On failure, the loading dialog is
     * closed and no save is attempted.
     */
    private void reqeustUpLoadImage(List<File> fileString) {
        Log.e(TAG, "reqeustUpLoadImage: " + fileString.size());
        OkGoHttp.getInstance().okGoPostSingleFiles(context, "/upload/uploadFiles", fileString, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                Log.e(TAG, "onSassdudccessful: " + response);
                LinkedList<UpLoadImageBean> list = new Gson().fromJson(response, new TypeToken<LinkedList<UpLoadImageBean>>() {
                }.getType());
                jsonArray = new JSONArray();
                for (int i = 0; i < list.size(); i++) {
                    jsonArray.put(list.get(i).getPath());
                }
                reqeustSaveHelp();
            }

            @Override
            public void onFailure(String message) {
                closeDialog();
                showShortToast("发布失败");
            }
        });
    }

    /**
     * Dismisses the loading dialog created by the latest submit tap.
     */
    public void closeDialog() {
        promptDialog.dismiss();
    }
}
