/*
 * Runs a doctor certification form. On start it loads a province and city tree, a department tree
 * and a title tree from the server into parallel name lists for two-level pickers, then asks for
 * any saved certification record; a saved record fills the form, locks it and sets isRenZheng to 1
 * so the pickers stop opening. Picking a city fetches hospitals for that area, and the hospital
 * itself comes back from another screen as an id, or -1 for a new one. Submitting checks the form,
 * uploads the front and back photos one after the other, then posts the form with the shown names
 * mapped back to ids.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.AllOfficeBean;
import com.talterel.seekdoctor.bean.CityBean;
import com.talterel.seekdoctor.bean.HospitalBean;
import com.talterel.seekdoctor.bean.PostBean;
import com.talterel.seekdoctor.bean.RenZhengBean;
import com.talterel.seekdoctor.bean.UpLoadImageBean;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorAuthenticationAty extends BaseActivity {


    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.right_red)
    ImageView rightRed;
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

    private static final String TAG = "DoctorAuthenticationAty";
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.rv_icon)
    RecyclerView rvIcon;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_go_to_authentication)
    LinearLayout llGoToAuthentication;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.ll_id_card)
    LinearLayout llIdCard;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    /**
     * Shared by the city, department and title pickers; each open builds and shows a fresh picker.
     */
    private OptionsPickerView pvOptions;
    /**
     * Raw provinces with their cities, null until the city response arrives; used to turn the
     * shown names back into ids.
     */
    private List<CityBean.DataBean.AreaListBean> areaList;
    /**
     * Province and city indexes that preselect the city picker; they keep their last values, 0 at
     * first, when no city matches.
     */
    private int pos;
    private int pos1;
    /**
     * Index-aligned with areaList: provinceList.get(i) names province i and cityList1.get(i) lists
     * its city names in the same order, so picker indexes map straight back to areaList.
     */
    private List<String> provinceList;
    private List<List<String>> cityList1;
    /**
     * Scratch list rebuilt for each province while cityList1 is filled.
     */
    private List<String> cityList2;
    @BindView(R.id.ll_hospital)
    LinearLayout llHospital;
    /**
     * Hospital names from the latest area response, cleared before each refill.
     */
    private List<String> hospitalList;
    @BindView(R.id.ll_ke_shi)
    LinearLayout llKeShi;
    /**
     * ksOne and ksThree are built in data3 order, so department picker indexes map back to data3
     * entries.
     */
    private List<String> ksOne;
    private List<String> ksTwo;
    private List<List<String>> ksThree;
    @BindView(R.id.ll_post_name)
    LinearLayout llPostName;
    /**
     * Title groups; postList and postList3 follow data1 order, which lets the title picker read
     * the chosen id back from data1 by the same indexes.
     */
    private List<PostBean.DataBean> data1;
    private List<String> postList;
    private List<List<String>> postList3;
    private String postName = "";
    /**
     * 1 once the server returns a saved record, 0 otherwise; when 1, the pickers do nothing and a
     * department list response reloads the record.
     */
    private int isRenZheng = 0;
    /**
     * Set from the shown city name when a city is picked; sent both in the hospital query and to
     * the hospital screen.
     */
    private int cityId;
    private int provinceId;
    private int cid;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.iv_fan)
    ImageView ivFan;
    @BindView(R.id.rl_fan)
    RelativeLayout rlFan;
    @BindView(R.id.iv_zheng)
    ImageView ivZheng;
    @BindView(R.id.rl_zheng)
    RelativeLayout rlZheng;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_ke_shi)
    TextView tvKeShi;
    @BindView(R.id.tv_post_name)
    TextView tvPostName;
    /**
     * Department names resolved from the saved record's ids and shown together in tvKeShi.
     */
    private String sname;
    private String stname;
    /**
     * Department tree, null until its response arrives; the record view and the submit step both
     * depend on it.
     */
    private List<AllOfficeBean.DataBean> data3;
    private int id;
    /**
     * Hospital id returned by the hospital screen, -1 when the hospital was typed in as new.
     */
    private int id1;
    private List<HospitalBean.DataBean> data4;
    /**
     * Server paths of the uploaded front and back photos, empty until each upload response gives a
     * path.
     */
    private String head = "";
    private String head1 = "";
    /**
     * Ids resolved from the shown names only at submit time; tid instead comes from the title
     * picker.
     */
    private int pid;
    private int sid;
    private int sid1;
    private int tid;
    /**
     * 1 when the hospital screen returned no id, which makes the submit ask the server to insert
     * the hospital by name.
     */
    private int isNewAddHospital = 0;
    /**
     * Cropped front and back photos picked by the user; submit refuses to start while either is
     * still null.
     */
    private File file = null;
    private File file1 = null;

    @Override
    protected int getLayout() {
        return R.layout.aty_doctor_authentication_layout;
    }

    /**
     * The list fields must exist before the three requests start, because their callbacks clear
     * and refill them.
     */
    @Override
    protected void initView() {
        baseTitleTv.setText("医生认证");
        baseTitleTv.setTextColor(getResources().getColor(R.color.white));
        baseReturnIv.setVisibility(View.VISIBLE);
        baseReturnIv.setImageResource(R.mipmap.white_re);
        baseHead.setBackgroundColor(getResources().getColor(R.color.blue_bg));
        // Accepts only digits and x or X, the same characters the ID check at submit allows.
        etIdCard.setKeyListener(DigitsKeyListener.getInstance("0123456789xX"));
        hospitalList = new ArrayList<>();
        ksOne = new ArrayList<>();
        ksThree = new ArrayList<>();
        postList = new ArrayList<>();
        postList3 = new ArrayList<>();
        // The three requests run without waiting for each other, so their responses may arrive in
        // any order.
        reqeustCityList();
        reqeustAllOfficeList();
        requestPostName();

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
        // This record request can finish before or after the department list, which is why both
        // paths can fill the department text.
        reqeustRenZhengDetails();
    }

    /**
     * Asks for the saved certification with an empty JSON body; a non-null data object means a
     * record exists and the form turns read-only.
     */
    private void reqeustRenZhengDetails() {
        JSONObject object = new JSONObject();
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/getdoctorCheck", object, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String data) {
                Log.e(TAG, "onSuccsdsdessful");
                RenZhengBean renZhengBean = mGson.fromJson(data, RenZhengBean.class);
                if (renZhengBean != null) {
                    RenZhengBean.DataBean bean = renZhengBean.getData();
                    // A response with no data object leaves the form editable by setting
                    // isRenZheng back to 0.
                    if (bean != null) {
                        isRenZheng = 1;
                        tvSubmit.setVisibility(View.GONE);
                        etName.setEnabled(false);
                        etIdCard.setEnabled(false);

                        etName.setText(bean.getName());
                        etIdCard.setText(bean.getNumber());
                        // Written as province, space, city, the same format the city picker writes
                        // and the submit step splits.
                        tvCity.setText(bean.getProvinceName() + " " + bean.getCityName());
                        tvHospital.setText(bean.getHospitalName());
                        tvPostName.setText(bean.getTitleName());
                        String imgOne = bean.getImgOne();
                        String imgTwo = bean.getImgTwo();
                        // An empty path skips loading, so that image view keeps what it showed
                        // before.
                        if (!imgOne.equals("")) {
                            Glide.with(context).load(OkGoHttp.host("http://files.example/file") + imgOne).into(ivZheng);
                        }
                        if (!imgTwo.equals("")) {
                            Glide.with(context).load(OkGoHttp.host("http://files.example/file") + imgTwo).into(ivFan);
                        }

                        // Department names are resolved by id against data3, so they are shown once
                        // the section list response has arrived. If no id matches, sname and stname
                        // keep their previous values.
                        if (data3 != null) {
                            // These locals shadow the sid field, so the ids used at submit time
                            // are left alone.
                            int sid = bean.getSid();
                            int stId = bean.getStId();
                            for (int i = 0; i < data3.size(); i++) {
                                if (data3.get(i).getId() == sid) {
                                    sname = data3.get(i).getName();
                                    List<AllOfficeBean.DataBean.SectionTwoListBean> sectionTwoList = data3.get(i).getSectionTwoList();
                                    for (int j = 0; j < sectionTwoList.size(); j++) {
                                        if (sectionTwoList.get(j).getId() == stId) {
                                            stname = sectionTwoList.get(j).getName();
                                        }
                                    }
                                }
                            }
                            // Example: if data3 holds id 3 named A and its second-level list holds
                            // id 12 named B, a record with sid 3 and stId 12 shows "A B".
                            tvKeShi.setText(sname + " " + stname);
                        }
                    } else {
                        isRenZheng = 0;
                    }
                }
            }

            @Override
            public void onFailure(String data) {

            }
        });
    }

    /**
     * Fetches every province with its cities and flattens them into the name lists used by the
     * city picker.
     */
    private void reqeustCityList() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllAreasNews", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String data) {
                Log.e(TAG, "onSucascessful: " + data);
                CityBean cityBean = mGson.fromJson(data, CityBean.class);
                // Each fresh response replaces provinceList and cityList1 with new lists rather
                // than appending to old ones.
                areaList = cityBean.getData().getAreaList();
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
            }

            @Override
            public void onFailure(String data) {

            }
        });
    }

    /**
     * Fetches the two-level department tree and flattens it into ksOne and ksThree for the
     * department picker.
     */
    private void reqeustAllOfficeList() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllSection", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String data) {
                AllOfficeBean allOfficeBean = mGson.fromJson(data, AllOfficeBean.class);
                if (allOfficeBean != null) {
                    data3 = allOfficeBean.getData();
                    // Cleared first so a repeated response does not duplicate picker entries.
                    ksOne.clear();
                    ksThree.clear();
                    for (int i = 0; i < data3.size(); i++) {
                        ksOne.add(data3.get(i).getName());
                        ksTwo = new ArrayList<>();
                        List<AllOfficeBean.DataBean.SectionTwoListBean> sectionTwoList = data3.get(i).getSectionTwoList();
                        for (int j = 0; j < sectionTwoList.size(); j++) {
                            ksTwo.add(sectionTwoList.get(j).getName());
                        }
                        ksThree.add(ksTwo);
                    }
                    // A record that came back before this list is loaded again to show its department.
                    if (isRenZheng == 1) {
                        // On this second call data3 is already set, so the record callback can
                        // fill tvKeShi.
                        reqeustRenZhengDetails();
                    }
                }
            }

            @Override
            public void onFailure(String data) {

            }
        });
    }

    /**
     * Fetches title groups with their titles and flattens them into postList and postList3 for the
     * title picker.
     */
    private void requestPostName() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllTitle", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String data) {
                Log.e(TAG, "onSuccessfffful: " + data);
                PostBean postBean = mGson.fromJson(data, PostBean.class);
                if (postBean != null) {
                    data1 = postBean.getData();
                    postList.clear();
                    postList3.clear();
                    for (int i = 0; i < data1.size(); i++) {
                        postList.add(data1.get(i).getName());
                        List<String> data2 = new ArrayList<>();
                        for (int j = 0; j < data1.get(i).getTitleList().size(); j++) {
                            data2.add(data1.get(i).getTitleList().get(j).getName());
                        }
                        postList3.add(data2);
                    }
                }
            }

            @Override
            public void onFailure(String data) {

            }
        });
    }

    /**
     * Maps the shown city text back to province and city ids and requests the hospitals for that
     * area.
     */
    private void reqeustPCOfficeList() {
        String str1 = tvCity.getText().toString();
        // Indexes split[1], so tvCity must hold two parts separated by a space, as the city picker
        // writes it.
        String[] split = str1.split(" ");
        String s = split[0];
        String s1 = split[1];
        // The city id is taken from any province whose city list holds that name, with the last
        // match kept; ids keep their previous values, 0 at first, when nothing matches.
        for (int i = 0; i < areaList.size(); i++) {
            if (areaList.get(i).getName().equals(s)) {
                provinceId = areaList.get(i).getId();
            }
            List<CityBean.DataBean.AreaListBean.CityListBean> cityList = areaList.get(i).getCityList();
            for (int j = 0; j < cityList.size(); j++) {
                if (cityList.get(j).getName().equals(s1)) {
                    cityId = cityList.get(j).getId();
                }
            }
        }
        // Example: provinceId 5 and cityId 42 give "?provinceId=5&cityId=42".
        String url = "?provinceId=" + provinceId + "&cityId=" + cityId;
        Log.e(TAG, "reqeustPCOfficeList: " + url);
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getOnlyHospital" + url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String data) {
                Log.e(TAG, "onsdddSuccessful: " + data);
                HospitalBean hospitalBean = mGson.fromJson(data, HospitalBean.class);
                if (hospitalBean != null) {
                    // Replaces data4 and refills hospitalList with the names in response order.
                    data4 = hospitalBean.getData();
                    hospitalList.clear();
                    for (int i = 0; i < data4.size(); i++) {
                        hospitalList.add(data4.get(i).getName());
                    }

                }
            }

            @Override
            public void onFailure(String data) {

            }
        });
    }

    @OnClick({R.id.ll_city, R.id.tv_hospital, R.id.ll_hospital, R.id.ll_ke_shi, R.id.ll_post_name, R.id.tv_submit, R.id.ll_go_to_authentication,
            R.id.rl_fan, R.id.rl_zheng, R.id.ll_id_card, R.id.ll_name})
    public void onViewClicked(View view) {
        // One handler for every bound click; the picker cases do nothing once a saved record has
        // locked the form.
        switch (view.getId()) {
            case R.id.ll_id_card:
                Utils.showSoftInputFromWindow(context, etIdCard);
                break;
            case R.id.ll_name:
                Utils.showSoftInputFromWindow(context, etName);
                break;
            case R.id.ll_city:
                if (isRenZheng != 1) {
                    openProvinceAnnCityChooseDialog();
                }
                break;
            case R.id.ll_hospital:
                if (isRenZheng != 1) {
                    // Hospitals depend on the chosen area, so the hospital screen opens only after
                    // the city text has changed from its prompt.
                    if (tvCity.getText().toString().trim().equals("请选择城市")) {
                        showLongToast("请选择省市!");
                        return;
                    }
                    openHospitalChoose();
                }
                break;
            case R.id.tv_hospital:
                if (isRenZheng != 1) {
                    if (tvCity.getText().toString().trim().equals("请选择城市")) {
                        showLongToast("请选择省市!");
                        return;
                    }
                    openHospitalChoose();
                }
                break;
            case R.id.ll_ke_shi:
                if (isRenZheng != 1) {
                    openAllOffice();
                }
                break;
            case R.id.ll_post_name:
                if (isRenZheng != 1) {
                    openPostChoose();
                }
                break;
            // Opens the gallery for one image cropped square; the cropped copy is used for preview
            // and upload.
            case R.id.rl_zheng:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .selectionMode(PictureConfig.SINGLE)
                        .isPageStrategy(true, 20, true)
                        .isSingleDirectReturn(true)
                        .queryMaxFileSize(-1)
                        .querySpecifiedFormatSuffix("")
                        .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                        .enableCrop(true)// 是否裁剪
                        .withAspectRatio(10, 10)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .compress(false)// 是否压缩
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .cutOutQuality(100)// 裁剪输出质量
                        .compressQuality(80)// 图片压缩后输出质量
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Single selection mode with direct return, so the first result is
                                // the chosen image and its cut path is the cropped file.
                                Utils.getImageContentUri(context, result.get(0).getCutPath());
                                Glide.with(context).load(result.get(0).getCutPath()).into(ivZheng);
                                Log.e(TAG, "onResult: " + Utils.getBitmap(result.get(0).getCutPath()));
                                try {
                                    // Kept for the submit step, which uploads this file first.
                                    file = new File(result.get(0).getCutPath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            case R.id.rl_fan:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .selectionMode(PictureConfig.SINGLE)
                        .isPageStrategy(true, 20, true)
                        .isSingleDirectReturn(true)
                        .queryMaxFileSize(-1)
                        .querySpecifiedFormatSuffix("")
                        .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                        .enableCrop(true)// 是否裁剪
                        .withAspectRatio(10, 10)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .compress(false)// 是否压缩
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .cutOutQuality(100)// 裁剪输出质量
                        .compressQuality(80)// 图片压缩后输出质量
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Same as the front photo, but fills ivFan and file1, the second
                                // upload.
                                Utils.getImageContentUri(context, result.get(0).getCutPath());
                                Glide.with(context).load(result.get(0).getCutPath()).into(ivFan);
                                Log.e(TAG, "onResult: " + Utils.getBitmap(result.get(0).getCutPath()));
                                try {
                                    file1 = new File(result.get(0).getCutPath());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            case R.id.ll_go_to_authentication:
                goTo(OccupationDoctorAuthenticationAty.class);
                break;
            case R.id.tv_submit:
                // Checks run in a fixed order and stop at the first failure with its own toast, so
                // at most one message shows per click.
                if (etName.getText().toString().trim().equals("")) {
                    showLongToast("姓名不能为空");
                    return;
                }
                String idCard = etIdCard.getText().toString().trim();
                int length = idCard.length();
                // Length is checked before the pattern so a wrong length gets its own message; for
                // example a 16-character input fails here.
                if (length == 15 || length == 18) {

                } else {
                    showLongToast("请输入15位或18位身份证号");
                    return;
                }
                if (!isIDCard(idCard)) {
                    showLongToast("身份证号格式不正确");
                    return;
                }
                if (tvCity.getText().toString().trim().equals("请选择")) {
                    showLongToast("请选择省市");
                    return;
                }
                if (tvHospital.getText().toString().trim().equals("请选择")) {
                    showLongToast("请选择医院");
                    return;
                }
                if (tvKeShi.getText().toString().trim().equals("请选择")) {
                    showLongToast("请选择科室");
                    return;
                }
                if (tvPostName.getText().toString().trim().equals("请选择")) {
                    showLongToast("请选择职称");
                    return;
                }
                if (file == null) {
                    showLongToast("请上传身份证正面照片!");
                    return;
                }
                if (file1 == null) {
                    showLongToast("请上传身份证反面照片!");
                    return;
                }
                // Repeat taps inside the interval are dropped: with a 3000 ms window, a pass at
                // 10000 ms blocks taps at 12000 ms, and 13000 ms passes. Taps that fail the checks
                // above never start the window.
                long s = System.currentTimeMillis();
                if (s < mLastPerserveTime + CLICK_PRESERVE_INTERVAL) {
                    return;
                }
                mLastPerserveTime = s;
                // Starts the chain: front upload, then back upload, then the form post, each step
                // started from the previous one's success.
                reqeustUpLoadImage1(file);
                break;
        }
    }

    /**
     * Builds the certification JSON by mapping the shown names back to ids and posts it; it runs
     * only after both photo uploads have returned.
     */
    private void reqeustSubmitRenZheng() {
        JSONObject object = new JSONObject();
        try {

            object.put("name", etName.getText().toString().trim());
            object.put("number", etIdCard.getText().toString().trim());
            String str1 = tvCity.getText().toString().trim();
            String[] split1 = str1.split(" ");
            // Only the province whose name matches is searched for the city, and the inner break
            // keeps the first matching city; with no match pid and cid keep their earlier values.
            for (int i = 0; i < areaList.size(); i++) {
                if (areaList.get(i).getName().equals(split1[0])) {
                    pid = areaList.get(i).getId();
                    List<CityBean.DataBean.AreaListBean.CityListBean> cityList = areaList.get(i).getCityList();
                    for (int j = 0; j < cityList.size(); j++) {
                        if (cityList.get(j).getName().equals(split1[1])) {
                            cid = cityList.get(j).getId();
                            break;
                        }
                    }
                }
            }
            object.put("pid", pid);
            object.put("cid", cid);
            String str3 = tvKeShi.getText().toString().trim();
            String[] split2 = str3.split(" ");
            // Same name-to-id lookup for the department pair, using data3 from the department list
            // response.
            for (int i = 0; i < data3.size(); i++) {
                if (data3.get(i).getName().equals(split2[0])) {
                    sid = data3.get(i).getId();
                    List<AllOfficeBean.DataBean.SectionTwoListBean> sectionTwoList = data3.get(i).getSectionTwoList();
                    for (int j = 0; j < sectionTwoList.size(); j++) {
                        if (sectionTwoList.get(j).getName().equals(split2[1])) {
                            sid1 = sectionTwoList.get(j).getId();
                            break;
                        }
                    }
                }
            }
            object.put("sid", sid);
            object.put("stId", sid1);

            // Set only when the title picker confirms a choice; it stays 0 before that.
            object.put("tid", tid);
            object.put("imgOne", head);
            object.put("imgTwo", head1);
            // A listed hospital sends its id with hosIsInsert 0, while a new one sends hosIsInsert
            // 1 and only the typed name. On Android's org.json, putting a null value removes the
            // key, so hid is left out for a new hospital.
            if (isNewAddHospital == 0) {
                object.put("hosIsInsert", 0);
                String str5 = tvHospital.getText().toString().trim();
                object.put("hid", id1);
                object.put("hosIsInsert", 0);
                object.put("newHospitalName", str5);
            } else {//为1的时候
                object.put("hosIsInsert", 1);
                object.put("hid", null);
                object.put("newHospitalName", tvHospital.getText().toString().trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "reqeustSubmitRenZheng");
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/savedoctorCheck", object, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String data) {
                showLongToast("保存成功!");
                finish();
            }

            @Override
            public void onFailure(String data) {

            }
        });
    }

    /**
     * Shows the two-level province and city picker, preselected on the city saved in preferences
     * when it is found in the list.
     */
    private void openProvinceAnnCityChooseDialog() {
        // Returns without a picker until the city response has filled all three lists.
        if (areaList == null || provinceList == null || cityList1 == null) {
            return;
        }
        for (int i = 0; i < areaList.size(); i++) {
            List<CityBean.DataBean.AreaListBean.CityListBean> cityList = areaList.get(i).getCityList();
            for (int j = 0; j < cityList.size(); j++) {
                // The last city that matches the saved name wins; province and city indexes are
                // stored together.
                if (cityList.get(j).getName().equals(PreferenceUtil.getMyCity())) {
                    pos = i;
                    pos1 = j;
                }
            }
        }

        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = cityList1.get(options1).get(option2);

                // Picker indexes address the aligned name lists, so options1 picks the province
                // and option2 the city within it.
                tvCity.setText(provinceList.get(options1) + " " + tx);
                // Each new city choice refreshes the ids and the hospital list for that area.
                reqeustPCOfficeList();
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("请选择省市")
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setBgColor(context.getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLabels(null, null, null)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(pos, pos1)
                .setOutSideCancelable(true)
                .isDialog(false)//是否弹出对话框
                .isRestoreItem(false)
                .build();
        pvOptions.setPicker(provinceList, cityList1);
        pvOptions.show();
    }

    /**
     * The hospital screen gets the current area ids and answers through onActivityResult under the
     * same request code.
     */
    private void openHospitalChoose() {
        Intent intent = new Intent(this, AddHospitalActivity.class);
        intent.putExtra("pid", provinceId);
        intent.putExtra("cid", cityId);
        startActivityForResult(intent, 10086);
    }

    /**
     * Shows the department picker; a toast replaces it while the department list is still empty.
     */
    private void openAllOffice() {
        if (ksOne.size() == 0 || ksThree.size() == 0) {
            showShortToast("暂无科室");
            return;
        }
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = ksThree.get(options1).get(option2);

                // Stores only the names, "first second"; the submit step maps them back to ids
                // through data3.
                tvKeShi.setText(ksOne.get(options1) + " " + tx);
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("请选择科室")
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTitleColor(Color.BLACK)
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
                .isDialog(false)//是否弹出对话框
                .isRestoreItem(false)
                .build();
        pvOptions.setPicker(ksOne, ksThree);
        pvOptions.show();
    }

    /**
     * Shows the title picker; a toast replaces it while the title list is still empty.
     */
    private void openPostChoose() {
        if (postList.size() == 0 || postList3.size() == 0) {
            showShortToast("暂无医生职称");
            return;
        }
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                postName = postList.get(options1) + " " + postList3.get(options1).get(option2);
                tvPostName.setText(postList.get(options1) + " " + postList3.get(options1).get(option2));
                // Reads the id from data1 with the picker indexes, which line up because postList
                // and postList3 were built in data1 order.
                tid = data1.get(options1).getTitleList().get(option2).getId();
            }
        })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("请选择职称")
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setBgColor(context.getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLabels(null, null, null)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .isDialog(false)//是否弹出对话框
                .isRestoreItem(false)
                .build();
        pvOptions.setPicker(postList, postList3);
        pvOptions.show();
    }

    /**
     * Time of the last accepted submit tap in milliseconds, 0 at first.
     */
    private long mLastPerserveTime;
    private long CLICK_PRESERVE_INTERVAL = 3000; // 点击间隔限制

    /**
     * Accepts 15 digits, or 17 digits followed by a digit or x/X; for example "12345678901234567X"
     * matches, while a 17-digit input does not.
     */
    public static boolean isIDCard(String s) {
        String reg = "(^\\d{15}$)|(^\\d{17}([0-9]|x|X)$)";
        return Pattern.matches(reg, s);
    }

    /**
     * Same pattern that isIDCard builds inline.
     */
    public static final String REGEX_ID_CARD = "(^\\d{15}$)|(^\\d{17}([0-9]|x|X)$)";

    /**
     * Uploads the front photo. On success the returned path goes to head and the back upload
     * starts; a failure ends the chain, so nothing is posted.
     */
    private void reqeustUpLoadImage1(File file) {
        OkGoHttp.getInstance().okGoPostSingleFile(context, "/upload/uploadFile", file, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String data) {
                Log.e(TAG, "onSasuccessful: " + data);
                UpLoadImageBean upLoadImageBean = mGson.fromJson(data, UpLoadImageBean.class);
                // If the response parses to null, head keeps its earlier value but the chain still
                // goes on.
                if (upLoadImageBean != null) {
                    String path = upLoadImageBean.getPath();
                    head = path;
                }
                reqeustUpLoadImage2(file1);
            }

            @Override
            public void onFailure(String data) {

            }
        });
    }

    /**
     * Uploads the back photo into head1 and, on success, posts the form; a failure stops before
     * the form is sent.
     */
    private void reqeustUpLoadImage2(File file) {
        OkGoHttp.getInstance().okGoPostSingleFile(context, "/upload/uploadFile", file, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String data) {
                Log.e(TAG, "onSasuccessful: " + data);
                UpLoadImageBean upLoadImageBean = mGson.fromJson(data, UpLoadImageBean.class);
                if (upLoadImageBean != null) {
                    String path = upLoadImageBean.getPath();
                    head1 = path;
                }
                reqeustSubmitRenZheng();
            }

            @Override
            public void onFailure(String data) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful answer carrying data for the hospital request code changes the
        // hospital.
        if (data != null && resultCode == RESULT_OK && requestCode == 10086) {
            // A missing id reads as -1, which marks the hospital as new and switches the submit to
            // sending its name for insertion.
            id1 = data.getIntExtra("id", -1);
            if (id1 == -1) {
                isNewAddHospital = 1;
            } else {
                isNewAddHospital = 0;
            }
            tvHospital.setText(data.getStringExtra("name"));
        }
    }

}
