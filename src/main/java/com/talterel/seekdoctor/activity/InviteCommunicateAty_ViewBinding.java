/*
 * Connects each @BindView field of InviteCommunicateAty to its view by id and sets those fields
 * back to null on unbind. The one-argument constructor looks up views under the window's decor
 * view, and the two-argument constructor works against any root view. Each required lookup throws
 * IllegalStateException when the id is missing, and the typed lookups also throw when the view has
 * another class.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.views.SideLetterBar;

public class InviteCommunicateAty_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, and that null marks the bindings as cleared.
   */
  private InviteCommunicateAty target;

  public InviteCommunicateAty_ViewBinding(InviteCommunicateAty target) {
    // The decor view is the window's root, so views anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public InviteCommunicateAty_ViewBinding(InviteCommunicateAty target, View source) {
    this.target = target;

    // Looked up as a plain View, so its class is not checked.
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
    // Bound to the field et_select, which reqeustMyFriendsList reads for the name filter.
    target.et_select = Utils.findRequiredViewAsType(source, R.id.et_select, "field 'et_select'", EditText.class);
    target.rvMyFriends = Utils.findRequiredViewAsType(source, R.id.rv_my_friends, "field 'rvMyFriends'", RecyclerView.class);
    target.tvLetterOverlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'tvLetterOverlay'", TextView.class);
    target.sideLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'sideLetterBar'", SideLetterBar.class);
    target.listviewSearchResult = Utils.findRequiredViewAsType(source, R.id.listview_search_result, "field 'listviewSearchResult'", ListView.class);
  }

  @Override
  public void unbind() {
    InviteCommunicateAty target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated call fails at the check above.
    this.target = null;

    // After this the activity's bound fields are null, and code that touches them throws
    // NullPointerException.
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
    target.et_select = null;
    target.rvMyFriends = null;
    target.tvLetterOverlay = null;
    target.sideLetterBar = null;
    target.listviewSearchResult = null;
  }
}
