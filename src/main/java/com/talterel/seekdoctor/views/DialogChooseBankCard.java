/*
 * Shows the user's bank cards in a bottom sheet and hands the tapped card back to the caller. The
 * sheet inflates the layout from getLayoutRes, then bindView wires a vertical list to an adapter
 * and asks the server for the card list, and the results replace the adapter's data. A tap on a
 * child view inside a row passes that row's record to the ItemClickListener set through
 * setOnItemClickListener, then closes the sheet.
 */
package com.talterel.seekdoctor.views;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.ChooseBankCardAdapter;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.BankListBean;

import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：选择银行卡
 */
public class DialogChooseBankCard extends BottomDialog {
    private static final String TAG = "DialogChooseBankCard";

    private ChooseBankCardAdapter chooseBankCardAdapter;

    @Override
    public void bindView(View v) {
        RecyclerView rv_bank = v.findViewById(R.id.rv_bank);
        chooseBankCardAdapter = new ChooseBankCardAdapter(R.layout.item_withdraw_layout, getActivity());
        rv_bank.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_bank.setAdapter(chooseBankCardAdapter);

        // The request is sent after the adapter is attached, so the response callback can fill it
        // directly.
        reqeustBankList();

        // Fires for clicks on child views that the adapter's rows register; the sheet dismisses
        // whether or not a listener was set.
        chooseBankCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BankListBean.DataBean.RecordsBean recordsBean = chooseBankCardAdapter.getData().get(position);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(recordsBean);
                }
                dismiss();
            }
        });

    }

    /**
     * 获取银行卡列表
     */
    private void reqeustBankList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Asks for page 1 with 10 entries, so at most the first ten cards are listed.
            jsonObject.put("current", 1);
            jsonObject.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(getActivity(), "/appInterface/getMyCardList", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                Log.e(TAG, "onSusacascessful: " + response);
                BankListBean bankListBean = new Gson().fromJson(response, BankListBean.class);
                if (bankListBean != null) {
                    List<BankListBean.DataBean.RecordsBean> recordsBeans = bankListBean.getData().getRecords();
                    // A missing or empty list leaves the adapter's current data as it is.
                    if (recordsBeans != null && recordsBeans.size() != 0) {
                        chooseBankCardAdapter.setNewData(recordsBeans);
                    }

                }

            }

            @Override
            public void onFailure(String response) {

            }
        });

    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bank_card_layout;
    }

    public interface ItemClickListener {
        void onItemClick(BankListBean.DataBean.RecordsBean recordsBean);
    }

    /**
     * Receives the chosen card; may be null, in which case a tap only closes the sheet.
     */
    ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
