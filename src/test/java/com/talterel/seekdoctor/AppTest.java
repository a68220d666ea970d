package com.talterel.seekdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.talterel.seekdoctor.activity.LoginAty;

import com.talterel.seekdoctor.backend.BackendServer;
import com.talterel.seekdoctor.utils.PreferenceUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

/**
 * Base of the app's tests: the backend stand-in on 127.0.0.1 (the server setting points the app at it),
 * fresh for each test, and helpers to let the app's answers arrive and to read what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.shared();
        server.reset();
    }

    /**
     * Runs what the app posted for the next two seconds (e.g. the re-enabling of the one-tap-a-second buttons of
     * utilcode's ClickUtils, a static flag), so that no test leaves a button disabled for the next.
     */
    @After
    public void runDelayedWork() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /** Runs the main looper until the app's requests have answered and nothing more is posted. */
    public static void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 6; i++) {
            boolean busy = !looper.isIdle();
            looper.idle();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            quiet = busy || !looper.isIdle() || requestRunning() ? 0 : quiet + 1;
        }
    }

    /** True while OkHttp runs a call (its worker thread is named after the call's address meanwhile). */
    private static boolean requestRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().startsWith("OkHttp http")) return true;
        return false;
    }

    /** Opens the screen that {@code from} started last (as Android would), or fails when it started none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        try {
            Class<T> cls = (Class<T>) Class.forName(next.getComponent().getClassName());
            T activity = Robolectric.buildActivity(cls, next).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a view and lets the app answer. */
    public static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        settle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text of the last toast, or null. */
    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through the app's own login screen with the SMS code the backend stand-in sent to the phone. */
    public LoginAty login(String phone) {
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        type(login, R.id.et_phone_number, phone);
        click(login, R.id.tv_save);
        type(login, R.id.et_code, server.lastSmsCode(phone));
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        click(login, R.id.tv_login);
        return login;
    }

    /** The texts of the views shown on the screen, in layout order. */
    public static List<String> shownTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Clicks the view showing this text (or its nearest clickable parent) in a window, e.g. a dialog's decor view. */
    public static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** The view showing exactly this text (shown or not), or null. */
    public static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view {@code id} in this view (a tab page, a list row) and lets the app answer. */
    public static void tap(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        settle();
    }

    /** Clicks, in the dialog shown last (a picker, a bottom sheet, a popup view), the items with these texts. */
    public static void inDialog(String... texts) {
        for (String t : texts) clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), t);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The latest toast's text, also of one shown with its own view (utilcode's ToastUtils). */
    public static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        if (lastToast() != null || latest == null || latest.getView() == null) return lastToast();
        return ((TextView) first(latest.getView(), TextView.class)).getText().toString();
    }

    /** The first view of this class in the tree, or null. */
    public static View first(View root, Class<?> cls) {
        if (cls.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Answers the image picker (ImagePicker's grid) the screen has just opened as when the user picked these files. */
    public static void pickImages(Activity screen, File... files) {
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), opened.getComponent().getClassName());
        ArrayList<ImageItem> items = new ArrayList<>();
        for (File f : files) items.add(new ImageItem(f.getPath()));
        shadowOf(screen).receiveResult(opened, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        settle();
    }

    /** Setup only: a path the app calls, sent as the logged-in user (body null: GET). Answers the body. */
    public String call(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        c.setRequestProperty("token", PreferenceUtil.getToken());
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        return body.toString("UTF-8");
    }
}
