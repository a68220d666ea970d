/*
 * Connects GroupInfoAty's annotated fields and its onViewClicked handler to the views of its
 * layout, and unbind undoes both. The constructor looks up each id under a root view, casts the
 * view to the field's type and assigns it into the activity. Four rows also get click listeners
 * that forward to onViewClicked. unbind may run only once, and afterwards every bound view field
 * of the activity is null.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;

public class GroupInfoAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private GroupInfoAty target;

  /**
   * The four clickable rows are kept here, apart from the activity's fields, so unbind can still
   * detach their listeners after clearing those fields.
   */
  private View llGroupNameView;

  private View llGroupCodeView;

  private View llAnnouncementView;

  private View llDeleteView;

  /**
   * Binds against the window's decor view, so the content view has to be set before this runs, or
   * the required lookups fail.
   */
  public GroupInfoAty_ViewBinding(GroupInfoAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is absent under
   * source. The cast variants also throw when the view has another type. A layout change that
   * drops or retypes any of these ids therefore fails here rather than at first use.
   */
  public GroupInfoAty_ViewBinding(final GroupInfoAty target, View source) {
    this.target = target;

    View view;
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
    target.rvGroupMemberInfo = Utils.findRequiredViewAsType(source, R.id.rv_group_member_info, "field 'rvGroupMemberInfo'", RecyclerView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    // The row is looked up once, stored both in the activity's field and in llGroupNameView, then
    // given a listener. The same three steps repeat for the code, notice and delete rows.
    view = Utils.findRequiredView(source, R.id.ll_group_name, "field 'llGroupName' and method 'onViewClicked'");
    target.llGroupName = Utils.castView(view, R.id.ll_group_name, "field 'llGroupName'", LinearLayout.class);
    llGroupNameView = view;
    // DebouncingOnClickListener ignores clicks arriving right after one it accepted, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_code, "field 'llGroupCode' and method 'onViewClicked'");
    target.llGroupCode = Utils.castView(view, R.id.ll_group_code, "field 'llGroupCode'", LinearLayout.class);
    llGroupCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tvAnnouncement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_announcement, "field 'llAnnouncement' and method 'onViewClicked'");
    target.llAnnouncement = Utils.castView(view, R.id.ll_announcement, "field 'llAnnouncement'", LinearLayout.class);
    llAnnouncementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbCahtUp = Utils.findRequiredViewAsType(source, R.id.cb_caht_up, "field 'cbCahtUp'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupInfoAty target = this.target;
    // A second call throws here because the first call cleared target.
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
    target.rvGroupMemberInfo = null;
    target.tvGroupName = null;
    target.llGroupName = null;
    target.llGroupCode = null;
    target.tvAnnouncement = null;
    target.llAnnouncement = null;
    target.cbCahtUp = null;
    target.llDelete = null;
    target.tvDelete = null;

    // Listeners are removed from the stored views because each listener holds the activity, and
    // the views would otherwise keep referencing it.
    llGroupNameView.setOnClickListener(null);
    llGroupNameView = null;
    llGroupCodeView.setOnClickListener(null);
    llGroupCodeView = null;
    llAnnouncementView.setOnClickListener(null);
    llAnnouncementView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
  }
}
