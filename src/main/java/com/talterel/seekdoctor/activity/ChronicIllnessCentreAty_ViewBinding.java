/*
 * Binds ChronicIllnessCentreAty's header, list and button fields to its layout and routes taps on
 * the knowledge, help and publish buttons to the activity's onViewClicked. Each button's view is
 * also kept in a field of this binder, so unbind can detach the listener it installed. Lookups
 * throw during construction if an id is absent or the widget type does not match. unbind nulls the
 * activity's fields, removes the three click listeners, and throws if called a second time.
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

import com.talterel.seekdoctor.R;

public class ChronicIllnessCentreAty_ViewBinding implements Unbinder {
  private ChronicIllnessCentreAty target;

  /**
   * Retained so unbind can clear this view's click listener; the activity's own field is nulled
   * separately.
   */
  private View tvKnowledgeView;

  private View tvHelpView;

  private View tvPublishView;

  public ChronicIllnessCentreAty_ViewBinding(ChronicIllnessCentreAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public ChronicIllnessCentreAty_ViewBinding(final ChronicIllnessCentreAty target, View source) {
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
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.rvFindHotContent = Utils.findRequiredViewAsType(source, R.id.rv_find_hot_content, "field 'rvFindHotContent'", RecyclerView.class);
    target.rvFindHotContent2 = Utils.findRequiredViewAsType(source, R.id.rv_find_hot_content2, "field 'rvFindHotContent2'", RecyclerView.class);
    // The error text names both the field and the click method, since this one lookup serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_knowledge, "field 'tvKnowledge' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before assigning it to the field.
    target.tvKnowledge = Utils.castView(view, R.id.tv_knowledge, "field 'tvKnowledge'", TextView.class);
    tvKnowledgeView = view;
    // Butter Knife's debouncing listener drops a repeat tap that arrives before the previous click
    // has been handled, then forwards to onViewClicked with the tapped view, whose id selects the
    // branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
    target.tvHelp = Utils.castView(view, R.id.tv_help, "field 'tvHelp'", TextView.class);
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChronicIllnessCentreAty target = this.target;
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
    target.rvTitle = null;
    target.rvFindHotContent = null;
    target.rvFindHotContent2 = null;
    target.tvKnowledge = null;
    target.tvHelp = null;
    target.tvPublish = null;

    // Each listener holds a reference to the activity, so removing it stops the view from keeping
    // the activity reachable after unbind.
    tvKnowledgeView.setOnClickListener(null);
    tvKnowledgeView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
