/*
 * Shows one bank card that was passed in through intent extras: the bank name, the card number's
 * last four digits, and a masked number. The remove-binding button sends a GET to
 * /appInterface/delMemberCard with the stored id. On success it shows a toast and finishes, which
 * returns to the list screen, where onResume reloads the cards.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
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
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.CircleImageView2;

/**
 * 银行卡详情页面
 */
public class BankCardDetailsAty extends BaseActivity {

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
    @BindView(R.id.ll_go_to_bank_card_details)
    LinearLayout llGoToBankCardDetails;
    @BindView(R.id.tv_remove_binding)
    TextView tvRemoveBinding;
    @BindView(R.id.civ_head)
    CircleImageView2 civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_opening_card)
    TextView tvOpeningCard;
    @BindView(R.id.tv_bank_card_number)
    TextView tvBankCardNumber;
    /**
     * Card id from the "id" extra. It is the only value the removal request sends.
     */
    private int id;

    @Override
    protected int getLayout() {
        return R.layout.aty_bank_card_details_layout;
    }

    @Override
    protected void initView() {
        baseTitleTv.setText("银行卡");
        baseReturnIv.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        String bankCardName = intent.getStringExtra("bankCardName");
        String bankCardNumber = intent.getStringExtra("bankCardNumber");
        // The opening-bank extra is read here but not shown on this screen.
        intent.getStringExtra("bankCardOpeningBank");
        id = intent.getIntExtra("id", 500);

        tvName.setText(bankCardName);

        // The tail and the masked text are set only for a non-empty number. Otherwise those two
        // views keep their layout defaults.
        if (bankCardNumber != null && !bankCardNumber.equals("")) {
            // Takes the last four characters. For "1234567890123456" (16 characters),
            // substring(12, 16) gives "3456", displayed as "尾号3456".
            String num = bankCardNumber.substring(bankCardNumber.length() - 4, bankCardNumber.length());
            tvOpeningCard.setText("尾号" + num);
            String starString = Utils.getStarString2(bankCardNumber, 4, 4);
            tvBankCardNumber.setText(starString);
        }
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

    @OnClick(R.id.tv_remove_binding)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_remove_binding:
                reqeustRemoveBinding();
                break;
        }
    }

    private void reqeustRemoveBinding() {
        // The id goes in the query string, so id 12 requests "/appInterface/delMemberCard?id=12".
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/delMemberCard?id=" + id, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                showLongToast("解绑成功!");
                // Closing here brings back the list screen, whose onResume refetches page 1 so the
                // removed card drops out.
                finish();
            }

            @Override
            public void onFailure(String result) {

            }
        });
    }
}
