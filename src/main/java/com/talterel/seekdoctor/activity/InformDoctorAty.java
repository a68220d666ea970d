/*
 * Shows a report form: it fetches report categories into a grid, lets the user tick categories,
 * type a description and attach pictures, then posts the report. The type extra picks which
 * category list is fetched (1 or 4) and which type value is sent (1 or 2). Picked images become
 * local files in onActivityResult and are held in fileList, beside their paths in mImageList. On
 * submit with no files the report is posted at once; otherwise the files are uploaded first and
 * the report is posted from the upload callback, using the returned paths in jsonArray. A
 * successful post shows a dialog whose click closes the screen.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.ChooseIconAdapter;
import com.talterel.seekdoctor.adapter.JuBaoAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.InformDoctorListBean;
import com.talterel.seekdoctor.bean.UpLoadImageBean;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.ComplaintSuccessDialog;
import com.talterel.seekdoctor.views.GlideLoad;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Supplies BaseActivity's getLayout, initView, initListener and initData hooks; the base class
 * decides when they run.
 */
public class InformDoctorAty extends BaseActivity {


    private static final String TAG = "InformDoctorAty";
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.tv_sumbit)
    TextView tvSumbit;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.rv_ju_bao_nei_rong)
    RecyclerView rvJuBaoNeiRong;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_phtoto)
    ImageView ivPhtoto;
    @BindView(R.id.rv_phtoto)
    RecyclerView rvPhtoto;
    /**
     * Comes from the intent extra and defaults to 0. A value of 1 fetches shortcut type 1 and
     * sends report type 1; any other value fetches type 4 and sends type 2.
     */
    private int type;
    private List<String> mList = new ArrayList<>();
    private JuBaoAdapter juBaoAdapter;
    private ChooseIconAdapter chooseIconAdapter;
    /**
     * Set to 1 by the submit handler when at least one category item is ticked, and reset to 0
     * before each count.
     */
    private int isChecked = 0;

    /**
     * Local paths of the picked images shown in the thumbnail grid. Entry i matches fileList entry
     * i, because a path is added only after its file and a delete removes the same index from both
     * lists.
     */
    private ArrayList<String> mImageList = new ArrayList<>();
    /**
     * Sent as passiveId in the report body; cid is sent unchanged as cid.
     */
    private String userId;
    private String cid;

    @Override
    protected int getLayout() {
        return R.layout.aty_inform_doctor_layout;
    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        // Extras may be absent: the strings are then null and type falls back to 0, which takes
        // the non-1 branches.
        userId = intent.getStringExtra("userId");
        type = intent.getIntExtra("type", 0);
        cid = intent.getStringExtra("cid");

        baseTitleTv.setText("举报投诉");
        baseReturnIv.setVisibility(View.VISIBLE);
        juBaoAdapter = new JuBaoAdapter(R.layout.item_report_content_layout, context);
        // Category items are laid out two per row; the photo grid below uses four columns.
        rvJuBaoNeiRong.setLayoutManager(new GridLayoutManager(context, 2));
        rvJuBaoNeiRong.setAdapter(juBaoAdapter);

        chooseIconAdapter = new ChooseIconAdapter(R.layout.item_choose_icon_layout, context);
        rvPhtoto.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        rvPhtoto.setAdapter(chooseIconAdapter);

        // The picker is configured here, before iv_phtoto can open it. The limit of 9 applies to
        // each pick, and repeated picks append to the existing lists.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideLoad());   //设置图片加载器
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(9);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素

    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order (category, description, then attachments), and the first one
                // that fails shows a toast and stops the submit.
                List<InformDoctorListBean.DataBean> data = juBaoAdapter.getData();
                //每次提交重新统计是否选中了举报类型
                isChecked = 0;
                // The loop does not stop early; isChecked ends as 1 if one or more items are
                // ticked.
                for (int i = 0; i < data.size(); i++) {
                    int checked = data.get(i).getIsChecked();
                    if (checked == 1) {
                        isChecked = 1;
                    }
                }
                if (isChecked == 0) {
                    showLongToast("请选择举报类型");
                    return;
                }

                // Because of trim, a description made only of spaces counts as empty and is
                // rejected.
                if (etContent.getText().toString().trim().length() == 0) {
                    showLongToast("请输入举报描述!");
                    return;
                }

                // With no files the report is posted at once with imgs "[]". Otherwise the upload
                // runs first, and reqeustInformDoctor is called from its success callback once
                // jsonArray holds the returned paths. If the upload fails, no report is posted.
                if (fileList.size() == 0) {
                    reqeustInformDoctor();
                } else {
                    reqeustUpLoadImage(fileList);
                }
            }
        });

        chooseIconAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Removing the same index from both lists keeps thumbnails and upload files
                    // aligned, so a deleted picture is also left out of the upload.
                    case R.id.iv_delete:
                        mImageList.remove(position);
                        fileList.remove(position);
                        chooseIconAdapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_icon:
                        // Copies the adapter's current paths into a new list and opens the
                        // previewer at the tapped position.
                        List<String> data = chooseIconAdapter.getData();
                        List<String> imageList = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            imageList.add(data.get(i));
                        }
                        ImagePreview
                                .getInstance()
                                .setContext(InformDoctorAty.this)
                                .setIndex(position)//第一个需要显示的图片的位置
                                .setImageList(imageList)//所有需要显示的图片
                                .start();
                        break;

                }
            }
        });

        // When the description holds more lines than it shows, the touch listener asks the parent
        // not to intercept touches, so the drag scrolls the text instead of the page. It hands
        // control back on ACTION_UP.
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
                // Returning false lets the EditText still handle the touch itself, such as the
                // cursor, selection and scrolling.
                return false;
            }
        });
    }

    /**
     * Compares the text's line count with maxLines: 8 lines with maxLines 5 gives true, while 5
     * lines with 5 gives false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //当前文本行数
        int scrollY = editText.getLineCount();
        //最大显示行数
        int scrollRange = editText.getMaxLines();
        return scrollY > scrollRange;
    }

    /**
     * Builds the report body from the current screen state and posts it to
     * /appInterface/saveReport. It reads jsonArray, so when files exist it must run after
     * reqeustUpLoadImage has filled that array.
     */
    private void reqeustInformDoctor() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (type == 1) {
                jsonObject.put("passiveId", userId);
                jsonObject.put("cid", cid);
            } else {
                jsonObject.put("passiveId", userId);
                jsonObject.put("cid", cid);
            }


            List<InformDoctorListBean.DataBean> data = juBaoAdapter.getData();
            String mSeDetail = "";
            // Joins the messages of ticked items, each followed by ";". Ticked items "A" and "B"
            // give "A;B;".
            for (int i = 0; i < data.size(); i++) {
                int checked = data.get(i).getIsChecked();
                if (checked == 1) {
                    mSeDetail = mSeDetail + data.get(i).getMessage() + ";";

                }
            }
            jsonObject.put("seDetail", mSeDetail);
            jsonObject.put("content", etContent.getText().toString().trim());
            // imgs holds JSON text as a string, such as "[]" or ["p1","p2"] from
            // jsonArray.toString(), not a nested array.
            if (fileList.size() == 0) {
                jsonObject.put("imgs", "[]");
            } else {
                jsonObject.put("imgs", jsonArray.toString());
            }
            if (type == 1) {
                jsonObject.put("type", 1);
            } else {
                jsonObject.put("type", 2);
            }

        } catch (JSONException e) {
            // If a put fails, the exception is only printed and the partly built object is still
            // posted.
            e.printStackTrace();
        }
        Log.e(TAG, "reqeustInformDoctor: " + jsonObject.toString());
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/saveReport", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String data) {
                Log.e(TAG, "onSusdccsdesddsful: " + data);
                // The screen stays open until the dialog's item is clicked, which then finishes
                // the activity.
                ComplaintSuccessDialog complaintSuccessDialog = new ComplaintSuccessDialog();
                complaintSuccessDialog.show(getSupportFragmentManager(), "");
                complaintSuccessDialog.setOnItemClickListener(new ComplaintSuccessDialog.ItemClickListener() {
                    @Override
                    public void onItemClick() {
                        InformDoctorAty.this.finish();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    protected void initData() {
        reqeustInformDoctorList();
    }

    private void reqeustInformDoctorList() {
        // mType maps type 1 to 1 and every other type to 4, so type 0 requests
        // getShortcutByType?type=4.
        int mType = 1;
        if (type == 1) {
            mType = 1;
        } else {
            mType = 4;
        }
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getShortcutByType?type=" + mType, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String data) {
                Log.e(TAG, "onSudssdccessful: " + data);
                // A body that parses to null leaves the grid as it was; the items set here supply
                // the isChecked flags and messages read at submit.
                InformDoctorListBean informDoctorListBean = mGson.fromJson(data, InformDoctorListBean.class);
                if (informDoctorListBean != null) {
                    List<InformDoctorListBean.DataBean> dataList = informDoctorListBean.getData();
                    juBaoAdapter.setNewData(dataList);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @OnClick({R.id.iv_phtoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_phtoto:
                //添加图片
                Intent nIntent = new Intent(this, ImageGridActivity.class);
                // The request code 200 is the one onActivityResult checks to recognise the
                // picker's result.
                startActivityForResult(nIntent, 200);
                break;
        }
    }

    /**
     * Files waiting to be uploaded, one per entry in mImageList. They are added in
     * onActivityResult, removed on delete, and read on submit.
     */
    private List<File> fileList = new ArrayList<>();
    /**
     * Paths returned by the last upload, read by reqeustInformDoctor when fileList is not empty.
     */
    private JSONArray jsonArray = new JSONArray();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only result code RESULT_CODE_ITEMS with a non-null intent is handled, and everything else is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && intent != null) {
            if (requestCode == 200) {//选择图片
                // EXTRA_RESULT_ITEMS carries the chosen ImageItems.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) intent.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                Log.e(TAG, "onActividstyResult: " + images.size());
                for (int i = 0; i < images.size(); i++) {
                    //压缩并保存图片，提交时上传
                    if (android.os.Build.VERSION.RELEASE.equals("10")) {
                        // The path is turned into a content Uri, decoded to a bitmap and written
                        // as a gallery file. No exception is caught in this branch, so its result
                        // is added to fileList directly.
                        Uri uri = Utils.getImageContentUri(context, images.get(i).path);//转化Uri
                        Bitmap bitmap = Utils.getBitmapFromUri1(context, uri);
                        File imageGalleryFile = Utils.getImageGalleryFile(context, bitmap);
                        fileList.add(imageGalleryFile);
                    } else {
                        Bitmap bm = Utils.getSmallBitmap1(images.get(i).path);
                        File file = null;
                        try {
                            // Files are named by the current time in milliseconds. If a save
                            // fails, neither the file nor the path is added.
                            file = Utils.saveFile1(bm, System.currentTimeMillis() + ".jpg");
                            fileList.add(file);
                        } catch (IOException e) {
                            e.printStackTrace();
                            continue;
                        }
                    }
                    // Reached only after a file was added for this image, so both lists grow
                    // together.
                    mImageList.add(images.get(i).path);
                }
                // Shows the whole accumulated list, including images from earlier picks.
                chooseIconAdapter.setNewData(mImageList);

            }
        }
    }

    /**
     * Sends every pending file in one request to /upload/uploadFiles and, on success, continues
     * the submit by posting the report. When called from submit, the parameter is the same list as
     * the field.
     */
    private void reqeustUpLoadImage(List<File> fileList) {
        OkGoHttp.getInstance().okGoPostSingleFiles(context, "/upload/uploadFiles", fileList, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String data) {
                Log.e(TAG, "onSassdudccessful: " + data);
                Gson gson = new Gson();
                // The response is parsed as a JSON array of objects, each with a path; their order
                // becomes the order of imgs.
                List<UpLoadImageBean> uploadImageBeanList = gson.fromJson(data, new TypeToken<LinkedList<UpLoadImageBean>>() {
                }.getType());
                jsonArray = new JSONArray();
                for (int i = 0; i < uploadImageBeanList.size(); i++) {
                    // jsonArray is a field, reset before each upload's paths are added.
                    jsonArray.put(uploadImageBeanList.get(i).getPath());
                }
                reqeustInformDoctor();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


}
