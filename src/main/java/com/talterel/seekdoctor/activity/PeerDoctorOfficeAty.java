/*
 * Shows a screen with a horizontal strip backed by FindHotAdapter above a vertical list backed by
 * RVListAdapter, plus a publish button. initView builds both adapters and attaches each to its
 * RecyclerView. initListener wires row clicks and the back arrow, and initData fills two separate
 * lists and hands one to each adapter; both of these use the adapters and so need initView to have
 * run first. The publish button reaches onViewClicked through the generated binder, not through
 * initListener.
 */
package com.talterel.seekdoctor.activity;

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
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.FindHotAdapter;
import com.talterel.seekdoctor.adapter.RVListAdapter;
import com.talterel.seekdoctor.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

//同行交流
public class PeerDoctorOfficeAty extends BaseActivity {
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    private FindHotAdapter findHotAdapter;
    private RVListAdapter rvListAdapter;
    private List<String> itemList = new ArrayList<>();
    private List<String> itemList2 = new ArrayList<>();
    @BindView(R.id.rv_find_hot)
    RecyclerView rvFindHot;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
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
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_publish)
    TextView tvPublish;

    @Override
    protected void initView() {
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("同行医生交流中心");
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("沈阳市");
        findHotAdapter = new FindHotAdapter(R.layout.item_find_hot_layout, context);
        // HORIZONTAL with reverseLayout false lays the hot items out left to right; the list below
        // uses the default vertical orientation.
        rvFindHot.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvFindHot.setAdapter(findHotAdapter);
        rvListAdapter = new RVListAdapter(R.layout.item_findlist_layout, context);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(rvListAdapter);
    }

    @Override
    protected void initListener() {
        findHotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // A child-view click in any row opens SickExchangeDetailsAty; position is not used, so
        // every row leads to the same screen.
        rvListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                goTo(SickExchangeDetailsAty.class);
            }
        });
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Each pass appends one empty string to each list, so both adapters get six rows; the
        // lists are fields and are not cleared here, so repeated calls keep growing them.
        for(int i=0;i<6;i++){
            itemList.add("");
            itemList2.add("");
        }
        findHotAdapter.setNewData(itemList);
        rvListAdapter.setNewData(itemList2);
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_peer_doctor_office_layout;
    }

    /**
     * Called from the click listener that PeerDoctorOfficeAty_ViewBinding installs on tv_publish;
     * the id check picks the action, and any other id does nothing.
     */
    @OnClick({R.id.tv_publish})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.tv_publish){
            goTo(PublishArticleAty.class);
        }
    }
}
