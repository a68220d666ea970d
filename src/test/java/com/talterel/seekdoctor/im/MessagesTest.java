/*
 * Drives the messages tab and a chat while ImCloud plays the other side: sendAs injects a message
 * from another user, and unread, messageTexts and conversations read the stored state back. Each
 * test logs in first, because the id that loginAs returns is the receiver in every ImCloud call,
 * and each injected message is followed by settle so the list or chat has redrawn before it is
 * read.
 */
package com.talterel.seekdoctor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.activity.ChatAty;
import com.talterel.seekdoctor.activity.MainActivity;
import com.tencent.imsdk.ImCloud;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The messages tab lists my conversations; a chat shows, sends and follows messages. */
public class MessagesTest extends ImTest {

    @Test
    public void anArrivingMessageIsListedWithItsUnreadCount_andItsChatShowsAndSends() throws Exception {
        String me = loginAs("13800000001");
        MainActivity main = tab(R.id.rb_leaner);
        assertTrue(ImCloud.sendAs("1", me, false, "您好"));
        assertTrue(ImCloud.sendAs("1", me, false, "请问哪里不舒服？"));
        settle();
        // The list starts at the conversation's title, so index 1 must be the newer of the two
        // texts and index 3 the unread count of 2.
        List<String> row = from(main, "张明"); // title, last message, time, unread count
        assertEquals(Arrays.asList("请问哪里不舒服？", "2"), Arrays.asList(row.get(1), row.get(3)));

        tap(main, "张明");
        ChatAty chat = follow(main);
        assertTrue(shownTexts(chat).containsAll(Arrays.asList("张明", "您好", "请问哪里不舒服？")));
        // Opening the chat must clear the stored unread count for this pair, not only the badge.
        assertEquals(0, ImCloud.unread(me, "1", false));
        send(chat, "头疼三天了");
        assertEquals(Arrays.asList("您好", "请问哪里不舒服？", "头疼三天了"), ImCloud.messageTexts("1", me, false));
        assertTrue(shownTexts(chat).contains("头疼三天了"));
        ImCloud.sendAs("1", me, false, "多喝水");
        settle();
        assertTrue(shownTexts(chat).contains("多喝水"));
    }

    @Test
    public void longPressThenDeleteRemovesTheConversation() throws Exception {
        String me = loginAs("13800000001");
        MainActivity main = tab(R.id.rb_leaner);
        ImCloud.sendAs("2", me, false, "复查结果出来了");
        settle();
        View row = find(main, "李芳");
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        settle();
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_menu_list);
        assertEquals("删除会话", ((TextView) menu.getAdapter().getView(0, null, menu)).getText().toString());
        menu.performItemClick(null, 0, 0);
        settle();
        assertNull(find(main.getWindow().getDecorView(), "李芳"));
        assertTrue(ImCloud.conversations(me).isEmpty());
    }
}
