/*
 * Shows the user's identities in a list and lets the user delete one after confirming in a dialog.
 * initView builds the adapter. onResume calls requestMyIdentity, which parses the server's JSON
 * into itemList and hands that list to the adapter. A child click opens an ExitDialog, and its
 * confirm reads the row's id and calls requestDeleteMyIdentity. That method removes the same
 * position from itemList once the server answers with code "200". itemList is shared by the load
 * and the delete paths, and it exists only after a load has returned non-empty data.
 */
package com.talterel.seekdoctor.activity;

import android.os.Bundle;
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
import com.talterel.seekdoctor.adapter.MyIdentityAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.views.ExitDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyIdentityAty extends BaseActivity {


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
    @BindView(R.id.rv_my_identity)
    RecyclerView rvMyIdentity;


    private MyIdentityAdapter myIdentityAdapter;
    /**
     * Holds the rows of the last successful load, one JSONObject per identity. It stays null until
     * requestMyIdentity gets a "200" response with a non-empty "data".
     */
    private List<JSONObject> itemList;

    @Override
    protected int getLayout() {
        return R.layout.aty_my_identity;
    }

    @Override
    protected void initView() {
        baseTitleTv.setText("我的身份");
        baseReturnIv.setVisibility(View.VISIBLE);

        // Each row is drawn from item_my_identity_layout, and a LinearLayoutManager stacks the
        // rows vertically.
        myIdentityAdapter = new MyIdentityAdapter(R.layout.item_my_identity_layout, context);
        rvMyIdentity.setLayoutManager(new LinearLayoutManager(context));
        rvMyIdentity.setAdapter(myIdentityAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        myIdentityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "删除身份");
                bundle.putString("content", "确认删除身份吗?");
                // The dialog reads its title and message from the arguments bundle under the keys
                // "title" and "content".
                final ExitDialog exitDialog = new ExitDialog();
                exitDialog.setArguments(bundle);
                exitDialog.show(getSupportFragmentManager(), "");
                exitDialog.setOnClickListener(new ExitDialog.OnClickListener() {
                    @Override
                    public void onAffirm() {
                        // The row is read from the adapter's data when the user confirms. If it
                        // has no "id" key, getString throws, the exception is only logged, and no
                        // delete request is sent.
                        JSONObject jsonObject = myIdentityAdapter.getData().get(position);
                        try {
                            String id = jsonObject.getString("id");
                            requestDeleteMyIdentity(id, position);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    private void requestDeleteMyIdentity(final String id, final int position) {
        // The id is appended to the query string as it is, and the request goes out as a GET.
        String url = "/appInterface/delMyAuth?id=" + id;
        OkGoHttp.getInstance().okGoGet(context, url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only the code "200" counts as success. Any other code, a parse error, or
                    // onFailure leaves the list as it was, with no message.
                    if ("200".equals(jsonObject.getString("code"))) {
                        showLongToast("删除成功!");
                        // The row is removed by its index in itemList, and then the whole adapter
                        // is redrawn.
                        itemList.remove(position);
                        myIdentityAdapter.notifyDataSetChanged();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on every resume, including the first one after creation, so
        // returning to this screen shows the server's current identities.
        requestMyIdentity();
    }


    private void requestMyIdentity() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getMyAuthList", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if ("200".equals(jsonObject.getString("code"))) {
                        String data = jsonObject.getString("data");
                        // An empty "data" returns early, and the adapter keeps whatever rows it
                        // showed before.
                        if (data == null || data.equals("")) {
                            return;
                        }
                        // "data" is read again, this time as an array. If it is not an array,
                        // JSONException is thrown and logged, and nothing changes.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Each load builds a new list rather than clearing the old one, so the
                        // adapter receives a fresh list every time.
                        itemList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject data1 = jsonArray.getJSONObject(i);
                            itemList.add(data1);
                        }

                        myIdentityAdapter.setNewData(itemList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {

            }
        });
    }
}
