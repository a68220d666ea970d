/*
 * Shows each group chat as a row with its name, and registers ll_delete as a child-click target so
 * the host can handle deletion.
 */
package com.talterel.seekdoctor.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talterel.seekdoctor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MyGroupChatAdapter extends BaseQuickAdapter<JSONObject,BaseViewHolder> {
    Context context;
    public MyGroupChatAdapter(int layout_pager, Context context) {
        super(layout_pager);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {

        try {

            // A missing or JSON null name shows as empty text.
            helper.setText(R.id.tv_item_city_listview_name, item.isNull("name") ? "" : item.getString("name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Registered outside the try, so the delete target is set on every bind.
        helper.addOnClickListener(R.id.ll_delete);
    }
}
