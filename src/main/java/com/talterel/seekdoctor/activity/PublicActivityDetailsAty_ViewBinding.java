/*
 * Connects PublicActivityDetailsAty's annotated view fields to the views under a given root and
 * later releases them. The constructor looks up each id in the source view and stores the result
 * in the matching field. It throws if an id is absent or the view has another class. unbind clears
 * the stored target and every one of those fields, and may run only once.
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
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;

public class PublicActivityDetailsAty_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private PublicActivityDetailsAty target;

    /**
     * Uses the activity window's decor view as the search root, so the activity's content must
     * already be set when this runs or the required lookups fail.
     */
    public PublicActivityDetailsAty_ViewBinding(PublicActivityDetailsAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublicActivityDetailsAty_ViewBinding(PublicActivityDetailsAty target, View source) {
        this.target = target;

        // base_main_view needs no cast because the field is a plain View; each later lookup also
        // checks the view class, and the quoted text names the field in the error raised when a
        // lookup fails.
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
        target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
        target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PublicActivityDetailsAty target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer points at the activity, whatever
        // happens next.
        this.target = null;

        // Nulling every field drops the activity's references to its view tree after unbinding.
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
        target.tvOther = null;
        target.tvDoctor = null;
        target.rvComment = null;
    }
}
