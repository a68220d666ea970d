/*
 * Binds UpdatePhoneNumberAty's view fields and routes three click targets to its onViewClicked
 * method. The constructor looks up each id under the root view and stores the view in the
 * activity's field. For the title bar's right text and both send-code buttons, it also keeps the
 * view and attaches a debouncing listener that forwards the clicked view. unbind nulls the fields
 * and then detaches those three listeners, so it must run exactly once, after construction.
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

public class UpdatePhoneNumberAty_ViewBinding implements Unbinder {
  private UpdatePhoneNumberAty target;

  /**
   * Kept only so unbind can remove the click listener, because the activity's field is nulled
   * before the listeners are detached.
   */
  private View baseRightTvView;

  private View tvSaveView;

  private View tvSave1View;

  public UpdatePhoneNumberAty_ViewBinding(UpdatePhoneNumberAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneNumberAty_ViewBinding(final UpdatePhoneNumberAty target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found once, castView checks it against the
    // field's class and throws if it does not match, and then it gets its listener.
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
    view = Utils.findRequiredView(source, R.id.base_right_tv, "field 'baseRightTv' and method 'onViewClicked'");
    target.baseRightTv = Utils.castView(view, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    baseRightTvView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // pending, so a quick double tap calls onViewClicked once. All three listeners pass the view
    // to the same method, which picks its branch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseHead = Utils.findRequiredViewAsType(source, R.id.base_head, "field 'baseHead'", LinearLayout.class);
    target.etYuanPhone = Utils.findRequiredViewAsType(source, R.id.et_yuan_phone, "field 'etYuanPhone'", EditText.class);
    target.etYuanCode = Utils.findRequiredViewAsType(source, R.id.et_yuan_code, "field 'etYuanCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    target.etNewCode = Utils.findRequiredViewAsType(source, R.id.et_new_code, "field 'etNewCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save1, "field 'tvSave1' and method 'onViewClicked'");
    target.tvSave1 = Utils.castView(view, R.id.tv_save1, "field 'tvSave1'", TextView.class);
    tvSave1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePhoneNumberAty target = this.target;
    // A second unbind throws here because the first one set target to null.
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
    target.etYuanPhone = null;
    target.etYuanCode = null;
    target.tvSave = null;
    target.etNewPhone = null;
    target.etNewCode = null;
    target.tvSave1 = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    baseRightTvView.setOnClickListener(null);
    baseRightTvView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSave1View.setOnClickListener(null);
    tvSave1View = null;
  }
}
