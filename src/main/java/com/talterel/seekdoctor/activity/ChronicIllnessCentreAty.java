/*
 * Shows a consultation-centre screen with a recoloured header bar, a horizontal strip of
 * department tabs, and two vertical lists of which only one is visible at a time. initView builds
 * the three adapters. initListener and initData dereference those adapters, so initView has to run
 * before either of them. initData fills the tabs and both lists with six placeholder entries. A
 * tab click leaves exactly one TitleBean checked, and the knowledge and help buttons swap the
 * visible list using the isOne/isTwo pair.
 */
package com.talterel.seekdoctor.activity;

import android.graphics.Color;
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
import com.talterel.seekdoctor.adapter.ChrIllContentAdapter;
import com.talterel.seekdoctor.adapter.ChrIllTitleAdapter;
import com.talterel.seekdoctor.adapter.HelpAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.bean.TitleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 慢病康复咨询中心
 */
public class ChronicIllnessCentreAty extends BaseActivity {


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
    @BindView(R.id.rv_title)
    RecyclerView rvTitle;
    @BindView(R.id.rv_find_hot_content)
    RecyclerView rvFindHotContent;
    @BindView(R.id.rv_find_hot_content2)
    RecyclerView rvFindHotContent2;
    @BindView(R.id.tv_knowledge)
    TextView tvKnowledge;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    /**
     * Drives the department tabs; each TitleBean carries a checked flag of 1 or 0 that the click
     * handler rewrites.
     */
    private ChrIllTitleAdapter chrIllTitleAdapter;
    private List<TitleBean> mList = new ArrayList<>();
    private ChrIllContentAdapter chrIllContentAdapter;
    /**
     * Holds six empty strings that supply the row count for both content lists; the same list
     * object is handed to both adapters.
     */
    private List<String> mContentList = new ArrayList<>();
    private HelpAdapter helpAdapter;
    /**
     * isOne and isTwo are always opposite: 1/0 while the knowledge list shows, 0/1 while the help
     * list shows. The click handler reads them to ignore a tap on the already active button.
     */
    private int isOne = 1;
    private int isTwo = 0;

    @Override
    protected int getLayout() {
        return R.layout.aty_chronic_illness_centre_layout;
    }


    @Override
    protected void initView() {
        // Recolours the shared header: main-colour background, white back arrow and title, and a
        // visible right text and icon in place of the right image.
        baseHead.setBackgroundColor(getResources().getColor(R.color.text_main));
        baseReturnIv.setVisibility(View.VISIBLE);
        baseReturnIv.setImageResource(R.mipmap.white_re);
        baseTitleTv.setText("慢病康复咨询中心");
        baseTitleTv.setTextColor(getResources().getColor(R.color.white));
        baseRightTv.setVisibility(View.VISIBLE);
        rlRignt.setVisibility(View.VISIBLE);
        baseRightTv.setText("群聊");
        baseRightTv.setTextColor(Color.WHITE);
        baseRightOtherIv.setVisibility(View.VISIBLE);
        baseRightOtherIv.setImageResource(R.mipmap.ic_launcher);
        baseRightIv.setVisibility(View.GONE);
        chrIllTitleAdapter = new ChrIllTitleAdapter(R.layout.item_title_layout, context);
        rvTitle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvTitle.setAdapter(chrIllTitleAdapter);
        chrIllContentAdapter = new ChrIllContentAdapter(R.layout.item_find_content_layout, context);
        rvFindHotContent.setLayoutManager(new LinearLayoutManager(context));
        rvFindHotContent.setAdapter(chrIllContentAdapter);
        helpAdapter = new HelpAdapter(R.layout.item_help_layout, context);
        rvFindHotContent2.setLayoutManager(new LinearLayoutManager(context));
        rvFindHotContent2.setAdapter(helpAdapter);
        // The help list starts hidden to match the initial isOne = 1 state; the branches in
        // onViewClicked assume this pairing.
        rvFindHotContent2.setVisibility(View.GONE);
        rvFindHotContent.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        chrIllTitleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Walks every tab: the tapped one is set to 1 and all others to 0. Example: tab 0
                // checked, tap tab 2 → tab 2 becomes 1 and tab 0 becomes 0. Tapping tab 2 again
                // leaves it at 1.
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) {
                        if (mList.get(i).getIsChecked() == 0) {
                            mList.get(i).setIsChecked(1);
                        }
                    } else {
                        mList.get(i).setIsChecked(0);
                    }
                }
                // Refreshes the whole strip, because up to two items change their flag on one tap.
                chrIllTitleAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        // Only the first of the six tabs starts checked, so exactly one tab is selected before any
        // tap.
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                mList.add(new TitleBean("呼吸内科", 1));
            } else {
                mList.add(new TitleBean("消化内科", 0));
            }
            // Adds one empty string per pass, which gives each content list six placeholder rows.
            mContentList.add("");
        }
        chrIllTitleAdapter.setNewData(mList);
        chrIllContentAdapter.setNewData(mContentList);
        // Shares mContentList with chrIllContentAdapter, so both lists show the same six rows.
        helpAdapter.setNewData(mContentList);
    }

    @OnClick({R.id.tv_knowledge, R.id.tv_help, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_knowledge:
                // Acts only while the help list is showing. It restyles the knowledge button as
                // active and the help button as inactive, then flips the flags and the visibility
                // of the two lists.
                if (isTwo == 1) {
                    tvKnowledge.setBackgroundColor(getResources().getColor(R.color.white));
                    tvKnowledge.setTextColor(getResources().getColor(R.color.text_main));
                    tvHelp.setBackgroundColor(getResources().getColor(R.color.gray));
                    tvHelp.setTextColor(getResources().getColor(R.color.mask_color));
                    isTwo = 0;
                    isOne = 1;
                    rvFindHotContent2.setVisibility(View.GONE);
                    rvFindHotContent.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_help:
                // Mirror of the knowledge branch: acts only while the knowledge list is showing.
                if (isOne == 1) {
                    tvHelp.setBackgroundColor(getResources().getColor(R.color.white));
                    tvHelp.setTextColor(getResources().getColor(R.color.text_main));
                    tvKnowledge.setBackgroundColor(getResources().getColor(R.color.gray));
                    tvKnowledge.setTextColor(getResources().getColor(R.color.mask_color));
                    isTwo = 1;
                    isOne = 0;
                    rvFindHotContent2.setVisibility(View.VISIBLE);
                    rvFindHotContent.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_publish:
                goTo(PublishArticleAty.class);
                break;
        }
    }
}
