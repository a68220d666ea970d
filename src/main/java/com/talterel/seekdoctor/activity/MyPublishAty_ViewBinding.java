/*
 * Wires the views of the publish-list screen into MyPublishAty's fields and later undoes that
 * wiring. The constructor looks up each view by resource id under a root view, checks its class,
 * and stores it on the activity. The delete text view also gets a debounced click listener that
 * forwards to target.onViewClicked. unbind may run only once after construction: it nulls every
 * field the constructor set and detaches the listener, and a second call throws.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.widget.CheckBox;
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

public class MyPublishAty_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, so the field also records
     * whether the bindings have already been cleared.
     */
    private MyPublishAty target;

    /**
     * Kept so unbind can still reach the delete view and remove its listener after the activity's
     * own field has been nulled.
     */
    private View tvDeleteClickView;

    /**
     * Binds against the window's decor view, so the activity's content must already be set;
     * otherwise the required lookups throw.
     */
    public MyPublishAty_ViewBinding(MyPublishAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyPublishAty_ViewBinding(final MyPublishAty target, View source) {
        this.target = target;

        // Each findRequired call throws, naming the quoted field, if the id is absent under
        // source. The AsType variants also reject a view of the wrong class.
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
        target.rvMyPublish = Utils.findRequiredViewAsType(source, R.id.rv_my_publish, "field 'rvMyPublish'", RecyclerView.class);
        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        View view;
        // The description names both the field and the handler, so a missing view reports both of
        // its uses.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteClickView = view;
        // The debouncing listener drops a repeated tap that arrives before the first has been
        // handled, then calls doClick. The activity decides what to do from the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first. A null here means unbind has
        // already run.
        MyPublishAty target = this.target;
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
        target.rvMyPublish = null;
        target.cbAll = null;
        target.tvDelete = null;
        target.llDelete = null;
        target.refresh = null;

        // Clearing the listener drops the anonymous class's reference to the activity that the
        // view would otherwise keep holding.
        tvDeleteClickView.setOnClickListener(null);
        tvDeleteClickView = null;
    }
}
