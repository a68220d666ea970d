/*
 * Shows a publishing form with a back button, a header title, several input and picker fields and
 * a multi-line content box. initView sets up the header. initListener closes the screen on back
 * and wires the content box's touch handling. canVerticalScroll decides when that box keeps a drag
 * for itself instead of letting its parent scroll.
 */
package com.talterel.seekdoctor.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;

public class PublishArticleAty extends BaseActivity {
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
    @BindView(R.id.tv_sheng)
    TextView tvSheng;
    @BindView(R.id.ll_sheng)
    LinearLayout llSheng;
    @BindView(R.id.tv_ke_shi)
    TextView tvKeShi;
    @BindView(R.id.ll_ke_shi)
    LinearLayout llKeShi;
    @BindView(R.id.et_wen_ti)
    EditText etWenTi;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.open_img)
    ImageView openImg;
    @BindView(R.id.rv_phtoto)
    RecyclerView rvPhtoto;
    @BindView(R.id.tv_promptly_quiz)
    TextView tvPromptlyQuiz;

    @Override
    protected int getLayout() {
        return R.layout.aty_publish_article_layout;
    }

    @Override
    protected void initView() {
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("发布文章");

    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //多行文本-编辑框
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The id check limits the handling to the content box even though the listener
                // could be shared.
                if (view.getId() == R.id.et_content) {
                    // While the text has more lines than the box shows, the parent is told not to
                    // intercept, so vertical drags scroll the text inside the box; on ACTION_UP
                    // the request is withdrawn so the parent can intercept later gestures again.
                    if (canVerticalScroll(etContent)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Returning false leaves every event to the EditText's own handling, so cursor
                // placement and text scrolling still happen.
                return false;
            }
        });
    }

    /**
     * 判断是否可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        // Compares the lines laid out against the box's maxLines: with maxLines 5, eight lines of
        // text give true and four give false.
        return editText.getLineCount() > editText.getMaxLines();
    }
    @Override
    protected void initData() {

    }
      @OnClick(R.id.open_img)
     public void onViewClicked(View view) {
        switch (view.getId()) {
            }
    }

}
