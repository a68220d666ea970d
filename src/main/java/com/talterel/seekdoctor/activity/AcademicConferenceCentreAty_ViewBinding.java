/*
 * Connects AcademicConferenceCentreAty's @BindView fields to views in its layout, and disconnects
 * them again. The constructor looks up each field by resource id under a root view, and unbind
 * later nulls those same fields and drops the activity. Both lists must name the same fields.
 * unbind can run only once; a second call throws.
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

public class AcademicConferenceCentreAty_ViewBinding implements Unbinder {
    /**
     * The bound activity, set by the constructor and cleared by unbind, which treats null as
     * already unbound.
     */
    private AcademicConferenceCentreAty target;

    /**
     * Searches under the window's decor view, which holds the views only after the activity has
     * set its content layout.
     */
    public AcademicConferenceCentreAty_ViewBinding(AcademicConferenceCentreAty target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. If an id is missing under source, ButterKnife's Utils throws an
     * IllegalStateException whose message includes the quoted field text. findRequiredViewAsType
     * also fails if the view is of another class; for example, rl_rignt must be a RelativeLayout.
     * Fields assigned before a failing lookup stay set.
     */
    public AcademicConferenceCentreAty_ViewBinding(AcademicConferenceCentreAty target, View source) {
        this.target = target;

        // Bound as a plain View, so base_main_view gets no class check.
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
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvAllHospital = Utils.findRequiredViewAsType(source, R.id.tv_all_hospital, "field 'tvAllHospital'", TextView.class);
        target.tvAllAdministrativeOffice = Utils.findRequiredViewAsType(source, R.id.tv_all_administrative_office, "field 'tvAllAdministrativeOffice'", TextView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.rvPublicActivity = Utils.findRequiredViewAsType(source, R.id.rv_public_activity, "field 'rvPublicActivity'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and cleared before any view is nulled. A repeat call then
        // finds null and throws instead of running twice.
        AcademicConferenceCentreAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each reference keeps the activity from holding on to its view tree after
        // unbinding.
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
        target.tvState = null;
        target.tvAllHospital = null;
        target.tvAllAdministrativeOffice = null;
        target.tvSort = null;
        target.rvPublicActivity = null;
    }
}
