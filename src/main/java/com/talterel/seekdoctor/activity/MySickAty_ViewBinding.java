/*
 * Binds MySickAty's views from a root view into the activity's fields and later releases them. The
 * constructor finds each required view by id, checks its class, and stores it on the activity. The
 * group row and the blacklist row each also get a debounced click listener that calls
 * target.onViewClicked, where the activity tells the two apart by id. unbind is valid only once:
 * it nulls those fields, detaches both listeners, and throws on any further call.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.views.SideLetterBar;

public class MySickAty_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets this to null, so the field also marks whether the bindings
     * have already been cleared.
     */
    private MySickAty target;

    /**
     * Both click views are kept here so unbind can remove their listeners after the activity's
     * fields have been nulled.
     */
    private View llMyGroupClickView;
    private View llBlankListClickView;

    /**
     * Uses the window's decor view as the root, so this must run after the activity's layout is
     * set; otherwise the required lookups throw.
     */
    public MySickAty_ViewBinding(MySickAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public MySickAty_ViewBinding(final MySickAty target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field description if the id is absent or the view has
        // the wrong class. Binding stops at the first failure.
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
        target.rvMyFriends = Utils.findRequiredViewAsType(source, R.id.rv_my_friends, "field 'rvMyFriends'", RecyclerView.class);
        target.tvLetterOverlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'tvLetterOverlay'", TextView.class);
        target.sideLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'sideLetterBar'", SideLetterBar.class);
        View view;
        // Looked up plainly first, then cast, because the same view serves as both a field and a
        // click target.
        view = Utils.findRequiredView(source, R.id.ll_my_group, "field 'llMyGroup' and method 'onViewClicked'");
        target.llMyGroup = Utils.castView(view, R.id.ll_my_group, "field 'llMyGroup'", LinearLayout.class);
        llMyGroupClickView = view;
        // The debouncing listener drops a repeated tap that arrives before the first one is
        // handled. Both rows share the activity's single handler, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.listviewSearchResult = Utils.findRequiredViewAsType(source, R.id.listview_search_result, "field 'listviewSearchResult'", ListView.class);
        target.etSelect = Utils.findRequiredViewAsType(source, R.id.et_select, "field 'etSelect'", EditText.class);
        // No listener is attached to tvSelect here. MySickAty sets that click handler itself in
        // initListener.
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        target.tvSelect111 = Utils.findRequiredViewAsType(source, R.id.tv_select111, "field 'tvSelect111'", TextView.class);
        View view1;
        // A separate local is used so that each row's view is captured independently for its own
        // listener and cleanup field.
        view1 = Utils.findRequiredView(source, R.id.ll_blank_list, "field 'llBlankList' and method 'onViewClicked'");
        target.llBlankList = Utils.castView(view1, R.id.ll_blank_list, "field 'llBlankList'", LinearLayout.class);
        llBlankListClickView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first. A null means unbind was already
        // called.
        MySickAty target = this.target;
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
        target.rvMyFriends = null;
        target.tvLetterOverlay = null;
        target.sideLetterBar = null;
        target.llMyGroup = null;
        target.listviewSearchResult = null;
        target.etSelect = null;
        target.tvSelect = null;
        target.tvSelect111 = null;
        target.llBlankList = null;

        // Detaching both listeners drops the anonymous classes' references to the activity. Both
        // views were assigned in the constructor, so neither is null here.
        llMyGroupClickView.setOnClickListener(null);
        llMyGroupClickView = null;
        llBlankListClickView.setOnClickListener(null);
        llBlankListClickView = null;
    }
}
