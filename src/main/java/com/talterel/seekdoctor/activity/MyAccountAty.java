/*
 * Shows the user's account balance and a paged list of account records, filtered by record
 * category and by month, and leads to the withdrawal, recharge and bank card screens.
 * reqeustBalance is the single loader. It builds a request from the shared page, type and the
 * month text in tvTime, then stores balance, balanceTransfer and number, and either replaces or
 * appends the list rows depending on page. Pull-to-refresh, the two pickers and onResume reset
 * page to 1 before loading. Load-more increments page first, and a failed request steps it back.
 * The withdraw dialog reuses the stored amounts, and its bank card path first queries the card
 * list.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.MyAccountAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.BalanceBean;
import com.talterel.seekdoctor.bean.BankListBean;
import com.talterel.seekdoctor.mvc.mycenter.RechargeAty;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.NotBankDialog;
import com.talterel.seekdoctor.views.WithdrawExplainDialog;
import com.talterel.seekdoctor.views.WithdrawWayDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 我的账户
 */
public class MyAccountAty extends BaseActivity {
    private static final String TAG = "MyAccountAty";
    private MyAccountAdapter myAccountAdapter;
    /**
     * Record category code sent to the server as "type". It is set by the category picker to a
     * value from 0 to 5 and stays 0 until a category is chosen.
     */
    int type = 0;
    private List<String> itemList;
    private OptionsPickerView pvOptions;
    private TimePickerView pvTime;
    /**
     * Overwritten by each successful balance response and forwarded to WithdrawAty as strings.
     * Before the first response the amounts hold 0.0 and number is null.
     */
    private double balanceTransfer;
    private String number;
    private double balance;
    /**
     * 1-based page number sent as "current". Refresh, load-more, both filters and onResume all
     * share it, so each of them changes what the next response means.
     */
    private int page = 1;


    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.tv_withdraw_deposit)
    TextView tvWithdrawDeposit;
    @BindView(R.id.ll_bank_card)
    LinearLayout llBankCard;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.rv_consumption_money)
    RecyclerView rvConsumptionMoney;
    @BindView(R.id.tv_yu_e)
    TextView tvYuE;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;

    @Override
    protected int getLayout() {
        return R.layout.aty_account_layout;
    }

    @Override
    protected void initView() {
        baseTitleTv.setText("我的账户");
        baseTitleTv.setTextColor(getResources().getColor(R.color.white));
        baseHead.setBackgroundColor(getResources().getColor(R.color.text_main));
        baseReturnIv.setVisibility(View.VISIBLE);
        baseReturnIv.setImageResource(R.mipmap.white_re);
        rlRignt.setVisibility(View.VISIBLE);
        baseRightTv.setText("提现说明");
        baseRightTv.setTextSize(15);
        baseRightTv.setTextColor(Color.WHITE);
        baseRightOtherIv.setVisibility(View.VISIBLE);
        baseRightOtherIv.setImageResource(R.mipmap.explain);
        baseRightIv.setVisibility(View.GONE);
        // Created once here and filled only by reqeustBalance, which replaces or appends its data.
        myAccountAdapter = new MyAccountAdapter(R.layout.item_account_layout, context);
        rvConsumptionMoney.setLayoutManager(new LinearLayoutManager(context));
        rvConsumptionMoney.setAdapter(myAccountAdapter);
        // Labels for the category picker. onOptionsSelect maps the chosen label back to a type
        // code by comparing text, so these strings must match the ones compared there exactly.
        itemList = new ArrayList<>();
        itemList.add("全部");
        itemList.add("红包");
        itemList.add("充值");
        itemList.add("提现");
        itemList.add("消费");
        itemList.add("退款");
    }

    private void openBirthdaychooseDialog() {
        // Splits today's formatted date on "-" into year, month and day. This expects at least
        // three numeric dash-separated parts; otherwise the array index or parseInt throws before
        // the picker opens.
        String s = Utils.formatDate(System.currentTimeMillis());
        String[] split = s.split("-");
        String s1 = split[0];
        final String s2 = split[1];
        final String s3 = split[2];
        final int year = Integer.parseInt(s1);
        final int month = Integer.parseInt(s2);
        final int day = Integer.parseInt(s3);

        Calendar startDate = Calendar.getInstance();
        Date d1 = new Date();
        d1.setYear(1970);
        d1.setMonth(1);
        d1.setTime(1);
        startDate.setTime(d1);
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        //选中当前想要选中的日期
        selectedDate.set(year, 0, 1);
        // Calendar months are zero-based, so a month part of 3 from the string becomes 2 here.
        endDate.set(year, month - 1, day);
        //时间选择器


        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String month = getTime(date);
                tvTime.setText(month);
                page = 1;
                reqeustBalance();

            }
        })

                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleSize(18)
                .setTitleText("请选择日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setBgColor(context.getResources().getColor(R.color.white))
                .setLabel("年", "月", null, null, null, null)
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        pvTime.show();

    }


    @Override
    protected void initListener() {
        //返回键
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //刷新
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances before requesting. If the request fails, onFailure steps page back so
                // the next load-more asks for the same page again.
                page++;
                reqeustBalance();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down reload keeps the current category and month filters and only
                // restarts at page 1.
                page = 1;
                reqeustBalance();
            }
        });

    }

    @Override
    protected void initData() {
        reqeustBalance();
    }


    /**
     * One click handler for all seven views wired by the binding class. Both header explanation
     * views open the same explain dialog.
     */
    @OnClick({R.id.base_right_other_iv, R.id.base_right_tv, R.id.tv_withdraw_deposit, R.id.ll_bank_card, R.id.ll_money, R.id.tv_all, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_withdraw_deposit:
                WithdrawWayDialog dialog = new WithdrawWayDialog();
                dialog.show(getSupportFragmentManager());
                // Positions 1 and 2 open WithdrawAty directly with that type. Any other position
                // first checks for bound cards in reqeustBankCardList. Amounts travel as strings,
                // so a balance of 12.5 is sent as "12.5", and 0.0 is sent if no response has
                // arrived yet.
                dialog.setOnItemClickLisener(positon -> {
                    Intent intent = new Intent(context, WithdrawAty.class);
                    intent.putExtra("balance", balance + "");
                    intent.putExtra("balanceTransfer", balanceTransfer + "");
                    if (positon == 1) {
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    } else if (positon == 2) {
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    } else {
                        reqeustBankCardList();
                    }


                });
                break;
            case R.id.ll_bank_card:
                goTo(BankCardAty.class);
                break;
            case R.id.ll_money:
                goTo(RechargeAty.class);
                break;
            case R.id.tv_all:
                openPostChoose();
                break;
            case R.id.tv_time:
                openBirthdaychooseDialog();
                break;
            case R.id.base_right_other_iv:
            case R.id.base_right_tv:
                WithdrawExplainDialog withdrawExplainDialog = new WithdrawExplainDialog();
                withdrawExplainDialog.show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * 获取金额列表
     */
    private void reqeustBalance() {
        JSONObject object = new JSONObject();
        try {
            // Request body: page number, a fixed page size of 10, the optional month filter and
            // the category code.
            object.put("current", page);
            object.put("size", 10);
            String trim = tvTime.getText().toString().trim();
            // tvTime shows the placeholder text until a month is picked. org.json's put with a
            // null value removes the key, so in that case no start time is sent at all.
            if (!trim.equals("日期")) {
                object.put("startTimeStr", trim);
            } else {
                object.put("startTimeStr", null);
            }
            object.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/getMyAmount", object, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                // The response is walked level by level with null checks, so a missing data,
                // amount or log section simply skips the matching update.
                BalanceBean balanceBean = new Gson().fromJson(result, BalanceBean.class);
                if (balanceBean != null) {
                    BalanceBean.DataBean data = balanceBean.getData();
                    if (data != null) {
                        number = data.getNumber();
                        BalanceBean.DataBean.MemberAmountBean memberAmountX = data.getMemberAmount();
                        if (memberAmountX != null) {
                            balance = memberAmountX.getBalance();
                            balanceTransfer = memberAmountX.getBalanceTransfer();
                            // Shown as Java's double-to-string form, so a balance of 100 appears
                            // as "100.0".
                            tvYuE.setText(balance + "");

                        }
                        BalanceBean.DataBean.AmountLogBean amountLog = data.getAmountLog();
                        if (amountLog != null) {
                            List<BalanceBean.DataBean.AmountLogBean.RecordsBean> recordsBeans = amountLog.getRecords();
                            if (recordsBeans != null) {
                                // Page 1 replaces the rows and later pages append. A filter change
                                // therefore clears rows loaded under the previous filter.
                                if (page == 1) {
                                    myAccountAdapter.setNewData(recordsBeans);
                                } else {
                                    myAccountAdapter.addData(recordsBeans);
                                }

                                // The refresh and load-more indicators are closed here only when a
                                // records list was present in the response.
                                setOnRefresh();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                setOnRefresh();
                // Undoes the increment made by onLoadMore. Page 1 is never reduced.
                if (page > 1) {
                    page--;
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 whenever the screen returns to the foreground, so the balance and
        // list reflect actions taken on the withdraw or recharge screens.
        page = 1;
        reqeustBalance();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Formats to a four-digit year, a dash and a two-digit month, the same text later sent as
        // startTimeStr.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    private void openPostChoose() {

        // Writes the selected label into tvAll, maps that text to a type code, then reloads from
        // page 1. Text that matches none of the six labels leaves type unchanged.
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                //类型 0.全部 1.红包 2.充值 3.提现 4.消费 5.退款
                tvAll.setText(itemList.get(options1));
                String trim = tvAll.getText().toString().trim();
                if (trim.equals("全部")) {
                    type = 0;
                } else if (trim.equals("红包")) {
                    type = 1;

                } else if (trim.equals("充值")) {
                    type = 2;

                } else if (trim.equals("提现")) {
                    type = 3;

                } else if (trim.equals("消费")) {
                    type = 4;

                } else if (trim.equals("退款")) {
                    type = 5;

                }
                page = 1;
                reqeustBalance();
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {

                    }
                })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("请选择类型")
                .setSubCalSize(18)
                .setTitleSize(18)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setBgColor(context.getResources().getColor(R.color.white))
                .setContentTextSize(18)
                .setLabels(null, null, null)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(false)
                .build();


        // A single-level picker is built fresh on every tap. setSelectOptions(0) makes it open on
        // the first label, not on the currently applied category.
        pvOptions.setPicker(itemList);
        pvOptions.show();
    }

    private void setOnRefresh() {
        // After the view bindings are cleared this field is null, and a late network callback
        // could still arrive here, so both finish calls are skipped in that case.
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }


    /**
     * Fetches only the first page of at most 10 cards; the only thing used from the response is
     * whether that list is empty.
     */
    private void reqeustBankCardList() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("current", 1);
            jsonObject.put("size", 10);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/getMyCardList", jsonObject, new OkGoHttp.OnNetResultListener() {

            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSsduccessddful: " + result);
                BankListBean bankListBean = mGson.fromJson(result, BankListBean.class);
                if (bankListBean != null) {
                    // With no cards, NotBankDialog offers binding and opens AddBankCardAty.
                    // Otherwise WithdrawAty opens as type 3, carrying the account number from the
                    // last balance response.
                    if (bankListBean.getData().getRecords().size() == 0) {
                        NotBankDialog notBankDialog = new NotBankDialog();
                        notBankDialog.show(getSupportFragmentManager(), "");
                        notBankDialog.setOnClickListener(new NotBankDialog.OnClickListener() {
                            @Override
                            public void onBinding() {
                                goTo(AddBankCardAty.class);
                            }
                        });
                    } else {
                        Intent intent = new Intent(context, WithdrawAty.class);
                        intent.putExtra("balance", balance + "");
                        intent.putExtra("balanceTransfer", balanceTransfer + "");
                        intent.putExtra("number", number);
                        intent.putExtra("type", 3);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(String error) {


            }
        });
    }


}
