package com.talterel.seekdoctor.im;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.talterel.seekdoctor.AppTest;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.StartTest;
import com.talterel.seekdoctor.activity.ChatAty;
import com.talterel.seekdoctor.activity.GroupInfoAty;
import com.talterel.seekdoctor.activity.MainActivity;
import com.talterel.seekdoctor.utils.PreferenceUtil;

import java.util.List;

import org.json.JSONObject;

import org.robolectric.annotation.Config;

/**
 * Helpers of the messaging, group and contact tests: the tabs, rows found by their text, setup calls. A phone of
 * common size, so that the letter-grouped lists show all their rows.
 */
@Config(qualifiers = "w360dp-h760dp")
public abstract class ImTest extends AppTest {

    /** The app from its start, on the tab of this button (R.id.rb_leaner messages, R.id.rb_eduwork my centre). */
    static MainActivity tab(int button) throws Exception {
        MainActivity main = (MainActivity) StartTest.launch();
        click(main, button);
        return main;
    }

    /** Logs in and answers the user's id. */
    String loginAs(String phone) {
        login(phone);
        return PreferenceUtil.getMyId();
    }

    /** What the screen shows from the text {@code first} on. */
    static List<String> from(Activity activity, String first) {
        List<String> shown = shownTexts(activity);
        return shown.subList(shown.indexOf(first), shown.size());
    }

    /**
     * Setup through the paths the app calls: the patient of this phone befriends doctor 1 (张明), who makes the group
     * "随访群" of that patient and stays logged in. Answers {the group's id, the patient's id}.
     */
    String[] doctorsGroup(String phone) throws Exception {
        String patient = loginAs(phone);
        call("/appInterface/addFriend?fid=1", null);
        loginAs("13900000001");
        String body = call("/appInterface/createSelfGroup", "{\"name\":\"随访群\",\"groupMemberIdList\":[" + patient + "]}");
        return new String[]{new JSONObject(body).getJSONObject("data").getString("id"), patient};
    }

    /** The chat of this conversation, opened from the messages tab. */
    static ChatAty chat(String title) throws Exception {
        MainActivity main = tab(R.id.rb_leaner);
        tap(main, title);
        return follow(main);
    }

    /** Types the text into the chat's input and sends it. */
    static void send(ChatAty chat, String text) {
        ((EditText) first(chat.findViewById(R.id.chat_layout), EditText.class)).setText(text);
        tap(chat, "发送");
    }

    /** A group's info screen, from its chat's header icon. */
    static GroupInfoAty info(ChatAty chat) {
        click(chat, R.id.base_right_iv);
        return follow(chat);
    }

    /** The shown view whose text is exactly {@code text}, or null. */
    static TextView find(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static TextView find(Activity activity, String text) {
        TextView found = find(activity.getWindow().getDecorView(), text);
        assertNotNull("not shown: " + text, found);
        return found;
    }

    /** The view with this id in the nearest of {@code v}'s parents that holds one (its row). */
    static View row(View v, int id) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            View found = ((View) p).findViewById(id);
            if (found != null) return found;
        }
        throw new AssertionError("no view " + id + " around " + v);
    }

    /** Clicks the view with id {@code id} in the row that shows {@code text}. */
    static void clickIn(Activity activity, String text, int id) {
        row(find(activity, text), id).performClick();
        settle();
    }

    /** Clicks the nearest clickable view around the text. */
    static void tap(Activity activity, String text) {
        View v = find(activity, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Ticks the check box of the row that shows {@code name}. */
    static void tick(Activity activity, String name) {
        ((CheckBox) row(find(activity, name), R.id.cb)).setChecked(true);
    }
}
