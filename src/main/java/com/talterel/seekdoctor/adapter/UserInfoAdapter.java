/*
 * Binds JSONObject rows holding a user's headPortrait, name and flags, with a CheckBox whose state
 * is kept in the object's isCheck key as "1" or "0". The isOpen value decides whether the CheckBox
 * is shown. Tapping ll_delete toggles the box, which writes the new state back into the same
 * JSONObject before the child-click listener is told. Reading the selection therefore means
 * reading isCheck from the data list.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    Context context;

    public UserInfoAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        // Registered first: the row's toggle below replaces this click listener and passes the
        // click on to the child-click listener itself.
        helper.addOnClickListener(R.id.ll_delete);

        // A JSONException, such as a missing headPortrait or isOpen key, skips the rest of this
        // block, and the row's click only reaches the child-click listener.
        try {
            //获取设置数据
            ImageView civLogo = helper.getView(R.id.civ_logo);
            String headPortrait = item.getString("headPortrait");
            Glide.with(context).load(com.talterel.seekdoctor.base.OkGoHttp.host("http://backend.example/file") + headPortrait).into(civLogo);

            // isNull covers both a missing key and a JSON null, so either one shows an empty name.
            helper.setText(R.id.tv_item_city_listview_name, item.isNull("name") ? "" : item.getString("name"));
            // Only the string "0" hides the box; getString returns numbers as text, so a numeric 0
            // also yields "0".
            if (item.getString("isOpen").equals("0")) {
                helper.getView(R.id.cb).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.cb).setVisibility(View.VISIBLE);

            }
            CheckBox checkBox = helper.getView(R.id.cb);
            // The listener is removed before setChecked so that restoring a recycled row's state
            // does not fire the previous row's listener and write into the wrong JSONObject.
            checkBox.setOnCheckedChangeListener(null);
            // optString gives "" for a missing isCheck, so such rows start unchecked.
            checkBox.setChecked("1".equals(item.optString("isCheck")));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        if (isChecked == true) {
                            item.put("isCheck", "1");

                        } else {
                            item.put("isCheck", "0");

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            helper.getView(R.id.ll_delete).setOnClickListener(new View.OnClickListener()

            {
                @Override
                public void onClick(View v) {
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);

                    } else {
                        checkBox.setChecked(true);
                    }
                    if (getOnItemChildClickListener() != null) {
                        // The position is read at click time, so it reflects the row's current
                        // place even if items were inserted or removed after binding.
                        getOnItemChildClickListener().onItemChildClick(UserInfoAdapter.this, v, helper.getAdapterPosition());
                    }
                }
            });




        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
