/*
 * Bottom-sheet dialog for picking one gift from a server-loaded grid and a quantity. It shows the
 * running total and the user's balance, and on confirm passes the chosen gift id and total to the
 * registered listener. bindView wires the views and starts two asynchronous requests: one fills
 * giftBeans and the initial total, the other fills balance and its label. The plus, minus and
 * item-click handlers share the quantity counter and each bean's isChecked flag, and compute the
 * total as the checked gift's price times the number shown in tvNumber. Both requests ignore
 * failures.
 */
package com.talterel.seekdoctor.views;

import android.os.Bundle;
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

/**
 * 类描述 : 打赏礼物
 */
public class IMSaveGiftDialog extends BaseBottomDialog {
    private static final String TAG = "SaveGiftDialog";
    /**
     * Same list instance handed to the adapter by setNewData; selection lives in each bean's
     * isChecked (1 selected, 0 not), so handlers mutate these beans and then notify the adapter.
     */
    private List<GiftBean> giftBeans = new ArrayList<>();
    private GiftAdapter giftAdapter;
    /**
     * Quantity counter, starting at 1 and kept equal to tvNumber's text by the plus and minus
     * handlers; changing the selected gift does not reset it.
     */
    private int sum = 1;
    private TextView tvBalance;
    private TextView tvMoney;
    /**
     * Filled by the balance response; it stays 0.0 until then, so confirming any positive total
     * before that response shows the low-balance toast.
     */
    private double balance;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_save_gift_layout;
    }

    @Override
    public void bindView(View view) {
        Bundle bundle = getArguments();
        // The bundle is dereferenced without a null check, so the dialog must be given arguments;
        // a missing "type" defaults to 5, which picks the first heading, and any other value picks
        // the second.
        int type = bundle.getInt("type",5);
        RecyclerView rvGiftList = view.findViewById(R.id.rv_gift_list);
        TextView tvJian = view.findViewById(R.id.tv_jian);
        TextView tvText = view.findViewById(R.id.tv_text);
        TextView tvJia = view.findViewById(R.id.tv_jia);
        TextView tvQueRen = view.findViewById(R.id.tv_que_ren);
        tvBalance = view.findViewById(R.id.tv_balance);
        TextView tvNumber = view.findViewById(R.id.tv_number);
        tvMoney = view.findViewById(R.id.tv_money);

        if (type == 5) {
            tvText.setText("追加悬赏");
        } else {
            tvText.setText("第一次询问需要打赏");
        }
        giftAdapter = new GiftAdapter(R.layout.item_gift_layout, getActivity());
        // Gift grid with four columns.
        rvGiftList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvGiftList.setAdapter(giftAdapter);

        // Both calls return at once; until the gift response arrives giftBeans is empty, so the
        // loops in the handlers below find nothing checked and leave the total text unchanged.
        reqeustGiftList();
        reqeustBalance();
        //增加数量
        tvJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sum++;
                tvNumber.setText(sum + "");
                for (int i = 0; i < giftBeans.size(); i++) {
                    if (giftBeans.get(i).getIsChecked() == 1) {
                        double giftMoney = giftBeans.get(i).getGiftMoney();
                        // The count is read back from the text just set, so it equals sum; e.g.
                        // sum 1 -> 2 with a checked gift priced 5.0 shows "共计: 10.0".
                        double total = giftMoney * Integer.parseInt(tvNumber.getText().toString().trim());
                        tvMoney.setText("共计: " + total);
                    }
                }
            }
        });

        //减少数量
        tvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the displayed count, which matches sum; returning at 1 keeps the quantity
                // from dropping below one.
                int num = Integer.parseInt(tvNumber.getText().toString().trim());
                if (num == 1) {
                    Toast.makeText(getActivity(), "礼物的数量必须大于等于1", Toast.LENGTH_SHORT).show();
                    return;
                }
                sum--;
                tvNumber.setText(sum + "");
                for (int i = 0; i < giftBeans.size(); i++) {
                    if (giftBeans.get(i).getIsChecked() == 1) {
                        double giftMoney = giftBeans.get(i).getGiftMoney();
                        double total = giftMoney * Integer.parseInt(tvNumber.getText().toString().trim());
                        tvMoney.setText("共计: " + total);
                    }
                }
            }
        });

        giftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: the tapped position becomes checked and every other bean is
                // cleared; tapping an already checked gift leaves it checked.
                for (int i = 0; i < giftBeans.size(); i++) {
                    if (i == position) {
                        if (giftBeans.get(i).getIsChecked() == 0) {
                            giftBeans.get(i).setIsChecked(1);
                        }
                    } else {
                        giftBeans.get(i).setIsChecked(0);
                    }
                }
                giftAdapter.notifyDataSetChanged();
                giftAdapter.notifyDataSetChanged();
                double giftMoney = giftBeans.get(position).getGiftMoney();
                int num = Integer.parseInt(tvNumber.getText().toString().trim());
                // Total for the newly chosen gift at the current count, e.g. price 2.5 with count
                // 3 gives 7.5.
                double v = giftMoney * num;
                tvMoney.setText("共计: " + v);
            }
        });

        tvQueRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < giftBeans.size(); i++) {
                    if (giftBeans.get(i).getIsChecked() == 1) {
                        int giftId = giftBeans.get(i).getGiftId();
                        double giftMoney = giftBeans.get(i).getGiftMoney();
                        // This local sum (price times count as a double) shadows the quantity
                        // field; with balance 20.0 and total 25.0 the toast is shown and nothing
                        // is sent.
                        double sum = giftMoney * Double.parseDouble(tvNumber.getText().toString().trim());
                        if (balance < sum) {
                            Toast.makeText(getContext(), "余额不足! 请充值", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Without a listener, confirm does nothing past the balance check and the
                        // dialog stays open.
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(giftId, sum);
                            dismiss();
                        }
                    }
                }
            }
        });

    }

    /**
     * 余额
     */
    private void reqeustBalance() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Request body asks for the first page of 10 with type 0 and null time bounds.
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
            public void onSuccessful(String response) {
                Log.e(TAG, "onSusdsdccessful: " + response);
                // Gson parses the reply; any null level (bean, data or memberAmount) stops
                // silently and leaves balance and its label unchanged.
                BalanceBean balanceBean = new Gson().fromJson(response, BalanceBean.class);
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
            public void onFailure(String error) {

            }
        });
    }

    /**
     * 获取礼物
     */
    private void reqeustGiftList() {
        OkGoHttp.getInstance().okGoGet(getContext(), "/appInterface/getAllGift", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                // Each server item becomes a GiftBean carrying image, name, coin price and id;
                // only the first starts checked, giving a default selection.
                SpeedinessHelpGiftBean speedinessHelpGiftBean = new Gson().fromJson(response, SpeedinessHelpGiftBean.class);
                if (speedinessHelpGiftBean != null) {
                    List<SpeedinessHelpGiftBean.DataBean> data = speedinessHelpGiftBean.getData();
                    for (int i = 0; data != null && i < data.size(); i++) {
                        if (i == 0) {
                            giftBeans.add(new GiftBean(data.get(i).getImg(), data.get(i).getName(), data.get(i).getPaCoin(), 1, data.get(i).getId()));
                        } else {
                            giftBeans.add(new GiftBean(data.get(i).getImg(), data.get(i).getName(), data.get(i).getPaCoin(), 0, data.get(i).getId()));
                        }
                    }
                    // The adapter gets the same list the handlers later mutate, so their
                    // notifyDataSetChanged calls reflect the new flags.
                    giftAdapter.setNewData(giftBeans);
                    if (!giftBeans.isEmpty()) {
                        double giftMoney = giftBeans.get(0).getGiftMoney();
                        // The initial total is the first gift's price alone, i.e. one unit.
                        tvMoney.setText("共计: " + giftMoney);
                    }
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        /**
         * Receives the chosen gift id and the total price (unit price times quantity).
         */
        void onItemClick(int giftId, double sumMonsy);
    }
}
