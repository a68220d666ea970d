/*
 * Assigns each view field of a DeleteGroupMemberAty to the widget with the matching resource id
 * inside a view tree, and clears those fields again on unbind. The one-argument constructor
 * searches the activity window's decor view, so it only works after the content view has been set;
 * the two-argument form accepts any root view. Each lookup goes through Utils.findRequiredView or
 * findRequiredViewAsType, which throw with the quoted field description when the id is absent or
 * the widget has a different type. unbind can run once per binding; a second call throws.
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
import butterknife.internal.Utils;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.views.SideLetterBar;

public class DeleteGroupMemberAty_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null here marks the bindings as cleared and is what makes a
     * repeated unbind fail.
     */
    private DeleteGroupMemberAty target;

    public DeleteGroupMemberAty_ViewBinding(DeleteGroupMemberAty target) {
        // Searching from the decor view covers the whole window, so every id below must be present
        // in the layout the activity has already inflated, or construction throws.
        this(target, target.getWindow().getDecorView());
    }

    public DeleteGroupMemberAty_ViewBinding(DeleteGroupMemberAty target, View source) {
        this.target = target;

        // Bound as a plain View with no type check, unlike every other field here, which is
        // checked against the class passed as the last argument.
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
        // SideLetterBar is an app view class; the lookup fails if the widget at side_letter_bar is
        // not that type or a subclass of it.
        target.sideLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'sideLetterBar'", SideLetterBar.class);
        target.listviewSearchResult = Utils.findRequiredViewAsType(source, R.id.listview_search_result, "field 'listviewSearchResult'", ListView.class);
        target.etSelect = Utils.findRequiredViewAsType(source, R.id.et_select, "field 'etSelect'", EditText.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is reset so the activity's fields can still be
        // cleared below.
        DeleteGroupMemberAty target = this.target;
        // Guards against a double unbind, which would otherwise run on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point every bound field on the activity is null, so code that touches these
        // views after unbind gets a NullPointerException.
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
        target.listviewSearchResult = null;
        target.etSelect = null;
        target.tvSelect = null;
    }
}
