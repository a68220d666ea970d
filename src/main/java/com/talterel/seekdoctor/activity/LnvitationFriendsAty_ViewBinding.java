/*
 * Attaches LnvitationFriendsAty's view fields to views found under a root view and detaches them
 * again. The constructor looks up every id through the Utils helpers, which fail with the quoted
 * field description if a view is missing or has the wrong type. It also gives the two forward
 * views a click listener that calls target.onViewClicked. unbind clears the target's fields and
 * both listeners, and a second call throws.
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

public class LnvitationFriendsAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is also how a repeated unbind is detected.
   */
  private LnvitationFriendsAty target;

  /**
   * Kept apart from the target's fields so unbind can still reach both clickable views to remove
   * their listeners after those fields are nulled.
   */
  private View baseRightOtherIvView;

  private View baseRightTvView;

  public LnvitationFriendsAty_ViewBinding(LnvitationFriendsAty target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found; the content must already be set for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public LnvitationFriendsAty_ViewBinding(final LnvitationFriendsAty target, View source) {
    this.target = target;

    View view;
    target.yaoText = Utils.findRequiredViewAsType(source, R.id.yao_text, "field 'yaoText'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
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
    // For the two clickable views the lookup and the cast are split, so the plain view can be kept
    // for the listener and unbind. The description names both the field and the method, so a
    // failure message points at both.
    view = Utils.findRequiredView(source, R.id.base_right_other_iv, "field 'baseRightOtherIv' and method 'onViewClicked'");
    target.baseRightOtherIv = Utils.castView(view, R.id.base_right_other_iv, "field 'baseRightOtherIv'", ImageView.class);
    baseRightOtherIvView = view;
    // DebouncingOnClickListener drops a click that comes before the main thread has run its
    // re-enable step, so rapid repeat taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  }

  @Override
  public void unbind() {
    LnvitationFriendsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind sees null and throws instead of touching the
    // views again.
    this.target = null;

    target.yaoText = null;
    target.ivCode = null;
    target.ivIcon = null;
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

    // Removing the listeners breaks the link from these views back to the activity, since each
    // listener holds target.
    baseRightOtherIvView.setOnClickListener(null);
    baseRightOtherIvView = null;
    baseRightTvView.setOnClickListener(null);
    baseRightTvView = null;
  }
}
