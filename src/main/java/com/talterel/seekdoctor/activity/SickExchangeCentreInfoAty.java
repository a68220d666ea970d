/*
 * Screen that shows a horizontal row of hot items and a vertical list, each backed by its own
 * quick adapter, plus a publish button. initView creates both adapters and attaches them to their
 * RecyclerViews. initListener attaches click handlers to those adapters, and initData fills two
 * lists and hands them over. Because initListener and initData dereference the adapters, they rely
 * on initView having run first. Tapping a list row's child view passes SickExchangeDetailsAty to
 * goTo, tapping tv_publish passes PublishArticleAty, and the return icon finishes the activity.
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

/**
 * @注释：同病患者交流中心详情
 */
public class SickExchangeCentreInfoAty extends BaseActivity {

    /**
     * Filled by SickExchangeCentreInfoAty_ViewBinding from these IDs. These fields are null before
     * binding and again after unbind.
     */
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
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rv_find_hot)
    RecyclerView rvFindHot;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    /**
     * Created in initView and null until then.
     */
    private FindHotAdapter findHotAdapter;
    private RVListAdapter rvListAdapter;

    /**
     * Backing lists handed to the two adapters in initData. initData appends to them, so a second
     * call would grow each list by another six entries.
     */
    private List<String> itemList = new ArrayList<>();
    private List<String> itemList2 = new ArrayList<>();

    @Override
    protected void initView() {
        // Shows the shared header's return icon and right-hand text, and sets both the title and
        // the right-hand text to fixed strings.
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("同病患者交流中心");
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("沈阳市");
        findHotAdapter = new FindHotAdapter(R.layout.item_find_hot_layout, context);
        // Hot items run left to right (horizontal, not reversed), while the main list uses the
        // default vertical layout.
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

        // position is ignored, so a registered child view in any row passes the same class to
        // goTo.
        rvListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                goTo(SickExchangeDetailsAty.class);
            }
        });

        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends this activity.
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Six entries per list, so each adapter receives a six-item list at indices 0 through 5.
        for (int i = 0; i < 6; i++) {
            itemList.add("");
            itemList2.add("");
        }
        findHotAdapter.setNewData(itemList);
        rvListAdapter.setNewData(itemList2);
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_sick_exchange_centre_info_layout;
    }

    /**
     * The binding class wires only tv_publish to this method, so the ID check is true for every
     * call that comes from there.
     */
    @OnClick(R.id.tv_publish)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_publish) {
            goTo(PublishArticleAty.class);
        }
    }
}
