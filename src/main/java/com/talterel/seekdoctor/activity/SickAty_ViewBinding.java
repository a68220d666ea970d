/*
 * Connects SickAty to its layout by looking up each annotated view by id in the source view and
 * assigning it to the activity's field. A missing id or wrong view type ends binding with an
 * exception that names the field. The sex, portrait, birthday and name rows get debounced click
 * listeners that all call onViewClicked, and their views are kept so unbind can detach them.
 * unbind clears every field and listener and can run only once.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.views.CircleImageView2;

public class SickAty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null here to detect a second call.
   */
  private SickAty target;

  /**
   * Rows that hold a click listener, kept only so unbind can remove it.
   */
  private View llNameView;
  private View llCivHeadView;
  private View llBirthdayView;
  private View llSexView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public SickAty_ViewBinding(SickAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public SickAty_ViewBinding(final SickAty target, View source) {
    this.target = target;

    View view;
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
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView2.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'etSex'", TextView.class);
    // The birthday row is both a field and a click source, so it is looked up once, cast to its
    // field type, and then wired.
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    llBirthdayView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has re-enabled it
    // after the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_civ_head, "method 'onViewClicked'");
    llCivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onViewClicked'");
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SickAty target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.civHead = null;
    target.etName = null;
    target.etSex = null;
    target.llBirthday = null;
    target.tvBirthday = null;

    // Removing the listeners stops the rows from keeping references to the anonymous listeners,
    // which point back at the activity.
    llBirthdayView.setOnClickListener(null);
    llBirthdayView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llCivHeadView.setOnClickListener(null);
    llCivHeadView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
  }
}
