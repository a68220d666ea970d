/*
 * Collects a doctor's certification form: province and city, hospital, department, professional
 * title and proof images. It then submits them in two chained requests. initData fetches the area,
 * department and title trees, and each is flattened into parallel name lists that feed cascading
 * wheel pickers; picking a city triggers a fetch of that city's hospitals. Picker callbacks store
 * chosen ids and "group item" text in shared fields. Submit checks every field, uploads the
 * cropped images, and only inside the upload callback builds the JSON body. That body maps
 * displayed names back to ids by searching the cached trees again. A hospital added through
 * AddHospitalActivity (request 10086) sets a flag that switches the body to the new-hospital form.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.ChooseIconAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.AllOfficeBean;
import com.talterel.seekdoctor.bean.CityBean;
import com.talterel.seekdoctor.bean.HospitalBean;
import com.talterel.seekdoctor.bean.PostBean;
import com.talterel.seekdoctor.bean.UpLoadImageBean;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.views.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorAuthenticationTwo extends BaseActivity {

    private static final String TAG ="DoctorAuthenticationTwo" ;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_ke_shi)
    TextView tvKeShi;
    @BindView(R.id.ll_ke_shi)
    LinearLayout llKeShi;
    @BindView(R.id.tv_post_name)
    TextView tvPostName;
    @BindView(R.id.ll_post_name)
    LinearLayout llPostName;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.ll_hospital)
    LinearLayout llHospital;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.add_hospital)
    ImageView addHospital;
    /**
     * Default wheel positions for the city picker, found by matching the stored city name; they
     * keep their previous values, 0 at first, when nothing matches.
     */
    private int pos;
    private int pos1;
    /**
     * Province names in areaList order, so provinceList.get(i) and cityList1.get(i) describe the
     * same province; the picker relies on this alignment to turn wheel indices into text.
     */
    private List<String> provinceList;
    private List<List<String>> cityList1;
    /**
     * Scratch list rebuilt for each province while flattening; only its entries inside cityList1
     * matter afterwards.
     */
    private List<String> cityList2;
    /**
     * Raw area tree from the server; null until the first area response arrives, and reused at
     * submit time to turn names back into ids.
     */
    private List<CityBean.DataBean.AreaListBean> areaList;
    private OptionsPickerView pvOptions;
    private int cityId;
    private int provinceId;
    /**
     * Raw department tree; ksOne and ksThree are built in the same order, so picker indices line
     * up with these entries.
     */
    private List<AllOfficeBean.DataBean> data3;
    private List<String> ksOne;
    private List<List<String>> ksThree;
    private List<String> ksTwo;
    /**
     * Title group names and, per group, their title names, in data1 order so tid can be read with
     * the same two picker indices.
     */
    private List<String> postList;
    private List<List<String>> postList3;
    private List<PostBean.DataBean> data1;
    /**
     * Stays empty until a title is picked; the submit check tests this string rather than the text
     * view.
     */
    private String postName="";
    private int tid;
    private ChooseIconAdapter chooseIconAdapter;
    /**
     * 0 means the hospital came from the list (or from AddHospitalActivity with an id) and id1
     * holds its id; 1 means only a new name is known. It decides hosIsInsert in the submitted
     * body.
     */
    private int isNewAddHospital=0;
    /**
     * mImageList holds display paths and fileList the cropped files at the same indices; every add
     * or delete must touch both so position i still refers to one image.
     */
    private ArrayList<String> mImageList=new ArrayList<>();
    /**
     * Image paths returned by the upload call, serialised into the "imgs" field of the submitted
     * body.
     */
    private JSONArray jsonArray=new JSONArray();
    /**
     * Province and city ids resolved from the displayed text at submit time, separate from
     * provinceId and cityId, which are resolved when the city is picked.
     */
    private int pid,cid;
    private int sid,sid1;
    /**
     * Hospitals for the chosen city; hospitalList keeps their names in the same order so the
     * picker index also selects the id.
     */
    private List<HospitalBean.DataBean> data4;
    private List<String> hospitalList;
    /**
     * Id of the chosen hospital, or -1 when AddHospitalActivity returned no id.
     */
    private int id1;
    private int id;
    private List<File> fileList=new ArrayList<>();
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_head)
    LinearLayout baseHead;

    @Override
    protected void initView() {
        // Styles the shared header bar: blue background, white back arrow and white title.
        baseHead.setBackgroundColor(getResources().getColor(R.color.blue_bg));
        baseReturnIv.setVisibility(View.VISIBLE);
        baseReturnIv.setImageResource(R.mipmap.white_re);
        baseTitleTv.setText("医生认证");
        baseTitleTv.setTextColor(getResources().getColor(R.color.white));
        // provinceId and cityId are still 0 here until a city has been picked, because only
        // reqeustPCOfficeList assigns them; the result comes back to onActivityResult under
        // request code 10086.
        addHospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(DoctorAuthenticationTwo.this,AddHospitalActivity.class);
                intent.putExtra("pid",provinceId);
                intent.putExtra("cid",cityId);
                startActivityForResult(intent,10086);
            }
        });
        chooseIconAdapter = new ChooseIconAdapter(R.layout.item_choose_icon2_layout,context);
        rvPhoto.setLayoutManager(new LinearLayoutManager(context));
        rvPhoto.setAdapter(chooseIconAdapter);
        // Created here because the network callbacks call clear() on them and the open* methods
        // test their size, both of which need non-null lists even before any response.
        hospitalList = new ArrayList<>();
        ksOne = new ArrayList<>();
        ksThree = new ArrayList<>();
        postList = new ArrayList<>();
        postList3 = new ArrayList<>();
    }

    @Override
    protected void initListener() {
        // Tapping an image opens a full-screen preview at that position; tapping its delete icon
        // removes the entry from both parallel lists.
        chooseIconAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_icon:
                        // Copies the adapter's paths into a new list for the previewer, with the
                        // index set to the tapped position.
                        List<String> photos = chooseIconAdapter.getData();
                        List<String> listsImage = new ArrayList<>();
                        for (int i = 0; i < photos.size(); i++) {
                            String s = photos.get(i);
                            listsImage.add(s);
                        }
                        ImagePreview.getInstance()
                                .setContext(DoctorAuthenticationTwo.this)
                                .setIndex(position)
                                .setImageList(listsImage)
                                .start();
                        break;
                    case R.id.iv_delete:
                        // Both removals use the same position so the display list and the upload
                        // list stay aligned; the counter then shows the new size, e.g. "2/9" after
                        // deleting one of three.
                        mImageList.remove(position);
                        fileList.remove(position);
                        chooseIconAdapter.notifyDataSetChanged();
                        tvNumber.setText(chooseIconAdapter.getData().size() + "/9");
                        break;
                }
            }
        });
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Three independent GET requests; until each returns, its picker either shows an
        // empty-data toast or, for areas, simply does not open.
        reqeustCityList();
        reqeustAllOfficeList();
        requestPostName();
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_doctor_authentication_two;
    }

    @OnClick({R.id.iv_photo, R.id.ll_city, R.id.ll_hospital, R.id.ll_ke_shi, R.id.ll_post_name, R.id.tv_submit, R.id.tv_hospital})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_city:
                openProvinceAnnCityChooseDialog();
                break;
            case R.id.ll_ke_shi:
                openAllOffice();
                break;
            case R.id.ll_post_name:
                openPostChoose();
                break;
            case R.id.iv_photo:
                // Opens the gallery for multiple images with a 1:1 crop and no compression;
                // selections are appended to what was chosen earlier, not replacing it.
                PictureSelector.create(DoctorAuthenticationTwo.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                        .isPageStrategy(true, 20, true)//是否开启分页策略 & 每页多少条；默认开启
                        .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                        .queryMaxFileSize(-1)// 查询指定文件大小
                        .querySpecifiedFormatSuffix("")// 查询指定后缀格式资源
                        .isAndroidQTransform(true)// 是否需要处理Android Q 拷贝至应用沙盒的操作，只针对compress(false); && enableCrop(false);有效,默认处理
                        .enableCrop(true)
                        .withAspectRatio(10, 10)// 裁剪比例
                        .compress(false)
                        .minimumCompressSize(100)
                        .cutOutQuality(100)// 裁剪输出质量 默认100
                        .compressQuality(80)// 图片压缩后输出质量 0~ 100
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                       @Override
                                       public void onResult(List<LocalMedia> result) {
                                           // For each result the original path is kept for display
                                           // and the crop output path for upload; getCutPath is
                                           // used because cropping is enabled above.
                                           for (int i = 0; i < result.size(); i++) {
                                               String path =result.get(i).getPath();
                                               mImageList.add(path);
                                               fileList.add(new File(result.get(i).getCutPath()));
                                           }
                                           // Rebinds the adapter with the accumulated list and
                                           // refreshes the count shown next to the photo button.
                                           chooseIconAdapter.setNewData(mImageList);
                                           tvNumber.setText(chooseIconAdapter.getData().size() + "/9");
                                       }
                                       @Override
                                       public void onCancel() {}
                                   }
                        );
                break;
            // Checks run in order and stop at the first missing field with a toast; the title
            // check reads postName, and the image check reads fileList, so an empty selection
            // blocks submission.
            case R.id.tv_submit:
                // The city text stays empty until the picker callback writes "province city".
                if(tvCity.getText().toString().trim().length()==0){
                    showLongToast("请选择城市!");
                    return;
                }
                if(tvHospital.getText().toString().trim().length()==0){
                    showLongToast("请选择所属医院!");
                    return;
                }
                if(tvKeShi.getText().toString().trim().length()==0){
                    showLongToast("请选择科室!");
                    return;
                }
                if(postName.length()==0){
                    showLongToast("请选择职称!");
                    return;
                }
                // Only after every check passes are the files uploaded; the info post is started
                // from the upload's success callback, so the form is never sent before its images.
                if(fileList.size()==0){
                    showLongToast("请上传相关证明图片");
                    return;
                }
                //上传图片接口
                reqeustUpLoadImage(fileList);
                break;
            case R.id.ll_hospital:
            case R.id.tv_hospital:
                // The city picker overwrites the hint as well as the text with "province city", so
                // once a city is chosen the hint no longer equals the prompt and the hospital
                // picker may open.
                if(tvCity.getHint().toString().trim().equals("请选择城市")){
                    showLongToast("请选择省市!");
                    return;
                }
                openHospitalChoose();
                break;
            default:
                break;
        }
    }

    /**
     * 获取城市信息
     */
    private void reqeustCityList() {
        // Flattens the area tree into provinceList and cityList1; e.g. provinces A with cities
        // [a1, a2] and B with [b1] give provinceList [A, B] and cityList1 [[a1, a2], [b1]]. On
        // failure nothing is set, so areaList stays null and the city picker does not open.
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllAreasNews", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSucascessful: " + result);
                CityBean cityBean = mGson.fromJson(result, CityBean.class);
                areaList = cityBean.getData().getAreaList();
                // Fresh lists on each response, so a repeated call replaces rather than appends.
                provinceList = new ArrayList<>();
                cityList1 = new ArrayList<>();
                for (int i = 0; i < areaList.size(); i++) {
                    provinceList.add(areaList.get(i).getName());
                    // A new inner list per province, so each entry of cityList1 is that province's
                    // own cities.
                    cityList2 = new ArrayList<>();
                    List<CityBean.DataBean.AreaListBean.CityListBean> cityList = areaList.get(i).getCityList();
                    for (int j = 0; j < cityList.size(); j++) {
                        cityList2.add(cityList.get(j).getName());
                    }
                    cityList1.add(cityList2);
                }
            }

            @Override
            public void onFailure(String code) {

            }
        });
    }

    /**
     * 获取所有科室
     */
    private void reqeustAllOfficeList() {
        // Same flattening as the city list: ksOne holds first-level department names and ksThree
        // the second-level names for each; clearing first keeps repeated responses from appending
        // duplicates.
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllSection", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                AllOfficeBean allOfficeBean = mGson.fromJson(result, AllOfficeBean.class);
                if(allOfficeBean!=null){
                    data3 = allOfficeBean.getData();
                    ksOne.clear();
                    ksThree.clear();
                    for (int i = 0; i < data3.size(); i++) {
                        ksOne.add(data3.get(i).getName());
                        // New list per group so each group keeps its own sub-departments.
                        ksTwo = new ArrayList<>();
                        List<AllOfficeBean.DataBean.SectionTwoListBean> sectionTwoList = data3.get(i).getSectionTwoList();
                        for (int j = 0; j < sectionTwoList.size(); j++) {
                            ksTwo.add(sectionTwoList.get(j).getName());
                        }
                        ksThree.add(ksTwo);
                    }
                }
            }

            @Override
            public void onFailure(String code) {

            }
        });
    }

    /**
     * 获取职称信息
     */
    private void requestPostName() {
        // Flattens the title tree into postList (group names) and postList3 (title names per
        // group), clearing both first; data1 keeps the objects so the chosen title's id can be
        // read later.
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllTitle", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSuccessfffful: " + result);
                PostBean postBean = mGson.fromJson(result, PostBean.class);
                if(postBean!=null){
                    data1 = postBean.getData();
                    postList.clear();
                    postList3.clear();
                    for (int i = 0; i < data1.size(); i++) {
                        postList.add(data1.get(i).getName());
                        List<String> titleNames = new ArrayList<>();
                        for (int j = 0; j < data1.get(i).getTitleList().size(); j++) {
                            titleNames.add(data1.get(i).getTitleList().get(j).getName());
                        }
                        postList3.add(titleNames);
                    }
                }

            }

            @Override
            public void onFailure(String code) {

            }
        });
    }

    /**
     * 获取所选省市的医院
     */
    private void reqeustPCOfficeList() {
        // Splits the "province city" text written by the city picker on its single space. Every
        // province and every city list is scanned without breaking, so with a repeated city name
        // the last match in areaList order wins. For example, the text "P C" sets provinceId to
        // P's id and cityId to C's id.
        String[] s = tvCity.getText().toString().split(" ");
        String province = s[0];
        String city = s[1];
        for (int i = 0; i < areaList.size(); i++) {
            if(areaList.get(i).getName().equals(province)){
                provinceId = areaList.get(i).getId();
            }
            List<CityBean.DataBean.AreaListBean.CityListBean> cityList = areaList.get(i).getCityList();
            for (int j = 0; j < cityList.size(); j++) {
                if(cityList.get(j).getName().equals(city)){
                    cityId=cityList.get(j).getId();
                }
            }
        }
        // Builds the query, e.g. "?provinceId=3&cityId=12", and asks for that city's hospitals.
        String s1 = "?provinceId=" + provinceId + "&cityId=" + cityId;
        Log.e(TAG, "reqeustPCOfficeList: "+s1 );
        OkGoHttp.getInstance().okGoGet(context,"/appInterface/getOnlyHospital" + s1, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onsdddSuccessful: "+result );
                HospitalBean hospitalBean = mGson.fromJson(result, HospitalBean.class);
                if(hospitalBean!=null){
                    data4 = hospitalBean.getData();
                    // Clearing makes a newly chosen city replace the previous hospital list; the
                    // hospital already shown in tvHospital and id1 are left as they were.
                    hospitalList.clear();
                    for (int i = 0; i < data4.size(); i++) {
                        hospitalList.add(data4.get(i).getName());
                    }
                }

            }

            @Override
            public void onFailure(String code) {

            }
        });
    }

    /**
     * 选择地区
     */
    private void openProvinceAnnCityChooseDialog() {
        // Skipped entirely until the area response has filled areaList. The stored city from
        // PreferenceUtil is searched for across all provinces to preselect its wheel position.
        if(areaList!=null){
            for (int i = 0; i < areaList.size(); i++) {
                List<CityBean.DataBean.AreaListBean.CityListBean> cityList = areaList.get(i).getCityList();
                for (int j = 0; j < cityList.size(); j++) {
                    if(cityList.get(j).getName().equals(PreferenceUtil.getMyCity())){
                        pos = i;
                        pos1 = j;
                    }
                }
            }
            pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The wheel indices address the parallel lists directly. The single space
                    // written here is what reqeustPCOfficeList and reqeustUpLoadInfo later split
                    // on.
                    String s3 = cityList1.get(options1).get(option2);
                    tvCity.setText(provinceList.get(options1) + " " + s3);
                    tvCity.setHint(provinceList.get(options1) + " " + s3);
                    //获取该省市的医院
                    reqeustPCOfficeList();
                }
            })
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        }
                    })
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("请选择省市")//标题
                    .setSubCalSize(18)//二级选择器级联菜单文字大小默认18
                    .setTitleSize(18)//标题文字大小
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                    .setCancelColor(Color.BLUE)//取消按钮文字颜色
                    .setTitleBgColor(context.getResources().getColor(R.color.white))//标题背景颜色 Night mode
                    .setBgColor(context.getResources().getColor(R.color.white))//滚轮背景颜色
                    .setContentTextSize(18)//滚轮文字大小
                    .setLabels(null, null, null)//设置三个级联选择框后面各自别显示的单位
                    .isCenterLabel(false) //是否只显示镶着第一个labels
                    .setCyclic(false, false, false)//是否循环滚动
                    .setSelectOptions(pos, pos1)//设置默认选中项
                    .setOutSideCancelable(true)//点击外部dismiss default true
                    .isDialog(false)//是否显示为对话框样式
                    .isRestoreItem(false)
                    .build();
            // Two-level cascading picker: the second wheel shows cityList1.get(first index).
            pvOptions.setPicker(provinceList, cityList1);
            pvOptions.show();
        }
    }

    /**
     * 打开所属医院
     */
    private void openHospitalChoose() {
        // Empty until a city has been picked and its hospital response has arrived, hence the
        // toast instead of an empty picker.
        if(hospitalList.size()==0){
            showShortToast("暂无医院");
            return;
        }
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The same index reads the name and the id because hospitalList and data4 share
                // order. Setting the flag to 0 overrides any earlier new hospital returned from
                // AddHospitalActivity.
                tvHospital.setText(hospitalList.get(options1));
                id1 = data4.get(options1).getId();
                isNewAddHospital = 0;


            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("请选择医院")//标题
                .setSubCalSize(18)//二级选择器级联菜单文字大小默认18
                .setTitleSize(18)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.white))//标题背景颜色 Night mode
                .setBgColor(context.getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setLabels(null, null, null)//设置三个级联选择框后面各自别显示的单位
                .isCenterLabel(false) //是否只显示镶着第一个labels
                .setCyclic(false, false, false)//是否循环滚动
                .setSelectOptions(0)//设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(false)
                .build();
        pvOptions.setPicker(hospitalList);
        pvOptions.show();
    }

    /**
     * 打开科室
     */
    private void openAllOffice() {
        // Either list empty means the department response has not arrived or was empty.
        if(ksOne.size()==0||ksThree.size()==0){
            showShortToast("暂无科室");
            return;
        }
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Writes "group sub" with one space; submit splits this text back into the two
                // names to look up their ids.
                String s2 = ksThree.get(options1).get(option2);
                tvKeShi.setText(ksOne.get(options1) + " " + s2);

            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("请选择科室")//标题
                .setSubCalSize(18)//二级选择器级联菜单文字大小默认18
                .setTitleSize(18)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.white))//标题背景颜色 Night mode
                .setBgColor(context.getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setLabels(null, null, null)//设置三个级联选择框后面各自别显示的单位
                .isCenterLabel(false) //是否只显示镶着第一个labels
                .setCyclic(false, false, false)//是否循环滚动
                .setSelectOptions(0)//设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(false)
                .build();
        pvOptions.setPicker(ksOne, ksThree);
        pvOptions.show();
    }

    /**
     * 打开职称
     */
    private void openPostChoose() {
        // Either list empty means the title response has not arrived or was empty.
        if(postList.size()==0||postList3.size()==0){
            showShortToast("暂无职称");
            return;
        }
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // postName gets "group title" for display and the submit check, while tid comes
                // from data1 through the same two indices.
                String s3 = postList3.get(options1).get(option2);
                postName = postList.get(options1) + " " + s3;
                tvPostName.setText(postName);
                tid = data1.get(options1).getTitleList().get(option2).getId();
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("请选择职称")//标题
                .setSubCalSize(18)//二级选择器级联菜单文字大小默认18
                .setTitleSize(18)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.white))//标题背景颜色 Night mode
                .setBgColor(context.getResources().getColor(R.color.white))//滚轮背景颜色
                .setContentTextSize(18)//滚轮文字大小
                .setLabels(null, null, null)//设置三个级联选择框后面各自别显示的单位
                .isCenterLabel(false) //是否只显示镶着第一个labels
                .setCyclic(false, false, false)//是否循环滚动
                .setSelectOptions(0)//设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(false)
                .build();
        pvOptions.setPicker(postList, postList3);
        pvOptions.show();
    }

    /**
     * 上传图片
     */
    private void reqeustUpLoadImage(List<File> fileList) {
        // Sends all cropped files in one request. The response is read as a JSON array of upload
        // records whose paths go into jsonArray, and then the form is posted. On failure nothing
        // follows, so the form is not sent.
        OkGoHttp.getInstance().okGoPostSingleFiles(context,"/upload/uploadFiles", fileList, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSassdudccessful: "+result );
                Gson gson = new Gson();
                LinkedList<UpLoadImageBean> imageBeanList=gson.fromJson(result,
                        new TypeToken<LinkedList<UpLoadImageBean>>(){}.getType());
                // A new array per upload, so submitting again does not carry paths from an earlier
                // upload.
                jsonArray = new JSONArray();
                for (int i = 0; i < imageBeanList.size(); i++) {
                    jsonArray.put(imageBeanList.get(i).getPath());
                }
                //上传用户信息
                reqeustUpLoadInfo();
            }

            @Override
            public void onFailure(String code) {

            }
        });
    }

    /**
     * 上传信息
     */
    private void reqeustUpLoadInfo() {
        // Rebuilds every id from the visible text rather than trusting the picker callbacks,
        // except for tid and id1, which are taken as stored.
        JSONObject jsonObject = new JSONObject();
        try {
            // Finds the province whose name equals the first part, then the first city in that
            // province equal to the second; e.g. "P C" gives pid = P's id and cid = C's id.
            // Without a match the fields keep their previous values.
            String[] split = tvCity.getText().toString().trim().split(" ");
            for (int i = 0; i < areaList.size(); i++) {
                if(areaList.get(i).getName().equals(split[0])){
                    pid = areaList.get(i).getId();
                    List<CityBean.DataBean.AreaListBean.CityListBean> cityList = areaList.get(i).getCityList();
                    for (int j = 0; j < cityList.size(); j++) {
                        if(cityList.get(j).getName().equals(split[1])){
                            cid=cityList.get(j).getId();
                            break;
                        }
                    }
                }
            }
            jsonObject.put("pid",pid );
            jsonObject.put("cid", cid);
            // Same lookup for the department text "group sub": sid is the first-level id and sid1
            // the second-level id, sent as "stId".
            String[] split1 = tvKeShi.getText().toString().trim().split(" ");
            for (int i = 0; i < data3.size(); i++) {
                if(data3.get(i).getName().equals(split1[0])){
                    sid = data3.get(i).getId();
                    List<AllOfficeBean.DataBean.SectionTwoListBean> sectionTwoList = data3.get(i).getSectionTwoList();
                    for (int j = 0; j < sectionTwoList.size(); j++) {
                        if(sectionTwoList.get(j).getName().equals(split1[1])){
                            sid1 = sectionTwoList.get(j).getId();
                            break;
                        }
                    }
                }
            }
            jsonObject.put("sid", sid);
            jsonObject.put("stId", sid1);
            jsonObject.put("tid",tid );
            // Flag 0 sends the known hospital id together with its name. Flag 1 marks a new
            // hospital; putting null into an org.json JSONObject removes the key, so "hid" is
            // absent from that body.
            if(isNewAddHospital==0){
                String hospitalName = tvHospital.getText().toString().trim();
                jsonObject.put("hosIsInsert",0);
                jsonObject.put("hid", id1);
                jsonObject.put("hosIsInsert",0);
                jsonObject.put("newHospitalName", hospitalName);
            }else{
                jsonObject.put("hosIsInsert",1);
                jsonObject.put("hid",null);
                jsonObject.put("newHospitalName", tvHospital.getText().toString().trim());
            }
            // The paths are sent as one string holding a JSON array, e.g. "[\"a.jpg\",\"b.jpg\"]",
            // not as a nested array.
            jsonObject.put("imgs", jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "requestUpLoadInfo: "+jsonObject.toString());
        // The activity closes only when the response "code" reads "200"; getString returns numeric
        // codes as text too. Any other code or a failure leaves the form open with no message.
        OkGoHttp.getInstance().okGoPost(context,"/appInterface/savedoctorCheck", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if("200".equals(jsonObject.getString("code"))){
                        showLongToast("认证成功!");
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String code) {

            }
        });
    }

    /**
     * Handles the AddHospitalActivity result. A missing "id" extra yields -1, which marks the
     * hospital as new; any other id is used as an existing hospital. Either way the returned name
     * becomes the hospital text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null&&resultCode==RESULT_OK&&requestCode==10086){
            id1 = data.getIntExtra("id", -1);
            if(id1==-1){
                isNewAddHospital=1;
            }else{
                isNewAddHospital=0;
            }
            tvHospital.setText(data.getStringExtra("name"));
        }
    }
}
