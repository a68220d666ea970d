/*
 * Lists a region's hospitals from the server and returns the user's choice to the caller, either a
 * listed hospital or a name typed into a dialog. initData builds the query from the intent's ids,
 * and initListener sends a list tap and the dialog's answer through answer. answer sets the result
 * and closes the screen.
 */
package com.talterel.seekdoctor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.AddHospitalAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.HospitalListBean;
import com.talterel.seekdoctor.views.NewAddHospitalDialogFragment;

/**
 * Picks the hospital of the province "pid" and city "cid" that the caller passes, or names a new
 * one. Answers RESULT_OK with the hospital's "id" (-1 for a new hospital) and "name".
 */
public class AddHospitalActivity extends BaseActivity {

    private AddHospitalAdapter addHospitalAdapter;
    /**
     * Kept as a field because initView shows it as the add-hospital button and initListener
     * attaches its click handler afterwards.
     */
    private TextView baseRightTv;

    @Override
    protected int getLayout() {
        return R.layout.aty_add_hospital_layout;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.base_title_tv)).setText("选择医院");
        findViewById(R.id.base_return_iv).setVisibility(View.VISIBLE);
        baseRightTv = findViewById(R.id.base_right_tv);
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("添加医院");
        RecyclerView recycler = findViewById(R.id.recycler);
        addHospitalAdapter = new AddHospitalAdapter(context, R.layout.item_add_hospital_layout);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(addHospitalAdapter);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.base_return_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addHospitalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which the latest setNewData filled.
                HospitalListBean.DataBean hospital = addHospitalAdapter.getData().get(position);
                answer(hospital.getId(), hospital.getName());
            }
        });
        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created on each tap, and the typed name goes back through answer
                // just as a list pick does.
                NewAddHospitalDialogFragment dialog = new NewAddHospitalDialogFragment();
                dialog.setOnItemClickListener(new NewAddHospitalDialogFragment.ItemClickListener() {
                    @Override
                    public void onItemClick(String hospital) {
                        answer(-1, hospital);
                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        });
    }

    @Override
    protected void initData() {
        // Missing extras default to 0; for example, pid 11 and cid 5 give
        // "?provinceId=11&cityId=5".
        String url = "?provinceId=" + getIntent().getIntExtra("pid", 0) + "&cityId=" + getIntent().getIntExtra("cid", 0);
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getOnlyHospital" + url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                // If Gson returns null, as it does for an empty body, the list keeps what it had.
                HospitalListBean bean = mGson.fromJson(result, HospitalListBean.class);
                if (bean != null) {
                    addHospitalAdapter.setNewData(bean.getData());
                }
            }

            @Override
            public void onFailure(String result) {
            }
        });
    }

    /**
     * This is the only path that sets RESULT_OK; leaving through the return icon finishes without
     * a result, so the caller gets RESULT_CANCELED.
     */
    private void answer(int id, String name) {
        Intent data = new Intent();
        data.putExtra("id", id);
        data.putExtra("name", name);
        setResult(RESULT_OK, data);
        finish();
    }
}
