/*
 * Wires the login screen's views into fields of the activity and later clears them. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * finds each required id under the given root view, casts it to the field's type and assigns it.
 * unbind may be called only once: it drops the activity reference and nulls every bound field, and
 * a second call throws IllegalStateException.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;

public class LoginAty_ViewBinding implements Unbinder {
  private LoginAty target;

  public LoginAty_ViewBinding(LoginAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginAty_ViewBinding(LoginAty target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is missing or has the
    // wrong view type.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.etCode = null;
    target.tvSave = null;
    target.cb = null;
    target.tvUserAgreement = null;
    target.tvLogin = null;
    target.returnIv = null;
  }
}
