/*
 * Fills SpeedinessHelpAty's view fields by looking up each id under a source view; a missing view
 * or a view of the wrong type makes the lookup fail. It also sends clicks on the publish view to
 * onViewClicked through a debouncing listener. unbind clears every bound field and detaches that
 * click listener, and it may run only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talterel.seekdoctor.R;

public class SpeedinessHelpAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SpeedinessHelpAty target;

  /**
   * The publish view is kept so unbind can detach its click listener.
   */
  private View ivPublishView;

  public SpeedinessHelpAty_ViewBinding(SpeedinessHelpAty target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SpeedinessHelpAty_ViewBinding(final SpeedinessHelpAty target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no type check, unlike the other fields.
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
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", LinearLayout.class);
    target.etSelect = Utils.findRequiredViewAsType(source, R.id.et_select, "field 'etSelect'", EditText.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvAllKeShi = Utils.findRequiredViewAsType(source, R.id.tv_all_ke_shi, "field 'tvAllKeShi'", TextView.class);
    target.rvSpeedinessHelp = Utils.findRequiredViewAsType(source, R.id.rv_speediness_help, "field 'rvSpeedinessHelp'", RecyclerView.class);
    // Looked up once as a plain View so the same instance can be cast into ivPublish and kept for
    // unbinding. The error text names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'ivPublish' and method 'onViewClicked'");
    target.ivPublish = Utils.castView(view, R.id.iv_publish, "field 'ivPublish'", TextView.class);
    ivPublishView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so one tap does
    // not open the publish screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied and the field cleared first, so a second unbind finds null and throws.
    SpeedinessHelpAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the activity's view references. Code that runs later, such as
    // setOnRefresh, must check for null.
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
    target.area = null;
    target.etSelect = null;
    target.tvSelect = null;
    target.tvState = null;
    target.tvAllKeShi = null;
    target.rvSpeedinessHelp = null;
    target.ivPublish = null;
    target.refresh = null;

    // Detaching the listener stops the retained view from still calling onViewClicked on the
    // activity.
    ivPublishView.setOnClickListener(null);
    ivPublishView = null;
  }
}
