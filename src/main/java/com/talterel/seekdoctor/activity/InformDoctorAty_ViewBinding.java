/*
 * Binds InformDoctorAty's view fields to views found by id under a root view, and sends clicks on
 * iv_phtoto to the activity's onViewClicked. unbind undoes both, nulling the fields and removing
 * that click listener, and can run only once.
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

public class InformDoctorAty_ViewBinding implements Unbinder {
    private InformDoctorAty target;
    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View ivPhtotoView;

    public InformDoctorAty_ViewBinding(InformDoctorAty target) {
        // Uses the window's decor view as the root, so all ids must be in the activity's current
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    public InformDoctorAty_ViewBinding(final InformDoctorAty target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field in the quoted text, when the id is missing
        // or the view has a different class.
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
        target.tvSumbit = Utils.findRequiredViewAsType(source, R.id.tv_sumbit, "field 'tvSumbit'", TextView.class);
        target.rvJuBaoNeiRong = Utils.findRequiredViewAsType(source, R.id.rv_ju_bao_nei_rong, "field 'rvJuBaoNeiRong'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // This one view serves both a field and a click method, so it is looked up once and then
        // cast to ImageView.
        View view = Utils.findRequiredView(source, R.id.iv_phtoto, "field 'ivPhtoto' and method 'onViewClicked'");
        target.ivPhtoto = Utils.castView(view, R.id.iv_phtoto, "field 'ivPhtoto'", ImageView.class);
        ivPhtotoView = view;
        // Butter Knife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the captured target parameter, not this.target, so clicks keep reaching
                // the activity until unbind removes the listener.
                target.onViewClicked(v);
            }
        });
        target.rvPhtoto = Utils.findRequiredViewAsType(source, R.id.rv_phtoto, "field 'rvPhtoto'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InformDoctorAty target = this.target;
        // A second unbind call finds target already null and throws.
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
        target.baseHead = null;
        target.tvSumbit = null;
        target.rvJuBaoNeiRong = null;
        target.etContent = null;
        target.ivPhtoto = null;
        target.rvPhtoto = null;

        // Removing the listener stops clicks after unbind from reaching onViewClicked and drops
        // the view's reference to the listener that captured the activity.
        ivPhtotoView.setOnClickListener(null);
        ivPhtotoView = null;
    }
}
