/*
 * Screen where a signed-in user edits their own profile: name, ID card number and a head portrait.
 * Loading fills the form from the server, and saving posts it back. After a successful save it
 * also pushes the nickname and portrait to the instant-messaging profile through
 * TIMFriendshipManager. The head field is the shared state between steps: the profile load and the
 * image upload write the portrait's server path into it, and the save reads it. A save made before
 * an upload response arrives therefore sends the earlier path. The same start-up also fills area,
 * section and title name lists from three other requests, and most rows open a web-backed page in
 * MyInfoJSAty chosen by a type code.
 */
package com.talterel.seekdoctor.mvc.mycenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.activity.MyIdentityAty;
import com.talterel.seekdoctor.androidjs.MyInfoJSAty;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.AllOfficeBean;
import com.talterel.seekdoctor.bean.CityBean;
import com.talterel.seekdoctor.bean.HospitalBean;
import com.talterel.seekdoctor.bean.MyInfoBean;
import com.talterel.seekdoctor.bean.PostBean;
import com.talterel.seekdoctor.bean.UpLoadImageBean;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.CircleImageView2;
import com.talterel.seekdoctor.views.GlideEngine;
import com.talterel.seekdoctor.views.LoginDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class MyInfoAty extends BaseActivity {

    private static final String TAG = "MyInfoAty";
    /**
     * Raw province entries from the area response; provinceList and cityList1 are rebuilt from it
     * so that cityList1.get(i) holds the city names of provinceList.get(i).
     */
    private List<CityBean.DataBean.AreaListBean> areaList;
    private List<String> provinceList;
    private List<List<String>> cityList1;
    private List<String> cityList2;
    /**
     * Section tree from getAllSection; ksThree.get(j) lists the second-level names under
     * ksOne.get(j), while ksTwo only keeps whichever inner list was built last.
     */
    private List<AllOfficeBean.DataBean> data3;
    private List<String> ksOne;
    private List<String> ksTwo;
    private List<List<String>> ksThree;
    /**
     * Profile from the last getMyInfo response; it stays null until that response arrives, and the
     * save path checks for that before using it.
     */
    private MyInfoBean.DataBean data2;
    private OptionsPickerView pvOptions;
    private int pos, pos1;
    private int provinceId, cityId;
    private int id, id1;
    private List<String> hospitalList;
    private List<HospitalBean.DataBean> data4;
    private int sid, sid1;
    private int pid, cid;
    private List<String> postList;
    private List<PostBean.DataBean> data1;
    /**
     * Accepts exactly 15 digits, or 17 digits followed by one digit or x/X; for example
     * "12345678901234567X" matches, but "1234567890123456X7" fails because the x is not last. Only
     * the shape is checked, not any checksum.
     */
    public static final String REGEX_ID_CARD = "(^\\d{15}$)|(^\\d{17}([0-9]|x|X)$)";
    /**
     * Server path of the portrait relative to the file host; "" means none is known, and the save
     * adds headPortrait to the request only when this is non-empty.
     */
    private String head = "";

    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_main_view)
    View baseMainView;

    @BindView(R.id.ll_my_identity)
    LinearLayout llMyIdentity;
    @BindView(R.id.ll_my_article)
    LinearLayout llMyArticle;
    @BindView(R.id.ll_individual_resume)
    LinearLayout llIndividualResume;
    @BindView(R.id.ll_my_video)
    LinearLayout llMyVideo;
    @BindView(R.id.ll_my_courseware)
    LinearLayout llMyCourseware;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_id_card)
    LinearLayout llIdCard;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.right_red)
    ImageView rightRed;

    @Override
    protected void initView() {
        baseTitleTv.setText("个人信息");
        baseReturnIv.setVisibility(View.VISIBLE);
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setTextColor(getResources().getColor(R.color.text_main));
        baseRightTv.setText("保存");
        // Typing is limited to digits and x/X, so an entry can fail the format check only through
        // its length or where an x sits.
        etIdCard.setKeyListener(DigitsKeyListener.getInstance("0123456789xX"));
        // Logs only whether a token is present, never the token itself.
        Log.e(TAG, "initVasiew: hasToken=" + !TextUtils.isEmpty(PreferenceUtil.getToken()));
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: a 16-character entry gets the
                // length toast, an 18-character entry with x in the middle gets the format toast,
                // and only a valid number reaches the login check and then the save.
                String s = etIdCard.getText().toString().trim();
                int length = s.length();
                if (length != 15 && length != 18) {
                    showLongToast("请输入15位或18位身份证号");
                } else if (!isIDCard(s)) {
                    showLongToast("身份证号格式不正确");
                } else if (!Utils.isLogin()) {
                    new LoginDialog(context);
                } else {
                    reqeustSaveMyInfo();

                }

            }
        });
    }

    private boolean canVerticalScroll(EditText editText) {
        return editText.getLineCount() > editText.getMaxLines();
    }

    /**
     * 保存个人信息
     */
    private void reqeustSaveMyInfo() {
        // An empty name returns before any request is sent, so nothing reaches the server.
        JSONObject jsonObject = new JSONObject();
        try {
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                showShortToast("姓名不能为空");
                return;
            }
            jsonObject.put("name", etName.getText().toString().trim());
            // The ID number is always sent; when the server already holds one the field is locked,
            // so the same value goes back unchanged.
            jsonObject.put("number", etIdCard.getText().toString().trim());
            if (!head.equals("")) {
                jsonObject.put("headPortrait", head);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "reqeusastSaveMyInfo: " + e.getMessage());
        }
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/updateMember", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String s) {

                // With no portrait path and no stored profile portrait, there is nothing to
                // mirror, so the screen closes right after the server save without touching the IM
                // profile.
                HashMap<String, Object> profileMap = new HashMap<>();
                if (head.equals("")) {
                    if (data2 == null || data2.getHeadPortrait() == null) {
                        showLongToast("保存成功");
                        finish();
                    } else {
                        profileMap.put("Tag_Profile_IM_Nick", etName.getText().toString().trim()); //设置昵称
                        profileMap.put("Tag_Profile_IM_Image", OkGoHttp.host("http://media-host.example/file") + data2.getHeadPortrait()); //设置头像URL
                        // The screen closes only when the IM update succeeds. On an IM error it
                        // stays open and shows the error, though the server save has already gone
                        // through.
                        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
                            @Override
                            public void onError(int code, String desc) {
                                showLongToast(desc);
                            }

                            @Override
                            public void onSuccess() {
                                showLongToast("保存成功");
                                finish();
                            }
                        });
                    }
                } else {
                    // A known or newly uploaded portrait is mirrored as host plus path, together
                    // with the name just saved, and the screen again closes only on IM success.
                    profileMap.put("Tag_Profile_IM_Nick", etName.getText().toString().trim()); //设置昵称
                    profileMap.put("Tag_Profile_IM_Image", OkGoHttp.host("http://media-host.example/file") + head); //设置头像URL
                    TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            showLongToast(desc);
                        }

                        @Override
                        public void onSuccess() {
                            showLongToast("保存成功");
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }


    @Override
    protected void initData() {
        // Each of the four requests fills its own fields in its own callback, and none reads
        // another's result.
        reqeustCityList();
        reqeustAllOfficeList();
        reqeustMyInfo();
        requestPostName();
    }

    /**
     * 获取个人信息
     */
    private void reqeustMyInfo() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getMyInfo", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String s) {
                Log.e(TAG, "onSuccssffessful: " + s);
                // A response without a data object is treated as a lost session: a login dialog is
                // shown and the stored token is cleared.
                MyInfoBean myInfoBean = mGson.fromJson(s, MyInfoBean.class);
                if (myInfoBean != null && myInfoBean.getData() != null) {
                    data2 = myInfoBean.getData();
                    if (TextUtils.isEmpty(data2.getName())) {
                        etName.setText("");
                    } else {
                        etName.setText(data2.getName());
                    }
                    String number = data2.getNumber();
                    // Once the server holds an ID number the field is disabled, so the user can
                    // change the number only while none is stored.
                    if (!TextUtils.isEmpty(number)) {
                        etIdCard.setText(number + "");
                        etIdCard.setEnabled(false);
                    } else {
                        etIdCard.setEnabled(true);
                    }
                    String headPortrait = data2.getHeadPortrait();
                    // Seeding head here lets a save that has no new image pick still send the
                    // current portrait back.
                    if (headPortrait != null) {
                        head = headPortrait;
                        // Skips loading the image when the activity is already finishing, so
                        // nothing is drawn into a closing screen.
                        if (!isFinishing()) {
                            Glide.with(context).load(OkGoHttp.host("http://media-host.example/file") + headPortrait).into(civHead);
                        }
                    } else {
                        civHead.setImageResource(R.mipmap.def_head);
                    }
                } else {
                    new LoginDialog(context);
                    PreferenceUtil.setToken("");
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }


    //获取所有科室列表
    private void reqeustAllOfficeList() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllSection", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String s) {
                AllOfficeBean allOfficeBean = mGson.fromJson(s, AllOfficeBean.class);
                if (allOfficeBean != null) {
                    data3 = allOfficeBean.getData();

                    // Builds ksOne and ksThree in parallel; for example, sections X (with A and B)
                    // and Y (with C) give ksOne=[X, Y] and ksThree=[[A, B], [C]].
                    ksOne = new ArrayList<>();
                    ksThree = new ArrayList<>();
                    for (int j = 0; j < data3.size(); j++) {
                        ksOne.add(data3.get(j).getName());
                        ksTwo = new ArrayList<>();
                        List<AllOfficeBean.DataBean.SectionTwoListBean> sectionTwoList = data3.get(j).getSectionTwoList();
                        for (int k = 0; k < sectionTwoList.size(); k++) {
                            ksTwo.add(sectionTwoList.get(k).getName());
                        }
                        ksThree.add(ksTwo);
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * 获取省市居列表
     */
    private void reqeustCityList() {
        // Empty provinceName and cityName parameters ask for the whole area list rather than a
        // filtered one.
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllAreasNews" + "?provinceName=&cityName=", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String s) {
                Log.e(TAG, "onSucascessful: " + s);
                CityBean cityBean = mGson.fromJson(s, CityBean.class);
                if (cityBean == null || cityBean.getData() == null) {
                    return;
                }
                areaList = cityBean.getData().getAreaList();
                provinceList = new ArrayList<>();
                cityList1 = new ArrayList<>();
                // Same parallel build as the section tree: provinceList.get(j) and
                // cityList1.get(j) always describe the same province.
                for (int j = 0; j < areaList.size(); j++) {
                    provinceList.add(areaList.get(j).getName());
                    cityList2 = new ArrayList<>();
                    List<CityBean.DataBean.AreaListBean.CityListBean> cityList = areaList.get(j).getCityList();
                    for (int k = 0; k < cityList.size(); k++) {
                        cityList2.add(cityList.get(k).getName());
                    }
                    cityList1.add(cityList2);
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    @OnClick({R.id.ll_my_identity, R.id.ll_my_article, R.id.ll_individual_resume,
            R.id.ll_my_video, R.id.ll_my_courseware, R.id.ll_other, R.id.ll_name, R.id.ll_id_card, R.id.ll_head})
    public void onViewClicked(View view) {
        // One intent is shared by the web-backed rows, which differ only in the type extra: resume
        // 1, article 2, courseware 3, video 4, other 5.
        Intent intent = new Intent(this, MyInfoJSAty.class);
        switch (view.getId()) {
            case R.id.ll_my_identity:
                goTo(MyIdentityAty.class);
                break;
            case R.id.ll_my_article:
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.ll_individual_resume:
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ll_my_video:
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
            case R.id.ll_my_courseware:
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case R.id.ll_other:
                intent.putExtra("type", "5");
                startActivity(intent);
                break;
            // The name and ID rows just focus their field and raise the soft keyboard, making the
            // whole row a tap target.
            case R.id.ll_name:
                Utils.showSoftInputFromWindow(context, etName);
                break;
            case R.id.ll_id_card:
                Utils.showSoftInputFromWindow(context, etIdCard);
                break;
            // The picker returns a single image as soon as it is chosen and forces a square 10:10
            // crop, which suits the circular head view.
            case R.id.ll_head:
                //选择并裁剪头像
                PictureSelector.create(MyInfoAty.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.SINGLE)
                        .isPageStrategy(true, 20, true)
                        .isSingleDirectReturn(true)
                        .queryMaxFileSize(-1f)
                        .querySpecifiedFormatSuffix("")
                        .isAndroidQTransform(true)
                        .enableCrop(true)
                        .withAspectRatio(10, 10)
                        .compress(false)
                        .minimumCompressSize(100)
                        .cutOutQuality(100)
                        .compressQuality(80)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Single mode means the first entry is the picked image, and the
                                // cropped file (the cut path) is used rather than the original.
                                Utils.getImageContentUri(context, result.get(0).getCutPath());
                                // The preview changes before the upload finishes; if the upload
                                // fails, the failure handler puts back the portrait that head
                                // still names.
                                Glide.with(context).load(result.get(0).getCutPath()).into(civHead);
                                Log.e(TAG, "onResult: " + Utils.getBitmap(result.get(0).getCutPath()));
                                try {
                                    File file = new File(result.get(0).getCutPath());
                                    // head changes only when this upload succeeds, so a failed or
                                    // slow upload leaves the save using the previous portrait
                                    // path.
                                    reqeustUpLoadImage(file);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Collects job-title names from getAllTitle into postList, in the same order as data1.
     */
    private void requestPostName() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllTitle", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String s) {
                Log.e(TAG, "onSuccessfffful: " + s);
                PostBean postBean = mGson.fromJson(s, PostBean.class);
                if (postBean != null) {
                    data1 = postBean.getData();
                    postList = new ArrayList<>();

                    for (int i = 0; i < data1.size(); i++) {
                        postList.add(data1.get(i).getName());
                    }

                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * Pattern.matches needs the whole string to fit the pattern, so surrounding text or spaces
     * make it fail; callers trim first.
     */
    public static boolean isIDCard(String idCard) {
        return Pattern.matches(REGEX_ID_CARD, idCard);
    }

    /**
     * Sends the cropped image as a single-file upload; the path the server returns becomes the
     * portrait that the next save sends.
     */
    private void reqeustUpLoadImage(File file) {
        OkGoHttp.getInstance().okGoPostSingleFile(context, "/upload/uploadFile", file, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String s) {
                Log.e(TAG, "onSasuccessful: " + s);
                UpLoadImageBean upLoadImageBean = mGson.fromJson(s, UpLoadImageBean.class);
                if (upLoadImageBean != null) {
                    String path = upLoadImageBean.getPath();
                    head = path;
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // The preview goes back to the portrait that a save would send.
                if (head.equals("")) {
                    civHead.setImageResource(R.mipmap.def_head);
                } else {
                    Glide.with(context).load(OkGoHttp.host("http://media-host.example/file") + head).into(civHead);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity's views; they
        // stay null until this runs.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayout() {
        // Layout whose view ids the annotated fields and the click handler refer to.
        return R.layout.aty_my_info_layout;
    }
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Shows either the server portrait, the default head image, or the freshly cropped pick while
     * its upload is pending.
     */
    @BindView(R.id.civ_head)
    CircleImageView2 civHead;

}
