/*
 * Binds the views of a DoctorAuthenticationTwo screen to that screen's fields and sends clicks on
 * seven of them to its single onViewClicked(View) handler. The constructor finds each view by id
 * under a root view and assigns it to the matching target field. For every clickable view it also
 * keeps its own reference, so unbind can remove the listener later. unbind may run only once after
 * construction: it nulls the target's fields, detaches the seven listeners and drops its link to
 * the target, and a second call throws.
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

public class DoctorAuthenticationTwo_ViewBinding implements Unbinder {
  /**
   * Holds the screen until unbind; once it is null, the bindings count as cleared, and unbind
   * checks for that before doing anything.
   */
  private DoctorAuthenticationTwo target;

  /**
   * Each of the seven *ClickedView fields holds the exact view that got a click listener. unbind
   * needs these because it has already nulled the target's own fields by the time it removes the
   * listeners.
   */
  private View llCityClickedView;

  private View llHospitalClickedView;

  private View tvHospitalClickedView;

  private View llKeShiClickedView;

  private View llPostNameClickedView;

  private View ivPhotoClickedView;

  private View tvSubmitClickedView;

  /**
   * Searches the activity window's decor view, so every required id must exist somewhere in the
   * activity's full view tree.
   */
  public DoctorAuthenticationTwo_ViewBinding(DoctorAuthenticationTwo target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call it directly rather
   * than through this.target. A listener left attached would still reach the screen after unbind,
   * which is why unbind detaches each one.
   */
  public DoctorAuthenticationTwo_ViewBinding(final DoctorAuthenticationTwo target, View source) {
    this.target = target;

    View view;
    // The quoted string is used only in the IllegalStateException that ButterKnife's Utils throws
    // when the id is not found. Any missing id therefore fails the whole constructor, and the
    // fields after it are never assigned.
    target.baseMainView = Utils.findRequiredView(source, R.id.base_main_view, "field 'baseMainView'");
    // findRequiredViewAsType also fails if the view found under this id is not an instance of the
    // given class.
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
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // Each clickable view follows the same four steps: look it up once, cast it into the field,
    // remember it for unbind, then attach the listener. Its error text names both the field and
    // the method, because either one depends on this id.
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    llCityClickedView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a reset it posts to the
    // main thread has run. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so onViewClicked has to tell the sources apart
        // by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hospital, "field 'llHospital' and method 'onViewClicked'");
    target.llHospital = Utils.castView(view, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
    llHospitalClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvHospital gets a listener of its own, separate from llHospital's. The two arrive in
    // onViewClicked with different ids.
    view = Utils.findRequiredView(source, R.id.tv_hospital, "field 'tvHospital' and method 'onViewClicked'");
    target.tvHospital = Utils.castView(view, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    tvHospitalClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvKeShi only gets its field assigned; clicks for that row are taken by llKeShi alone.
    target.tvKeShi = Utils.findRequiredViewAsType(source, R.id.tv_ke_shi, "field 'tvKeShi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ke_shi, "field 'llKeShi' and method 'onViewClicked'");
    target.llKeShi = Utils.castView(view, R.id.ll_ke_shi, "field 'llKeShi'", LinearLayout.class);
    llKeShiClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_post_name, "field 'llPostName' and method 'onViewClicked'");
    target.llPostName = Utils.castView(view, R.id.ll_post_name, "field 'llPostName'", LinearLayout.class);
    llPostNameClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvPhoto, tvNumber and addHospital are assigned to their fields without any listener.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.addHospital = Utils.findRequiredViewAsType(source, R.id.add_hospital, "field 'addHospital'", ImageView.class);
  }

  @Override
  public void unbind() {
    DoctorAuthenticationTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the screen no longer holds these views
    // through this binding.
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
    target.tvCity = null;
    target.llCity = null;
    target.llHospital = null;
    target.tvHospital = null;
    target.tvKeShi = null;
    target.llKeShi = null;
    target.tvPostName = null;
    target.llPostName = null;
    target.ivPhoto = null;
    target.rvPhoto = null;
    target.tvSubmit = null;
    target.tvNumber = null;
    target.addHospital = null;

    // Each listener is set back to null before its saved reference is dropped; nulling only the
    // field would leave the listener, and the screen it captured, attached to the view.
    llCityClickedView.setOnClickListener(null);
    llCityClickedView = null;
    llHospitalClickedView.setOnClickListener(null);
    llHospitalClickedView = null;
    tvHospitalClickedView.setOnClickListener(null);
    tvHospitalClickedView = null;
    llKeShiClickedView.setOnClickListener(null);
    llKeShiClickedView = null;
    llPostNameClickedView.setOnClickListener(null);
    llPostNameClickedView = null;
    ivPhotoClickedView.setOnClickListener(null);
    ivPhotoClickedView = null;
    tvSubmitClickedView.setOnClickListener(null);
    tvSubmitClickedView = null;
  }
}
