/*
 * Binds AddBankCardAty's view fields to the views of its layout by id, and sends clicks on the
 * add-card button to the activity's onViewClicked; unbind undoes all of it. The constructor looks
 * up every view under the source tree and assigns it to the target, failing at once if a required
 * view is absent or has the wrong type. The binding keeps the target and the clickable view so
 * that unbind can clear the fields and detach the listener, and unbind may run only once.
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

public class AddBankCardAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that to refuse a
   * second call.
   */
  private AddBankCardAty target;

  /**
   * Held apart from target.tvAddBankCard so that unbind can still remove the click listener after
   * it has nulled the target's fields.
   */
  private View tvAddBankCardView;

  public AddBankCardAty_ViewBinding(AddBankCardAty target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardAty_ViewBinding(final AddBankCardAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the quoted string names the field
    // in that error; findRequiredViewAsType also casts and throws if the view is of another class.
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
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.etOpeningBank = Utils.findRequiredViewAsType(source, R.id.et_opening_bank, "field 'etOpeningBank'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    // Found once and used twice, for the field and for the listener, so the error text names both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_add_bank_card, "field 'tvAddBankCard' and method 'onViewClicked'");
    target.tvAddBankCard = Utils.castView(view, R.id.tv_add_bank_card, "field 'tvAddBankCard'", TextView.class);
    tvAddBankCardView = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBankCardAty target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the activity holds no view references, and any later use of them
    // gives a NullPointerException.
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
    target.etName = null;
    target.etBankNumber = null;
    target.etBank = null;
    target.etOpeningBank = null;
    target.etPhoneNumber = null;
    target.tvAddBankCard = null;

    // Detaching the listener removes the view's reference to the anonymous listener, which holds
    // the target.
    tvAddBankCardView.setOnClickListener(null);
    tvAddBankCardView = null;
  }
}
