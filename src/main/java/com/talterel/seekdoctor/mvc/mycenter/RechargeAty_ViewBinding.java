/*
 * Binds the views of the recharge layout to RechargeAty's fields and clears them again on unbind.
 * The constructor looks each view up by resource id under a source view and stores it on the
 * target; no listeners are attached here, so the activity wires its own clicks. The only state
 * kept is the target reference, which unbind clears before nulling the fields, so a second unbind
 * throws.
 */
package com.talterel.seekdoctor.mvc.mycenter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;

public class RechargeAty_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; null after unbind, which is how a repeated call is detected.
   */
  private RechargeAty target;

  /**
   * Searches from the window's decor view, so the activity's content view must be set first or the
   * required lookups fail.
   */
  public RechargeAty_ViewBinding(RechargeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing under source, and the typed variants also
   * throw on a class mismatch; the quoted text names the field in that error.
   */
  public RechargeAty_ViewBinding(RechargeAty target, View source) {
    this.target = target;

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
    target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
    target.llWeixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    target.llZhifubao = Utils.findRequiredViewAsType(source, R.id.ll_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.rbWxpay = Utils.findRequiredViewAsType(source, R.id.rb_wxpay, "field 'rbWxpay'", RadioButton.class);
    target.rbZfbpay = Utils.findRequiredViewAsType(source, R.id.rb_zfbpay, "field 'rbZfbpay'", RadioButton.class);
  }

  @Override
  public void unbind() {
    RechargeAty target = this.target;
    // Throwing here rather than returning makes a double unbind visible instead of silent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so later use of them
    // through the activity fails with a NullPointerException instead of reaching detached views.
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
    target.rvMoney = null;
    target.llWeixin = null;
    target.llZhifubao = null;
    target.tvMoney = null;
    target.tvPay = null;
    target.rbWxpay = null;
    target.rbZfbpay = null;
  }
}
