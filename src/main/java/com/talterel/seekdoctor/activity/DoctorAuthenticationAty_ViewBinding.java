/*
 * Assigns DoctorAuthenticationAty's header and form view fields to widgets in a view tree and
 * routes taps on eleven of those views to a single target.onViewClicked(View), which has to tell
 * them apart from the view it is given. Each clickable view is also stored in a private field of
 * this class, so unbind can still detach its listener after the activity's own fields have been
 * cleared. Clicks go through DebouncingOnClickListener, which suppresses rapid repeat taps before
 * they reach the activity. Lookups throw with the quoted description when an id is missing or has
 * the wrong type, and unbind may only run once.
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

public class DoctorAuthenticationAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on it.
   */
  private DoctorAuthenticationAty target;

  /**
   * These keep the exact views that received listeners, independent of the activity's fields,
   * which unbind sets to null before the listeners are removed.
   */
  private View llCityView;
  private View tvHospitalView;
  private View llHospitalView;
  private View llKeShiView;
  private View llPostNameView;
  private View tvSubmitView;
  private View rlZhengView;
  private View rlFanView;
  private View llNameView;
  private View llIdCardView;
  private View llGoToAuthenticationView;

  public DoctorAuthenticationAty_ViewBinding(DoctorAuthenticationAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it and calls the activity directly,
   * not through this.target.
   */
  public DoctorAuthenticationAty_ViewBinding(final DoctorAuthenticationAty target, View source) {
    this.target = target;

    // Reused local for every clickable lookup: the same object is cast into the activity field,
    // stored in a private field, and given the listener.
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
    target.baseRightOtherIv = Utils.findRequiredViewAsType(source, R.id.base_right_other_iv, "field 'baseRightOtherIv'", ImageView.class);
    target.baseRightTv = Utils.findRequiredViewAsType(source, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    target.baseHead = Utils.findRequiredViewAsType(source, R.id.base_head, "field 'baseHead'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // The description names both the field and the click method, so a missing ll_city reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    // castView only checks the type of a view that has already been found; a view that is not a
    // LinearLayout fails here with the field description.
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    llCityView = view;
    // Debouncing means a second tap that arrives right after the first is dropped instead of
    // calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this same method with itself as the argument, so the
        // activity has to branch on the view, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Both tv_hospital and ll_hospital are clickable, so onViewClicked can receive either one for
    // what the user sees as the same row.
    view = Utils.findRequiredView(source, R.id.tv_hospital, "field 'tvHospital' and method 'onViewClicked'");
    target.tvHospital = Utils.castView(view, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    tvHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hospital, "field 'llHospital' and method 'onViewClicked'");
    target.llHospital = Utils.castView(view, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
    llHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_ke_shi gets no listener; of the two ke_shi views, only ll_ke_shi triggers onViewClicked.
    target.tvKeShi = Utils.findRequiredViewAsType(source, R.id.tv_ke_shi, "field 'tvKeShi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ke_shi, "field 'llKeShi' and method 'onViewClicked'");
    target.llKeShi = Utils.castView(view, R.id.ll_ke_shi, "field 'llKeShi'", LinearLayout.class);
    llKeShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_post_name, "field 'llPostName' and method 'onViewClicked'");
    target.llPostName = Utils.castView(view, R.id.ll_post_name, "field 'llPostName'", LinearLayout.class);
    llPostNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The icon list is bound without a click listener; any item handling is left to the activity.
    target.rvIcon = Utils.findRequiredViewAsType(source, R.id.rv_icon, "field 'rvIcon'", RecyclerView.class);
    // The submit view is treated like the other clickable rows, so the activity tells submission
    // apart only by which view arrives in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The image views get no listener; taps are caught by rl_zheng and rl_fan.
    target.ivZheng = Utils.findRequiredViewAsType(source, R.id.iv_zheng, "field 'ivZheng'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zheng, "field 'rlZheng' and method 'onViewClicked'");
    target.rlZheng = Utils.castView(view, R.id.rl_zheng, "field 'rlZheng'", RelativeLayout.class);
    rlZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFan = Utils.findRequiredViewAsType(source, R.id.iv_fan, "field 'ivFan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_fan, "field 'rlFan' and method 'onViewClicked'");
    target.rlFan = Utils.castView(view, R.id.rl_fan, "field 'rlFan'", RelativeLayout.class);
    rlFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_card, "field 'llIdCard' and method 'onViewClicked'");
    target.llIdCard = Utils.castView(view, R.id.ll_id_card, "field 'llIdCard'", LinearLayout.class);
    llIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Eleventh and last clickable view; each of the eleven has a matching listener removal in
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_go_to_authentication, "field 'llGoToAuthentication' and method 'onViewClicked'");
    target.llGoToAuthentication = Utils.castView(view, R.id.ll_go_to_authentication, "field 'llGoToAuthentication'", LinearLayout.class);
    llGoToAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy so the activity's fields can still be cleared after this.target is reset.
    DoctorAuthenticationAty target = this.target;
    // A repeated unbind fails here before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these alone does not detach anything: the listeners were set on the views
    // themselves and still capture the activity.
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
    target.etName = null;
    target.etIdCard = null;
    target.tvCity = null;
    target.llCity = null;
    target.tvHospital = null;
    target.llHospital = null;
    target.tvKeShi = null;
    target.llKeShi = null;
    target.tvPostName = null;
    target.llPostName = null;
    target.rvIcon = null;
    target.tvSubmit = null;
    target.ivZheng = null;
    target.rlZheng = null;
    target.ivFan = null;
    target.rlFan = null;
    target.llName = null;
    target.llIdCard = null;
    target.llGoToAuthentication = null;

    // Removing the listener drops the view's reference to the debouncing listener and, through it,
    // to the activity; the stored field is needed here because target.llCity is already null.
    llCityView.setOnClickListener(null);
    llCityView = null;
    tvHospitalView.setOnClickListener(null);
    tvHospitalView = null;
    llHospitalView.setOnClickListener(null);
    llHospitalView = null;
    llKeShiView.setOnClickListener(null);
    llKeShiView = null;
    llPostNameView.setOnClickListener(null);
    llPostNameView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlZhengView.setOnClickListener(null);
    rlZhengView = null;
    rlFanView.setOnClickListener(null);
    rlFanView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    llIdCardView.setOnClickListener(null);
    llIdCardView = null;
    llGoToAuthenticationView.setOnClickListener(null);
    llGoToAuthenticationView = null;
  }
}
