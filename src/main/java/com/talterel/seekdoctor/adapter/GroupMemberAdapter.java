/*
 * Binds a list of group members from JSON objects, each row showing an avatar loaded with Glide
 * and a name. In a group flagged as the user's own ("isMeGroup" equal to "1"), the last two
 * positions become action tiles instead of members. Taps on both the member view and the action
 * view are sent to the adapter's child-click listener.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupMemberAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    Context context;

    public GroupMemberAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        try {
            ImageView ivHead = helper.getView(R.id.civ_head);
            // A missing or null headPortrait becomes empty, and then no image is requested.
            String headPortrait = item.isNull("headPortrait") ? "" : item.getString("headPortrait");
            if(!headPortrait.equals("")){
                Glide.with(context).load(com.talterel.seekdoctor.base.OkGoHttp.host("http://files.example/file") + headPortrait)
                        .into(ivHead);
            }
            // A missing or null name shows " - -".
            helper.setText(R.id.tv_name,
                    item.isNull("name")
                            ? " - -"
                            : item.getString("name"));
            // Every row starts as a member tile, so a recycled action tile turns back into a
            // member when reused.
            helper.getView(R.id.ll_user).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_add).setVisibility(View.GONE);
            // In the user's own group the last two items are the add and delete buttons
            if (item.getString("isMeGroup").equals("1")) {
                int itemCount = getData().size();
                int position = helper.getAdapterPosition();
                // Example: with 6 items, position 5 shows the delete icon and position 4 shows the
                // action view with its image cleared.
                if ((itemCount - 1) == position) {
                    helper.getView(R.id.ll_user).setVisibility(View.GONE);
                    helper.getView(R.id.ll_add).setVisibility(View.VISIBLE);
                    ImageView ivAdd = helper.getView(R.id.iv_add_group_member);
                    ivAdd.setImageResource(R.mipmap.delete_group_member);
                } else if ((itemCount - 2) == position) {
                    helper.getView(R.id.ll_user).setVisibility(View.GONE);
                    helper.getView(R.id.ll_add).setVisibility(View.VISIBLE);
                    ImageView ivAdd = helper.getView(R.id.iv_add_group_member);
                    ivAdd.setImageDrawable(null);
                }
            }
            helper.addOnClickListener(R.id.ll_user);
            helper.addOnClickListener(R.id.ll_add);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
