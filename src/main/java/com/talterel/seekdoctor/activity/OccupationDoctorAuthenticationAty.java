/*
 * Runs the doctor verification screen: on start it fetches the current verification record and
 * keeps its id, the user picks and crops photos into a list, and submitting uploads those photos
 * and then posts their server paths with the record id. The photo list is held twice, as display
 * paths in mImageList and as File objects in fileList, and both are appended and removed at the
 * same index. The submit step is a chain of two requests: reqeustUpLoadImage fills jsonArray and
 * only then calls reqeustZiKeRenZheng, which reads jsonArray and id.
 */
package com.talterel.seekdoctor.activity;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.ChooseIconAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.RenZhengBean;
import com.talterel.seekdoctor.bean.UpLoadImageBean;
import com.talterel.seekdoctor.views.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 执业医生认证
 */
public class OccupationDoctorAuthenticationAty extends BaseActivity {
    private static final String TAG = "OccupationDoctorAuthent";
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
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.rv_phtoto)
    RecyclerView rvPhtoto;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /**
     * Cropped image paths shown in the photo list, in the same order as fileList; this list is the
     * one handed to the adapter through setNewData.
     */
    private ArrayList<String> mImageList = new ArrayList<>();
    private ChooseIconAdapter chooseIconAdapter;
    /**
     * Server paths returned by the most recent upload; rebuilt on each successful upload and read
     * when the verification update is posted.
     */
    private JSONArray jsonArray = new JSONArray();
    /**
     * Record id from the details request; stays 0 until that response sets it, so a submit before
     * it arrives posts 0.
     */
    private int id;
    /**
     * Cropped image files waiting to be uploaded; index i is the same photo as mImageList index i.
     */
    private List<File> fileList = new ArrayList<>();

    @Override
    protected void initView() {
        baseHead.setBackgroundColor(getResources().getColor(R.color.blue_bg));
        baseReturnIv.setVisibility(View.VISIBLE);
        baseReturnIv.setImageResource(R.mipmap.white_re);
        baseTitleTv.setText("医生认证");
        baseTitleTv.setTextColor(getResources().getColor(R.color.white));

        chooseIconAdapter = new ChooseIconAdapter(R.layout.item_choose_icon2_layout, context);
        rvPhtoto.setLayoutManager(new LinearLayoutManager(context));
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

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection stops here, so no upload or update request is sent.
                if (fileList.size() == 0) {
                    showLongToast("请上传图片!");
                    return;
                }
                reqeustUpLoadImage(fileList);
            }
        });

        chooseIconAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This local id is the clicked child view's id and hides the record id field
                // inside this callback.
                int id = view.getId();
                if (id == R.id.iv_icon) {
                    // getData returns a raw List, so each entry is cast to String into a new list
                    // for the preview.
                    List list = chooseIconAdapter.getData();
                    List<String> list2 = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        list2.add((String) list.get(i));
                    }
                    ImagePreview.getInstance()
                            .setContext(OccupationDoctorAuthenticationAty.this)
                            .setIndex(position)
                            .setImageList(list2)
                            .start();
                } else if (id == R.id.iv_delete) {
                    // The position matches fileList too, because onResult appends to both lists in
                    // the same loop.
                    mImageList.remove(position);
                    // keep the files to upload in step with the shown images
                    fileList.remove(position);
                    chooseIconAdapter.notifyDataSetChanged();
                    // The count is read back from the adapter's data, which is mImageList after
                    // setNewData, so three photos minus one deleted shows 2.
                    tvNumber.setText("" + chooseIconAdapter.getData().size());
                }
            }
        });
    }

    @Override
    protected void initData() {
        reqeustRenZhengDetails();
    }

    /**
     * Posts the record id and the uploaded image paths; on success it shows a toast and closes the
     * screen.
     */
    private void reqeustZiKeRenZheng() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            // imgs is sent as JSON text, not as a nested array: paths p1 and p2 become the string
            // ["p1","p2"].
            jsonObject.put("imgs", jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(context,
                "/appInterface/updatedoctorCheck",
                jsonObject, new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String result) {
                        showLongToast("认证提交成功!");
                        finish();
                    }

                    @Override
                    public void onFailure(String result) {

                    }
                });
    }

    /**
     * Sends an empty JSON body and reads the id from the data object of the reply, parsed into
     * RenZhengBean with the mGson field.
     */
    private void reqeustRenZhengDetails() {
        JSONObject jsonObject = new JSONObject();
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/getdoctorCheck",
                jsonObject, new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String result) {
                        Log.e(TAG, "onSuccsdsdessful");
                        RenZhengBean renZhengBean = mGson.fromJson(result, RenZhengBean.class);
                        if (renZhengBean != null) {
                            RenZhengBean.DataBean data = renZhengBean.getData();
                            if (data != null) {
                                // A reply without data leaves id at its earlier value.
                                id = data.getId();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String result) {

                    }
                });
    }

    /**
     * Opens the image picker with cropping on; the callback below takes each cropped file and adds
     * it to the selection.
     */
    @OnClick(R.id.iv_photo)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_photo) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())//只显示图片
                    .loadImageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                    .selectionMode(2)//多选 or 单选
                    .isPageStrategy(true, 20, true)//是否开启分页模式
                    .isSingleDirectReturn(true)//单选模式下是否直接返回
                    .queryMaxFileSize(-1)//查询多少M以内的图片、视频、音频  单位M -1为不限制
                    .querySpecifiedFormatSuffix("")// 查询指定后缀格式资源
                    .isAndroidQTransform(true)
                    .enableCrop(true)//剪裁功能
                    .withAspectRatio(10, 10)//剪裁比例
                    .compress(false)//是否压缩
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .cutOutQuality(100)//裁剪输出质量
                    .compressQuality(80)//压缩质量
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Each pick is appended to what is already there, so picking two
                            // photos and then one more gives three entries in both lists.
                            for (int i = 0; i < result.size(); i++) {
                                fileList.add(new File(result.get(i).getCutPath()));
                                mImageList.add(result.get(i).getCutPath());
                            }
                            // The adapter gets mImageList itself, so later removals from it are
                            // seen by notifyDataSetChanged.
                            chooseIconAdapter.setNewData(mImageList);
                        }

                        @Override
                        public void onCancel() {
                            // 取消
                        }
                    });
        }
    }

    /**
     * Uploads every selected file in one request, then turns the reply into the paths needed by
     * the update request.
     */
    private void reqeustUpLoadImage(List<File> list) {
        OkGoHttp.getInstance().okGoPostSingleFiles(context,
                "/upload/uploadFiles", list,
                new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String result) {
                        Log.e(TAG, "onSassdudccessful: " + result);
                        Gson gson = new Gson();
                        // The reply is read as a JSON array of UpLoadImageBean objects, one per
                        // uploaded file.
                        LinkedList<UpLoadImageBean> dataList = gson.fromJson(result, new TypeToken<LinkedList<UpLoadImageBean>>() {
                        }.getType());
                        // A fresh array is used so paths from an earlier upload are not sent
                        // again.
                        jsonArray = new JSONArray();
                        for (int i = 0; i < dataList.size(); i++) {
                            jsonArray.put(dataList.get(i).getPath());
                        }
                        // The update is sent only from here, after the paths exist, so it never
                        // goes out with an empty jsonArray from this screen.
                        reqeustZiKeRenZheng();
                    }

                    @Override
                    public void onFailure(String result) {

                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_occupation_doctor_authentication_layout;
    }
}
