/*
 * Connects MyAccountAty's annotated fields to the views in its layout using ButterKnife helpers,
 * failing with a descriptive exception when a required view is missing or has the wrong type.
 * Seven clickable views are also stored here, and each gets a debouncing listener that forwards to
 * target.onViewClicked, which switches on the view id. unbind reverses everything: it nulls the
 * activity's view fields, detaches and drops the listeners, and may run only once. The
 * one-argument constructor looks views up in the window's decor view, so the activity's layout
 * must already be set when it runs.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talterel.seekdoctor.R;

public class MyAccountAty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private MyAccountAty target;

  /**
   * Clicked views are kept only so that unbind can remove their listeners later.
   */
  private View baseRightOtherIvClick;
  private View baseRightTvClick;
  private View tvWithdrawDepositClick;
  private View llBankCardClick;
  private View llMoneyClick;
  private View tvAllClick;
  private View tvTimeClick;

  /**
   * Uses the activity's whole window as the lookup root.
   */
  public MyAccountAty_ViewBinding(MyAccountAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountAty_ViewBinding(final MyAccountAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field from this description, when
    // the id is absent from source.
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
    // Looked up once as a plain View, so the same instance is used for the typed field, the stored
    // click reference and the listener.
    view = Utils.findRequiredView(source, R.id.base_right_other_iv, "field 'baseRightOtherIv' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView.
    target.baseRightOtherIv = Utils.castView(view, R.id.base_right_other_iv, "field 'baseRightOtherIv'", ImageView.class);
    this.baseRightOtherIvClick = view;
    // The debouncing listener drops a repeat click that arrives while a previous click is still
    // being handled, which keeps a fast double tap from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_right_tv, "field 'baseRightTv' and method 'onViewClicked'");
    target.baseRightTv = Utils.castView(view, R.id.base_right_tv, "field 'baseRightTv'", TextView.class);
    this.baseRightTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseHead = Utils.findRequiredViewAsType(source, R.id.base_head, "field 'baseHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_deposit, "field 'tvWithdrawDeposit' and method 'onViewClicked'");
    target.tvWithdrawDeposit = Utils.castView(view, R.id.tv_withdraw_deposit, "field 'tvWithdrawDeposit'", TextView.class);
    this.tvWithdrawDepositClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_card, "field 'llBankCard' and method 'onViewClicked'");
    target.llBankCard = Utils.castView(view, R.id.ll_bank_card, "field 'llBankCard'", LinearLayout.class);
    this.llBankCardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onViewClicked'");
    target.llMoney = Utils.castView(view, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    this.llMoneyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvConsumptionMoney = Utils.findRequiredViewAsType(source, R.id.rv_consumption_money, "field 'rvConsumptionMoney'", RecyclerView.class);
    target.tvYuE = Utils.findRequiredViewAsType(source, R.id.tv_yu_e, "field 'tvYuE'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    this.tvAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    this.tvTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyAccountAty target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields is what makes setOnRefresh's null check in the activity meaningful
    // after release.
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
    target.tvWithdrawDeposit = null;
    target.llBankCard = null;
    target.llMoney = null;
    target.rvConsumptionMoney = null;
    target.tvYuE = null;
    target.tvAll = null;
    target.tvTime = null;
    target.refresh = null;

    // Removing the listeners keeps the views from holding the activity through the anonymous
    // classes. These fields are non-null here because the constructor assigned all seven.
    baseRightOtherIvClick.setOnClickListener(null);
    baseRightOtherIvClick = null;
    baseRightTvClick.setOnClickListener(null);
    baseRightTvClick = null;
    tvWithdrawDepositClick.setOnClickListener(null);
    tvWithdrawDepositClick = null;
    llBankCardClick.setOnClickListener(null);
    llBankCardClick = null;
    llMoneyClick.setOnClickListener(null);
    llMoneyClick = null;
    tvAllClick.setOnClickListener(null);
    tvAllClick = null;
    tvTimeClick.setOnClickListener(null);
    tvTimeClick = null;
  }
}
