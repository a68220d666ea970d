/*
 * Binds AuthenticationShowAty's view fields to its layout and releases them. Each field is looked
 * up by id under a root view and must exist with the expected type. The identity and qualification
 * rows also get debouncing click listeners that both forward to onViewClicked, which tells them
 * apart by view id. unbind clears every field and both listeners, and works only once.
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

public class AuthenticationShowAty_ViewBinding implements Unbinder {
  private AuthenticationShowAty target;

  private View llGoToAuthenticationView;

  private View llZhiYeAuthenticationView;

  public AuthenticationShowAty_ViewBinding(AuthenticationShowAty target) {
    // With only the activity given, its window decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationShowAty_ViewBinding(final AuthenticationShowAty target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched type throws here with the field named in the message, so the
    // layout and the fields must stay in step.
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
    // findRequiredView followed by castView gives the same checks as findRequiredViewAsType, while
    // keeping the untyped view for the listener.
    view = Utils.findRequiredView(source, R.id.ll_go_to_authentication, "field 'llGoToAuthentication' and method 'onViewClicked'");
    target.llGoToAuthentication = Utils.castView(view, R.id.ll_go_to_authentication, "field 'llGoToAuthentication'", LinearLayout.class);
    // The row is held here because unbind nulls the target field before removing the listener.
    llGoToAuthenticationView = view;
    // Debouncing drops rapid repeat taps, so a double tap does not call goTo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhi_ye_authentication, "field 'llZhiYeAuthentication' and method 'onViewClicked'");
    target.llZhiYeAuthentication = Utils.castView(view, R.id.ll_zhi_ye_authentication, "field 'llZhiYeAuthentication'", LinearLayout.class);
    llZhiYeAuthenticationView = view;
    // Same forwarding as above; onViewClicked's switch on the id picks the qualification branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivIdCard = Utils.findRequiredViewAsType(source, R.id.iv_id_card, "field 'ivIdCard'", ImageView.class);
    target.ivZiGe = Utils.findRequiredViewAsType(source, R.id.iv_zi_ge, "field 'ivZiGe'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuthenticationShowAty target = this.target;
    // Calling unbind a second time fails here, since target was already cleared.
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
    target.llGoToAuthentication = null;
    target.llZhiYeAuthentication = null;
    target.ivIdCard = null;
    target.ivZiGe = null;

    // Clearing both listeners drops their captured references to the activity.
    llGoToAuthenticationView.setOnClickListener(null);
    llGoToAuthenticationView = null;
    llZhiYeAuthenticationView.setOnClickListener(null);
    llZhiYeAuthenticationView = null;
  }
}
