/*
 * Binds SelectAssistantPop's recycler and confirm fields to the views with those ids under the
 * source view, and nulls them again on unbind. The one-argument constructor uses the popup itself
 * as the view root.
 */
package com.talterel.seekdoctor.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;

public class SelectAssistantPop_ViewBinding implements Unbinder {
  private SelectAssistantPop target;

  public SelectAssistantPop_ViewBinding(SelectAssistantPop target) {
    this(target, target);
  }

  public SelectAssistantPop_ViewBinding(SelectAssistantPop target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails with an exception if the id is absent or the view is not
    // of the given type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAssistantPop target = this.target;
    // target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.confirm = null;
  }
}
