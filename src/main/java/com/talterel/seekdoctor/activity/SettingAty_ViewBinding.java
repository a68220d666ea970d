/*
 * Binds a SettingAty to its layout. The constructor finds each required view by id under a root
 * view, stores the typed views in the activity's fields, and attaches a debounced click listener
 * to eight of them. Each listener forwards the clicked view to the activity's onViewClicked. Five
 * clickable views are also stored as activity fields, while ll_yin_si, ll_xie_yi and
 * ll_relation_we are kept only here, for their listeners. unbind clears the fields, detaches all
 * eight listeners and may succeed only once per construction.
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

public class SettingAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled first in unbind so a second call throws.
   */
  private SettingAty target;

  /**
   * These eight fields hold each view that received a listener, so unbind can detach it, including
   * views that have no activity field.
   */
  private View llUpdatePhoneNumberView;

  private View llRegardWeView;

  private View llLogoutView;

  private View llUseExplainView;

  private View tvQuitLoginView;

  private View llYinSiView;

  private View llXieYiView;

  private View llRelationWeView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set before
   * this runs.
   */
  public SettingAty_ViewBinding(SettingAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: an absent id or a view of another class throws
   * IllegalStateException, whose message carries the quoted field or method text.
   */
  public SettingAty_ViewBinding(final SettingAty target, View source) {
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
    // The two right-hand header views are bound as fields only; taps on them are not routed to
    // onViewClicked.
    target.baseRightOtherIv = Utils.findRequiredViewAsType(source, R.id.base_right_other_iv, "field 'baseRightOtherIv'", ImageView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.baseHead = Utils.findRequiredViewAsType(source, R.id.base_head, "field 'baseHead'", LinearLayout.class);
    View view;
    // For each clickable view, the lookup, cast, retention and listener all use one View object,
    // so the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.ll_update_phone_number, "field 'llUpdatePhoneNumber' and method 'onViewClicked'");
    target.llUpdatePhoneNumber = Utils.castView(view, R.id.ll_update_phone_number, "field 'llUpdatePhoneNumber'", LinearLayout.class);
    llUpdatePhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view so onViewClicked can switch on its id; the debouncing base
        // drops repeat taps that land before it re-enables itself.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_regard_we, "field 'llRegardWe' and method 'onViewClicked'");
    target.llRegardWe = Utils.castView(view, R.id.ll_regard_we, "field 'llRegardWe'", LinearLayout.class);
    llRegardWeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "field 'llLogout' and method 'onViewClicked'");
    target.llLogout = Utils.castView(view, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_use_explain, "field 'llUseExplain' and method 'onViewClicked'");
    target.llUseExplain = Utils.castView(view, R.id.ll_use_explain, "field 'llUseExplain'", LinearLayout.class);
    llUseExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit_login, "field 'tvQuitLogin' and method 'onViewClicked'");
    target.tvQuitLogin = Utils.castView(view, R.id.tv_quit_login, "field 'tvQuitLogin'", TextView.class);
    tvQuitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No activity field exists for this row, so the view is retained only in this binding, and the
    // error text names just the method.
    view = Utils.findRequiredView(source, R.id.ll_yin_si, "method 'onViewClicked'");
    llYinSiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xie_yi, "method 'onViewClicked'");
    llXieYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_relation_we, "method 'onViewClicked'");
    llRelationWeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingAty target = this.target;
    // Checking and nulling target first makes a second unbind throw instead of clearing twice.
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
    target.llUpdatePhoneNumber = null;
    target.llRegardWe = null;
    target.llLogout = null;
    target.llUseExplain = null;
    target.tvQuitLogin = null;

    // The listeners capture the activity directly rather than reading this.target, so they must be
    // removed here or later taps would still call onViewClicked. All eight fields are set by the
    // constructor, so none is null here.
    llUpdatePhoneNumberView.setOnClickListener(null);
    llUpdatePhoneNumberView = null;
    llRegardWeView.setOnClickListener(null);
    llRegardWeView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
    llUseExplainView.setOnClickListener(null);
    llUseExplainView = null;
    tvQuitLoginView.setOnClickListener(null);
    tvQuitLoginView = null;
    llYinSiView.setOnClickListener(null);
    llYinSiView = null;
    llXieYiView.setOnClickListener(null);
    llXieYiView = null;
    llRelationWeView.setOnClickListener(null);
    llRelationWeView = null;
  }
}
