/*
 * Binds the views of DynamicConditionAty's layout to that activity's fields and later clears them.
 * The one-argument constructor searches the activity's whole window, and the two-argument one
 * searches under a given root. For each field it looks up an id under that root, checks the view's
 * type and assigns it to the target. unbind drops the target first and then nulls each field, so
 * the fields stay usable only between construction and unbind, and a second unbind throws.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talterel.seekdoctor.R;

public class DynamicConditionAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null in unbind, and that null is how a repeated
   * unbind is detected.
   */
  private DynamicConditionAty target;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window; the
   * layout must already be set on the activity or the required lookups find nothing.
   */
  public DynamicConditionAty_ViewBinding(DynamicConditionAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicConditionAty_ViewBinding(DynamicConditionAty target, View source) {
    this.target = target;

    // Kept as a plain View, so only presence is checked; findRequiredView throws when the id is
    // absent under source, and the quoted text names the field in that error.
    target.baseMainView = Utils.findRequiredView(source, R.id.base_main_view, "field 'baseMainView'");
    // findRequiredViewAsType also casts to the given class, so a view of another type under this
    // id fails here at bind time rather than later at use.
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
    // List view and its pull-to-refresh container; both must be present in the layout or
    // construction throws.
    target.rvDongTai = Utils.findRequiredViewAsType(source, R.id.rv_dong_tai, "field 'rvDongTai'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any view field is nulled, so a
    // second call sees null and throws instead of running again.
    DynamicConditionAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; any use of these fields
    // after unbind gets null.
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
    target.rvDongTai = null;
    target.refresh = null;
  }
}
