/*
 * Lets the signed-in user view and edit their profile: name, sex, birthday and portrait. initData
 * fetches the profile once into data and fills the form, and mSex and head start from the loaded
 * values. The sex and birthday pickers change the form. The image picker uploads a cropped image
 * and stores the returned path in head. Saving posts a JSON body holding the name plus only the
 * sex, birthday and portrait that differ or were picked, then copies the name and portrait URL
 * into the IM SDK profile before closing. Saving does nothing until the profile fetch has filled
 * data.
 */
package com.talterel.seekdoctor.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.MyInfoBean;
import com.talterel.seekdoctor.bean.UpLoadImageBean;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.CircleImageView2;
import com.talterel.seekdoctor.views.GlideEngine;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SickAty extends BaseActivity {

    private static final String TAG = "SickAty";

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
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_sex)
    TextView etSex;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.civ_head)
    CircleImageView2 civHead;
    /**
     * Sex labels for the options picker, where the picker index is read back from this list. Index
     * 0 is 男 and index 1 is 女, which openPostChoose maps to codes 1 and 2.
     */
    private List<String> postList = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Sex code shown on screen: 0 when the loaded profile has neither 1 nor 2 and nothing was
     * picked, otherwise 1 (男) or 2 (女). Save compares it with the loaded value.
     */
    private int mSex = 0;
    private TimePickerView pvTime;
    /**
     * Profile as last fetched. It stays null until reqeustSickInfo parses a reply, and save
     * returns early while it is null.
     */
    private MyInfoBean.DataBean data;
    /**
     * Portrait path sent to the server. It starts as the loaded path and is replaced by the path
     * an upload returns. It stays empty when neither exists.
     */
    private String head = "";
    /**
     * Set only when the birthday picker is confirmed, so save sends a birthday only after the user
     * picks one, even if it is the same day as before.
     */
    private boolean isUpdateBirthday = false;

    @Override
    protected void initView() {
        baseTitleTv.setText("个人信息");
        baseReturnIv.setVisibility(View.VISIBLE);
        baseRightTv.setTextColor(getResources().getColor(R.color.text_main));
        baseRightTv.setText("保存");
        // Order matters: openPostChoose preselects index 0 and reads labels by index, so 男 must
        // stay first.
        postList.add("男");
        postList.add("女");

    }

    @Override
    protected void initListener() {
        // Back closes the screen without saving any edits.
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reqeustSaveMyInfo();
            }
        });
    }

    /**
     * Builds the update body from the form and posts it, and on success copies the nickname and
     * portrait URL into the IM profile. The name is required and always sent. Sex is sent only if
     * changed, birthday only if picked, and portrait only if it differs from the loaded one.
     */
    private void reqeustSaveMyInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A blank or whitespace-only name stops here with a toast, and no request is sent.
            if(!TextUtils.isEmpty(etName.getText().toString().trim())){
                jsonObject.put("name", etName.getText().toString().trim());

            }else{
                showShortToast("请输入姓名");
                return;
            }
            // Without a loaded profile there is nothing to compare against, so the method returns
            // without a message.
            if (data == null) {
                return;
            }
            int sex = data.getSex();
            String s = etSex.getText().toString().trim();
            // Sex is sent only when a value is known and differs from the server's. For example,
            // loaded 1 and picked 女 gives mSex 2, so sex 2 is sent. The code is taken from the
            // label text, so any label other than 男 yields 2.
            if (mSex != 0) {
                if (sex != mSex) {
                    if(s.equals("男")){
                        jsonObject.put("sex",1);
                    }else{
                        jsonObject.put("sex",2);

                    }
                }
            }
            // The yyyy-MM-dd text that the picker wrote is converted with Utils.getStringToDate
            // before sending.
            if (isUpdateBirthday) {
                long birthday = data.getBirthday();
                String time = tvBirthday.getText().toString().trim();
                String s1 = Utils.formatDate(birthday);
                jsonObject.put("birthday", Utils.getStringToDate(time));
            }
            // Appending "" turns a null portrait into the text "null". With a null loaded portrait
            // and head still "", the condition holds and headPortrait is sent as "".
            if (!(data.getHeadPortrait() + "").equals(head)) {
                jsonObject.put("headPortrait", head);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "reqeustSaveMyInfo: " + jsonObject.toString());
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/updateMember", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSucsdfffcessful: " + result);
                HashMap<String, Object> values = new HashMap<>();
                // With head empty and no portrait on the server either, there is no image to copy
                // to the IM profile, so the screen closes at once.
                if(head.equals("")){
                    if(data.getHeadPortrait()==null){
                        showLongToast("保存成功");
                        finish();
                    }else{
                        values.put("Tag_Profile_IM_Nick", etName.getText().toString().trim());
                        // The IM image is an absolute URL: the file host from OkGoHttp.host with
                        // the stored path appended.
                        values.put("Tag_Profile_IM_Image",OkGoHttp.host("http://api.example/file")+data.getHeadPortrait());
                        // The screen only closes from onSuccess. An IM error leaves it open
                        // and shows the error message.
                        TIMFriendshipManager.getInstance().modifySelfProfile(values, new TIMCallBack() {
                            @Override
                            public void onError(int i, String s) {
                                showShortToast(s);
                            }

                            @Override
                            public void onSuccess() {
                                showLongToast("保存成功");

                                finish();
                            }
                        });
                    }
                }else{
                    // Here head carries the current path, either the loaded one or an uploaded
                    // one, so it goes into the IM image URL instead of data's value. The screen
                    // closes only when the IM update succeeds.
                    values.put("Tag_Profile_IM_Nick", etName.getText().toString().trim());
                    values.put("Tag_Profile_IM_Image",OkGoHttp.host("http://api.example/file")+head);
                    TIMFriendshipManager.getInstance().modifySelfProfile(values, new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            showShortToast(s);
                        }

                        @Override
                        public void onSuccess() {
                            showLongToast("保存成功");

                            finish();
                        }
                    });
                }


            }

            // A failed save leaves the screen open and shows no message.
            @Override
            public void onFailure(String result) {

            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.aty_sicck_layout;
    }

    @Override
    protected void initData() {
        reqeustSickInfo();

    }

    /**
     * Fetches the profile and copies it into data and the form. The values loaded here are what
     * save later compares against.
     */
    private void reqeustSickInfo() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getMyInfo", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSusdccsdessful: " + result);
                // mGson comes from BaseActivity. A null parse skips filling the form and leaves
                // data null, so save keeps returning early.
                MyInfoBean myInfoBean = mGson.fromJson(result, MyInfoBean.class);
                if (myInfoBean != null) {
                    data = myInfoBean.getData();
                    if (!TextUtils.isEmpty(data.getName())) {
                        etName.setText(data.getName());
                    } else {
                        etName.setText("");

                    }
                    int sex = data.getSex();
                    // Codes other than 1 and 2 leave the sex text as laid out and mSex at 0, so no
                    // sex is sent unless the user picks one.
                    if (sex == 1) {
                        etSex.setText("男");
                        mSex = 1;
                    } else if (sex == 2) {
                        etSex.setText("女");
                        mSex = 2;
                    }
                    long birthday = data.getBirthday();
                    // A birthday of 0 means none is on record, and the text view is left
                    // untouched.
                    if (birthday != 0) {
                        Log.e(TAG, "ddd: " + birthday);
                        String s = Utils.formatDate(birthday);
                        tvBirthday.setText(s);
                    }
                    String headPortrait = data.getHeadPortrait();
                    // head starts equal to the loaded path, so save sends headPortrait only after
                    // an upload changes it.
                    if (headPortrait != null) {
                        head = headPortrait + "";
                        // Images are loaded from the file host plus the stored path, the same URL
                        // form that save gives the IM profile.
                        Glide.with(context).load(OkGoHttp.host("http://api.example/file") + headPortrait).into(civHead);

                    } else {
                        civHead.setImageResource(R.mipmap.def_head);
                    }
                }
            }

            @Override
            public void onFailure(String result) {

            }
        });
    }

    @OnClick({R.id.ll_sex, R.id.ll_civ_head, R.id.ll_birthday, R.id.ll_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sex:
                openPostChoose();
                break;
            case R.id.ll_birthday:
                openBirthdaychooseDialog();
                break;

            case R.id.ll_civ_head:
                // Opens the gallery for one image, crops it square at 10:10 with compression off,
                // and on return shows the cropped file and uploads it.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isPageStrategy(true, 20, true)// 是否开启分页策略 & 每页多少条；
                        .isSingleDirectReturn(true)
                        .queryMaxFileSize(-1)
                        .querySpecifiedFormatSuffix("")
                        .isAndroidQTransform(true)
                        .enableCrop(true)
                        .withAspectRatio(10,10)
                        .compress(false)
                        .minimumCompressSize(100)
                        .cutOutQuality(100)
                        .compressQuality(80)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Single-selection mode is set, so only the first entry is read.
                                // The cropped path, not the original, is what gets shown and
                                // uploaded.
                                Utils.getImageContentUri(context, result.get(0).getCutPath());
                                Glide.with(context).load(result.get(0).getCutPath()).into(civHead);
                                Log.e(TAG, "onResult: "+Utils.getBitmap(result.get(0).getCutPath()));
                                // head changes only when the upload reply arrives, so a save
                                // pressed before then still sends the previous portrait value.
                                try  {
                                    File file = new File(result.get(0).getCutPath());
                                    reqeustUpLoadImage(file);
                                }catch (Exception e){
                                  e.printStackTrace();
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
                case R.id.ll_name:
                    Utils.showSoftInputFromWindow(context,etName);
                    break;
            default:
                break;
        }
    }

    /**
     * Builds and shows a year-month-day picker limited to the range from the start of 1950 to
     * today. Confirming writes yyyy-MM-dd into tvBirthday and marks the birthday for saving. A new
     * picker is built on every open.
     */
    private void openBirthdaychooseDialog() {
        String currentDate = Utils.formatDate(System.currentTimeMillis());
        // Today's date comes from splitting the Utils.formatDate output on '-', which relies on
        // year, month and day being its first three parts.
        String[] split = currentDate.split("-");
        String year = split[0];
        String month = split[1];
        String day = split[2];
        int currentYear = Integer.parseInt(year);
        int cuttentMonth = Integer.parseInt(month);
        int cuttentDay = Integer.parseInt(day);

        Calendar selectedDate = Calendar.getInstance();
        Date date = new Date();
        date.setYear(1970);
        date.setMonth(1);
        // setTime(1L) replaces the year and month set just above. The wheel therefore opens at one
        // millisecond past the Unix epoch in the device's time zone, not at the loaded birthday.
        date.setTime(1l);
        selectedDate.setTime(date);

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1950, 0, 1);
        // Calendar months are zero-based, so a parsed month of 3 becomes index 2.
        endDate.set(currentYear, cuttentMonth - 1, cuttentDay);
        // 时间选择器
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String s = getTime(date);
                tvBirthday.setText(s);
                isUpdateBirthday = true;

            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(18)
                .setTitleText("请选择出生日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setBgColor(context.getResources().getColor(R.color.white))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", null, null, null, null)
                .isCenterLabel(false)
                .isDialog(false)

                .build();
        pvTime.show();

    }

    /**
     * Formats with a new formatter each call in the default locale. This text is what save later
     * passes to Utils.getStringToDate.
     */
    private String getTime(Date date) {
        SimpleDateFormat format3 = new SimpleDateFormat("yyyy-MM-dd");
        return format3.format(date);

    }


    /**
     * Builds a one-column picker over postList with index 0 preselected. On confirm it sets the
     * label and maps it to mSex: 男 gives 1, anything else gives 2. A new picker is built on each
     * tap.
     */
    private void openPostChoose() {
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                etSex.setText(postList.get(options1));
                if (postList.get(options1).equals("男")) {
                    mSex = 1;
                } else {
                    mSex = 2;
                }

            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {

            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("请选择性别")
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTitleColor(Color.BLACK)//主题文字颜色
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setBgColor(context.getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLabels(null, null, null)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(false)
                .build();
        // The labels are supplied after build and before show.
        pvOptions.setPicker(postList);
        pvOptions.show();
    }

    /**
     * Uploads the file as a single-file POST and stores the returned path in head. A null parse
     * leaves head unchanged, and a failed upload changes nothing even though the new image is
     * already on screen.
     */
    private void reqeustUpLoadImage(File file) {
        OkGoHttp.getInstance().okGoPostSingleFile(context, "/upload/uploadFile"
                , file, new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String result) {
                        Log.e(TAG, "onSasuccessful: " + result);
                        UpLoadImageBean upLoadImageBean = mGson.fromJson(result, UpLoadImageBean.class);
                        if(upLoadImageBean!=null){
                            String path = upLoadImageBean.getPath();
                            head = path;
                        }
                    }

                    @Override
                    public void onFailure(String result) {

                    }
                });
    }
}
