/*
 * Checks a doctor's system messages end to end. A patient logs in and adds doctor 1 as a friend
 * from the profile screen, which creates a message for the doctor. The test then logs in as the
 * doctor and checks the messages tab's preview line and red dot. The list row opens a local web
 * page for the message, and one-click read clears the dot on a fresh launch. messagesTab must run
 * after the login it depends on, since each launch reads the current session.
 */
package com.talterel.seekdoctor.home;

import static com.talterel.seekdoctor.home.Ui.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.seekdoctor.AppTest;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.StartTest;
import com.talterel.seekdoctor.activity.MessageAty;
import com.talterel.seekdoctor.activity.SeekDoctorDetailsAty;
import com.talterel.seekdoctor.fragment.MessageFmt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** My system messages: the messages tab's latest one and red dot, the list, one-click read, a message's page. */
public class SystemMessagesTest extends AppTest {

    /**
     * Returns the messages tab's view on a newly launched main screen by clicking its radio
     * button, then looking up the fragment.
     */
    private static View messagesTab() throws Exception {
        AppCompatActivity main = StartTest.launch();
        main.findViewById(R.id.rb_leaner).performClick();
        // Settling lets the tab switch finish before Ui.page searches the fragment manager, which
        // throws if no matching fragment is found.
        settle();
        return page(main, MessageFmt.class);
    }

    @Test
    public void myMessagesAreListedOpenAndAreAllMarkedRead() throws Exception {
        // a patient adds doctor 张明 (id 1) as a friend: the doctor gets a message about it
        login("13700000031");
        // The doctor's id is passed as an int extra named id.
        Intent profile = new Intent(RuntimeEnvironment.getApplication(), SeekDoctorDetailsAty.class).putExtra("id", 1);
        SeekDoctorDetailsAty doctor = Robolectric.buildActivity(SeekDoctorDetailsAty.class, profile).setup().get();
        settle(); // the profile answers before the tap, as a user sees it first
        click(doctor, R.id.tv_add_friend);
        assertEquals("添加成功!", lastToast());

        // Switching to the doctor's account; the tab is then opened on a fresh launch so it reads
        // this session.
        login("13900000001");
        View tab = messagesTab();
        // The preview line shows the newest message, and the visible red dot marks it unread.
        assertEquals("用户0031已添加您为好友", ((TextView) tab.findViewById(R.id.tv_content1)).getText().toString());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_red).getVisibility());
        tap(tab, R.id.ll_inform);
        MessageAty messages = follow((AppCompatActivity) tab.getContext());
        RecyclerView list = messages.findViewById(R.id.rv_message);
        assertEquals(java.util.Arrays.asList("用户0031已添加您为好友"), Ui.column(list, R.id.tv_content));
        Ui.tapRow(list, 0, R.id.ll_go_to_details);
        // The message page is a bundled asset page; the id is generated, so only its digits are
        // matched, while type is fixed at 0.
        assertTrue(Ui.loaded(follow(messages), R.id.webView).matches("file:///android_asset/dist/index.html#/messageDetail\\?id=\\d+&type=0"));

        // Back on the list, the right title button marks every message read.
        click(messages, R.id.base_right_tv);
        assertEquals("一键已读成功!", lastToast());
        // A fresh tab shows the dot hidden once all messages are read.
        assertEquals(View.GONE, messagesTab().findViewById(R.id.tv_red).getVisibility());
    }
}
