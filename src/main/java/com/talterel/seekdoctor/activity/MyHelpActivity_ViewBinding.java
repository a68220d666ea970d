/*
 * Copies views from a MyHelpActivity layout into the activity's fields, sends clicks on two views
 * to its onClick, and undoes both in unbind. The constructor looks up each view by id under the
 * source view. Each lookup fails with the quoted description if the id is missing or the view has
 * the wrong type. unbind may run only once per binding, because the target is cleared on the first
 * call.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talterel.seekdoctor.R;

public class MyHelpActivity_ViewBinding implements Unbinder {
  private MyHelpActivity target;

  private View selectDepartmentView;

  private View backView;

  public MyHelpActivity_ViewBinding(MyHelpActivity target) {
    // The one-argument form searches the whole window, so the activity's content view must already
    // be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public MyHelpActivity_ViewBinding(final MyHelpActivity target, View source) {
    this.target = target;

    View view;
    // select_department is both a field and a click target. The view is kept in selectDepartmentView so
    // unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.select_department, "field 'selectDepartment' and method 'onClick'");
    target.selectDepartment = Utils.castView(view, R.id.select_department, "field 'selectDepartment'", LinearLayout.class);
    selectDepartmentView = view;
    // The debouncing listener drops taps that arrive in quick succession before forwarding the
    // click to target.onClick, which receives the clicked view and must tell the two ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // back is bound only for its click, so it has no field. backView keeps it for unbind().
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyHelpActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDepartment = null;
    target.department = null;
    target.recycler = null;
    target.refresh = null;

    // Removing the listeners stops the views from holding anonymous listeners that still capture
    // the activity.
    selectDepartmentView.setOnClickListener(null);
    selectDepartmentView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
