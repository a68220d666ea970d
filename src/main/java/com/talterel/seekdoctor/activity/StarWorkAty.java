/*
 * Shows a ranking of doctors. Three tabs choose a daily, weekly or monthly list, and a province
 * picker and a name search narrow it. The first three results fill fixed podium views and the rest
 * go to a scrolling list. initData seeds the tabs and loads the area list, and the first ranking
 * is requested only when that response arrives, because the default province comes from matching
 * the stored city against it. Every later request goes through reqeustStarWorkList. Its handler
 * replaces the shared records list, which the head and list click handlers read to open a doctor's
 * details page, or a login dialog when not logged in.
 */
package com.talterel.seekdoctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.RankingAdapter;
import com.talterel.seekdoctor.adapter.SWTextAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.CityBean;
import com.talterel.seekdoctor.bean.StarWorkBean;
import com.talterel.seekdoctor.bean.TextBean;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.Utils;
import com.talterel.seekdoctor.views.CircleImageView2;
import com.talterel.seekdoctor.views.LoginDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StarWorkAty extends BaseActivity {
    private static final String TAG = "StarWorkAty";
    @BindView(R.id.base_return_iv)
    ImageView baseReturnIv;
    @BindView(R.id.base_left_title_iv)
    ImageView baseLeftTitleIv;
    @BindView(R.id.base_left_title)
    TextView baseLeftTitle;
    @BindView(R.id.base_head_edit)
    EditText baseHeadEdit;
    @BindView(R.id.base_title_tv)
    TextView baseTitleTv;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.base_search_layout)
    LinearLayout baseSearchLayout;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    /**
     * The slots numbered 1, 2 and 3 (head, name, money and badge views) show the records at index
     * 0, 1 and 2 of each ranking response.
     */
    @BindView(R.id.civ_head1)
    CircleImageView2 civHead1;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.civ_head2)
    CircleImageView2 civHead2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.civ_head3)
    CircleImageView2 civHead3;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.tv_money3)
    TextView tvMoney3;
    /**
     * Holds only the entries from the fourth record on, which is why its click handler adds 3 to
     * the position.
     */
    @BindView(R.id.rv_ranking)
    RecyclerView rvRanking;
    @BindView(R.id.iv_v2)
    ImageView ivV2;
    @BindView(R.id.iv_v3)
    ImageView ivV3;
    @BindView(R.id.iv_v1)
    ImageView ivV1;
    /**
     * Renders mList as the three tab items; the tab click handler keeps exactly one of them
     * checked.
     */
    private SWTextAdapter swTextAdapter;
    private RankingAdapter rankingAdapter;
    /**
     * Filled in initData in the order 日榜, 周榜, 月榜, so an item's index plus one equals the type code
     * 1, 2 or 3 sent to the server; the picker handler relies on this.
     */
    private List<TextBean> mList = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Province names in areaList order, so a picker index is also an areaList index.
     */
    private List<String> provinceList;
    /**
     * One list of city names per province, index-aligned with provinceList; the picker is given
     * only provinceList.
     */
    private List<List<String>> cityList1;
    /**
     * Null until the area list response arrives; the picker and the stored-city lookup both depend
     * on it.
     */
    private List<CityBean.DataBean.AreaListBean> areaList;
    /**
     * Rebuilt for each province while parsing, so afterwards it holds the last province's city
     * names.
     */
    private List<String> cityList2;
    //查询id
    private String pid = "";
    /**
     * Index of the province preselected when the picker opens, set from the stored city on open
     * and from the chosen row on confirm.
     */
    private int mPid = 0;
    /**
     * Only ever incremented, so once nonzero the stored-city lookup is never run again by this
     * activity instance.
     */
    private int number = 0;
    /**
     * areaList id of the province last confirmed in the picker; it keeps its old value when no
     * province name matches.
     */
    private int id;

    /**
     * Latest ranking response, null before the first success; the podium and list click handlers
     * index into it.
     */
    private List<StarWorkBean.DataBean.RecordsBean> records;

    /**
     * Empty list handed to the adapter when three or fewer records come back, so the scrolling
     * list shows nothing; the shown code never adds to it.
     */
    private List<StarWorkBean.DataBean.RecordsBean> records1 = new ArrayList<>();

    /**
     * Type code of the checked tab (1, 2 or 3), reused when a search is submitted.
     */
    private int mType = 1;
    /**
     * Two decimal places with trailing zeros, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    DecimalFormat df  = new DecimalFormat("0.00");
    @Override
    protected int getLayout() {
        return R.layout.aty_star_work_layout;
    }

    @Override
    protected void initView() {
        // The title text is hidden in favour of the search box, and the right text starts as "请选择"
        // until the area response replaces it with the stored city's province.
        baseHead.setBackgroundColor(getResources().getColor(R.color.text_main));
        baseReturnIv.setVisibility(View.VISIBLE);
        baseReturnIv.setImageResource(R.mipmap.white_re);
        baseTitleTv.setText("明星排行榜");
        baseTitleTv.setVisibility(View.GONE);
        baseSearchLayout.setVisibility(View.VISIBLE);
        baseHeadEdit.setHint("请输入医生姓名搜索...");
        baseHeadEdit.setHintTextColor(getResources().getColor(R.color.white));
        baseTitleTv.setTextColor(getResources().getColor(R.color.white));
        baseRightTv.setVisibility(View.VISIBLE);
        baseRightTv.setText("请选择");
        baseRightTv.setTextColor(getResources().getColor(R.color.white));
        swTextAdapter = new SWTextAdapter(R.layout.item_time_layout, context);
        // Three grid columns put the three tabs on a single row.
        rvTime.setLayoutManager(new GridLayoutManager(context, 3));
        rvTime.setAdapter(swTextAdapter);
        rankingAdapter = new RankingAdapter(R.layout.item_ranking_layout, context);
        rvRanking.setLayoutManager(new LinearLayoutManager(context));
        rvRanking.setAdapter(rankingAdapter);
        // The listener returns true for every action id, so the editor consumes all actions while
        // only the search action sends a request.
        baseHeadEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideInput();
                    // Uses mType and the pid field, so a search keeps the current tab and
                    // province; while pid is still empty and nothing has matched yet, the stored
                    // city decides the province.
                    reqeustStarWorkList(mType,pid);
                }
                return true;
            }
        });
    }

    @Override
    protected void initListener() {
        swTextAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Sets the tapped item to 1 and every other item to 0; tapping the already-checked
                // tab leaves it checked and still sends a fresh request.
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) {
                        if (mList.get(i).getIsChecked() == 0) {
                            mList.get(i).setIsChecked(1);
                        }
                    } else {
                        mList.get(i).setIsChecked(0);
                    }
                }
                swTextAdapter.notifyDataSetChanged();
                // Maps the tab name to its type code, e.g. tapping 周榜 sets mType to 2 and requests
                // type 2 for the current pid.
                String name = mList.get(position).getName();
                if (name.equals("日榜")) {
                    mType = 1;
                    reqeustStarWorkList(1, pid + "");
                } else if (name.equals("周榜")) {
                    mType = 2;
                    reqeustStarWorkList(2, pid + "");
                } else if (name.equals("月榜")) {
                    mType = 3;
                    reqeustStarWorkList(3, pid + "");
                }
            }
        });
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        baseRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProvinceAnnCityChooseDialog();
            }
        });

        // A single Intent is shared by the three podium handlers; each click overwrites its "id"
        // extra before starting, so no earlier id is carried over.
        Intent intent = new Intent(StarWorkAty.this, SeekDoctorDetailsAty.class);

        civHead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isLogin()) {
                        // A null records list counts as size 0, so tapping before the first
                        // response or after an empty one does nothing.
                        int size = records == null ? 0 : records.size();
                    Log.e(TAG, "onClick: "+size );
                        if (size>=1){
                            intent.putExtra("id",records.get(0).getId());
                            startActivity(intent);
                        }
                } else {
                    new LoginDialog(context);
                }
            }
        });
        civHead2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isLogin()) {
                    // Slot 2 reads records index 1 and slot 3 reads index 2; each size check keeps
                    // an empty slot from opening anything.
                    if (records != null && records.size()>=2){
                        intent.putExtra("id", records.get(1).getId());
                        startActivity(intent);
                    }
                } else {
                    new LoginDialog(context);
                }
            }
        });
        civHead3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isLogin()) {
                    if (records != null && records.size()>=3){
                        intent.putExtra("id", records.get(2).getId());
                        startActivity(intent);
                    }
                } else {
                    new LoginDialog(context);
                }
            }
        });

        rankingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (Utils.isLogin()) {
                    Intent intent = new Intent(StarWorkAty.this, SeekDoctorDetailsAty.class);
                    // List positions start after the three podium records, e.g. position 0 opens
                    // records.get(3); this matches the sublist given to the adapter when more than
                    // three records arrive.
                    intent.putExtra("id", records.get(position + 3).getId());
                    startActivity(intent);
                } else {
                    new LoginDialog(context);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The second argument marks the checked item, so 日榜 starts selected, matching the initial
        // mType of 1.
        mList.add(new TextBean("日榜", 1));
        mList.add(new TextBean("周榜", 0));
        mList.add(new TextBean("月榜", 0));
        swTextAdapter.setNewData(mList);
        // The ranking is not requested here: reqeustCityList requests it after areaList exists, so
        // the stored city can be resolved to a province id.
        reqeustCityList();
    }


    /**
     * 请求明星榜
     */
    private void reqeustStarWorkList(int type,String id) {
        // Asks for page 1 with size 1000, so the whole ranking is expected in a single response;
        // the id parameter shadows the id field.
        JSONObject p = new JSONObject();
        try {
            p.put("current",1);
            p.put("size",1000);
            // number stays 0 until the stored city has been found in areaList once. Until then an
            // empty id argument makes pid come from the stored city. Once an id is given, or after
            // a match, every call sends the id it is given.
            if (number == 0 && id.isEmpty()) {
                // Compares the stored city with every city of every province, and on a match sends
                // that province's id as pid. If cities in several provinces match, the last one
                // wins. With no match or a null areaList, no pid key is sent and number stays 0,
                // so the next call with an empty id tries again.
                String myCity = PreferenceUtil.getMyCity();
                    if (areaList != null) {
                        for (int i = 0; i < areaList.size(); i++) {
                            List<CityBean.DataBean.AreaListBean.CityListBean> cityList1 = areaList.get(i).getCityList();
                            for (int j = 0; j < cityList1.size(); j++) {
                                if (cityList1.get(j).getName().equals(myCity)) {
                                    pid = areaList.get(i).getId()+"";
                                    p.put("pid", pid + "");
                                    number++;
                                }
                            }
                        }
                    }
            }else {
                // Sends the given id as is, which can be an empty string once number is already
                // nonzero.
                p.put("pid",id);
            }
            p.put("type",type);
            // The search box is read on every request, so tab and province changes keep the
            // current name filter; an empty box sends "".
            p.put("searchName",baseHeadEdit.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "reqeustStarWorkList: "+p.toString() );
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/getNewStartList", p, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSucassdscessful: "+result );
                StarWorkBean bean = mGson.fromJson(result, StarWorkBean.class);
                if (!(bean == null)) {
                    StarWorkBean.DataBean data = bean.getData();
                    // records is replaced before any view changes, so the click handlers index the
                    // same list that is on screen.
                    records = data.getRecords();
                    if (!(records == null) && !(records.size() == 0)) {
                        // Branches on the count: with 1, 2 or 3 records it fills that many slots,
                        // clears the others and gives the adapter the empty records1; with more it
                        // fills all three slots and lists the rest.
                        if (records.size() == 1) {
                            String name = records.get(0).getName();
                            Double money = records.get(0).getTotalAmount();
                            String headPortrait = records.get(0).getHeadPortrait();
                            tvName1.setText(name);
                            // The badge is shown only when qualificationsStatus is 2.
                            if (records.get(0).getQualificationsStatus() == 2 ) {
                                ivV1.setVisibility(View.VISIBLE);
                            } else {
                                ivV1.setVisibility(View.GONE);
                            }
                            // An empty path shows the default head; otherwise Glide loads the host
                            // prefix plus the path into the circle view.
                            if (!headPortrait.equals("")) {
                                Glide.with(context).load(OkGoHttp.host("http://files.example/file") + headPortrait).into(civHead1);
                            } else {
                                civHead1.setImageResource(R.mipmap.def_head);
                            }
                            // A null amount is shown as "0.00"; otherwise df formats it, e.g.
                            // 1234.5 becomes "1234.50".
                            if (money==null){
                                tvMoney1.setText("0.00");
                            } else {
                                tvMoney1.setText("" + df.format(money));
                            }
                            // Slots 2 and 3 are cleared so names, heads and badges from a previous
                            // larger response do not stay on screen.
                            tvName2.setText("");
                            civHead2.setImageResource(R.mipmap.def_head);
                            tvMoney2.setText("");
                            tvName3.setText("");
                            civHead3.setImageResource(R.mipmap.def_head);
                            tvMoney3.setText("");
                            ivV2.setVisibility(View.GONE);
                            ivV3.setVisibility(View.GONE);

                            rankingAdapter.setNewData(records1);
                        } else if (records.size() == 2) {
                            String name1 = records.get(0).getName();
                            Double  money = records.get(0).getTotalAmount();
                            String headPortrait = records.get(0).getHeadPortrait();
                            tvName1.setText(name1);
                            if (records.get(0).getQualificationsStatus() == 2 ) {
                                ivV1.setVisibility(View.VISIBLE);
                            } else {
                                ivV1.setVisibility(View.GONE);
                            }
                            if (records.get(1).getQualificationsStatus() == 2 ) {
                                ivV2.setVisibility(View.VISIBLE);
                            } else {
                                ivV2.setVisibility(View.GONE);
                            }
                            if (!headPortrait.equals("")) {
                                Glide.with(context).load(OkGoHttp.host("http://files.example/file") + headPortrait).into(civHead1);
                            } else {
                                civHead1.setImageResource(R.mipmap.def_head);
                            }
                            if (money==null){
                                tvMoney1.setText("0.00");
                            } else {
                                tvMoney1.setText("" + df.format(money));
                            }
                            String name2 = records.get(1).getName();
                            Double  money2 = records.get(1).getTotalAmount();
                            String headPortrait1 = records.get(1).getHeadPortrait();
                            tvName2.setText(name2);
                            if (!headPortrait1.equals("")) {
                                Glide.with(context).load(OkGoHttp.host("http://files.example/file") + headPortrait1).into(civHead2);
                            } else {
                                civHead2.setImageResource(R.mipmap.def_head);
                            }
                            if (money2==null){
                                tvMoney2.setText("0.00");
                            } else {
                                tvMoney2.setText("" + df.format(money2));
                            }
                            // Slot 3 is cleared here because only two records came back.
                            ivV3.setVisibility(View.GONE);
                            tvName3.setText("");
                            civHead3.setImageResource(R.mipmap.def_head);
                            tvMoney3.setText("");

                            rankingAdapter.setNewData(records1);
                        } else if (records.size() == 3) {
                            String name = records.get(0).getName();
                            Double  money = records.get(0).getTotalAmount();
                            String headPortrait = records.get(0).getHeadPortrait();
                            tvName1.setText(name);
                            if (!headPortrait.equals("")) {
                                Glide.with(context).load(OkGoHttp.host("http://files.example/file") + headPortrait).into(civHead1);
                            } else {
                                civHead1.setImageResource(R.mipmap.def_head);
                            }
                            if (money==null){
                                tvMoney1.setText("0.00");
                            } else {
                                tvMoney1.setText("" + df.format(money));
                            }
                            String name2 = records.get(1).getName();
                            Double  money2 = records.get(1).getTotalAmount();
                            String headPortrait1 = records.get(1).getHeadPortrait();
                            tvName2.setText(name2);
                            if (!headPortrait1.equals("")) {
                                Glide.with(context).load(OkGoHttp.host("http://files.example/file") + headPortrait1).into(civHead2);
                            } else {
                                civHead2.setImageResource(R.mipmap.def_head);
                            }
                            if (money2==null){
                                tvMoney2.setText("0.00");
                            } else {
                                tvMoney2.setText("" + df.format(money2));
                            }
                            String name3 = records.get(2).getName();
                            Double  money3 = records.get(2).getTotalAmount();
                            String headPortrait2 = records.get(2).getHeadPortrait();
                            tvName3.setText(name3);
                            if (!headPortrait2.equals("")) {
                                Glide.with(context).load(OkGoHttp.host("http://files.example/file") + headPortrait2).into(civHead3);
                            } else {
                                civHead3.setImageResource(R.mipmap.def_head);
                            }
                            if (money3==null){
                                tvMoney3.setText("0.00");
                            } else {
                                tvMoney3.setText("" + df.format(money3));
                            }

                            // Badges for all three slots are set after their text, since every one
                            // of them is filled in this branch.
                            if (records.get(0).getQualificationsStatus() == 2 ) {
                                ivV1.setVisibility(View.VISIBLE);
                            } else {
                                ivV1.setVisibility(View.GONE);
                            }
                            if (records.get(1).getQualificationsStatus() == 2 ) {
                                ivV2.setVisibility(View.VISIBLE);
                            } else {
                                ivV2.setVisibility(View.GONE);
                            }
                            if (records.get(2).getQualificationsStatus() == 2 ) {
                                ivV3.setVisibility(View.VISIBLE);
                            } else {
                                ivV3.setVisibility(View.GONE);
                            }

                            rankingAdapter.setNewData(records1);
                        } else {
                            String name = records.get(0).getName();
                            Double  money = records.get(0).getTotalAmount();
                            String headPortrait = records.get(0).getHeadPortrait();
                            if (records.get(0).getQualificationsStatus() == 2 ) {
                                ivV1.setVisibility(View.VISIBLE);
                            } else {
                                ivV1.setVisibility(View.GONE);
                            }
                            if (records.get(1).getQualificationsStatus() == 2 ) {
                                ivV2.setVisibility(View.VISIBLE);
                            } else {
                                ivV2.setVisibility(View.GONE);
                            }
                            if (records.get(2).getQualificationsStatus() == 2 ) {
                                ivV3.setVisibility(View.VISIBLE);
                            } else {
                                ivV3.setVisibility(View.GONE);
                            }
                            tvName1.setText(name);
                            if (!headPortrait.equals("")) {
                                Glide.with(context).load(OkGoHttp.host("http://files.example/file") + headPortrait).into(civHead1);
                            } else {
                                civHead1.setImageResource(R.mipmap.def_head);
                            }
                            if (money==null){
                                tvMoney1.setText("0.00");
                            } else {
                                tvMoney1.setText("" + df.format(money));
                            }

                            String name2 = records.get(1).getName();
                            Double   money2 = records.get(1).getTotalAmount();
                            String headPortrait1 = records.get(1).getHeadPortrait();
                            tvName2.setText(name2);
                            if (!headPortrait1.equals("")) {
                                Glide.with(context).load(OkGoHttp.host("http://files.example/file") + headPortrait1).into(civHead2);
                            } else {
                                civHead2.setImageResource(R.mipmap.def_head);
                            }
                            if (money2==null){
                                tvMoney2.setText("0.00");
                            } else {
                                tvMoney2.setText("" + df.format(money2));
                            }
                            String name3 = records.get(2).getName();
                            Double   money3 = records.get(2).getTotalAmount();
                            String headPortrait2 = records.get(2).getHeadPortrait();
                            tvName3.setText(name3);
                            if (!headPortrait2.equals("")) {
                                Glide.with(context).load(OkGoHttp.host("http://files.example/file") + headPortrait2).into(civHead3);
                            } else {
                                civHead3.setImageResource(R.mipmap.def_head);
                            }
                            if (money3==null){
                                tvMoney3.setText("0.00");
                            } else {
                                tvMoney3.setText("" + df.format(money3));
                            }

                            // Copies indices 3 to size-1, e.g. 5 records give a list holding
                            // records 3 and 4 at positions 0 and 1, matching the position+3
                            // lookup.
                            ArrayList<StarWorkBean.DataBean.RecordsBean> list = new ArrayList<>();
                            for (int i = 3; i < records.size(); i++) {
                                list.add(records.get(i));
                            }
                            rankingAdapter.setNewData(list);
                        }
                    } else {
                        // A null or empty result clears all three slots and badges, and the
                        // adapter receives records itself.
                        tvName1.setText("");
                        civHead1.setImageResource(R.mipmap.def_head);
                        tvMoney1.setText("");
                        tvName2.setText("");
                        civHead2.setImageResource(R.mipmap.def_head);
                        tvMoney2.setText("");
                        tvName3.setText("");
                        civHead3.setImageResource(R.mipmap.def_head);
                        tvMoney3.setText("");
                        ivV1.setVisibility(View.GONE);
                        ivV2.setVisibility(View.GONE);
                        ivV3.setVisibility(View.GONE);

                        rankingAdapter.setNewData(records);
                    }
                }
            }

            // Does nothing, so the previous ranking and records stay in place after a failed
            // request.
            @Override
            public void onFailure(String errorInfo) {

            }
        });
    }


    /**
     * 请求城市列表
     */

    private void reqeustCityList() {
        // Sends the provinceName and cityName query parameters with empty values.
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getAllAreasNews" + "?provinceName=" + "" + "&" + "cityName=" + "",
                new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String result) {
                        Log.e(TAG, "onSucascessful: " + result);
                        CityBean bean = mGson.fromJson(result, CityBean.class);
                        // areaList must be set before the ranking request below, because that
                        // request resolves the stored city against it.
                        areaList = bean.getData().getAreaList();
                        //取所有省市集合
                        provinceList = new ArrayList<>();
                        cityList1 = new ArrayList<>();
                        // Builds provinceList and cityList1 in areaList order, so one index
                        // addresses all three lists.
                        for (int i = 0; i < areaList.size(); i++) {
                            provinceList.add(areaList.get(i).getName());
                            cityList2 = new ArrayList<>();
                            List<CityBean.DataBean.AreaListBean.CityListBean> cityList = areaList.get(i).getCityList();
                            for (int j = 0; j < cityList.size(); j++) {
                                cityList2.add(cityList.get(j).getName());
                            }
                            cityList1.add(cityList2);
                        }
                        // On first load pid is still "" and number is 0, so this request resolves
                        // the province from the stored city; type 1 matches the tab checked in
                        // initData.
                        reqeustStarWorkList(1, pid);
                        // Shows the name of the province containing the stored city on the right
                        // label; the local cityList1 here shadows the field. If nothing matches,
                        // the label keeps its text.
                        String myCity = PreferenceUtil.getMyCity();
                        for (int i = 0; i < areaList.size(); i++) {
                            List<CityBean.DataBean.AreaListBean.CityListBean> cityList1 = areaList.get(i).getCityList();
                            for (int j = 0; j < cityList1.size(); j++) {
                                if (cityList1.get(j).getName().equals(myCity)) {
                                    baseRightTv.setText(areaList.get(i).getName());
                                }
                            }
                        }
                    }

                    // On failure areaList stays null, so the picker never opens and no ranking is
                    // requested from this path.
                    @Override
                    public void onFailure(String errorInfo) {

                    }
                });
    }


    /**
     * Type code of the checked tab, computed when a province is confirmed in the picker.
     */
    private int sum;

    /**
     * 地址选择器
     */
    private void openProvinceAnnCityChooseDialog() {
        // the province list has not been loaded yet
        if (areaList == null) {
            return;
        }
        // Preselects the province containing the stored city; when none matches, mPid keeps the
        // index from the last confirm, which starts at 0.
        String myCity = PreferenceUtil.getMyCity();
        for (int i = 0; i < areaList.size(); i++) {
            List<CityBean.DataBean.AreaListBean.CityListBean> cityList1 = areaList.get(i).getCityList();
            for (int j = 0; j < cityList1.size(); j++) {
                if (cityList1.get(j).getName().equals(myCity)) {
                    mPid = i;
                }
            }
        }
        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes provinceList, whose order matches areaList.
                baseRightTv.setText(provinceList.get(options1));
                String city = baseRightTv.getText().toString().trim();
                // The id is found by name; with duplicate names the last one wins, and with no
                // match the previous id remains.
                for (int i = 0; i < areaList.size(); i++) {
                    if (areaList.get(i).getName().equals(city)) {
                        id = areaList.get(i).getId();
                    }
                }
                // sum becomes the checked index plus one, e.g. 月榜 at index 2 gives 3, the same
                // code the tab handler sends.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getIsChecked() == 1) {
                        sum = i + 1;
                    }
                }
                // Storing pid makes later tab switches and searches use the chosen province, and
                // mPid makes it the default row next time.
                pid = id + "";
                mPid = options1;
                Log.e(TAG, "onOptionsSelect: "+sum+"       "+ id);
                // Passes an explicit id, so the stored-city lookup is skipped for this request.
                reqeustStarWorkList(sum, id + "");
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("请选择省市")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.white))//标题背景颜色 Night mode
                .setBgColor(context.getResources().getColor(R.color.white))//滚轮背景颜色 Night mode
                .setContentTextSize(18)//滚轮文字大小

                .setLabels(null, null, null)//设置选择的三级单位
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(mPid)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(false)//切换时是否还原，设置默认选中第一项。
                .build();
        // A single-level picker showing only province names.
        pvOptions.setPicker(provinceList);
        pvOptions.show();
    }

    /**
     * 隐藏软件盘
     */
    protected void hideInput() {
        // peekDecorView returns null if the window's decor view has not been created yet, and the
        // null check skips hiding in that case; flag 0 hides the keyboard unconditionally.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

        }
    }
}
