/*
 * Ties the my-centre fragment to its layout: the constructor finds each view by id in the given
 * root, stores it into the fragment's field, and for clickable rows attaches a debouncing listener
 * that forwards every click to the fragment's single onViewClicked. The clickable views are also
 * kept here so unbind can detach their listeners and drop every reference in both objects. Bind
 * once after the layout exists and unbind once when the views go; a second unbind throws.
 */
package com.talterel.seekdoctor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;

/**
 * Implements Butter Knife's Unbinder, so whoever created it can release the views by calling
 * unbind().
 */
public class MyCenterFmt_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that null is the mark that bindings are
   * already cleared.
   */
  private MyCenterFmt target;

  /**
   * Each clickable view is held again here, in a field of its own, because unbind must remove its
   * listener; views that only show data get no such field.
   */
  private View tvHeadView;
  private View tvNameView;
  private View tvMessageView;
  private View ivCodeView;
  private View llDoctorAuthenticationView;
  private View llInviteFriendView;
  private View llMyInfoView;
  private View llGoToMyCenterInfoView;
  private View llMySickView;
  private View llMyCenterPublishView;
  private View llMyCenterCollectView;
  private View llOpinionView;
  private View llSettingView;
  private View llMyCenterAccountView;
  private View llMyCenterDongView;
  private View tvCodeView;
  private View llCiZhiView;
  private View llBaoMingView;
  private View llMyFriendView;
  private View myHelpView;

  /**
   * Binds in layout order; a required id missing from source, or a view of the wrong type, throws
   * at once with the field named in the message, leaving the earlier fields already assigned.
   */
  public MyCenterFmt_ViewBinding(final MyCenterFmt target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so every field assigned below is non-null
    // once the constructor returns.
    view = Utils.findRequiredView(source, R.id.tv_head, "field 'tvHead' and method 'onViewClicked'");
    // castView checks the view against ImageView and throws, naming tvHead, if the layout holds
    // another type.
    target.tvHead = Utils.castView(view, R.id.tv_head, "field 'tvHead'", ImageView.class);
    tvHeadView = view;
    // The debouncing listener drops a click that lands before the main thread has re-enabled
    // clicks after an earlier one, so a fast double tap runs onViewClicked once; the flag is
    // shared by every such listener, so quick taps on two rows also run only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onViewClicked with the clicked view, so the fragment
        // can tell rows apart only by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMessage is a TextView yet still clickable, getting the same forwarding listener as the
    // rows.
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvStatus only displays data, so it is found and cast in one call and gets no listener or
    // stored View.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_to_my_center_info, "field 'llGoToMyCenterInfo' and method 'onViewClicked'");
    target.llGoToMyCenterInfo = Utils.castView(view, R.id.ll_go_to_my_center_info, "field 'llGoToMyCenterInfo'", LinearLayout.class);
    llGoToMyCenterInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_doctor_authentication, "field 'llDoctorAuthentication' and method 'onViewClicked'");
    target.llDoctorAuthentication = Utils.castView(view, R.id.ll_doctor_authentication, "field 'llDoctorAuthentication'", LinearLayout.class);
    llDoctorAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_friend, "field 'llInviteFriend' and method 'onViewClicked'");
    target.llInviteFriend = Utils.castView(view, R.id.ll_invite_friend, "field 'llInviteFriend'", LinearLayout.class);
    llInviteFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_info, "field 'llMyInfo' and method 'onViewClicked'");
    target.llMyInfo = Utils.castView(view, R.id.ll_my_info, "field 'llMyInfo'", LinearLayout.class);
    llMyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_sick, "field 'llMySick' and method 'onViewClicked'");
    target.llMySick = Utils.castView(view, R.id.ll_my_sick, "field 'llMySick'", LinearLayout.class);
    llMySickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSick = Utils.findRequiredViewAsType(source, R.id.tv_sick, "field 'tvSick'", TextView.class);
    // viewMySick is bound as found, with no cast check, and gets no listener.
    target.viewMySick = Utils.findRequiredView(source, R.id.view_my_sick, "field 'viewMySick'");
    view = Utils.findRequiredView(source, R.id.ll_my_center_publish, "field 'llMyCenterPublish' and method 'onViewClicked'");
    target.llMyCenterPublish = Utils.castView(view, R.id.ll_my_center_publish, "field 'llMyCenterPublish'", LinearLayout.class);
    llMyCenterPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_center_collect, "field 'llMyCenterCollect' and method 'onViewClicked'");
    target.llMyCenterCollect = Utils.castView(view, R.id.ll_my_center_collect, "field 'llMyCenterCollect'", LinearLayout.class);
    llMyCenterCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_opinion, "field 'llOpinion' and method 'onViewClicked'");
    target.llOpinion = Utils.castView(view, R.id.ll_opinion, "field 'llOpinion'", LinearLayout.class);
    llOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_center_account, "field 'llMyCenterAccount' and method 'onViewClicked'");
    target.llMyCenterAccount = Utils.castView(view, R.id.ll_my_center_account, "field 'llMyCenterAccount'", LinearLayout.class);
    llMyCenterAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bao_ming, "field 'llBaoMing' and method 'onViewClicked'");
    target.llBaoMing = Utils.castView(view, R.id.ll_bao_ming, "field 'llBaoMing'", LinearLayout.class);
    llBaoMingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ci_zhi, "field 'llCiZhi' and method 'onViewClicked'");
    target.llCiZhi = Utils.castView(view, R.id.ll_ci_zhi, "field 'llCiZhi'", LinearLayout.class);
    llCiZhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCizhiStatus, like tvStatus and tvSick, is display only.
    target.tvCizhiStatus = Utils.findRequiredViewAsType(source, R.id.tv_cizhi_status, "field 'tvCizhiStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_center_dong, "field 'llMyCenterDong' and method 'onViewClicked'");
    target.llMyCenterDong = Utils.castView(view, R.id.ll_my_center_dong, "field 'llMyCenterDong'", LinearLayout.class);
    llMyCenterDongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_friend, "field 'llMyFriend' and method 'onViewClicked'");
    target.llMyFriend = Utils.castView(view, R.id.ll_my_friend, "field 'llMyFriend'", LinearLayout.class);
    llMyFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_help, "field 'myHelp' and method 'onViewClicked'");
    target.myHelp = Utils.castView(view, R.id.my_help, "field 'myHelp'", LinearLayout.class);
    myHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_code is clickable but fills no fragment field; only tvCodeView keeps it, so unbind can
    // still clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_code, "method 'onViewClicked'");
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the fragment to a local before the field is cleared, so the assignments below still
    // reach it.
    MyCenterFmt target = this.target;
    // A second call finds null here and throws, so the clean-up runs once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so even if a step below fails, a later call throws instead of
    // clearing twice.
    this.target = null;

    // Dropping the fragment's view fields lets the view tree be collected even if the fragment
    // object is kept.
    target.tvHead = null;
    target.tvName = null;
    target.tvMessage = null;
    target.tvStatus = null;
    target.llGoToMyCenterInfo = null;
    target.llDoctorAuthentication = null;
    target.llInviteFriend = null;
    target.llMyInfo = null;
    target.llMySick = null;
    target.tvSick = null;
    target.viewMySick = null;
    target.llMyCenterPublish = null;
    target.llMyCenterCollect = null;
    target.llOpinion = null;
    target.llSetting = null;
    target.llMyCenterAccount = null;
    target.llBaoMing = null;
    target.llCiZhi = null;
    target.tvCizhiStatus = null;
    target.ivCode = null;
    target.llMyCenterDong = null;
    target.llMyFriend = null;
    target.myHelp = null;

    // Each stored view loses its listener before its reference is dropped; the listener holds the
    // fragment, so a view kept elsewhere would otherwise still call into it.
    tvHeadView.setOnClickListener(null);
    tvHeadView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    llDoctorAuthenticationView.setOnClickListener(null);
    llDoctorAuthenticationView = null;
    llInviteFriendView.setOnClickListener(null);
    llInviteFriendView = null;
    llMyInfoView.setOnClickListener(null);
    llMyInfoView = null;
    llGoToMyCenterInfoView.setOnClickListener(null);
    llGoToMyCenterInfoView = null;
    llMySickView.setOnClickListener(null);
    llMySickView = null;
    llMyCenterPublishView.setOnClickListener(null);
    llMyCenterPublishView = null;
    llMyCenterCollectView.setOnClickListener(null);
    llMyCenterCollectView = null;
    llOpinionView.setOnClickListener(null);
    llOpinionView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llMyCenterAccountView.setOnClickListener(null);
    llMyCenterAccountView = null;
    llMyCenterDongView.setOnClickListener(null);
    llMyCenterDongView = null;
    // The order of clearing does not matter; every listener must go, and none of these fields can
    // be null here, since the constructor either set all of them or threw.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    llCiZhiView.setOnClickListener(null);
    llCiZhiView = null;
    llBaoMingView.setOnClickListener(null);
    llBaoMingView = null;
    llMyFriendView.setOnClickListener(null);
    llMyFriendView = null;
    // Once the last listener goes, this binding holds no view or fragment references and can be
    // dropped.
    myHelpView.setOnClickListener(null);
    myHelpView = null;
  }
}
