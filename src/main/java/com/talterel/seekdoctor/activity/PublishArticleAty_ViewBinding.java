/*
 * Connects PublishArticleAty's annotated view fields to the views under a given root and sends
 * open_img clicks to the activity's onViewClicked. The constructor resolves each id with a class
 * check and keeps the clickable view in its own field. unbind may run only once. It nulls the
 * target and every bound field, then detaches that click listener through the kept reference.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;

public class PublishArticleAty_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private PublishArticleAty target;

    /**
     * Kept apart from target.openImg because unbind nulls that field before it removes the
     * listener.
     */
    private View openImgClickView;

    public PublishArticleAty_ViewBinding(PublishArticleAty target) {
        // The decor view is the lookup root, so the activity's content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public PublishArticleAty_ViewBinding(final PublishArticleAty target, View source) {
        this.target = target;

        // Every lookup throws if its id is missing from source; the quoted text names the field in
        // that error.
        target.baseMainView = Utils.findRequiredView(source, R.id.base_main_view, "field 'baseMainView'");
        target.baseReturnIv = Utils.findRequiredViewAsType(source, R.id.base_return_iv, "field 'baseReturnIv'", ImageView.class);
        target.baseLeftTitle = Utils.findRequiredViewAsType(source, R.id.base_left_title, "field 'baseLeftTitle'", TextView.class);
        target.baseLeftTitleIv = Utils.findRequiredViewAsType(source, R.id.base_left_title_iv, "field 'baseLeftTitleIv'", ImageView.class);
        target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
        target.baseHeadEdit = Utils.findRequiredViewAsType(source, R.id.base_head_edit, "field 'baseHeadEdit'", EditText.class);
        target.baseSearchLayout = Utils.findRequiredViewAsType(source, R.id.base_search_layout, "field 'baseSearchLayout'", LinearLayout.class);
        target.baseRightIv = Utils.findRequiredViewAsType(source, R.id.base_right_iv, "field 'baseRightIv'", ImageView.class);
        target.rightRed = Utils.findRequiredViewAsType(source, R.id.right_red, "field 'rightRed'", ImageView.class);
        target.rlRignt = Utils.findRequiredViewAsType(source, R.id.rl_rignt, "field 'rlRignt'", RelativeLayout.class);
        target.baseRightOtherIv = Utils.findRequiredViewAsType(source, R.id.base_right_other_iv, "field 'baseRightOtherIv'", ImageView.class);
        target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
        target.baseHead = Utils.findRequiredViewAsType(source, R.id.base_head, "field 'baseHead'", LinearLayout.class);
        target.tvSheng = Utils.findRequiredViewAsType(source, R.id.tv_sheng, "field 'tvSheng'", TextView.class);
        target.llSheng = Utils.findRequiredViewAsType(source, R.id.ll_sheng, "field 'llSheng'", LinearLayout.class);
        target.tvKeShi = Utils.findRequiredViewAsType(source, R.id.tv_ke_shi, "field 'tvKeShi'", TextView.class);
        target.llKeShi = Utils.findRequiredViewAsType(source, R.id.ll_ke_shi, "field 'llKeShi'", LinearLayout.class);
        target.etWenTi = Utils.findRequiredViewAsType(source, R.id.et_wen_ti, "field 'etWenTi'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        View view;
        // open_img is fetched as a plain View first, so one reference serves the typed field, the
        // kept click view and the listener.
        view = Utils.findRequiredView(source, R.id.open_img, "field 'openImg' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView and throws if it is not.
        target.openImg = Utils.castView(view, R.id.open_img, "field 'openImg'", ImageView.class);

        openImgClickView = view;

        // The debouncing listener ignores clicks that come in quick succession and passes an
        // accepted click's view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The listener reaches the activity through the captured target, and keeps doing
                // so until unbind removes it.
                target.onViewClicked(clickedView);
            }
        });
        target.rvPhtoto = Utils.findRequiredViewAsType(source, R.id.rv_phtoto, "field 'rvPhtoto'", RecyclerView.class);
        target.tvPromptlyQuiz = Utils.findRequiredViewAsType(source, R.id.tv_promptly_quiz, "field 'tvPromptlyQuiz'", TextView.class);
    }

    @Override
    public void unbind() {
        PublishArticleAty target = this.target;
        // A second unbind throws instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views.
        target.baseMainView = null;
        target.baseReturnIv = null;
        target.baseLeftTitle = null;
        target.baseLeftTitleIv = null;
        target.baseTitleTv = null;
        target.baseHeadEdit = null;
        target.baseSearchLayout = null;
        target.baseRightIv = null;
        target.rightRed = null;
        target.rlRignt = null;
        target.baseRightOtherIv = null;
        target.baseRightTv = null;
        target.baseHead = null;
        target.tvSheng = null;
        target.llSheng = null;
        target.tvKeShi = null;
        target.llKeShi = null;
        target.etWenTi = null;
        target.etContent = null;
        target.tvNumber = null;
        target.openImg = null;
        target.rvPhtoto = null;
        target.tvPromptlyQuiz = null;

        // Removing the listener ends the view's hold on the activity; openImgClickView is set in
        // the constructor, so it is not null here after a successful construction.
        openImgClickView.setOnClickListener(null);
        openImgClickView = null;
    }
}
