/*
 * Looks up each bound view of the public-activity screen by id in a root view and assigns it to
 * the matching activity field; unbind clears them all. The one-argument constructor roots the
 * search at the window's decor view, so the activity's layout must already be set. unbind may run
 * only once.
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

public class PublicActivityAty_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fields; set to null there to mark the bindings as cleared.
   */
  private PublicActivityAty target;

  public PublicActivityAty_ViewBinding(PublicActivityAty target) {
    // Delegates with the decor view as the root, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PublicActivityAty_ViewBinding(PublicActivityAty target, View source) {
    this.target = target;

    // Plain View, so there is no class check; findRequiredViewAsType in the following lines also
    // checks the class, and either lookup throws with the given field description if the id is
    // absent from the root.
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
    // The four text views are bound here along with the list, so a layout lacking any one of them
    // fails binding.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvAllHospital = Utils.findRequiredViewAsType(source, R.id.tv_all_hospital, "field 'tvAllHospital'", TextView.class);
    target.tvAllAdministrativeOffice = Utils.findRequiredViewAsType(source, R.id.tv_all_administrative_office, "field 'tvAllAdministrativeOffice'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.rvPublicActivity = Utils.findRequiredViewAsType(source, R.id.rv_public_activity, "field 'rvPublicActivity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublicActivityAty target = this.target;
    // Calling unbind twice throws instead of clearing an already-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code reading these fields sees null.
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
    target.tvState = null;
    target.tvAllHospital = null;
    target.tvAllAdministrativeOffice = null;
    target.tvSort = null;
    target.rvPublicActivity = null;
  }
}
