/*
 * Binds MPublishHelpAty's view fields to the views of its layout by id, and sends clicks on the
 * quiz button and on the image opener to the activity's single onViewClicked; unbind reverses
 * this. The constructor resolves each id under the source view, casts it and fails at once if a
 * view is absent or has the wrong type. It also keeps the two clickable views. The activity's
 * handler has to tell the two clicks apart by the view it receives, and unbind clears the target's
 * fields and both listeners and can run only once.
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

public class MPublishHelpAty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind, which is how a repeat unbind is
   * detected.
   */
  private MPublishHelpAty target;

  /**
   * Both clickable views are held here as well as in the target so their listeners can be removed
   * after the target's fields are nulled.
   */
  private View tvPromptlyQuizView;
  private View openImgView;

  public MPublishHelpAty_ViewBinding(MPublishHelpAty target) {
    // Searches the whole window from the decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public MPublishHelpAty_ViewBinding(final MPublishHelpAty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // class; the lookups run in this order, so the first failure stops the rest.
    target.baseReturnIv = Utils.findRequiredViewAsType(source, R.id.base_return_iv, "field 'baseReturnIv'", ImageView.class);
    target.baseLeftTitle = Utils.findRequiredViewAsType(source, R.id.base_left_title, "field 'baseLeftTitle'", TextView.class);
    target.baseLeftTitleIv = Utils.findRequiredViewAsType(source, R.id.base_left_title_iv, "field 'baseLeftTitleIv'", ImageView.class);
    target.baseTitleTv = Utils.findRequiredViewAsType(source, R.id.base_title_tv, "field 'baseTitleTv'", TextView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.baseRightIv = Utils.findRequiredViewAsType(source, R.id.base_right_iv, "field 'baseRightIv'", ImageView.class);
    target.baseHeadEdit = Utils.findRequiredViewAsType(source, R.id.base_head_edit, "field 'baseHeadEdit'", EditText.class);
    target.baseSearchLayout = Utils.findRequiredViewAsType(source, R.id.base_search_layout, "field 'baseSearchLayout'", LinearLayout.class);
    target.baseRightOtherIv = Utils.findRequiredViewAsType(source, R.id.base_right_other_iv, "field 'baseRightOtherIv'", ImageView.class);
    // Looked up as a plain View with no cast, so any view class under this id is accepted.
    target.baseMainView = Utils.findRequiredView(source, R.id.base_main_view, "field 'baseMainView'");
    target.rightRed = Utils.findRequiredViewAsType(source, R.id.right_red, "field 'rightRed'", ImageView.class);
    target.baseHead = Utils.findRequiredViewAsType(source, R.id.base_head, "field 'baseHead'", LinearLayout.class);
    target.rlRignt = Utils.findRequiredViewAsType(source, R.id.rl_rignt, "field 'rlRignt'", RelativeLayout.class);
    target.rvMoney = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'rvMoney'", RecyclerView.class);
    target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.tvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'tvNumber1'", TextView.class);
    target.tvJia = Utils.findRequiredViewAsType(source, R.id.tv_jia, "field 'tvJia'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvSelect111 = Utils.findRequiredViewAsType(source, R.id.tv_select111, "field 'tvSelect111'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etWenTi = Utils.findRequiredViewAsType(source, R.id.et_wen_ti, "field 'etWenTi'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // One lookup serves both the field and the listener, and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_promptly_quiz, "field 'tvPromptlyQuiz' and method 'onViewClicked'");
    target.tvPromptlyQuiz = Utils.castView(view, R.id.tv_promptly_quiz, "field 'tvPromptlyQuiz'", TextView.class);
    tvPromptlyQuizView = view;
    // Debounced: a click that arrives while an earlier one is still being handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes on the tapped view; openImg uses the same handler, and the activity tells the two
        // apart by this argument.
        target.onViewClicked(p0);
      }
    });
    target.rvPhtoto = Utils.findRequiredViewAsType(source, R.id.rv_phtoto, "field 'rvPhtoto'", RecyclerView.class);
    // Follows the quiz button's pattern, keeping the view in openImgView for unbind.
    view = Utils.findRequiredView(source, R.id.open_img, "field 'openImg' and method 'onViewClicked'");
    target.openImg = Utils.castView(view, R.id.open_img, "field 'openImg'", ImageView.class);
    openImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MPublishHelpAty target = this.target;
    // A repeat unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity gives a NullPointerException.
    target.baseReturnIv = null;
    target.baseLeftTitle = null;
    target.baseLeftTitleIv = null;
    target.baseTitleTv = null;
    target.baseRightTv = null;
    target.baseRightIv = null;
    target.baseHeadEdit = null;
    target.baseSearchLayout = null;
    target.baseRightOtherIv = null;
    target.baseMainView = null;
    target.rightRed = null;
    target.baseHead = null;
    target.rlRignt = null;
    target.rvMoney = null;
    target.tvJian = null;
    target.tvNumber1 = null;
    target.tvJia = null;
    target.tvBalance = null;
    target.tvSelect111 = null;
    target.tvNumber = null;
    target.tvMoney = null;
    target.etWenTi = null;
    target.etContent = null;
    target.tvPromptlyQuiz = null;
    target.rvPhtoto = null;
    target.openImg = null;

    // Listeners are removed last, through the kept views, because the target's own fields are
    // already null; this drops the anonymous listeners, which hold the target.
    tvPromptlyQuizView.setOnClickListener(null);
    tvPromptlyQuizView = null;
    openImgView.setOnClickListener(null);
    openImgView = null;
  }
}
