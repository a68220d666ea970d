/*
 * Collects a cardholder's name, card number, bank, opening branch and phone, looks up the bank as
 * the card number is typed, and posts the card to the server. A TextWatcher on the number field
 * calls reqeustBelongsToBank, whose GET response fills the bank field. The add button runs
 * onViewClicked, which checks every field before reqeustAddBankCard sends a JSON POST. Both
 * requests go through the OkGoHttp singleton and report back through OnNetResultListener
 * callbacks.
 */
package com.talterel.seekdoctor.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.BankNameBean;

import org.json.JSONException;
import org.json.JSONObject;

public class AddBankCardAty extends BaseActivity {
    private static final String TAG = "AddBankCardAty";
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
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_bank_number)
    EditText etBankNumber;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_opening_bank)
    EditText etOpeningBank;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.tv_add_bank_card)
    TextView tvAddBankCard;

    /**
     * Registered only on etBankNumber in initView, so reading that field directly matches the
     * Editable passed in.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit. Once the trimmed number is longer than 13 characters, each
            // further keystroke sends a new lookup. Typing a 16-digit number sends three lookups,
            // at 14, 15 and 16 digits, and deleting back down to 14 sends more.
            String bankViewNumber = etBankNumber.getText().toString().trim();
            if (bankViewNumber.length() > 13) {
                reqeustBelongsToBank(bankViewNumber);
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.aty_add_bank_card_layout;
    }

    @Override
    protected void initView() {
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("添加银行卡");

        etBankNumber.addTextChangedListener(textWatcher);
    }

    private void reqeustBelongsToBank(String bankViewNumber) {
        // The trimmed number goes straight into the bankNum query parameter.
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getSefBank?bankNum=" + bankViewNumber, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSucsdsdsdcessful: " + result);
                // Parsed with mGson; the bank field is written only when data is non-empty, so an
                // empty answer leaves the user's own input in place.
                BankNameBean bankNameBean = mGson.fromJson(result, BankNameBean.class);
                if (bankNameBean != null) {
                    String data = bankNameBean.getData();
                    if (!data.equals("")) {
                        // A later lookup overwrites any manual edit of this field.
                        etBank.setText(data);
                    }
                }
            }

            @Override
            public void onFailure(String result) {
            }
        });
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {


    }

    @OnClick(R.id.tv_add_bank_card)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_bank_card:
                // Checks run in the order name, card number, phone, bank, opening bank. Only the
                // first empty field gets a toast. The request is sent only when all five fields
                // are non-empty after trimming.
                if (etName.getText().toString().trim().equals("")) {
                    showLongToast("请输入姓名!");
                } else if (etBankNumber.getText().toString().trim().equals("")) {
                    showLongToast("请输入银行卡卡号!");
                } else if (etPhoneNumber.getText().toString().trim().equals("")) {
                    showLongToast("请输入手机号!");
                } else if (etBank.getText().toString().trim().equals("")) {
                    showLongToast("请输入所属银行!");
                } else if (etOpeningBank.getText().toString().trim().equals("")) {
                    showLongToast("请输入开户行!");
                } else {
                    reqeustAddBankCard();
                }
                break;
        }
    }

    private void reqeustAddBankCard() {
        // affiliatedBank carries the bank field that the lookup fills, and bank carries the
        // opening-branch field.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", etName.getText().toString().trim());
            jsonObject.put("bankCardNumber", etBankNumber.getText().toString().trim());
            jsonObject.put("phone", etPhoneNumber.getText().toString().trim());
            jsonObject.put("affiliatedBank", etBank.getText().toString().trim());
            jsonObject.put("bank", etOpeningBank.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGoHttp.getInstance().okGoPost(context, "/appInterface/saveMemberCard", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                // The screen closes only on success; onFailure does nothing, so after a failure
                // the form stays filled in.
                showLongToast("绑定成功!");
                finish();
            }

            @Override
            public void onFailure(String result) {

            }
        });

    }

}
