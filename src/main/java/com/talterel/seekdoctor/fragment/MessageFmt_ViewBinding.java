/*
 * Connects a MessageFmt instance to the views of its layout using Butter Knife's lookup helpers.
 * The constructor finds each required view by id under the source view, casts it and stores it in
 * a field of the target. It also attaches click listeners that forward to the target's
 * onViewClicked methods. The binding keeps the target and the two clickable views so that unbind
 * can later null every bound field and detach those listeners; unbind works only once.
 */
package com.talterel.seekdoctor.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.talterel.seekdoctor.R;

public class MessageFmt_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and a later call to unbind uses that to
   * detect that the bindings are already cleared.
   */
  private MessageFmt target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View llInformView;

  /**
   * Held for the same reason as llInformView, for the second clickable view.
   */
  private View tvContent1View;

  public MessageFmt_ViewBinding(MessageFmt target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.tvSelect111 = Utils.findRequiredViewAsType(source, R.id.tv_select111, "field 'tvSelect111'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View view;
    // The lookup and the cast are separate steps so the same view can be kept for its listener as
    // well as stored in the field.
    view = Utils.findRequiredView(source, R.id.ll_inform, "field 'llInform' and method 'onViewClicked'");
    target.llInform = Utils.castView(view, R.id.ll_inform, "field 'llInform'", LinearLayout.class);
    llInformView = view;
    // The debouncing listener passes each accepted click to doClick, which hands the clicked view
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content1, "field 'tvContent1', method 'onViewClicked', and method 'onViewClicked'");
    target.tvContent1 = Utils.castView(view, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    tvContent1View = view;
    // A click here calls both overloads of onViewClicked on the fragment, first the one taking the
    // view and then the one with no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        target.onViewClicked();
      }
    });
    // This view is stored as a plain View, so no cast is done.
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
    target.conversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'conversationLayout'", ConversationLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageFmt target = this.target;
    // A second unbind fails here, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelect111 = null;
    target.tvRed = null;
    target.tvTime = null;
    target.llInform = null;
    target.tvContent1 = null;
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
    target.conversationLayout = null;
    target.refresh = null;
    target.llAll = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views stop
    // referring to it.
    llInformView.setOnClickListener(null);
    llInformView = null;
    tvContent1View.setOnClickListener(null);
    tvContent1View = null;
  }
}
