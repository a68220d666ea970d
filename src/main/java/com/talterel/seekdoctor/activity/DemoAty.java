/*
 * Demo screen that lets the user pick one picture and insert it into a PictureTextEditorView.
 * initView configures the ImagePicker instance, initListener wires a button that opens
 * ImageGridActivity with request code 200 plus a watcher that logs the editor's content list on
 * every text change, and onActivityResult inserts the path of the first returned image into the
 * editor. The @BindView fields must already be bound when initListener runs, because it
 * dereferences both of them.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.views.GlideLoad;
import com.talterel.seekdoctor.views.PictureTextEditorView;

import java.util.ArrayList;

public class DemoAty extends BaseActivity {


    @BindView(R.id.edit_text)
    PictureTextEditorView editText;
    @BindView(R.id.button_add_picture)
    Button buttonAddPicture;

    @Override
    protected void initView() {

        // Settings are stored on the instance returned by getInstance, so they stay in effect for
        // later users of that same instance, not just this screen.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideLoad());   //设置图片加载器
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        // A limit of 1 keeps the returned list to at most one item, which is what the get(0) in
        // onActivityResult relies on.
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素

    }

    @Override
    protected void initListener() {

        buttonAddPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DemoAty.this, ImageGridActivity.class);
                // The request code 200 must match the one checked in onActivityResult, or the
                // picked image is ignored.
                startActivityForResult(intent, 200);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke and converts the whole content list to a string each
                // time.
                Log.i("EditActivity", editText.getmContentList().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    protected int getLayout() {
        // The layout must contain edit_text and button_add_picture, since both are required
        // bindings.
        return R.layout.aty_demo_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //添加图片返回
        if (data != null && requestCode == 200) {
            // Only RESULT_CODE_ITEMS carries the picked list; any other result, such as the user
            // backing out, leaves the editor unchanged.
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Takes the first picked item; with the select limit of 1 it is the only one
                // returned.
                String path = images.get(0).path;
                // The editor receives the file path of the image, not decoded bitmap data.
                editText.insertBitmap(path);
            }
        }
    }

}
