/*
 * Binds SickExchangeDetailsAty to its view tree. Sixteen views are found by ID and stored in the
 * activity's fields. tv_other and tv_doctor each get a debounced click listener that forwards to
 * the same onViewClicked, which tells them apart by view ID. unbind nulls every field, detaches
 * both listeners, and throws if called a second time.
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

public class SickExchangeDetailsAty_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so it also serves as the already-unbound flag.
   */
  private SickExchangeDetailsAty target;

  /**
   * One field per clickable view, so unbind can clear each listener from the exact view it was set
   * on.
   */
  private View tvOtherClickView;

  private View tvDoctorClickView;

  /**
   * The decor view is the search root, so the activity's content must already be set, or the first
   * lookup throws.
   */
  public SickExchangeDetailsAty_ViewBinding(SickExchangeDetailsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because both anonymous click listeners capture it.
   */
  public SickExchangeDetailsAty_ViewBinding(final SickExchangeDetailsAty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the ID is missing under source, and the AsType
    // calls also throw if the view has a different type.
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
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    // The local view is reused: it holds tv_other here and is reassigned to tv_doctor below. That
    // is why each click view is saved into its own field before the reassignment.
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view found is not a TextView.
    target.tvOther = Utils.castView(view, R.id.tv_other, "field 'tvOther'", TextView.class);
    tvOtherClickView = view;
    // DebouncingOnClickListener keeps its enabled gate in a static field, so quick taps on
    // tv_other and then tv_doctor can deliver only the first until the posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor, "field 'tvDoctor' and method 'onViewClicked'");
    target.tvDoctor = Utils.castView(view, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    tvDoctorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SickExchangeDetailsAty target = this.target;
    // The first call nulls this.target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so later use of these fields in the activity throws
    // NullPointerException.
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
    target.rvComment = null;
    target.tvOther = null;
    target.tvDoctor = null;

    // Each listener is removed before its field is nulled. The anonymous listener holds the
    // captured activity, so leaving it attached would keep the activity reachable from the view.
    tvOtherClickView.setOnClickListener(null);
    tvOtherClickView = null;
    tvDoctorClickView.setOnClickListener(null);
    tvDoctorClickView = null;
  }
}
