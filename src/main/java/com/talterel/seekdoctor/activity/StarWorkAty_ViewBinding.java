/*
 * Binds StarWorkAty's view fields to views found under a root view, and later clears them. The
 * constructor looks up each layout id and stores the view in the activity's matching field. These
 * are the shared title bar, two RecyclerViews, three groups of head image, name text and money
 * text, and six image views. The binding must be created after the activity's layout is in place.
 * unbind may be called only once; a second call throws.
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
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.views.CircleImageView2;

public class StarWorkAty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private StarWorkAty target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the first required lookup fails.
   */
  public StarWorkAty_ViewBinding(StarWorkAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is not found under source, or the view is not of the
   * requested class, Butter Knife throws an IllegalStateException naming the field from the
   * description string, and binding stops at that field.
   */
  public StarWorkAty_ViewBinding(StarWorkAty target, View source) {
    this.target = target;

    // Bound as a plain View, so no class check is made for this one.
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
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.rvRanking = Utils.findRequiredViewAsType(source, R.id.rv_ranking, "field 'rvRanking'", RecyclerView.class);
    // The three groups are bound in the order 3, 1, 2. Order only decides which missing id is
    // reported first.
    target.civHead3 = Utils.findRequiredViewAsType(source, R.id.civ_head3, "field 'civHead3'", CircleImageView2.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
    target.civHead1 = Utils.findRequiredViewAsType(source, R.id.civ_head1, "field 'civHead1'", CircleImageView2.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.civHead2 = Utils.findRequiredViewAsType(source, R.id.civ_head2, "field 'civHead2'", CircleImageView2.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.ivV2 = Utils.findRequiredViewAsType(source, R.id.iv_v2, "field 'ivV2'", ImageView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivV1 = Utils.findRequiredViewAsType(source, R.id.iv_v1, "field 'ivV1'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.ivV3 = Utils.findRequiredViewAsType(source, R.id.iv_v3, "field 'ivV3'", ImageView.class);
  }

  @Override
  public void unbind() {
    StarWorkAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind finds null above and throws instead of running
    // twice.
    this.target = null;

    // Nulling each field drops the activity's references to its views; after this every field
    // reads null.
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
    target.rvTime = null;
    target.rvRanking = null;
    target.civHead3 = null;
    target.tvName3 = null;
    target.tvMoney3 = null;
    target.civHead1 = null;
    target.tvName1 = null;
    target.tvMoney1 = null;
    target.civHead2 = null;
    target.tvName2 = null;
    target.tvMoney2 = null;
    target.ivThree = null;
    target.ivV2 = null;
    target.ivOne = null;
    target.ivV1 = null;
    target.ivTwo = null;
    target.ivV3 = null;
  }
}
