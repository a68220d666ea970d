/*
 * Hands push events to the app as broadcasts and checks what each opens: a message screen for an
 * opened notification, and for the red-packet message a floating icon whose dialog claims a share
 * of a packet. The helpers chain: push delivers and settles, icon finds the floating view among
 * the window manager's views, tapIcon clicks it and takes the latest alert dialog, and open clicks
 * the packet and moves the looper a second ahead before reading the result. Which user sees and
 * claims the packet follows the last login call made before each push.
 */
package com.talterel.seekdoctor.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import cn.jpush.android.service.JPushMessageReceiver;

import com.talterel.seekdoctor.AppTest;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.StartTest;
import com.talterel.seekdoctor.activity.MyAccountAty;
import com.talterel.seekdoctor.androidjs.MessageDetailsAty;
import com.talterel.seekdoctor.jpush.XService;
import com.yhao.floatwindow.FloatWindow;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Push: an opened notification opens its message; the "红包" push brings the platform red packet. */
public class PushTest extends AppTest {

    private static final Application APP = RuntimeEnvironment.getApplication();

    /** Hands the app what the push service delivers, as the push stand-in's broadcast does. */
    private static void push(String action, String key, String value) {
        // setPackage limits the broadcast to this app's receivers; settle then lets the receiver's
        // work, such as adding the floating window, finish before the caller looks.
        APP.sendBroadcast(new Intent(action).setPackage(APP.getPackageName()).putExtra(key, value));
        settle();
    }

    /** The floating red packet icon (the one window that is a bare picture), when it is on the screen. */
    private static View icon() {
        // Scans the views the shadowed window manager holds; the first ImageView is taken, and
        // null means no floating icon is attached.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(APP.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (v instanceof ImageView) return v;
        }
        return null;
    }

    /** Taps the floating icon: the red packet dialog it shows. */
    private static AlertDialog tapIcon() {
        icon().performClick();
        settle();
        // getLatestAlertDialog gives whichever alert dialog was shown last, so the result is the
        // packet dialog only when this tap itself showed one.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Opens the packet in the dialog (a flip, then the request) and answers what its middle line says. */
    private static String open(AlertDialog dialog) {
        dialog.findViewById(R.id.iv_open_red_packet).performClick();
        // Moves the main looper's clock one second forward so work posted with a delay after the
        // flip can run before the result line is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        return text(dialog, R.id.tv_ling_qu);
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void anOpenedNotificationOpensTheMessageItNames() {
        Intent service = new Intent("cn.jiguang.user.service.action").setPackage(APP.getPackageName());
        // Before any push, the user-service action must resolve to XService in the manifest.
        assertEquals(XService.class.getName(), APP.getPackageManager().resolveService(service, 0).serviceInfo.name);

        push(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, JPushMessageReceiver.EXTRA_EXTRAS, "{\"date\":{\"id\":\"27\"}}");
        Intent next = shadowOf(APP).getNextStartedActivity();
        MessageDetailsAty screen = Robolectric.buildActivity(MessageDetailsAty.class, next).setup().get();
        assertTrue(shownTexts(screen).contains("详情"));
        WebView page = screen.findViewById(R.id.webView);
        // The id 27, nested under date in the extras, comes out as the id parameter of the page's
        // URL.
        assertEquals("file:///android_asset/dist/index.html#/messageDetail?id=27&type=1", shadowOf(page).getLastLoadedUrl());

        // a notification only arriving, or opened without {"date":{"id"}}, opens nothing
        push(JPushMessageReceiver.ACTION_NOTIFICATION_ARRIVED, JPushMessageReceiver.EXTRA_EXTRAS, "{\"date\":{\"id\":\"27\"}}");
        push(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, JPushMessageReceiver.EXTRA_EXTRAS, "{\"id\":\"27\"}");
        // Null here means neither of the two pushes above started an activity.
        assertNull(shadowOf(APP).getNextStartedActivity());
    }

    @Test
    public void theRedPacketPushShowsAnIconWhosePacketPaysIntoTheBalance() throws Exception {
        login("13800000751");
        AppCompatActivity main = StartTest.launch();
        push(JPushMessageReceiver.ACTION_MESSAGE, JPushMessageReceiver.EXTRA_MESSAGE, "你好");
        // A message with other text leaves no floating icon.
        assertNull(icon());
        push(JPushMessageReceiver.ACTION_MESSAGE, JPushMessageReceiver.EXTRA_MESSAGE, "红包");
        assertTrue(FloatWindow.get("FloatWindow").isShowing() && icon().isAttachedToWindow());

        AlertDialog dialog = tapIcon();
        open(dialog);
        // 8 is this user's share; the account screen then shows 58.0, so the balance before the
        // claim was 50.0.
        assertEquals("8", text(dialog, R.id.tv_money));
        // Once the packet is claimed, the floating icon is gone.
        assertNull(icon());
        dialog.findViewById(R.id.tv_look_account).performClick();
        MyAccountAty account = follow(main);
        assertEquals("58.0", ((TextView) account.findViewById(R.id.tv_yu_e)).getText().toString());

        push(JPushMessageReceiver.ACTION_MESSAGE, JPushMessageReceiver.EXTRA_MESSAGE, "红包"); // taken: no icon again
        assertNull(icon());
    }

    @Test
    public void loggedOutOpenedAgainAndSoldOutGiveTheCodesAnswers() throws Exception {
        login("13800000752");
        AppCompatActivity main = StartTest.launch();
        push(JPushMessageReceiver.ACTION_MESSAGE, JPushMessageReceiver.EXTRA_MESSAGE, "红包");
        assertTrue(icon().isAttachedToWindow());
        click(main, R.id.rb_eduwork);
        click(main, R.id.ll_setting);
        AppCompatActivity settings = follow(main);
        click(settings, R.id.tv_quit_login);
        ((DialogFragment) settings.getSupportFragmentManager().getFragments().get(0)).getView().findViewById(R.id.tv_affirm).performClick();
        settle();
        push(JPushMessageReceiver.ACTION_MESSAGE, JPushMessageReceiver.EXTRA_MESSAGE, "红包"); // logged out: the icon goes
        assertFalse(FloatWindow.get("FloatWindow").isShowing());
        assertNull(icon());

        login("13800000752");
        push(JPushMessageReceiver.ACTION_MESSAGE, JPushMessageReceiver.EXTRA_MESSAGE, "红包");
        // Both dialogs are opened before either claims, so the second claims only after the first
        // has succeeded.
        AlertDialog first = tapIcon(), second = tapIcon();
        open(first);
        assertEquals("您已领取该红包", open(second));
        // The already-claimed answer hides the tv_look line, while the sold-out answer below keeps
        // it as a link to the account.
        assertEquals(View.GONE, second.findViewById(R.id.tv_look).getVisibility());

        login("13800000753"); // sees the icon while two packets are left, and waits
        push(JPushMessageReceiver.ACTION_MESSAGE, JPushMessageReceiver.EXTRA_MESSAGE, "红包");
        AlertDialog late = tapIcon();
        // Two more users each claim a share while the first user's dialog waits unopened, which
        // the test expects to use up the packet.
        for (String phone : new String[]{"13800000754", "13800000755"}) {
            login(phone);
            push(JPushMessageReceiver.ACTION_MESSAGE, JPushMessageReceiver.EXTRA_MESSAGE, "红包");
            open(tapIcon());
        }
        login("13800000753");
        assertEquals("该红包已被抢完", open(late));
        assertEquals("我的账户", text(late, R.id.tv_look));
        late.findViewById(R.id.tv_look).performClick();
        assertEquals(MyAccountAty.class.getName(), shadowOf(APP).getNextStartedActivity().getComponent().getClassName());
    }
}
