/*
 * Dialog for a reward sent to the user: it shows the amount, lets the user open and claim it, and
 * reports the claim to the sender. onCreateView reads the reward id, a type and the sender's user
 * id from the arguments, binds the unclaimed and claimed panels, and requests the reward's status,
 * which picks the panel and fills in the amount. Tapping the open button plays a 400 ms flip and
 * only then sends the claim request. A successful claim swaps to the claimed panel, adds the
 * sender as a consultant contact and sends them an instant message. onResume sizes the window to
 * 90% of the screen width.
 */
package com.talterel.seekdoctor.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.activity.MyAccountAty;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.RedBaoBean;

import org.json.JSONObject;

public class DialogGetDaShang extends DialogFragment {
    private static final String TAG = "DialogGetDaShang";
    private ImageView ivClose;
    private ImageView ivClose1;
    private ImageView ivOpenRedPacket;
    private RelativeLayout rlDaiLingQu, rlYiLingQu;
    private TextView tvDaiLing, tvJianKang, tv1, tv2, tvGet, tvMoney, tvLingQu, tvInfo, tvLookAccount;
    /**
     * id keys the status and claim requests; uerId is the sender, used both as the fid for the
     * contact request and as the chat peer.
     */
    private String id, uerId;
    private ImageView ivMyKnow1, ivMyKnow;
    private ImageView yiLingQuTu;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_get_da_shang_layout, container, false);
        // Arguments must be set before showing, because getArguments is dereferenced without a
        // null check and each request needs id or uerId.
        Bundle bundle = getArguments();
        rlDaiLingQu = view.findViewById(R.id.rl_dai_ling_qu);
        rlYiLingQu = view.findViewById(R.id.rl_yi_ling_qu);
        tvLingQu = view.findViewById(R.id.tv_ling_qu);
        tvGet = view.findViewById(R.id.tv_get);
        tvJianKang = view.findViewById(R.id.tv_jian_kang);
        ivOpenRedPacket = view.findViewById(R.id.iv_open_red_packet);
        ivClose = view.findViewById(R.id.iv_close);
        ivClose1 = view.findViewById(R.id.iv_close1);
        tvMoney = view.findViewById(R.id.tv_money);
        tvDaiLing = view.findViewById(R.id.tv_dai_ling);
        tvInfo = view.findViewById(R.id.tv_info);
        yiLingQuTu = view.findViewById(R.id.yi_ling_qu_tu);
        ivMyKnow = view.findViewById(R.id.iv_my_know);
        ivMyKnow1 = view.findViewById(R.id.iv_my_know1);
        tvLookAccount = view.findViewById(R.id.tv_look_account);
        tv1 = view.findViewById(R.id.tv_1);
        tv2 = view.findViewById(R.id.tv_2);
        id = bundle.getString("id");
        int tpe = bundle.getInt("type");
        uerId = bundle.getString("uerId");
        // Type 1 starts on the unclaimed panel. It hides the open button, the unclaimed label and
        // the info text, and shows the alternate acknowledge button and tv1/tv2.
        if (tpe == 1) {
            rlDaiLingQu.setVisibility(View.VISIBLE);
            tvDaiLing.setVisibility(View.GONE);
            ivOpenRedPacket.setVisibility(View.GONE);
            tvInfo.setVisibility(View.GONE);
            ivMyKnow1.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
        }
        // Runs for every type and fills in the amount in both panels once the server answers.
        reqeustGetConAmLogStatus();

        tvLookAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyAccountAty.class);
                startActivity(intent);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // All four close and acknowledge buttons just dismiss the dialog; none of them claims the
        // reward.
        ivMyKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivMyKnow1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ivOpenRedPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The claim is sent from onAnimationEnd, so the request goes out only after the
                // 400 ms flip on the open button.
                AnimUtil.FlipAnimatorXViewShow(ivOpenRedPacket, ivOpenRedPacket, 400L).addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        reqeustGetRedBao();
                    }
                });
            }
        });
        return view;
    }

    /**
     * 执行领取打赏接口
     */
    private void reqeustGetRedBao() {
        // Claims the reward with the id from the arguments. On success it shows the claimed panel,
        // requests the contact, then notifies the sender; failures leave the dialog unchanged.
        OkGoHttp.getInstance().okGoGet(getContext(), "/appInterface/receiveOnlineCon" + "?id=" + id, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                Log.e(TAG, "onSuccessful: " + response);
                rlDaiLingQu.setVisibility(View.GONE);
                rlYiLingQu.setVisibility(View.VISIBLE);
                reqeustAddSickFriend();
                TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, uerId + "");
                TIMMessage msg = new TIMMessage();
                //添加文本内容
                TIMTextElem elem = new TIMTextElem();
                elem.setText("我领取了您的打赏");
                // addElement returns non-zero when the element can't be added, and the message is
                // then dropped without sending.
                if (msg.addElement(elem) != 0) {
                    return;
                }
                // Send results are ignored; the claim has already succeeded on the server at this
                // point.
                conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {//发送消息失败
                    }

                    @Override
                    public void onSuccess(TIMMessage msg) {//发送消息成功
                    }
                });
            }

            @Override
            public void onFailure(String response) {

            }
        });
    }

    /**
     * 添加 目标添加为医生的好友
     */
    private void reqeustAddSickFriend() {
        // Called only after a successful claim. The response's code is read but does not change
        // the dialog, and parse errors are just printed.
        String url = "/appInterface/addConsultant" + "?fid=" + uerId;
        OkGoHttp.getInstance().okGoGet(getContext(), url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("code");
                    if ("200".equals(code)) {

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {

            }
        });
    }

    /**
     * Loads the reward's status and amount. Status 1 shows the unclaimed panel and status 2 the
     * claimed one; other values show neither, though the amount is still set. Example: status 2
     * with amount 50 shows the claimed panel and puts 50 in both tvLingQu and tvMoney.
     */
    private void reqeustGetConAmLogStatus() {
        OkGoHttp.getInstance().okGoGet(getActivity(), "/appInterface/getConAmLogStatus" + "?id=" + id, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String response) {
                Log.e(TAG, "onSucsdsdcessful: " + response);
                RedBaoBean redBaoBean = new Gson().fromJson(response, RedBaoBean.class);
                if (redBaoBean != null && redBaoBean.getData() != null) {
                    RedBaoBean.DataBean dataBean = redBaoBean.getData();
                    int status = dataBean.getStatus();
                    int money = dataBean.getAmount();
                    if (status == 1) {
                        rlDaiLingQu.setVisibility(View.VISIBLE);
                    } else if (status == 2) {
                        rlYiLingQu.setVisibility(View.VISIBLE);
                    }
                    tvLingQu.setText(money + "");
                    tvMoney.setText(money + "");
                }

            }

            @Override
            public void onFailure(String response) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // First resets the window to wrap its content and drops the window background, so only the
        // layout's own drawable shows.
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) layoutParams);
        getDialog().getWindow().setBackgroundDrawable(null);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        // Then widens the dialog to 90% of the display width, truncated to an int: a display 1080
        // px wide gives 972 px.
        p.width = (int) (display.getWidth() * 0.9);
        getDialog().getWindow().setAttributes(p);
    }
}
