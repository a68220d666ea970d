/*
 * Binds the sixteen views of a DoctorConsultCentreAty screen to that screen's fields and releases
 * them again on unbind. The constructor looks up each id under a root view; the first missing id,
 * or a view of the wrong class, throws and stops the rest of the binding. None of the bound views
 * gets a listener here, so unbind only has to null the fields. unbind works once per binding, and
 * a second call throws.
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

public class DoctorConsultCentreAty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind tests it for null to detect a repeated
   * call.
   */
  private DoctorConsultCentreAty target;

  /**
   * Uses the activity window's decor view as the search root, so the ids may sit anywhere in the
   * activity's view tree.
   */
  public DoctorConsultCentreAty_ViewBinding(DoctorConsultCentreAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Callers that already have a root, such as an inflated layout, can pass it here instead of the
   * decor view.
   */
  public DoctorConsultCentreAty_ViewBinding(DoctorConsultCentreAty target, View source) {
    this.target = target;

    // baseMainView needs no cast, since the target field is a plain View.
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
    // The quoted text only appears in the exception ButterKnife's Utils throws when the id is
    // missing or holds a view of another class.
    target.etSelect = Utils.findRequiredViewAsType(source, R.id.et_select, "field 'etSelect'", EditText.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.rvDoctorConsultCentre = Utils.findRequiredViewAsType(source, R.id.rv_doctor_consult_centre, "field 'rvDoctorConsultCentre'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DoctorConsultCentreAty target = this.target;
    // Guards against a second unbind; this.target is cleared right after, so any later call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all sixteen fields the constructor set, in the same order.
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
    target.etSelect = null;
    target.tvSelect = null;
    target.rvDoctorConsultCentre = null;
  }
}
