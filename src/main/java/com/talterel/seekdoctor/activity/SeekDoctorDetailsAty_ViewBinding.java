/*
 * Binds a SeekDoctorDetailsAty to its layout. The constructor looks up each required view by id
 * under a root view, casts it, and stores it in the activity's field. It also attaches debounced
 * click listeners to the two right-hand header views; these forward to the activity's
 * onViewClicked. unbind reverses this: it clears the activity's fields and detaches those
 * listeners. Between the two calls the binding holds the target and the two clickable views, and
 * unbind may succeed only once per construction.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.views.CircleImageView2;
import com.wang.avi.AVLoadingIndicatorView;

public class SeekDoctorDetailsAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and nulled at the start of
   * unbind, so a null value marks the binding as already cleared.
   */
  private SeekDoctorDetailsAty target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the activity's own field
   * is cleared separately.
   */
  private View baseRightOtherIvView;

  private View baseRightTvView;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set; otherwise the required lookups throw.
   */
  public SeekDoctorDetailsAty_ViewBinding(SeekDoctorDetailsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class throws
   * IllegalStateException, and the quoted text names the field in that message. The layout must
   * therefore contain every id listed here.
   */
  public SeekDoctorDetailsAty_ViewBinding(final SeekDoctorDetailsAty target, View source) {
    this.target = target;

    // The field is a plain View, so only presence is checked and no cast is needed.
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
    View view;
    // Looked up once as a plain View so the same object can be cast into the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.base_right_other_iv, "field 'baseRightOtherIv' and method 'onViewClicked'");
    target.baseRightOtherIv = Utils.castView(view, R.id.base_right_other_iv, "field 'baseRightOtherIv'", ImageView.class);
    baseRightOtherIvView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself. The
    // clicked view is passed on so onViewClicked can tell the two header views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the right-hand header text; both views share one onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.base_right_tv, "field 'baseRightTv' and method 'onViewClicked'");
    target.baseRightTv = Utils.castView(view, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    baseRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseHead = Utils.findRequiredViewAsType(source, R.id.base_head, "field 'baseHead'", LinearLayout.class);
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView2.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvKeShi = Utils.findRequiredViewAsType(source, R.id.tv_ke_shi, "field 'tvKeShi'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvFen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tvFen'", TextView.class);
    target.tvHuiDa = Utils.findRequiredViewAsType(source, R.id.tv_hui_da, "field 'tvHuiDa'", TextView.class);
    target.liuLan = Utils.findRequiredViewAsType(source, R.id.liu_lan, "field 'liuLan'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.cbCollection = Utils.findRequiredViewAsType(source, R.id.cb_collection, "field 'cbCollection'", CheckBox.class);
    target.tvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    target.tvAddFriend = Utils.findRequiredViewAsType(source, R.id.tv_add_friend, "field 'tvAddFriend'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local and nulls the field before clearing, so a second call fails
    // at the null check instead of touching views again.
    SeekDoctorDetailsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the activity holding no view references once unbinding is done.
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
    target.civHead = null;
    target.ivStatus = null;
    target.tvName = null;
    target.tvKeShi = null;
    target.tvAddress = null;
    target.llRight = null;
    target.tvFen = null;
    target.tvHuiDa = null;
    target.liuLan = null;
    target.webView = null;
    target.cbCollection = null;
    target.tvConsult = null;
    target.tvAddFriend = null;
    target.loading = null;

    // The listeners capture the activity directly, not this.target, so without detaching them a
    // later click would still reach onViewClicked. These two fields are always set by the
    // constructor, so neither is null here.
    baseRightOtherIvView.setOnClickListener(null);
    baseRightOtherIvView = null;
    baseRightTvView.setOnClickListener(null);
    baseRightTvView = null;
  }
}
