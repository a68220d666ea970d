/*
 * Lets the user replace the account's phone number after codes are sent to both the original and
 * the new number. Each send-code button checks its phone field and starts a one-second Timer whose
 * task posts to a Handler. It then requests a code with type 3 for the original number or 4 for
 * the new one. Each handler counts its own button down from 60 and restores it at zero. The title
 * bar's right text submits all four fields in one GET request, and onDestroy stops the timers and
 * clears the handler queues.
 */
package com.talterel.seekdoctor.activity;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.base.BaseActivity;
import com.talterel.seekdoctor.base.OkGoHttp;
import com.talterel.seekdoctor.bean.SaveCodeBean;

import java.util.Timer;
import java.util.TimerTask;

public class UpdatePhoneNumberAty extends BaseActivity {

    private static final String TAG = "UpdatePhoneNumberAty";
    @BindView(R.id.base_head)
    LinearLayout baseHead;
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
    @BindView(R.id.et_yuan_phone)
    EditText etYuanPhone;
    @BindView(R.id.et_yuan_code)
    EditText etYuanCode;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_new_code)
    EditText etNewCode;
    @BindView(R.id.tv_save1)
    TextView tvSave1;
    /**
     * A new Timer is created on each send-code click. The first serves the original number's
     * button, the second the new number's.
     */
    private Timer timer;
    private Timer timer1;
    private MyHandler myHandler = new MyHandler();
    private MyHandler1 myHandler1 = new MyHandler1();
    /**
     * Seconds left in each countdown. Each is reset to 60 when its countdown ends, so the next
     * click starts again from 60.
     */
    private int sum = 60;
    private int sum1 = 60;

    @Override
    protected void initView() {
        baseReturnIv.setVisibility(View.VISIBLE);
        baseTitleTv.setText("修改手机号");
        baseRightTv.setText("完成");
        baseRightTv.setTextColor(getResources().getColor(R.color.text_main));
    }

    @Override
    protected void initListener() {
        baseReturnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_update_phone_number_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        if (timer1 != null) {
            timer1.cancel();
        }
        // Passing null removes every pending message, so ticks already queued are not handled
        // after the activity is gone. The timers are cancelled first so they stop scheduling
        // further ticks.
        myHandler.removeCallbacksAndMessages(null);
        myHandler1.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.base_right_tv, R.id.tv_save, R.id.tv_save1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in this order: original phone, new phone, original code, new code. The
            // first field that is empty after trimming shows its own toast and ends the click
            // without a request. Only emptiness is checked, not format.
            case R.id.base_right_tv:
                String str = etYuanPhone.getText().toString().trim();
                if (str.length() == 0) {
                    showLongToast("请输入原手机号");
                    return;
                }
                str = etNewPhone.getText().toString().trim();
                if (str.length() == 0) {
                    showLongToast("请输入新手机号");
                    return;
                }
                str = etYuanCode.getText().toString().trim();
                if (str.length() == 0) {
                    showLongToast("请输入原手机号验证码");
                    return;
                }
                str = etNewCode.getText().toString().trim();
                if (str.length() == 0) {
                    showLongToast("请输入新手机号验证码");
                    return;
                }
                reqeustChangePhoneNumber();
                break;
            case R.id.tv_save:
                String str1 = etYuanPhone.getText().toString().trim();
                if (str1.length() == 0) {
                    showLongToast("请输入原手机号");
                    return;
                }
                // With delay 0 and period 1000, the task runs at once and then every second on the
                // Timer's own thread. It only posts an empty message, so the handler changes the
                // button views on the handler's thread.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        myHandler.sendEmptyMessage(0);
                    }
                }, 0, 1000);
                // The code request is sent right after the countdown starts; the countdown does
                // not depend on the request's result.
                reqeustSaveCode(str1, 3);
                break;
            case R.id.tv_save1:
                String str2 = etNewPhone.getText().toString().trim();
                if (str2.length() == 0) {
                    showLongToast("请输入新手机号");
                    return;
                }
                timer1 = new Timer();
                timer1.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        myHandler1.sendEmptyMessage(0);
                    }
                }, 0, 1000);
                reqeustSaveCode(str2, 4);
                break;
        }
    }

    private void reqeustChangePhoneNumber() {
        // Each value goes through Uri.encode, so characters such as & or + in the input cannot
        // split or alter the query parameters.
        String url = "/appInterface/updatePhone?oldPhone=" + Uri.encode(etYuanPhone.getText().toString().trim()) + "&oldPhoneCode=" + Uri.encode(etYuanCode.getText().toString().trim()) +
                "&newPhone=" + Uri.encode(etNewPhone.getText().toString().trim()) + "&newPhoneCode=" + Uri.encode(etNewCode.getText().toString().trim());
        OkGoHttp.getInstance().okGoGet(context, url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                // On success a toast is shown and the activity closes; onFailure does nothing
                // here.
                showShortToast("修改成功");
                finish();
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    private void reqeustSaveCode(String phone, int type) {
        // The type comes from onViewClicked: 3 for the original number's button, 4 for the new
        // number's.
        String url = "/appInterface/getPhoneCode?phone=" + Uri.encode(phone) + "&type=" + type;
        OkGoHttp.getInstance().okGoGet(context, url, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String result) {
                SaveCodeBean mSaveCodeBean = mGson.fromJson(result, SaveCodeBean.class);

            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Handles each tick of the original number's countdown. Starting from sum 60, the first tick
     * shows "59秒" and disables tvSave, and the 59th shows "1秒". The 60th tick brings sum to 0,
     * restores the send-code text, color and enabled state, cancels timer, and resets sum to 60.
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            sum--;
            if (sum == 0) {
                tvSave.setText("发送验证码");
                tvSave.setTextColor(getResources().getColor(R.color._FFD53041));
                tvSave.setEnabled(true);
                timer.cancel();
                sum = 60;
            } else {
                tvSave.setTextColor(getResources().getColor(R.color.refresh_layout));
                tvSave.setText(sum + "秒");
                tvSave.setEnabled(false);
            }
        }
    }

    /**
     * The same countdown as MyHandler, but using tvSave1, sum1 and timer1, so the two buttons
     * count down independently.
     */
    public class MyHandler1 extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            sum1--;
            if (sum1 == 0) {
                tvSave1.setText("发送验证码");
                tvSave1.setTextColor(getResources().getColor(R.color._FFD53041));
                tvSave1.setEnabled(true);
                timer1.cancel();
                sum1 = 60;
            } else {
                tvSave1.setTextColor(getResources().getColor(R.color.refresh_layout));
                tvSave1.setText(sum1 + "秒");
                tvSave1.setEnabled(false);
            }
        }
    }
}
