/*
 * Binds SickExchangeCentreInfoAty to its view tree. The constructor looks up seventeen views by
 * ID, stores them in the activity's fields, and attaches a debounced click listener to tv_publish
 * that forwards to onViewClicked. unbind undoes both steps by nulling the fields and detaching
 * that listener, and it may be called only once.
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

public class SickExchangeCentreInfoAty_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so it also serves as the already-unbound flag.
   */
  private SickExchangeCentreInfoAty target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View publishClickView;

  /**
   * The decor view is the search root, so the activity's content must be set before this runs, or
   * the first lookup throws.
   */
  public SickExchangeCentreInfoAty_ViewBinding(SickExchangeCentreInfoAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public SickExchangeCentreInfoAty_ViewBinding(final SickExchangeCentreInfoAty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the ID is missing under source, and the AsType
    // calls also throw if the view has a different type.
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
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.rvFindHot = Utils.findRequiredViewAsType(source, R.id.rv_find_hot, "field 'rvFindHot'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // Looked up once as a plain View so it can serve as both the tvPublish field and the click
    // source. The message names both the field and the method for the not-found error.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view is not a TextView.
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    publishClickView = view;
    // DebouncingOnClickListener disables clicks after running doClick and posts a re-enable to the
    // view. A second click delivered before that posted re-enable runs is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SickExchangeCentreInfoAty target = this.target;
    // Guards against a second unbind, because the first call nulls this.target.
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
    target.tvMore = null;
    target.rvFindHot = null;
    target.rvList = null;
    target.tvPublish = null;

    // Removing the listener drops the view's reference to the captured activity. publishClickView
    // is nulled right after, so this line must come first.
    publishClickView.setOnClickListener(null);
    publishClickView = null;
  }
}
