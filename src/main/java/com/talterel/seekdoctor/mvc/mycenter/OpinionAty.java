/*
 * Feedback screen where the user types a message, may add a phone number and picks images, which
 * are compressed to local files and shown in a four-column grid. Submit checks the trimmed text
 * length and then either posts the feedback at once or first uploads every file and posts once the
 * server returns their paths. mImageList (paths for display) and fileList (files for upload) are
 * kept index-aligned by the picker-result and delete handlers. jsonArray carries the uploaded
 * paths from the upload callback into the submit request. Images come from ImagePicker's grid
 * activity, which is started with request code 200 and read back in onActivityResult.
 */
package com.talterel.seekdoctor.mvc.mycenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.UpLoadImageBean;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.GlideLoad;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpinionAty extends BaseActivity {

    private static final String TAG = "OpinionAty";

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
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_contact_way)
    LinearLayout llContactWay;
    /**
     * Adapter for the photo grid. Its data is replaced with mImageList after each pick.
     */
    private ChooseIconAdapter chooseIconAdapter;
    /**
     * Local paths of the picked images, used for the grid and the preview. Entry i belongs with
     * fileList entry i.
     */
    private ArrayList<String> mImageList = new ArrayList<>();
    /**
     * Server paths from the latest upload, sent as a JSON string under "imgs".
     */
    private JSONArray jsonArray = new JSONArray();
    /**
     * Compressed files waiting for upload. When it is empty, submit skips the upload step.
     */
    private List<File> fileList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.aty_opinion_layout;
    }

    @Override
    protected void initView() {
        baseTitleTv.setText("意见反馈");
        baseReturnIv.setVisibility(View.VISIBLE);
        chooseIconAdapter = new ChooseIconAdapter(R.layout.item_choose_icon_layout, context);
        // Four columns per row, so nine images from one pick fill three rows.
        rvPhoto.setLayoutManager(new GridLayoutManager(context, 4));
        rvPhoto.setAdapter(chooseIconAdapter);

        // Picker options are set on the library's shared instance here, before iv_photo can open
        // ImageGridActivity.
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
        // The watcher field is initialised when the object is constructed, so it already exists
        // when initView registers it.
        etContent.addTextChangedListener(watcher);


    }

    @Override
    protected void initData() {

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
                // The trimmed length decides the outcome: 0 shows a prompt, 200 or more is
                // refused, and 1 to 199 characters go through. For example, 150 characters with
                // two picked images takes the upload path.
                String content = etContent.getText().toString().trim();
                if (content.length() == 0) {
                    showLongToast("请输入反馈内容");
                } else if (content.length() >= 200) {
                    showLongToast("反馈内容不能大于等于200字符!");
                } else {
                    // Without images the request goes out directly. Otherwise reqeustUpLoadImage
                    // sends the files and submits from its success callback.
                    if (fileList.size() == 0) {
                        reqeustSubmitOpinion();
                    } else {
                        reqeustUpLoadImage(fileList);
                    }

                }
            }
        });

        chooseIconAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_icon:
                        // The adapter's list is copied into a fresh list before it is handed to
                        // the preview, which opens at the tapped position.
                        List<String> list = chooseIconAdapter.getData();
                        List<String> mList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            mList.add(list.get(i));
                        }
                        ImagePreview.getInstance()
                                .setContext(OpinionAty.this)

                                //设置从第几张开始看（索引从0开始）
                                .setIndex(position)

                                .setImageList(mList)

                                .start();//启动

                        break;
                    case R.id.iv_delete:

                        // Removes the same index from both lists so that later entries stay
                        // paired. The size check prevents an out-of-range removal when fileList is
                        // shorter.
                        mImageList.remove(position);
                        // 同步移除待上传的文件
                        if (position < fileList.size()) {
                            fileList.remove(position);
                        }
                        chooseIconAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        llContactWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole contact row passes the phone field to Utils.showSoftInputFromWindow,
                // so the tap target is wider than the field itself.
                Utils.showSoftInputFromWindow(context, etPhoneNumber);
            }
        });


        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the text has more lines than the field's maxLines, the parent is told not
                // to intercept, so drags scroll inside the field instead of the page. The request
                // is released on ACTION_UP.
                if (v.getId() == R.id.et_content) {
                    if (canVerticalScroll(etContent)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP)
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false lets the EditText still handle the touch itself, so focus and
                // cursor placement keep working.
                return false;

            }
        });

    }


    private boolean canVerticalScroll(EditText editText) {
        // True when the text wraps to more lines than the maxLines limit, meaning the field has
        // hidden lines to scroll to.
        return editText.getLineCount() > editText.getMaxLines();
    }


    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The counter uses the trimmed length, as the submit check does, so it turns red
            // exactly when submit would refuse the text. For example, 200 characters shows
            // "200/200" in red, while 199 shows "199/200" in the other colour.
            String content = etContent.getText().toString().trim();
            if (content.length() >= 200) {
                tvNumber.setTextColor(getResources().getColor(R.color.bar_red));
            } else {
                tvNumber.setTextColor(getResources().getColor(R.color._FF999999));
            }

            tvNumber.setText(content.length() + "/200");

        }
    };


    private void reqeustSubmitOpinion() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The phone value is sent even when it is empty. imgs is always a string, either "[]"
            // or the serialised jsonArray, for example "[\"/a.jpg\",\"/b.jpg\"]" after two
            // uploads.
            jsonObject.put("content", etContent.getText().toString().trim());
            jsonObject.put("phone", etPhoneNumber.getText().toString().trim());
            if (fileList.size() == 0) {
                jsonObject.put("imgs", "[]");
            } else {
                jsonObject.put("imgs", jsonArray.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "reqeustSubmitOpinion: " + jsonObject.toString());
        // On success a toast is shown and the screen closes. The failure callback does not call
        // finish, so the form stays open with its input.
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/saveOpinion", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                showLongToast("反馈成功!");
                finish();
            }

            @Override
            public void onFailure(String errorCode) {

            }
        });
    }


    @OnClick({R.id.iv_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                // Request code 200 here is the code that onActivityResult checks for.
                Intent intent = new Intent(OpinionAty.this, ImageGridActivity.class);
                startActivityForResult(intent, 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only results that carry picked items and match request 200 are processed. Each image is
        // turned into a smaller file before its path is recorded.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 200) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                Log.e(TAG, "onActividstyResult: " + images.size());
                for (int i = 0; i < images.size(); i++) {
                    // The platform release string "10" selects the content-Uri route: path to Uri,
                    // Uri to bitmap, bitmap to file via Utils.getImageGalleryFile. Other releases
                    // downscale the bitmap straight from the path and save it under a
                    // millisecond-timestamp .jpg name.
                    if (Build.VERSION.RELEASE.equals("10")) {
                        Uri mUri = Utils.getImageContentUri(context, images.get(i).path);
                        Bitmap decodeBitmap;
                        decodeBitmap = Utils.getBitmapFromUri1(context, mUri);
                        File compressedImageFile = Utils.getImageGalleryFile(context, decodeBitmap);
                        fileList.add(compressedImageFile);
                    } else {
                        Bitmap smallBitmap1 = Utils.getSmallBitmap1(images.get(i).path);
                        try {
                            File file = Utils.saveFile1(smallBitmap1, System.currentTimeMillis() + ".jpg");
                            fileList.add(file);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // When saving fails, the image is skipped before its path is added, so
                            // mImageList and fileList stay the same length.
                            continue;
                        }
                    }
                    mImageList.add(images.get(i).path);
                }

                // New picks are appended to earlier ones, so the grid accumulates images across
                // several picks.
                chooseIconAdapter.setNewData(mImageList);


            }
        }
    }

    private void reqeustUpLoadImage(List<File> fileList) {
        // All files go to "/upload/uploadFiles" in one request. The response is parsed by Gson as
        // a JSON list of UpLoadImageBean entries.
        OkGoHttp.getInstance().okGoPostSingleFiles(context, "/upload/uploadFiles", fileList, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                Log.e(TAG, "onSassdudccessful: " + response);
                Gson gson = new Gson();
                LinkedList<UpLoadImageBean> upLoadImageBean = gson.fromJson(response, new TypeToken<LinkedList<UpLoadImageBean>>() {

                }.getType());

                // jsonArray is rebuilt from scratch so that paths from an earlier upload are not
                // sent again. The path order follows the response list.
                jsonArray = new JSONArray();
                for (int i = 0; i < upLoadImageBean.size(); i++) {

                    jsonArray.put(upLoadImageBean.get(i).getPath());
                }
                // Submit runs only after the paths are in jsonArray, because reqeustSubmitOpinion
                // reads it whenever fileList is not empty.
                reqeustSubmitOpinion();
            }

            @Override
            public void onFailure(String errorCode) {

            }
        });
    }
}
