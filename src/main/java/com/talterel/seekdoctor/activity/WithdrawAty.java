/*
 * Screen for requesting a cash withdrawal, in one of three modes picked by the int "type" extra:
 * modes 1 and 2 take a decimal amount (mode 2 also an Alipay account and real name), and any other
 * value shows the bank-card row plus a real-name and ID-number form. initView reads the two
 * balances and the bound ID number from the launching Intent and builds an empty card list.
 * initData then fetches the user's first card into that list. A tap on the withdraw button runs a
 * chain of checks that each stop with a toast, and only when all pass does reqeustWithdraw post
 * the form, finishing the screen on success. The loading dialog opens at the start of each tap and
 * is dismissed on every exit path, either in a failed check or in a network callback.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.WithdrawAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.BankListBean;
import com.talterel.seekdoctor.views.DialogChooseBankCard;
import com.talterel.seekdoctor.views.HintJumpDialog;

import java.util.List;
import java.util.regex.Pattern;

import me.leefeng.promptlibrary.PromptDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawAty extends BaseActivity {
    private static final String TAG = "WithdrawAty";
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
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
    @BindView(R.id.withdraw_model)
    LinearLayout withdrawModel;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.rv_bank)
    RecyclerView rvBank;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_zui_duo)
    TextView tvZuiDuo;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.et_jin_e)
    EditText etJinE;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.tv_select111)
    TextView tvSelect111;
    @BindView(R.id.et_my_name)
    EditText etMyName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.ll_yhk)
    LinearLayout llYhk;

    /**
     * Value 1 is handled too: it shows only the amount area and is sent to the server as "2". Any
     * value other than 1 or 2 lays out the bank-card form, but the bank-only checks on submit run
     * only when the value is 3.
     */
    private int type;//2:支付宝提现; 3:银行卡提现
    /**
     * Total balance as a string from the Intent; it is shown as-is and parsed to a double only at
     * submit time.
     */
    private String balance;
    /**
     * Withdrawable balance, read and parsed the same way as balance; it caps the amount in every
     * mode except 3.
     */
    private String balanceTransfer;
    // 正则表达式
    public static final String REGEX_ID_CARD = "(^\\d{15}$)|(^\\d{17}([0-9]|x|X)$)";
    /**
     * A new dialog is created on every withdraw tap.
     */
    private PromptDialog promptDialog;

    @Override
    protected int getLayout() {
        return R.layout.aty_withdraw_layout;
    }

    /**
     * ID number the account is bound to, from the "number" extra; in bank-card mode the typed ID
     * must equal it exactly.
     */
    private String number;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        balance = intent.getStringExtra("balance");
        balanceTransfer = intent.getStringExtra("balanceTransfer");
        number = intent.getStringExtra("number");
        // Limits typing to digits and x/X, the same characters that REGEX_ID_CARD accepts.
        etIdCard.setKeyListener(DigitsKeyListener.getInstance("0123456789xX"));

        type = intent.getIntExtra("type", 0);
        if (type == 1) {
            llZfb.setVisibility(View.GONE);
            rvBank.setVisibility(View.GONE);
            llYhk.setVisibility(View.GONE);
            withdrawModel.setVisibility(View.VISIBLE);
            etJinE.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (type == 2) {//支付宝提现
            rvBank.setVisibility(View.GONE);
            llZfb.setVisibility(View.VISIBLE);
            llYhk.setVisibility(View.GONE);
            withdrawModel.setVisibility(View.VISIBLE);
            etJinE.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {//银行卡提现
            rvBank.setVisibility(View.VISIBLE);
            llZfb.setVisibility(View.GONE);
            llYhk.setVisibility(View.VISIBLE);
            withdrawModel.setVisibility(View.GONE);
            // There is no decimal flag here, so in bank-card mode the keyboard offers whole
            // numbers only.
            etJinE.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        tvMoney.setText(balance + "");
        tvMoney2.setText(balanceTransfer + "");
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("提现");
        baseRightTv.setTextColor(getResources().getColor(R.color.text_main));


        // The adapter starts empty and is filled by reqeustBankList. initListener attaches a
        // listener to it, so this line must run before initListener.
        withdrawAdapter = new WithdrawAdapter(R.layout.item_withdraw_layout, context);
        rvBank.setLayoutManager(new LinearLayoutManager(context));
        rvBank.setAdapter(withdrawAdapter);
    }

    @Override
    protected void initListener() {

        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        withdrawAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // A child click on any card row opens the picker. The picked card's bank, number
                // and id overwrite record 0 in place, so the list keeps one row and
                // reqeustWithdraw later reads the choice from index 0.
                DialogChooseBankCard storageDetailDialog = new DialogChooseBankCard();
                storageDetailDialog.show(getSupportFragmentManager());
                storageDetailDialog.setOnItemClickListener(new DialogChooseBankCard.ItemClickListener() {
                    @Override
                    public void onItemClick(BankListBean.DataBean.RecordsBean recordsBean) {
                        BankListBean.DataBean.RecordsBean bean = withdrawAdapter.getData().get(0);
                        bean.setAffiliatedBank(recordsBean.getAffiliatedBank());
                        bean.setBankCardNumber(recordsBean.getBankCardNumber());
                        bean.setId(recordsBean.getId());
                        withdrawAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptDialog = new PromptDialog(context);
                promptDialog.showLoading("处理中...");
                // The dialog is already showing, so every early return below must dismiss it.
                String trim = etJinE.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showLongToast("请输入提现金额!");
                    promptDialog.dismiss();
                    return;
                }
                double withdrawMoney;
                try {
                    withdrawMoney = Double.parseDouble(trim);
                } catch (NumberFormatException e) {
                    showLongToast("请输入正确的提现金额!");
                    promptDialog.dismiss();
                    return;
                }
                // Any zero amount ("0", "0.0", "00") is refused.
                if (withdrawMoney == 0) {
                    showLongToast("提现金额不能为0元");
                    promptDialog.dismiss();
                    return;
                }


                String s1 = balanceTransfer.trim();
                String s = balance.trim();

                double d1 = Double.parseDouble(s1);
                double d = Double.parseDouble(s);


                // Bank-card mode is capped by the total balance and every other mode by the
                // withdrawable one. With balance 100 and balanceTransfer 50, an amount of 60
                // passes in mode 3 but is refused in mode 2.
                if (type == 3) {
                    if (withdrawMoney > d) {
                        showLongToast("提现金额不能大于余额!");
                        promptDialog.dismiss();
                        return;

                    }
                } else {
                    if (d1 < withdrawMoney) {
                        showLongToast("提现金额不能大于可提现余额!");
                        promptDialog.dismiss();
                        return;
                    }
                }
                if (type == 3) {


                    // An empty list means reqeustBankList found no card, so reqeustWithdraw would
                    // have nothing to read at index 0.
                    if (withdrawAdapter.getData().size() == 0) {
                        showLongToast("请先绑定一张银行卡!");
                        promptDialog.dismiss();
                        return;
                    }
                    if (etMyName.getText().toString().trim().length() == 0) {
                        showLongToast("真实姓名不能为空");
                        promptDialog.dismiss();
                        return;
                    }
                    String trim1 = etIdCard.getText().toString().trim();
                    int length = trim1.length();
                    // The length check comes before the match and format checks. For example, a
                    // 16-character entry stops here with the length message.
                    if (length != 15 && length != 18) {
                        showLongToast("请输入15位或18位身份证号");
                        promptDialog.dismiss();
                        return;
                    }
                    // This is an exact string comparison, so a lowercase x typed against a bound
                    // uppercase X fails here.
                    if (!trim1.equals(number)) {
                        showLongToast("与绑定身份证号不一致");
                        promptDialog.dismiss();
                        return;
                    }
                    // Because this runs after the equality check, it only rejects entries that
                    // have a valid length and equal the bound number but place x/X somewhere other
                    // than the 18th character.
                    if (!isIDCard(trim1)) {
                        showLongToast("身份证号码格式不正确");
                        promptDialog.dismiss();
                        return;
                    }
                }
                // Alipay fields are checked only in mode 2; mode 1 needs nothing beyond the
                // amount.
                if (type == 2) {
                    if (etNumber.getText().toString().trim().length() == 0) {
                        showLongToast("请输入支付宝账号!");
                        promptDialog.dismiss();
                        return;
                    }
                    if (etName.getText().toString().trim().length() == 0) {
                        showLongToast("请输入支付宝真实姓名!");
                        promptDialog.dismiss();
                        return;
                    }
                }

                //申请提现
                reqeustWithdraw();

            }
        });
    }

    /**
     * Builds the saveCash body from the current form: the trimmed amount text, then a server type
     * code that differs from the local mode (1 sends "2", 2 sends "3", anything else sends "1"),
     * plus that mode's account fields.
     */
    private void reqeustWithdraw() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cashCoin", etJinE.getText().toString().trim());
            if (type == 1) {
                jsonObject.put("type", "2");

            } else if (type == 2) {
                jsonObject.put("type", "3");
                jsonObject.put("aliAccont", etNumber.getText().toString().trim());
                jsonObject.put("aliUserName", etName.getText().toString().trim());

            } else {
                // Reads the card at index 0; for mode 3 the submit checks have already made sure
                // the list is not empty.
                BankListBean.DataBean.RecordsBean bean = withdrawAdapter.getData().get(0);
                jsonObject.put("type", "1");
                jsonObject.put("bankCardNumber", bean.getBankCardNumber());
                jsonObject.put("affiliatedBank", bean.getAffiliatedBank());
                jsonObject.put("cardName", etMyName.getText().toString().trim());
                jsonObject.put("cardNumber", etIdCard.getText().toString().trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/saveCash", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                // On success the screen finishes after the toast, so another withdrawal needs a
                // new launch.
                promptDialog.dismiss();

                showLongToast("提现申请成功,预计1-3个工作日到账!");
                finish();

            }

            @Override
            public void onFailure(String msg) {
                promptDialog.dismiss();
                try {
                    // The failure message is parsed as JSON. Code "210" opens HintJumpDialog, any
                    // other code shows nothing more, and a message that is not JSON ends in the
                    // catch.
                    JSONObject jsonObject1 = new JSONObject(msg);
                    String code = jsonObject1.getString("code");
                    if ("210".equals(code)) {
                        HintJumpDialog hintJumpDialog = new HintJumpDialog();
                        hintJumpDialog.show(getSupportFragmentManager(), "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private WithdrawAdapter withdrawAdapter;

    @Override
    protected void initData() {
        reqeustBankList();


    }

    /**
     * Asks for page 1 with a page size of 1, so at most the first card is loaded. A null or empty
     * record list returns early and leaves the adapter empty.
     */
    private void reqeustBankList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", 1);
            jsonObject.put("size", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/getMyCardList", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                Log.e(TAG, "onSusacascessful: " + response);
                BankListBean bankListBean = mGson.fromJson(response, BankListBean.class);
                if (bankListBean != null) {
                    List<BankListBean.DataBean.RecordsBean> records = bankListBean.getData().getRecords();
                    if (records == null || records.size() == 0) {
                        return;
                    }
                    withdrawAdapter.setNewData(records);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * 判断身份证号码
     *
     * @param idCard 身份证号码
     * @return true号码符合|false号码不符合
     */
    public static boolean isIDCard(String idCard) {
        // Pattern.matches needs the whole string to match, so surrounding spaces fail; the submit
        // handler passes trimmed text.
        return Pattern.matches(REGEX_ID_CARD, idCard);
    }

}
