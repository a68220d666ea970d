/*
 * Wires a HomeFmt to the views of its inflated layout and later releases them. The constructor
 * looks up each required id inside source, casts it to the field's type and stores it on target.
 * Seven of these views also get a debouncing click listener that forwards to target.onViewClicked,
 * so that one method has to tell the views apart by id. Those seven views are also kept in this
 * object, so that unbind can detach their listeners after nulling every target field. Construct
 * the binding once the layout exists, and call unbind exactly once when the views go away.
 */
package com.talterel.seekdoctor.fragment;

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
import com.talterel.seekdoctor.views.CircleImageView2;

/**
 * Holds the bound fragment until unbind runs; a null target marks the binding as already cleared.
 */
public class HomeFmt_ViewBinding implements Unbinder {
  private HomeFmt target;

  /**
   * The click-wired views are kept here rather than read back from target, because unbind nulls
   * the target fields before it removes the listeners.
   */
  private View baseRightOtherIvView;

  private View baseRightTvView;

  private View tvLookInformView;

  private View llGoToSelectDoctorView;

  private View llGoToHelpView;

  private View doctorInView;

  private View tvMoreView;

  /**
   * Each lookup throws, with the quoted description in its message, when the id is missing from
   * source or the view is not of the requested class. A layout change must therefore keep every id
   * below and its view type. target is final because each anonymous listener captures it.
   */
  public HomeFmt_ViewBinding(final HomeFmt target, View source) {
    this.target = target;

    View view;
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
    // The lookup and the cast are split so the same View can both fill the field and receive the
    // click listener. The description names both for the error message.
    view = Utils.findRequiredView(source, R.id.base_right_other_iv, "field 'baseRightOtherIv' and method 'onViewClicked'");
    target.baseRightOtherIv = Utils.castView(view, R.id.base_right_other_iv, "field 'baseRightOtherIv'", ImageView.class);
    baseRightOtherIvView = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled after the
    // previous one, so a fast double tap reaches onViewClicked once.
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
    target.red = Utils.findRequiredViewAsType(source, R.id.red, "field 'red'", CircleImageView2.class);
    target.baseHead = Utils.findRequiredViewAsType(source, R.id.base_head, "field 'baseHead'", LinearLayout.class);
    target.tvInformContent = Utils.findRequiredViewAsType(source, R.id.tv_inform_content, "field 'tvInformContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_inform, "field 'tvLookInform' and method 'onViewClicked'");
    target.tvLookInform = Utils.castView(view, R.id.tv_look_inform, "field 'tvLookInform'", TextView.class);
    tvLookInformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvInform = Utils.findRequiredViewAsType(source, R.id.rv_inform, "field 'rvInform'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_to_select_doctor, "field 'llGoToSelectDoctor' and method 'onViewClicked'");
    // This view is bound as an ImageView, as are ll_go_to_help and doctor_in below. The layout's
    // views for these ids must be ImageView or a subclass, or the cast throws.
    target.llGoToSelectDoctor = Utils.castView(view, R.id.ll_go_to_select_doctor, "field 'llGoToSelectDoctor'", ImageView.class);
    llGoToSelectDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_to_help, "field 'llGoToHelp' and method 'onViewClicked'");
    target.llGoToHelp = Utils.castView(view, R.id.ll_go_to_help, "field 'llGoToHelp'", ImageView.class);
    llGoToHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doctor_in, "field 'doctorIn' and method 'onViewClicked'");
    target.doctorIn = Utils.castView(view, R.id.doctor_in, "field 'doctorIn'", ImageView.class);
    doctorInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRecommendWork = Utils.findRequiredViewAsType(source, R.id.rv_recommend_work, "field 'rvRecommendWork'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llInform = Utils.findRequiredViewAsType(source, R.id.ll_inform, "field 'llInform'", LinearLayout.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.llInform1 = Utils.findRequiredViewAsType(source, R.id.ll_inform1, "field 'llInform1'", LinearLayout.class);
  }

  /**
   * Clears in a fixed order. First target is taken and this.target is nulled, so a second call
   * hits the IllegalStateException instead of touching the views again. Then the fragment's fields
   * are nulled so it no longer holds the view tree. Last, the listeners are removed from the seven
   * stored views.
   */
  @Override
  public void unbind() {
    HomeFmt target = this.target;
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
    target.red = null;
    target.baseHead = null;
    target.tvInformContent = null;
    target.tvLookInform = null;
    target.rvInform = null;
    target.llGoToSelectDoctor = null;
    target.llGoToHelp = null;
    target.doctorIn = null;
    target.rvMenu = null;
    target.tvMore = null;
    target.rvRecommendWork = null;
    target.tvTime = null;
    target.tvContent = null;
    target.llInform = null;
    target.tvTime1 = null;
    target.tvContent1 = null;
    target.llInform1 = null;

    // Removing the listeners still matters after the fields are null, because each anonymous
    // listener holds target and the views can outlive this call.
    baseRightOtherIvView.setOnClickListener(null);
    baseRightOtherIvView = null;
    baseRightTvView.setOnClickListener(null);
    baseRightTvView = null;
    tvLookInformView.setOnClickListener(null);
    tvLookInformView = null;
    llGoToSelectDoctorView.setOnClickListener(null);
    llGoToSelectDoctorView = null;
    llGoToHelpView.setOnClickListener(null);
    llGoToHelpView = null;
    doctorInView.setOnClickListener(null);
    doctorInView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
