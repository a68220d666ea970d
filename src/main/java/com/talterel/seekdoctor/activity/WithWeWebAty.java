/*
 * Sets the title and back arrow, then builds a two-column grid. It fetches the cooperation list
 * and hands the list to the grid's adapter. BaseActivity runs initView before initData, so the
 * adapter exists before the request can answer.
 */
package com.talterel.seekdoctor.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.WithWeAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.WithWeBean;

/**
 * "关于我们": the logos of the partners that work with the platform, two to a row.
 */
public class WithWeWebAty extends BaseActivity {

    /**
     * Created in initView and filled later, when the request answers.
     */
    private WithWeAdapter withWeAdapter;

    @Override
    protected int getLayout() {
        return R.layout.aty_with_we_web_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.base_title_tv)).setText("关于我们");
        findViewById(R.id.base_return_iv).setVisibility(View.VISIBLE);
        RecyclerView recycler = findViewById(R.id.recycler);
        withWeAdapter = new WithWeAdapter(R.layout.item_with_we_layout, context);
        // Two columns, so items fill rows left to right, two at a time.
        recycler.setLayoutManager(new GridLayoutManager(context, 2));
        recycler.setAdapter(withWeAdapter);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.base_return_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The answer arrives as a raw JSON string and is parsed with the screen's shared Gson.
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getCooperationList", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                WithWeBean bean = mGson.fromJson(result, WithWeBean.class);
                // When the answer has no data object, the grid keeps whatever it showed before,
                // empty on first load.
                if (bean != null && bean.getData() != null) {
                    withWeAdapter.setNewData(bean.getData().getCooperationList());
                }
            }

            // A failed request changes nothing; the grid stays as it was.
            @Override
            public void onFailure(String result) {
            }
        });
    }
}
