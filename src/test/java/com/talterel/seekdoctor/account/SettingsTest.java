/*
 * Tests the settings screen and what it leads to by driving the app's own UI after logging in. It
 * covers each row's screen and web address, the phone change, log-out and account deletion, the
 * handling of a 401 answer, and the update check with its download. The four shadow classes at the
 * end replace the sign-out calls of MiPushClient, HMSAgent.Push, PushManager and UMShareAPI, and
 * each adds a name to signOuts. A test therefore clears that list, ends a session and compares the
 * names in order. The main activity is kept in a field that openSettings or the test must set
 * before assertGateClosed uses it.
 */
package com.talterel.seekdoctor.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.heytap.mcssdk.PushManager;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.push.handler.DeleteTokenHandler;
import com.talterel.seekdoctor.AppTest;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.StartTest;
import com.talterel.seekdoctor.activity.MyAccountAty;
import com.talterel.seekdoctor.androidjs.MyInfoJSAty;
import com.talterel.seekdoctor.activity.SettingAty;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.Utils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings screen and its rows. */
@Config(shadows = {SettingsTest.MiPush.class, SettingsTest.Hms.class, SettingsTest.Oppo.class, SettingsTest.Share.class},
        instrumentedPackages = {"com.xiaomi.mipush.sdk", "com.huawei.android.hms.agent", "com.heytap.mcssdk", "com.umeng.socialize"})
public class SettingsTest extends AppTest {

    private static final String PHONE = "13812345678";
    // The order in which ending a session must call the sign-outs; assertArrayEquals compares it
    // exactly.
    private static final String[] ALL_SIGN_OUTS = {"mipush", "hms", "oppo", "wechat"};
    /** The push and share sign-outs called, in order. */
    static final List<String> signOuts = new ArrayList<>();

    // Set by openSettings or by the test itself; assertGateClosed and the later logins read it.
    private AppCompatActivity main;

    // Logs in through the login screen first, so the main screen launched next starts logged in.
    // It then goes to the my centre tab, clicks the settings row and follows the screen that
    // started.
    private SettingAty openSettings(String phone) throws Exception {
        login(phone);
        main = StartTest.launch();
        // Leaves nothing queued, so follow below gets the settings screen and assertGateClosed can
        // expect no started screen.
        shadowOf(main).clearNextStartedActivities(); // the home tab's location permission request
        click(main, R.id.rb_eduwork);
        click(main, R.id.ll_setting);
        return follow(main);
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.base_title_tv)).getText().toString();
    }

    @Test
    public void everyRowOpensItsScreen() throws Exception {
        SettingAty settings = openSettings(PHONE);
        // The web pages are expected under the server address passed in this system property.
        String host = System.getProperty("seekdoctor.server");
        int[] rows = {R.id.ll_update_phone_number, R.id.ll_yin_si, R.id.ll_xie_yi, R.id.ll_regard_we, R.id.ll_relation_we};
        String[] titles = {"修改手机号", "用户隐私政策", "用户服务协议", "关于我们", "联系我们"};
        // Null means the row's screen has no web page to check.
        String[] pages = {null, "/pages/privacy.html", "/pages/userAgreement.html", null, null};
        for (int k = 0; k < rows.length; k++) {
            click(settings, rows[k]);
            Activity screen = follow(settings);
            assertEquals(titles[k], title(screen));
            if (pages[k] != null) {
                assertEquals(host + pages[k], shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
            }
            // Row 3 shows the app's version. Row 4's call button must start a dial intent, which
            // opens the dialer with this number instead of placing a call.
            if (k == 3) assertEquals("1.1.0", ((TextView) screen.findViewById(R.id.tv_version)).getText().toString());
            if (k == 4) {
                click(screen, R.id.iv_bo_da);
                Intent dial = shadowOf(screen).getNextStartedActivity();
                assertEquals(Intent.ACTION_DIAL, dial.getAction());
                assertEquals("tel:10000000000", dial.getDataString());
            }
        }
        click(settings, R.id.ll_use_explain); // read before onResume, which calls the page's init()
        // create() alone stops before onResume, so the URL loaded at creation is still the last
        // one loaded.
        MyInfoJSAty guide = Robolectric.buildActivity(MyInfoJSAty.class, shadowOf(settings).getNextStartedActivity()).create().get();
        assertEquals("使用说明", title(guide));
        assertEquals(host + "/xytxiangqing/explain.html", shadowOf((WebView) guide.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void changingThePhoneMovesTheAccountToTheNewNumber() throws Exception {
        String newPhone = "13987654321";
        SettingAty settings = openSettings(PHONE);
        String myId = PreferenceUtil.getMyId();
        click(settings, R.id.ll_update_phone_number);
        Activity screen = follow(settings);
        // With both phone fields empty, each send button refuses with its own toast.
        click(screen, R.id.tv_save);
        assertEquals("请输入原手机号", lastToast());
        click(screen, R.id.tv_save1);
        assertEquals("请输入新手机号", lastToast());
        // The send button's text is unchanged, so no countdown started.
        assertEquals("发送验证码", ((TextView) screen.findViewById(R.id.tv_save)).getText().toString());

        // Each save press on the title bar's right text fails on the first missing input. Each
        // round fills one more input, and only the fifth, with both codes typed, succeeds.
        String[] checks = {"请输入原手机号", "请输入新手机号", "请输入原手机号验证码", "请输入新手机号验证码", "修改成功"};
        for (int k = 0; k < checks.length; k++) {
            if (k == 1) type(screen, R.id.et_yuan_phone, PHONE);
            if (k == 2) type(screen, R.id.et_new_phone, newPhone);
            if (k == 3) {
                // Sends a code to the original phone, then types the code the backend issued for
                // it.
                click(screen, R.id.tv_save);
                type(screen, R.id.et_yuan_code, server.lastSmsCode(PHONE));
            }
            if (k == 4) {
                click(screen, R.id.tv_save1);
                type(screen, R.id.et_new_code, server.lastSmsCode(newPhone));
            }
            // The screen stays open until the successful save, which finishes it.
            assertFalse(screen.isFinishing());
            click(screen, R.id.base_right_tv);
            assertEquals(checks[k], lastToast());
        }
        assertTrue(screen.isFinishing());

        login(newPhone);
        // Logging in with the new number reaches the same user id, and the old number afterwards
        // gets a different one, so the account moved.
        assertEquals(myId, PreferenceUtil.getMyId());
        login(PHONE);
        assertNotEquals(myId, PreferenceUtil.getMyId());
    }

    // Clicks a row, checks the title and text of the confirmation dialog (the activity's first
    // fragment) and confirms it. signOuts is cleared just before confirming, so only this
    // confirmation's calls count. The settings screen must close, the user must be logged out and
    // all four sign-outs must have run in order.
    private static void confirm(SettingAty settings, int row, String title, String content) {
        click(settings, row);
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().getFragments().get(0);
        View view = dialog.getView();
        assertEquals(title, ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(content, ((TextView) view.findViewById(R.id.tv_content)).getText().toString());
        signOuts.clear();
        view.findViewById(R.id.tv_affirm).performClick();
        settle();
        assertTrue(settings.isFinishing());
        assertFalse(Utils.isLogin());
        assertArrayEquals(ALL_SIGN_OUTS, signOuts.toArray());
    }

    /** The login gate: my centre's settings row shows the login dialog and opens nothing. */
    private void assertGateClosed() {
        // While logged out, the row shows an alert dialog and starts no screen.
        click(main, R.id.ll_setting);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void logOutAndDeleteAccountEndTheSessionHere() throws Exception {
        SettingAty settings = openSettings(PHONE);
        String myId = PreferenceUtil.getMyId();
        confirm(settings, R.id.tv_quit_login, "退出登录", "确认退出登录吗?");
        assertGateClosed();
        // Dismissed so that the next assertGateClosed can only pass on a newly shown dialog.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        login(PHONE);
        // main still comes from openSettings; logged in again, its row opens settings.
        click(main, R.id.ll_setting);
        settings = follow(main);
        confirm(settings, R.id.ll_logout, "注销账号", "确认注销账号吗?");
        assertEquals("注销成功!", lastToast());
        assertGateClosed();
        login(PHONE); // the code asks the backend nothing: the account is still there
        // Same id: the deletion left the account in place.
        assertEquals(myId, PreferenceUtil.getMyId());
    }

    @Test
    public void anAnswer401EndsTheSessionLikeLoggingOut() throws Exception {
        login(PHONE);
        main = StartTest.launch();
        shadowOf(main).clearNextStartedActivities();
        click(main, R.id.rb_eduwork);
        server.reset(); // the backend no longer knows the session
        signOuts.clear();
        // Opening the account screen sends a POST that the backend answers with 401, which logs
        // the user out with a toast.
        click(main, R.id.ll_my_center_account);
        assertTrue(follow(main) instanceof MyAccountAty); // a POST answered 401
        assertEquals("登录已失效,请重新登录", lastToast());
        assertFalse(Utils.isLogin());
        // Only the first four recorded names are compared, so sign-out calls recorded after them
        // don't fail the check.
        assertArrayEquals(ALL_SIGN_OUTS, signOuts.subList(0, 4).toArray());
        assertGateClosed();

        // Sets a token the reset backend never issued, so the app counts as logged in and its next
        // request is refused.
        PreferenceUtil.setToken("expired");
        signOuts.clear();
        click(main, R.id.rb_home);
        click(main, R.id.rb_eduwork); // my centre reloads: a GET answered 401
        assertFalse(Utils.isLogin());
        assertArrayEquals(ALL_SIGN_OUTS, signOuts.subList(0, 4).toArray());
        // Fragment 3 is my centre; after the 401 its name field shows the login text again.
        View myCentre = main.getSupportFragmentManager().getFragments().get(3).getView();
        assertEquals("登录", ((TextView) myCentre.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aNewerVersionIsOfferedAndDownloadedTheSameOneIsNot() throws Exception {
        SettingAty settings = openSettings(PHONE);
        click(settings, R.id.ll_regard_we);
        Activity about = follow(settings);
        click(about, R.id.ll_version);
        // The about screen's version row shows the update dialog with the version the backend
        // offers.
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1.1.0", ((TextView) offer.findViewById(R.id.tv_vername)).getText().toString());
        assertTrue(((TextView) offer.findViewById(R.id.tv_content)).getText().toString().contains("优化找医生列表"));
        // Confirming closes the dialog and starts the download, which reports its progress through
        // a notification.
        offer.findViewById(R.id.tv_sure).performClick();
        assertFalse(offer.isShowing());
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String title = null;
        // Polls up to 200 × 25 ms = 5 s for the notification title to say the download is done.
        for (int i = 0; i < 200 && !"下载完成".equals(title); i++) {
            Thread.sleep(25);
            List<Notification> shown = shadowOf(nm).getAllNotifications();
            title = shown.isEmpty() ? null : shown.get(0).extras.getString(Notification.EXTRA_TITLE);
        }
        assertEquals("下载完成", title);
        // The finished notification's text is the path of the downloaded file.
        File apk = new File(shadowOf(nm).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals("寻医通.apk", apk.getName());
        byte[] head = new byte[2];
        try (InputStream in = new FileInputStream(apk)) {
            assertEquals(2, in.read(head));
        }
        assertEquals("PK", new String(head, "ISO-8859-1")); // the package the backend serves (a zip)

        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Raises the installed version code to 2, in both fields, after which the test expects the
        // check to find nothing newer.
        installed.versionCode = 2;
        installed.setLongVersionCode(2);
        click(about, R.id.ll_version);
        assertEquals("当前已经是最新版本", lastToast());
        // No new dialog was shown: the latest one is still the first offer.
        assertEquals(offer, ShadowAlertDialog.getLatestAlertDialog());
    }

    // ---- the vendor push and share sign-outs, recorded (their stand-ins have nothing to undo here) ----

    @Implements(MiPushClient.class)
    public static class MiPush {
        /**
         * Each shadow method replaces the SDK call and only records its name.
         */
        @Implementation
        protected static void unregisterPush(Context context) {
            signOuts.add("mipush");
        }
    }

    @Implements(HMSAgent.Push.class)
    public static class Hms {
        @Implementation
        protected static void deleteToken(String token, DeleteTokenHandler handler) {
            signOuts.add("hms");
        }
    }

    @Implements(PushManager.class)
    public static class Oppo {
        @Implementation
        protected void unRegister() {
            signOuts.add("oppo");
        }
    }

    @Implements(UMShareAPI.class)
    public static class Share {
        @Implementation
        protected void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
            // The WeChat platform is recorded as wechat, and any other platform by its enum name.
            signOuts.add(platform == SHARE_MEDIA.WEIXIN ? "wechat" : platform.toString());
        }
    }
}
