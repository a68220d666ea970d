/*
 * Connects each view field of SpeedinessHelpDetailsAty to the view with the matching id inside a
 * root view, and sends clicks on the add-reward and take buttons to onViewClicked. The constructor
 * fills every field in one pass. unbind reverses it by nulling the same fields and removing both
 * click listeners. A binding can be cleared only once: a second unbind throws.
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
import com.talterel.seekdoctor.views.CircleImageView2;

public class SpeedinessHelpDetailsAty_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that is how a repeat call is detected.
     */
    private SpeedinessHelpDetailsAty target;

    /**
     * Button views kept here so unbind can detach their listeners after the activity's fields are
     * cleared.
     */
    private View tvSuperadditionView;
    private View tvGetView;

    public SpeedinessHelpDetailsAty_ViewBinding(SpeedinessHelpDetailsAty target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // for the lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    public SpeedinessHelpDetailsAty_ViewBinding(final SpeedinessHelpDetailsAty target, View source) {
        this.target = target;

        // Each required lookup fails with the quoted field description if the id is missing; the
        // typed lookups also check the view's class.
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
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvKeShi = Utils.findRequiredViewAsType(source, R.id.tv_ke_shi, "field 'tvKeShi'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rvPhtoto = Utils.findRequiredViewAsType(source, R.id.rv_phtoto, "field 'rvPhtoto'", RecyclerView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);

        // One lookup serves both the field and the listener; the description names the method too,
        // since a missing view breaks both.
        View view = Utils.findRequiredView(source, R.id.tv_superaddition, "field 'tvSuperaddition' and method 'onViewClicked'");
        target.tvSuperaddition = Utils.castView(view, R.id.tv_superaddition, "field 'tvSuperaddition'", TextView.class);
        tvSuperadditionView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked,
        // which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // Same pattern for the take button; both buttons share one handler method.
        View view2 = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet' and method 'onViewClicked'");
        target.tvGet = Utils.castView(view2, R.id.tv_get, "field 'tvGet'", TextView.class);
        tvGetView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SpeedinessHelpDetailsAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any field is touched, so this binding counts as used even if a
        // later step fails.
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
        target.baseHead = null;
        target.civHead = null;
        target.tvName = null;
        target.tvCity = null;
        target.tvTime = null;
        target.tvKeShi = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.rvPhtoto = null;
        target.tvMoney = null;
        target.tvSuperaddition = null;
        target.tvGet = null;

        // Listeners are removed through the kept button views, because the activity's own
        // references are already null at this point.
        tvSuperadditionView.setOnClickListener(null);
        tvSuperadditionView = null;
        tvGetView.setOnClickListener(null);
        tvGetView = null;
    }
}
