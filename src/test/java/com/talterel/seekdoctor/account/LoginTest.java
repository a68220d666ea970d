/*
 * Drives login through the real screens: the login dialog on my centre's settings row, the
 * agreement link, the SMS send button with its countdown and the login button. It then checks the
 * stored user and the IM login. A second test walks the input checks in order and then a wrong
 * code, and the third logs in a phone whose login ends in a binding dialog. SMS codes are read
 * from the backend server by phone number.
 */
package com.talterel.seekdoctor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talterel.seekdoctor.AppTest;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.StartTest;
import com.talterel.seekdoctor.activity.AgreementActivity;
import com.talterel.seekdoctor.activity.LoginAty;
import com.talterel.seekdoctor.activity.SettingAty;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.Utils;
import com.tencent.imsdk.ImCloud;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Login by phone and SMS code, its input checks; the WeChat binding a doctor is asked for (601). */
public class LoginTest extends AppTest {

    private static final String PHONE = "13812345678";

    @Test
    public void loginFromTheGateStoresTheUserAndOpensTheGates() throws Exception {
        AppCompatActivity main = StartTest.launch();
        click(main, R.id.rb_eduwork);
        click(main, R.id.ll_setting);
        // While logged out, the settings row shows this dialog instead of opening settings.
        AlertDialog gate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(gate.isShowing());
        gate.findViewById(R.id.tv_login).performClick();
        LoginAty login = follow(main);

        click(login, R.id.tv_user_agreement);
        AgreementActivity agreement = follow(login);
        assertEquals("用户服务协议", ((TextView) agreement.findViewById(R.id.base_title_tv)).getText().toString());

        type(login, R.id.et_phone_number, PHONE);
        click(login, R.id.tv_save);
        TextView send = login.findViewById(R.id.tv_save);
        // After sending, the button counts down from within 50 to 59 seconds and is disabled.
        assertTrue(send.getText().toString().matches("5\\d秒"));
        assertFalse(send.isEnabled());
        String code = server.lastSmsCode(PHONE);
        assertNotNull(code);
        send.performClick(); // counting down: no second code
        settle();
        assertEquals(code, server.lastSmsCode(PHONE));

        type(login, R.id.et_code, code);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        click(login, R.id.tv_login);
        assertEquals("登录成功!", lastToast());
        assertTrue(login.isFinishing());
        assertTrue(Utils.isLogin());
        assertEquals("0", PreferenceUtil.getMyIdentity());
        // The stored name is a fixed prefix plus the phone's last four digits, 5678 here.
        assertEquals("用户5678", PreferenceUtil.getMyName());
        assertEquals("", PreferenceUtil.getMyHeadPortrait());
        // The IM client is logged in as the same user id and carries the same nickname.
        assertEquals(PreferenceUtil.getMyId(), ImCloud.loginUser());
        assertEquals("用户5678", ImCloud.nick(PreferenceUtil.getMyId()));

        click(main, R.id.ll_setting);
        // Once logged in, the same row opens settings directly.
        assertTrue(follow(main) instanceof SettingAty);
    }

    @Test
    public void eachInputCheckStopsTheLoginAndAWrongCodeIsRefused() {
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        String bad = "12812345678"; // the backend would send to it; Utils.isMobile refuses it
        click(login, R.id.tv_save);
        assertEquals("手机号不能为空", lastToast());
        type(login, R.id.et_phone_number, bad);
        click(login, R.id.tv_save);
        assertEquals("请输入正确的手机号码", lastToast());
        // A refused number sends no SMS, so the backend holds no code for it.
        assertNull(server.lastSmsCode(bad));

        type(login, R.id.et_phone_number, "");
        // Expected toasts in the order the login button checks: empty phone, bad phone, empty
        // code, code not six digits, agreement not ticked.
        String[] toasts = {"手机号不能为空", "请输入正确的手机号码", "验证码不能为空", "验证码为六位纯数字", "请勾选用户协议!"};
        for (int k = 0; k < toasts.length; k++) {
            if (k == 1) type(login, R.id.et_phone_number, bad);
            if (k == 2) {
                type(login, R.id.et_phone_number, PHONE);
                click(login, R.id.tv_save);
            }
            String code = server.lastSmsCode(PHONE);
            // Rounds 0 to 2 leave the code empty, round 3 types five digits and round 4 types the
            // real code with the box unticked. Round 2 also sends a code to the valid phone, which
            // the later rounds reuse.
            type(login, R.id.et_code, k == 3 ? "12345" : k == 4 ? code : "");
            click(login, R.id.tv_login);
            assertEquals(toasts[k], lastToast());
            assertFalse(Utils.isLogin());
            assertEquals(code, server.lastSmsCode(PHONE)); // a login sent would use the code up
        }

        String code = server.lastSmsCode(PHONE);
        // Any six digits other than the sent code; the two fixed values cover the case where the
        // sent code is one of them.
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        click(login, R.id.tv_login);
        assertEquals("验证码错误", lastToast());
        assertFalse(Utils.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aDoctorWithoutWeChatIsAskedToBindItAndNoClientIsFound() {
        LoginAty login = login("13900000003");
        // The binding dialog is the activity's first fragment and can't be cancelled.
        DialogFragment bind = (DialogFragment) login.getSupportFragmentManager().getFragments().get(0);
        assertFalse(bind.isCancelable());
        bind.getView().findViewById(R.id.tv_go_to_binding).performClick();
        settle();
        // No WeChat client is installed under the test, so binding stops with this toast and the
        // user stays logged out.
        assertEquals("您还未安装微信客户端", lastToast());
        assertFalse(Utils.isLogin());
        assertFalse(login.isFinishing());
    }
}
