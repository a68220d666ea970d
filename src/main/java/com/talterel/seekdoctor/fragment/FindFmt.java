/*
 * Shows the discovery tab as a grid of six placeholder cells and turns taps into launches of
 * MyInfoJSAty with a "type" extra. initView builds the adapter and picks two or three columns from
 * the screen width. initListener maps each cell position to a type value, and initData fills the
 * grid; both use findAdapter, so initView must run first. Cells 0 and 2 first ask the server for a
 * hot list and pick between two type values by whether the list is empty. Every tap, and the
 * separate go-to-find row, shows LoginDialog instead when the user is not logged in.
 */
package com.talterel.seekdoctor.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.FindAdapter;
import com.talterel.seekdoctor.androidjs.MyInfoJSAty;
import com.talterel.seekdoctor.base.BaseFragment;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.LoginDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//发现
public class FindFmt extends BaseFragment {
    private static final String TAG = "FindFmt";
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
    @BindView(R.id.tv_round)
    TextView tvRound;
    @BindView(R.id.ll_go_to_find)
    LinearLayout llGoToFind;
    @BindView(R.id.rv_find)
    RecyclerView rvFind;
    private FindAdapter findAdapter;
    /**
     * Only the size matters here: each blank string is one grid cell, and its index is the
     * position the click handler switches on.
     */
    private List<String> findList = new ArrayList<>();

    @Override
    protected void initView(View view) {
        baseTitleTv.setText("发现");
        findAdapter = new FindAdapter(R.layout.item_find_layout, context);
        int screenWidth = ScreenUtils.getAppScreenWidth();
        // Three columns appear only when the width converts to more than 2100 dp. A width of 2200
        // dp gives three columns, while exactly 2100 dp or less gives two.
        if (Utils.px2dp(context,screenWidth)>2100){
            rvFind.setLayoutManager(new GridLayoutManager(context, 3));
        }else {
            rvFind.setLayoutManager(new GridLayoutManager(context, 2));
        }

        rvFind.setAdapter(findAdapter);
    }

    @Override
    protected void initListener() {
        findAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    if (Utils.isLogin()) {
                        // Positions follow the order of findList. Positions 0 and 2 fetch hot
                        // lists of kind "1" and "3", and the result picks the type. Position 1 is
                        // refused with a toast when the stored identity is "0" and otherwise opens
                        // type "10". Positions 3, 4 and 5 open types "15", "13" and "14" directly.
                        switch (position) {
                            case 0:
                                reqeustHotList("1");

                                break;
                            case 1:
                                if (PreferenceUtil.getMyIdentity().equals("0")) {
                                    showLongToast("该版块,只有医生可进入");
                                } else {
                                    Intent intent2 = new Intent(getActivity(), MyInfoJSAty.class);
                                    intent2.putExtra("type", "10");
                                    startActivity(intent2);
                                }
                                break;
                            case 2:
                                reqeustHotList("3");
                                break;
                            case 3:
                                Intent intent = new Intent(getActivity(), MyInfoJSAty.class);
                                intent.putExtra("type", "15");
                                startActivity(intent);
                                break;
                            case 4:
                                Intent intent1 = new Intent(getActivity(), MyInfoJSAty.class);
                                intent1.putExtra("type", "13");
                                startActivity(intent1);
                                break;
                            case 5:
                                Intent intent3 = new Intent(getActivity(), MyInfoJSAty.class);
                                intent3.putExtra("type", "14");
                                startActivity(intent3);
                                break;
                            default:
                                break;
                        }
                    } else {
                        new LoginDialog(context);
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(e.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the hot list of the given kind and opens one of two types depending on whether its
     * list is empty. Kind "1" gives "7" when the list is empty and "8" otherwise; kind "3" gives
     * "11" or "30". A code other than "200", a parse error or a failed request opens nothing.
     */
    private void reqeustHotList(final String type) {
        String url = "/appInterface/getHotList?type=" + type;
        OkGoHttp.getInstance().okGoGet(context, url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString also accepts a numeric code and returns its text, so 200 sent as a
                    // number still matches.
                    String code = jsonObject.getString("code");
                    if ("200".equals(code)) {
                        // A missing data object or list throws JSONException, which is logged
                        // below, and then no activity starts.
                        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("list");
                        if (type.equals("1")) {
                            if (jsonArray.length()==0){
                                Intent intent2 = new Intent(getActivity(), MyInfoJSAty.class);
                                intent2.putExtra("type", "7");
                                startActivity(intent2);
                            }else {
                                Intent intent2 = new Intent(getActivity(), MyInfoJSAty.class);
                                intent2.putExtra("type", "8");
                                startActivity(intent2);
                            }

                        } else if (type.equals("3")) {
                            if (jsonArray.length()==0){
                                Intent intent2 = new Intent(getActivity(), MyInfoJSAty.class);
                                intent2.putExtra("type", "11");
                                startActivity(intent2);
                            }else {
                                Intent intent2 = new Intent(getActivity(), MyInfoJSAty.class);
                                intent2.putExtra("type", "30");
                                startActivity(intent2);
                            }
                        }
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "onSuccessful: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(String result) {

            }
        });
    }

    @Override
    protected void initData() {
        // Six cells match positions 0 to 5 in the click handler; any further cell would reach the
        // default branch and do nothing.
        for (int i = 0; i < 6; i++) {
            findList.add("");
        }
        findAdapter.setNewData(findList);
    }

    @Override
    protected int getLayout() {
        return R.layout.fmt_find_layout;
    }

    /**
     * Reached through the click listener set in FindFmt_ViewBinding. Logged-in users open type
     * "6".
     */
    @OnClick(R.id.ll_go_to_find)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_go_to_find:
                if (Utils.isLogin()) {
                    Intent intent = new Intent(getActivity(), MyInfoJSAty.class);
                    intent.putExtra("type", "6");
                    startActivity(intent);
                } else {
                    new LoginDialog(context);
                }
                break;
            default:
                break;
        }
    }
}
