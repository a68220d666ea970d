/*
 * Screen with a sideways strip of category titles above a vertical list of content rows. initView
 * styles the header and attaches an adapter to each list, and initData fills both lists with six
 * placeholder entries, the first title checked. Tapping a title makes it the only checked one by
 * flipping flags in mList in place and refreshing. Tapping a row opens SickExchangeDetailsAty, and
 * the publish button opens PublishArticleAty. onCreate binds the @BindView fields and the @OnClick
 * handler after the base setup.
 */
package com.talterel.seekdoctor.activity;

import android.graphics.Color;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.FindHotContentAdapter;
import com.talterel.seekdoctor.adapter.FindHotTitleAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.bean.TitleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现-呼吸内科
 */
public class FindHotAty extends BaseActivity {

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
    @BindView(R.id.rv_find_hot_content)
    RecyclerView rvFindHotContent;
    @BindView(R.id.tv_publish)
    TextView tvPublish;

    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    /**
     * Adapter for the title strip; it shows mList, whose items the click handler changes in place.
     */
    private FindHotTitleAdapter findHotTitleAdapter;
    private List<TitleBean> mList = new ArrayList<>();
    private FindHotContentAdapter findHotContentAdapter;
    /**
     * One empty string per content row, so the rows carry no text of their own.
     */
    private List<String> mContentList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.aty_find_hot_layout;
    }

    @Override
    protected void initView() {
        // Colors the header with text_main and pairs it with a white back icon and white right
        // text.
        baseHead.setBackgroundColor(getResources().getColor(R.color.text_main));
        baseReturnIv.setVisibility(View.VISIBLE);
        baseReturnIv.setImageResource(R.mipmap.white_re);
        baseTitleTv.setText("呼吸内科");
        rlRignt.setVisibility(View.VISIBLE);
        baseRightTv.setText("群聊");
        baseRightTv.setTextColor(Color.WHITE);
        baseRightOtherIv.setVisibility(View.VISIBLE);
        baseRightOtherIv.setImageResource(R.mipmap.ic_launcher);
        // GONE also removes the icon's space from the header layout.
        baseRightIv.setVisibility(View.GONE);

        findHotTitleAdapter = new FindHotTitleAdapter(R.layout.item_title_layout, context);
        // Horizontal layout so the titles scroll sideways.
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvTitle.setLayoutManager(mLayoutManager1);
        rvTitle.setAdapter(findHotTitleAdapter);

        findHotContentAdapter = new FindHotContentAdapter(R.layout.item_find_content_layout, context);
        rvFindHotContent.setLayoutManager(new LinearLayoutManager(context));
        rvFindHotContent.setAdapter(findHotContentAdapter);
    }

    @Override
    protected void initData() {
        // Six entries: index 0 is "呼吸内科" with flag 1 and indexes 1 to 5 are "消化内科" with flag 0, so
        // the strip opens with the first title checked, matching the screen title.
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                mList.add(new TitleBean("呼吸内科", 1));
            } else {
                mList.add(new TitleBean("消化内科", 0));
            }
            // The content list grows in the same loop, so both lists end with six entries.
            mContentList.add("");
        }
        // The adapters show these same lists, so later flag changes in mList appear after a
        // notify.
        findHotTitleAdapter.setNewData(mList);
        findHotContentAdapter.setNewData(mContentList);
    }

    @Override
    protected void initListener() {
        findHotTitleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped index is set to 1 if it was 0, and every other index is set to 0. For
                // example, tapping position 2 clears indexes 0, 1, 3, 4 and 5 and checks 2;
                // tapping the already checked title leaves it checked.
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) {
                        if (mList.get(i).getIsChecked() == 0) {
                            mList.get(i).setIsChecked(1);
                        }
                    } else {
                        mList.get(i).setIsChecked(0);
                    }
                    // Runs on each pass, so the last call comes after every flag has been set.
                    findHotTitleAdapter.notifyDataSetChanged();
                }
            }
        });

        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findHotContentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click in any row opens the same details screen; the position is not
                // passed on.
                goTo(SickExchangeDetailsAty.class);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base setup runs first; bind then fills the @BindView fields and wires the @OnClick
        // handler below.
        super.onCreate(savedInstanceState);
        //绑定注解
        ButterKnife.bind(this);
    }

    /**
     * Only tv_publish is routed here; it opens the article publishing screen.
     */
    @OnClick(R.id.tv_publish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_publish:
                goTo(PublishArticleAty.class);
                break;
        }
    }
}
