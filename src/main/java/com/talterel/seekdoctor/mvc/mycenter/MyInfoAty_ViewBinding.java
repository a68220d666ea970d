/*
 * Looks up MyInfoAty's views under a root view, stores each one in the matching activity field,
 * and wires nine row layouts so that a tap on any of them calls the activity's single
 * onViewClicked handler. Every lookup is required. A missing id or a view of the wrong class
 * throws during construction, and the quoted field text goes into that error. The nine clickable
 * views are also kept in this object so that unbind can later remove their listeners. Bind once,
 * after the activity's layout exists, and unbind at most once, because a second unbind throws.
 */
package com.talterel.seekdoctor.mvc.mycenter;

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
import com.talterel.seekdoctor.views.CircleImageView2;

public class MyInfoAty_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and that null also serves as the flag that the
   * bindings are already cleared.
   */
  private MyInfoAty target;

  /**
   * Held only so that unbind can detach this view's click listener after the activity's own fields
   * are nulled. The other ...View fields below follow the same rule.
   */
  private View llHeadView;

  private View llNameView;

  private View llIdCardView;

  private View llMyIdentityView;

  private View llIndividualResumeView;

  private View llMyArticleView;

  private View llMyCoursewareView;

  private View llMyVideoView;

  private View llOtherView;

  public MyInfoAty_ViewBinding(MyInfoAty target) {
    // Searches the window's decor view, so the activity's content view must already be set;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoAty_ViewBinding(final MyInfoAty target, View source) {
    this.target = target;

    // Reused holder for each clickable view, kept between its lookup, its cast, its storage in a
    // field and its listener setup.
    View view;
    // Plain bindings: each view is found, checked against the expected class and assigned, with no
    // listener attached.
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
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView2.class);
    // Views that need both a field and a click handler are found once as a View and then cast for
    // the field, so the same instance receives the listener. The description names both the field
    // and the method, so an error for a missing id reports both.
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onViewClicked'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    llHeadView = view;
    // After one click the debouncing listener ignores further clicks until the main thread has
    // posted back, so a quick double tap on a row yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_id_card, "field 'llIdCard' and method 'onViewClicked'");
    target.llIdCard = Utils.castView(view, R.id.ll_id_card, "field 'llIdCard'", LinearLayout.class);
    llIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_identity, "field 'llMyIdentity' and method 'onViewClicked'");
    target.llMyIdentity = Utils.castView(view, R.id.ll_my_identity, "field 'llMyIdentity'", LinearLayout.class);
    llMyIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_individual_resume, "field 'llIndividualResume' and method 'onViewClicked'");
    target.llIndividualResume = Utils.castView(view, R.id.ll_individual_resume, "field 'llIndividualResume'", LinearLayout.class);
    llIndividualResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_article, "field 'llMyArticle' and method 'onViewClicked'");
    target.llMyArticle = Utils.castView(view, R.id.ll_my_article, "field 'llMyArticle'", LinearLayout.class);
    llMyArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_courseware, "field 'llMyCourseware' and method 'onViewClicked'");
    target.llMyCourseware = Utils.castView(view, R.id.ll_my_courseware, "field 'llMyCourseware'", LinearLayout.class);
    llMyCoursewareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_video, "field 'llMyVideo' and method 'onViewClicked'");
    target.llMyVideo = Utils.castView(view, R.id.ll_my_video, "field 'llMyVideo'", LinearLayout.class);
    llMyVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the nine rows. Every row forwards to the same onViewClicked, so the id of the passed
    // view is the only thing that tells the rows apart there.
    view = Utils.findRequiredView(source, R.id.ll_other, "field 'llOther' and method 'onViewClicked'");
    target.llOther = Utils.castView(view, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    llOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target and then clears it before doing anything else, so a second unbind sees null and
    // throws.
    MyInfoAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field assigned in the constructor so the views are no longer reachable
    // through the activity. This list has to match the constructor's assignments one for one.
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
    target.llHead = null;
    target.etName = null;
    target.llName = null;
    target.etIdCard = null;
    target.llIdCard = null;
    target.llMyIdentity = null;
    target.llIndividualResume = null;
    target.llMyArticle = null;
    target.llMyCourseware = null;
    target.llMyVideo = null;
    target.llOther = null;

    // Each anonymous listener captures the activity, so it is removed from its view before the
    // view reference is dropped; otherwise the view would keep the activity reachable.
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    llIdCardView.setOnClickListener(null);
    llIdCardView = null;
    llMyIdentityView.setOnClickListener(null);
    llMyIdentityView = null;
    llIndividualResumeView.setOnClickListener(null);
    llIndividualResumeView = null;
    llMyArticleView.setOnClickListener(null);
    llMyArticleView = null;
    llMyCoursewareView.setOnClickListener(null);
    llMyCoursewareView = null;
    llMyVideoView.setOnClickListener(null);
    llMyVideoView = null;
    llOtherView.setOnClickListener(null);
    llOtherView = null;
  }
}
