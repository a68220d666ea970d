/*
 * Shows the user's bank cards as a paged list, loaded ten at a time by POSTing to
 * /appInterface/getMyCardList. The page field is shared by pull-to-refresh, load-more, onResume
 * and the failure handler, and it decides whether a response replaces or extends the adapter's
 * data. Tapping an item's child view opens BankCardDetailsAty with that card's fields as extras.
 * The add button opens AddBankCardAty. onResume reloads from page 1, so the list is refetched
 * whenever this screen returns to the foreground, for example after the details screen finishes.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.BankCardAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.BankListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 银行卡页面
 */
public class BankCardAty extends BaseActivity {

    private static final String TAG = "BankCardAty";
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
    @BindView(R.id.rv_bank_card)
    RecyclerView rvBankCard;
    @BindView(R.id.tv_add_bank_card)
    TextView tvAddBankCard;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Holds the loaded card records; the item click handler reads the record back from the
     * adapter's data by position.
     */
    private BankCardAdapter bankCardAdapter;
    private List<String> mList = new ArrayList<>();
    /**
     * One-based page number sent as "current". Refresh and resume reset it to 1, load-more raises
     * it, and a failed request lowers it again so the next load-more asks for the same page.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.aty_bank_card_layout;
    }

    @Override
    protected void initView() {
        baseTitleTv.setText("银行卡");
        baseReturnIv.setVisibility(View.VISIBLE);

        bankCardAdapter = new BankCardAdapter(R.layout.item_bank_card_layout, context);
        rvBankCard.setLayoutManager(new LinearLayoutManager(context));
        rvBankCard.setAdapter(bankCardAdapter);
    }

    @Override
    protected void initListener() {

        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only child views the adapter registers for clicks reach this listener. The record at
        // that position supplies the bank name, number, opening bank and id, which are passed to
        // the details screen under the extra keys it reads.
        bankCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BankListBean.DataBean.RecordsBean recordsBean = bankCardAdapter.getData().get(position);
                String affiliatedBank = recordsBean.getAffiliatedBank();
                String bankCardNumber = recordsBean.getBankCardNumber();
                String bankCardOpeningBank = recordsBean.getBank();
                int id = recordsBean.getId();
                Intent intent = new Intent(BankCardAty.this, BankCardDetailsAty.class);
                intent.putExtra("bankCardName", affiliatedBank);
                intent.putExtra("bankCardNumber", bankCardNumber);
                intent.putExtra("bankCardOpeningBank", bankCardOpeningBank);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // Both gestures share one request method and differ only in the page they set first.
        // Pull-to-refresh sets page 1, which replaces the list; load-more from page 2 asks for
        // page 3, which is appended.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                reqeustBankCardList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                reqeustBankCardList();
            }
        });
    }

    @Override
    protected void initData() {
        reqeustBankCardList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 makes the response replace the adapter data instead of appending a
        // duplicate copy of the first page.
        page = 1;
        reqeustBankCardList();
    }

    private void reqeustBankCardList() {
        JSONObject paramsJson = new JSONObject();
        try {
            // With page 3 the body is {"current":3,"size":10}, so each page holds at most ten
            // records.
            paramsJson.put("current", page);
            paramsJson.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGoHttp.getInstance().okGoPost(context, "/appInterface/getMyCardList", paramsJson, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSsduccessddful: " + result);
                BankListBean bankListBean = mGson.fromJson(result, BankListBean.class);
                if (bankListBean != null) {
                    List<BankListBean.DataBean.RecordsBean> records = bankListBean.getData().getRecords();
                    if (records != null) {
                        // Page 1 replaces everything shown, while later pages are appended. For
                        // example, records 11 to 20 arrive on page 2 and follow the first ten.
                        if (page == 1) {
                            bankCardAdapter.setNewData(records);
                        } else {
                            bankCardAdapter.addData(records);
                        }
                        setOnRefresh();
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                // This undoes the increment made by onLoadMore. If loading page 3 fails, page
                // returns to 2 and the next load-more retries page 3. Page 1 is never lowered
                // below 1.
                if (page > 1) {
                    page--;
                }
                setOnRefresh();

            }
        });
    }

    @OnClick(R.id.tv_add_bank_card)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_bank_card:
                goTo(AddBankCardAty.class);
                break;
        }
    }

    /**
     * Stops both the refresh and the load-more indicators, because the same request serves either
     * gesture. refresh is checked because unbind sets it to null once the bindings have been
     * cleared.
     */
    private void setOnRefresh() {
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }
}
