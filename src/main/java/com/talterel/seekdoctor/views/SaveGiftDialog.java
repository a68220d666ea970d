/*
 * Bottom dialog for choosing a gift and a count and paying for them in coins. On binding, it
 * requests the gift list and the user's balance from the server; the list fills a four-column grid
 * with the first gift preselected. The plus button, the minus button and a gift tap each recompute
 * the total as the checked gift's price times the shown count. The confirm button compares that
 * total with the balance, then either shows a toast or passes the total to the ItemClickListener
 * and closes.
 */
package com.talterel.seekdoctor.views;

import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.GiftAdapter;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.BalanceBean;
import com.talterel.seekdoctor.bean.GiftBean;
import com.talterel.seekdoctor.bean.SpeedinessHelpGiftBean;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveGiftDialog extends BaseBottomDialog {

    private TextView tvMoney;
    private GiftAdapter giftAdapter;
    /**
     * Current gift count, kept equal to the number in tvNumber; the minus button never takes it
     * below 1.
     */
    private int sum = 1;
    private List<GiftBean> giftBeans = new ArrayList<>();
    private static final String TAG = "SaveGiftDialog";
    private TextView tvBalance;
    /**
     * Filled in by reqeustBalance; until that succeeds it is 0.0, so any positive total is refused
     * for low balance.
     */
    private double balance;

    @Override
    public void bindView(View v) {
        RecyclerView rvGiftList = v.findViewById(R.id.rv_gift_list);
        TextView tvJian = v.findViewById(R.id.tv_jian);
        TextView tvJia = v.findViewById(R.id.tv_jia);
        TextView tvQueRen = v.findViewById(R.id.tv_que_ren);
        tvBalance = v.findViewById(R.id.tv_balance);
        TextView tvNumber = v.findViewById(R.id.tv_number);
        tvMoney = v.findViewById(R.id.tv_money);
        giftAdapter = new GiftAdapter(R.layout.item_gift_layout, getActivity());
        rvGiftList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvGiftList.setAdapter(giftAdapter);
        // Both requests run asynchronously. The handlers below can fire before either has
        // answered, and then giftBeans is empty and no total is shown.
        reqeustGiftList();
        reqeustBalance();
        tvJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sum = sum + 1;
                tvNumber.setText(sum + "");
                for (int j = 0; j < giftBeans.size(); j++) {
                    if (giftBeans.get(j).getIsChecked() == 1) {
                        // The total is the price times the count just written; a 5-coin gift at
                        // count 3 shows 共计: 15.0.
                        double money = giftBeans.get(j).getGiftMoney() * Integer.parseInt(tvNumber.getText().toString().trim());
                        tvMoney.setText("共计: " + money);
                    }
                }
            }
        });
        tvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard reads the shown count rather than sum; at 1 it refuses with a toast,
                // so the count stays at least 1.
                int number = Integer.parseInt(tvNumber.getText().toString().trim());
                if (number == 1) {
                    Toast.makeText(getActivity(), "礼物的数量必须大于等于1", Toast.LENGTH_SHORT).show();
                    return;
                }
                sum = sum - 1;
                tvNumber.setText(sum + "");
                for (int j = 0; j < giftBeans.size(); j++) {
                    if (giftBeans.get(j).getIsChecked() == 1) {
                        double money = giftBeans.get(j).getGiftMoney() * Integer.parseInt(tvNumber.getText().toString().trim());
                        tvMoney.setText("共计: " + money);
                    }
                }
            }
        });
        giftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Single-select: the tapped gift becomes checked and every other gift unchecked.
                for (int j = 0; j < giftBeans.size(); j++) {
                    if (j == i) {
                        if (giftBeans.get(j).getIsChecked() == 0) {
                            giftBeans.get(j).setIsChecked(1);
                        }
                    } else {
                        giftBeans.get(j).setIsChecked(0);
                    }
                }
                giftAdapter.notifyDataSetChanged();
                // The total uses the tapped gift's price and the count currently shown, so the
                // count carries over when the gift changes.
                double money = giftBeans.get(i).getGiftMoney();
                int number = Integer.parseInt(tvNumber.getText().toString().trim());
                tvMoney.setText("共计: " + money * number);
            }
        });
        tvQueRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the checked gift is priced; with no gift checked, the button does nothing.
                for (int j = 0; j < giftBeans.size(); j++) {
                    if (giftBeans.get(j).getIsChecked() == 1) {
                        double money = giftBeans.get(j).getGiftMoney() * Double.parseDouble(tvNumber.getText().toString().trim());
                        // A total equal to the balance is accepted; only a strictly smaller
                        // balance shows the recharge toast.
                        if (balance < money) {
                            Toast.makeText(getContext(), "余额不足! 请充值", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // The dialog closes only when a listener is set; without one, the
                            // button has no visible effect.
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(money);
                                dismiss();
                            }
                        }
                    }
                }
            }
        });
    }

    private void reqeustBalance() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Request body asks for page 1 with 10 entries and type 0; only memberAmount.balance
            // is used from the reply.
            jsonObject.put("current", 1);
            jsonObject.put("size", 10);
            jsonObject.put("startTimeStr", null);
            jsonObject.put("endTimeStr", null);
            jsonObject.put("type", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(getContext(), "/appInterface/getMyAmount", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSusdsdccessful: " + result);
                BalanceBean balanceBean = new Gson().fromJson(result, BalanceBean.class);
                // Each level of the parsed reply is checked for null, so a reply without a member
                // amount leaves balance and its label unchanged.
                if (balanceBean != null) {
                    BalanceBean.DataBean data = balanceBean.getData();
                    if (data != null) {
                        BalanceBean.DataBean.MemberAmountBean memberAmount = data.getMemberAmount();
                        if (memberAmount != null) {
                            balance = memberAmount.getBalance();
                            tvBalance.setText("余额:" + balance + "平安币");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String result) {

            }
        });

    }

    private void reqeustGiftList() {
        OkGoHttp.getInstance().okGoGet(getContext(), "/appInterface/getAllGift", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                SpeedinessHelpGiftBean speedinessHelpGiftBean = new Gson().fromJson(result, SpeedinessHelpGiftBean.class);
                if (speedinessHelpGiftBean != null && speedinessHelpGiftBean.getData() != null) {
                    List<SpeedinessHelpGiftBean.DataBean> data = speedinessHelpGiftBean.getData();
                    for (int i = 0; i < data.size(); i++) {
                        // The first gift is created checked, which matches the total shown below,
                        // so confirm works without a tap.
                        if (i == 0) {
                            giftBeans.add(new GiftBean(data.get(i).getImg(), data.get(i).getName(), data.get(i).getPaCoin(), 1, data.get(i).getId()));
                        } else {
                            giftBeans.add(new GiftBean(data.get(i).getImg(), data.get(i).getName(), data.get(i).getPaCoin(), 0, data.get(i).getId()));
                        }
                    }
                    giftAdapter.setNewData(giftBeans);
                    if (!giftBeans.isEmpty()) {
                        double money = giftBeans.get(0).getGiftMoney();
                        tvMoney.setText("共计: " + money);
                    }
                }
            }

            @Override
            public void onFailure(String result) {

            }
        });
    }

    /**
     * Receives the total cost of the confirmed gifts, already checked against the balance.
     */
    public interface ItemClickListener {
        void onItemClick(double money);
    }

    ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_save_gift_layout;
    }
}
