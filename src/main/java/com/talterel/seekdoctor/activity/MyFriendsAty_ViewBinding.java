/*
 * Binds MyFriendsAty's view fields to the views with matching ids in a root view, wires its one
 * click handler, and undoes both in unbind. The one-argument constructor uses the activity's
 * window decor view as the root, so it must run after the activity's content view is set. Each
 * lookup goes through ButterKnife's Utils, which throws an exception naming the field when the id
 * is missing or the view has the wrong type. unbind may run only once: it nulls every field and
 * detaches the click listener.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.views.SideLetterBar;

public class MyFriendsAty_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind's null check relies on it to detect a
   * second call.
   */
  private MyFriendsAty target;

  /**
   * Kept so unbind can remove the click listener, because unbind also clears the target's own
   * llMyGroup field.
   */
  private View llMyGroupView;

  public MyFriendsAty_ViewBinding(MyFriendsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFriendsAty_ViewBinding(final MyFriendsAty target, View source) {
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
    target.tvLetterOverlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'tvLetterOverlay'", TextView.class);
    target.sideLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'sideLetterBar'", SideLetterBar.class);
    target.listviewSearchResult = Utils.findRequiredViewAsType(source, R.id.listview_search_result, "field 'listviewSearchResult'", ListView.class);
    target.rvMyFriends = Utils.findRequiredViewAsType(source, R.id.rv_my_friends, "field 'rvMyFriends'", RecyclerView.class);
    // Looked up as a plain View because one view serves both the field and the click handler; the
    // description names both uses, so a missing id reports both.
    View view = Utils.findRequiredView(source, R.id.ll_my_group, "field 'llMyGroup' and method 'onViewClicked'");
    target.llMyGroup = Utils.castView(view, R.id.ll_my_group, "field 'llMyGroup'", LinearLayout.class);
    llMyGroupView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has handled
    // the previous one. Otherwise it forwards the tapped view to the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSelect = Utils.findRequiredViewAsType(source, R.id.et_select, "field 'etSelect'", EditText.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled; a second
    // unbind hits the null check and throws.
    MyFriendsAty target = this.target;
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
    target.tvLetterOverlay = null;
    target.sideLetterBar = null;
    target.listviewSearchResult = null;
    target.rvMyFriends = null;
    target.llMyGroup = null;
    target.etSelect = null;
    target.tvSelect = null;

    // Removing the listener drops the anonymous class's reference to the target, so the view can
    // no longer call into the activity.
    llMyGroupView.setOnClickListener(null);
    llMyGroupView = null;
  }
}
