/*
 * Binds BankCardDetailsAty's annotated fields to the views with matching ids under a root view.
 * Each view's type is checked, including the custom CircleImageView2 avatar. The remove-binding
 * text view also gets a debouncing click listener that calls onViewClicked, which sends the
 * removal request. unbind clears every bound field, detaches that listener and marks the binding
 * released, so a second unbind throws IllegalStateException. The remove button reference is held
 * in its own field, because unbind needs it after the activity's fields are nulled.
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

public class BankCardDetailsAty_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses this to detect a repeated call.
   */
  private BankCardDetailsAty target;

  /**
   * Separate reference to the remove button, so its listener can be detached after
   * target.tvRemoveBinding is set to null.
   */
  private View tvRemoveBindingView;

  public BankCardDetailsAty_ViewBinding(BankCardDetailsAty target) {
    // The decor view is the search root, so the layout from getLayout must already be in place
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardDetailsAty_ViewBinding(final BankCardDetailsAty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has the wrong type. The
    // quoted description names the field or method in that error.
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
    // The avatar is cast to CircleImageView2, so the layout must use that class for civ_head or
    // the binding fails.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView2.class);
    target.llGoToBankCardDetails = Utils.findRequiredViewAsType(source, R.id.ll_go_to_bank_card_details, "field 'llGoToBankCardDetails'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOpeningCard = Utils.findRequiredViewAsType(source, R.id.tv_opening_card, "field 'tvOpeningCard'", TextView.class);
    target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number, "field 'tvBankCardNumber'", TextView.class);
    // The remove button is looked up once. Its View serves the typed field, the stored reference
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_remove_binding, "field 'tvRemoveBinding' and method 'onViewClicked'");
    target.tvRemoveBinding = Utils.castView(view, R.id.tv_remove_binding, "field 'tvRemoveBinding'", TextView.class);
    tvRemoveBindingView = view;
    // Debouncing drops rapid repeated taps, which keeps a double tap from sending the delete
    // request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardDetailsAty target = this.target;
    // The target is copied to a local before this.target is cleared. The fields can then still be
    // nulled, while a later unbind sees null and throws.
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
    target.llGoToBankCardDetails = null;
    target.tvName = null;
    target.tvOpeningCard = null;
    target.tvBankCardNumber = null;
    target.tvRemoveBinding = null;

    // Removing the listener breaks the button's link to the activity captured by the anonymous
    // class.
    tvRemoveBindingView.setOnClickListener(null);
    tvRemoveBindingView = null;
  }
}
