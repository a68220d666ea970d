/*
 * Looks up the views of a SickExchangeCentreAty window by resource ID and stores them in the
 * activity's fields, then clears those fields again on unbind. The constructor fills all fourteen
 * fields in one pass and fails fast if any ID is absent or has the wrong view type. unbind nulls
 * the same fields and may run only once per instance.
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

public class SickExchangeCentreAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written. unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private SickExchangeCentreAty target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set. Otherwise the lookups find nothing and the first one throws.
   */
  public SickExchangeCentreAty_ViewBinding(SickExchangeCentreAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public SickExchangeCentreAty_ViewBinding(SickExchangeCentreAty target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException when the ID is not found under source. The
    // quoted field name is only used in that error message. baseMainView stays a plain View, so no
    // type is checked for it.
    target.baseMainView = Utils.findRequiredView(source, R.id.base_main_view, "field 'baseMainView'");
    // The AsType variants also cast the found view and throw IllegalStateException if it is not
    // the requested class, such as ImageView or TextView.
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
    target.rvSickExchangeCentre = Utils.findRequiredViewAsType(source, R.id.rv_sick_exchange_centre, "field 'rvSickExchangeCentre'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SickExchangeCentreAty target = this.target;
    // The first call nulls this.target, so a repeat call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer references its view tree
    // after unbinding. Any later use of these fields throws NullPointerException.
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
    target.rvSickExchangeCentre = null;
  }
}
