/*
 * Lets the user pick a recharge amount and a payment method, creates the order on the server and
 * hands it to the WeChat or Alipay SDK. initData loads the amount tiers into mList, which backs a
 * two-column grid; tapping a tier moves the checked flag and updates the price label. Pressing
 * pay, accepted at most once per three seconds, copies the checked tier into money and id and
 * posts them with the method type. The reply is parsed according to that type, and the Alipay
 * result returns through mHandler to show a toast.
 */
package com.talterel.seekdoctor.mvc.mycenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.adapter.PayMoneyAdapter;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.PayMoneyBean;
import com.talterel.seekdoctor.bean.RechargeBean;
import com.talterel.seekdoctor.bean.WXPayBean;
import com.talterel.seekdoctor.bean.ZFBPayBean;
import com.talterel.seekdoctor.zhifubao.PayResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于充值
 */
public class RechargeAty extends BaseActivity {
    private static final String TAG = "RechargeAty";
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
    @BindView(R.id.right_red)
    ImageView rightRed;
    @BindView(R.id.base_right_iv)
    ImageView baseRightIv;
    @BindView(R.id.base_right_other_iv)
    ImageView baseRightOtherIv;
    @BindView(R.id.rl_rignt)
    RelativeLayout rlRignt;
    @BindView(R.id.base_right_tv)
    TextView baseRightTv;
    @BindView(R.id.base_head)
    LinearLayout baseHead;
    @BindView(R.id.base_main_view)
    View baseMainView;
    @BindView(R.id.rv_money)
    RecyclerView rvMoney;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_zhifubao)
    LinearLayout llZhifubao;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rb_wxpay)
    RadioButton rbWxpay;
    @BindView(R.id.rb_zfbpay)
    RadioButton rbZfbpay;
    /**
     * Tier rows shown by the adapter, each with a checked flag of 1 or 0; the load code checks the
     * first and the tap handler moves the check, so one tier is checked once the list is filled.
     */
    private List<PayMoneyBean> mList = new ArrayList<>();
    private PayMoneyAdapter payMoneyAdapter;
    /**
     * Price and tier id of the checked tier, copied in the pay click just before the order
     * request; both stay 0 until then.
     */
    private double money = 0;
    private int id;
    /**
     * Time of the last accepted pay click in epoch milliseconds; starting at 0 lets the first
     * click through.
     */
    private long mLastPerserveTime;
    private long CLICK_PRESERVE_INTERVAL = 3000;//两次有效点击的最小间隔

    @Override
    protected int getLayout() {
        return R.layout.aty_recharge_layout;
    }

    @Override
    protected void initView() {
        baseTitleTv.setText("充值");
        baseReturnIv.setVisibility(View.VISIBLE);
        payMoneyAdapter = new PayMoneyAdapter(R.layout.item_text2_layout,context);
        rvMoney.setLayoutManager(new GridLayoutManager(context, 2));
        rvMoney.setAdapter(payMoneyAdapter);
        // WeChat is the default method; the two listeners set below keep the buttons from both
        // being checked.
        rbWxpay.setChecked(true);
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        payMoneyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Example with three tiers and tier 0 checked: tapping index 2 gives flags 0, 0,
                // 1. Tapping the tier that is already checked leaves it at 1, so a tier cannot be
                // deselected.
                for (int i1 = 0; i1 < mList.size(); i1++) {
                    if (i1 == i) {
                        if (mList.get(i1).getIsChecked() == 0) {
                            mList.get(i1).setIsChecked(1);
                        }
                    } else {
                        mList.get(i1).setIsChecked(0);
                    }
                }
                payMoneyAdapter.notifyDataSetChanged();
                tvMoney.setText("￥" + mList.get(i).getPayMoney());
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: a click at 10000 ms is accepted and stored; one at 12000 is ignored
                // because it is below 13000; one at 13000 is accepted again.
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis >= (mLastPerserveTime + CLICK_PRESERVE_INTERVAL)) {
                    mLastPerserveTime = currentTimeMillis;
                    List data = payMoneyAdapter.getData();
                    // If several tiers were checked the last one wins; if none is, money and id
                    // keep their earlier values.
                    for (int i = 0; i < data.size(); i++) {
                        if (((PayMoneyBean) data.get(i)).getIsChecked() == 1) {
                            money = ((PayMoneyBean) data.get(i)).getMoney();
                            id = ((PayMoneyBean) data.get(i)).getId();
                        }
                    }
                    //充值请求
                    if (rbWxpay.isChecked()) {
                        // Type 1 means WeChat and 2 Alipay; the same number later decides how the
                        // server reply is parsed.
                        reqeustPay(1);
                    } else {
                        reqeustPay(2);
                    }
                }
            }
        });
        // Each listener clears the other button only when its own becomes checked, so at most one
        // is checked; unchecking one does not check the other.
        rbWxpay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rbZfbpay.setChecked(false);
                }
            }
        });
        rbZfbpay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    rbWxpay.setChecked(false);
                }
            }
        });
    }
   /**
    * Created anew for each WeChat payment and left in this field after sendReq.
    */
   private IWXAPI api;
    //先请求下单接口,再拉起微信或支付宝支付
    private void reqeustPay(int type) {
        // Order body holds the method type, the checked tier's price and its id as rdId; put
        // throws only for a NaN or infinite price, which would leave the later keys out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("price", money);
            jsonObject.put("rdId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "reqeustPay: " + jsonObject.toString());
        // The reply is handled in onSuccessful using the type captured here, not the radio
        // buttons' state when the reply arrives.
        OkGoHttp.getInstance().okGoPost(context, "/appInterface/saveMyOrder", jsonObject, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onasSucssscessful: " + result);
                if (type == 1) {//拉起微信
                    WXPayBean wxPayBean = mGson.fromJson(result, WXPayBean.class);
                    if (wxPayBean != null) {
                        WXPayBean.DataBean.PayMapBean.WxKeyBean wxKey
                                = wxPayBean.getData().getPayMap().getWxKey();
                        api = WXAPIFactory.createWXAPI(context,
                                "YOUR_WECHAT_APP_ID");
                        //将appid注册到微信
                        api.registerApp(wxKey.getAppid());
                        // Each WeChat key field is copied one to one into PayReq, and sendReq
                        // hands the request to the WeChat app.
                        PayReq req = new PayReq();
                        req.partnerId = wxKey.getMch_id();
                        req.prepayId = wxKey.getPrepay_id();//微信返回的支付交易会话ID
                        req.appId = wxKey.getAppid();
                        req.packageValue = wxKey.getPackageX(); // 扩展字段
                        req.nonceStr = wxKey.getNonce_str();//随机字符串
                        req.timeStamp = wxKey.getTimestamp();//时间戳
                        req.sign = wxKey.getSign();//签名
                        //最后调用api.sendReq()方法完成调用微信支付的过程
                        api.sendReq(req);
                    }
                } else {
                    ZFBPayBean zfbPayBean = mGson.fromJson(result, ZFBPayBean.class);
                    // Only code 200 starts Alipay; any other code shows the server's message
                    // instead.
                    if (zfbPayBean.getCode() == 200) {
                        String resultStr1 = zfbPayBean.getData().getPayMap().getAliKey();
                        //服务端返回的订单信息直接传给支付宝
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // payV2 blocks until the Alipay flow ends, which is why it runs on
                                // payThread; the true argument asks the SDK to show its loading
                                // indicator.
                                PayTask alipay = new PayTask(RechargeAty.this);
                                Map<String, String> result = alipay.payV2(resultStr1, true);
                                // The result map goes to mHandler with what 0, the only case the
                                // handler acts on.
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        // 在子线程中调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }else {
                        showShortToast(zfbPayBean.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    /**
     * Created with the activity, so it uses the main thread's looper; messages sent from payThread
     * are handled there, where toasts can be shown.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLongToast("支付成功");
                    } else {
                        showLongToast("支付宝支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initData() {
        // Until this request returns no tier is checked, so a pay press before then sends money 0
        // and id 0.
        requestGetRechDefaultList();
    }

    /**
     * 获取默认充值档位列表
     */
    private void requestGetRechDefaultList() {
        OkGoHttp.getInstance().okGoGet(context, "/appInterface/getRechDefaultList", new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                Log.e(TAG, "onSsducsdcessful: " + result);
                RechargeBean rechargeBean = mGson.fromJson(result, RechargeBean.class);
                if (rechargeBean != null) {
                    List<RechargeBean.DataBean> data = rechargeBean.getData();
                    // Index 0 gets flag 1 and the rest 0, matching the label set below; with
                    // prices 10 and 50 the 10 tier starts checked.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == 0) {
                            mList.add(new PayMoneyBean(data.get(i).getPrice() + "元", data.get(i).getCorn() + "平安币", 1, data.get(i).getPrice(), data.get(i).getId()));
                        } else {
                            mList.add(new PayMoneyBean(data.get(i).getPrice() + "元", data.get(i).getCorn() + "平安币", 0, data.get(i).getPrice(), data.get(i).getId()));
                        }
                    }
                    // Tiers are appended to mList rather than replacing it, and this call hands
                    // that same list to the adapter.
                    payMoneyAdapter.setNewData(mList);
                    // An empty tier list leaves the price label unchanged.
                    if (!data.isEmpty()) {
                        tvMoney.setText("￥" + data.get(0).getPrice() + "元");
                    }
                }

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

}
