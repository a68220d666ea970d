/*
 * Binds MainActivity's fields to views found by id under a source view, and sends clicks on four
 * radio buttons to target.onViewClicked through DebouncingOnClickListener. The one-argument
 * constructor uses the activity window's decor view as that source. Each clickable view is also
 * kept in a field of its own, so unbind() can remove its listener after the activity's fields are
 * cleared. A second call to unbind() throws IllegalStateException.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.views.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept apart from target.rbHome so unbind() can still reach the view and detach its listener
   * after the activity field is set to null; the three fields below work the same way.
   */
  private View rbHomeView;

  private View rbLeanerView;

  private View rbEduworkView;

  private View rbFindView;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    // Looked up first as a plain View and only then cast, because the same View object is needed
    // for the click listener and for rbHomeView.
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'rbHome' and method 'onViewClicked'");
    target.rbHome = Utils.castView(view, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    rbHomeView = view;
    // The debouncing listener drops clicks that come too quickly after another. All four buttons
    // call the same onViewClicked, which gets the clicked view and so can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_leaner, "field 'rbLeaner' and method 'onViewClicked'");
    target.rbLeaner = Utils.castView(view, R.id.rb_leaner, "field 'rbLeaner'", RadioButton.class);
    rbLeanerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_eduwork, "field 'rbEduwork' and method 'onViewClicked'");
    target.rbEduwork = Utils.castView(view, R.id.rb_eduwork, "field 'rbEduwork'", RadioButton.class);
    rbEduworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rgList and tvRound take no listener, so no View is kept for them.
    target.rgList = Utils.findRequiredViewAsType(source, R.id.rg_list, "field 'rgList'", RadioGroup.class);
    target.tvRound = Utils.findRequiredViewAsType(source, R.id.tv_round, "field 'tvRound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_find, "field 'rbFind' and method 'onViewClicked'");
    target.rbFind = Utils.castView(view, R.id.rb_find, "field 'rbFind'", RadioButton.class);
    rbFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The null target marks a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.rbHome = null;
    target.rbLeaner = null;
    target.rbEduwork = null;
    target.rgList = null;
    target.tvRound = null;
    target.rbFind = null;

    // Detaching the listeners drops the anonymous classes that hold the final target reference.
    rbHomeView.setOnClickListener(null);
    rbHomeView = null;
    rbLeanerView.setOnClickListener(null);
    rbLeanerView = null;
    rbEduworkView.setOnClickListener(null);
    rbEduworkView = null;
    rbFindView.setOnClickListener(null);
    rbFindView = null;
  }
}
