/*
 * Binds the banner and two return views of DoctorConsultCentreDetailsAty, and routes clicks on
 * both return views to onViewClicked. unbind nulls the three fields and detaches both listeners;
 * it works once, and a second call throws.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;
import com.youth.banner.Banner;

public class DoctorConsultCentreDetailsAty_ViewBinding implements Unbinder {
  private DoctorConsultCentreDetailsAty target;

  /**
   * These two fields keep the views that got listeners, so unbind can detach them after the
   * target's fields are nulled.
   */
  private View ivReturnClickedView;

  private View rlReturnClickedView;

  public DoctorConsultCentreDetailsAty_ViewBinding(DoctorConsultCentreDetailsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorConsultCentreDetailsAty_ViewBinding(final DoctorConsultCentreDetailsAty target,
      View source) {
    this.target = target;

    View view;
    // Fails with an IllegalStateException if the id is missing or holds something other than a
    // Banner, and nothing below it gets bound.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnClickedView = view;
    // The debouncing listener lets only one click through until its posted reset runs, so a double
    // tap calls finish() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    rlReturnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorConsultCentreDetailsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ivReturn = null;
    target.rlReturn = null;

    // Listeners are removed because they capture the target; if they stayed, a click after unbind
    // would still reach the screen.
    ivReturnClickedView.setOnClickListener(null);
    ivReturnClickedView = null;
    rlReturnClickedView.setOnClickListener(null);
    rlReturnClickedView = null;
  }
}
