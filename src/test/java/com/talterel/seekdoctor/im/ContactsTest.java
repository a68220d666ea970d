/*
 * Covers contact lists of patients and doctors through the my-centre tab. Friend and consultant
 * links are made through the app's HTTP interface under several logins, then one user opens the
 * list screens. Lists are grouped under letter headers with "#" last, and can be searched, opened,
 * or swiped away. The blacklist is filled and emptied, and ImCloud's sendAs result shows whether
 * the blocked patient can still message the doctor. A group member's profile shows sex and age and
 * switches from add-friend to send-message once they are friends.
 */
package com.talterel.seekdoctor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.activity.AddBlackListAty;
import com.talterel.seekdoctor.activity.BlackListAty;
import com.talterel.seekdoctor.activity.ChatAty;
import com.talterel.seekdoctor.activity.GroupInfoAty;
import com.talterel.seekdoctor.activity.MainActivity;
import com.talterel.seekdoctor.activity.MyFriendsAty;
import com.talterel.seekdoctor.activity.MySickAty;
import com.talterel.seekdoctor.activity.SeekDoctorDetailsAty;
import com.talterel.seekdoctor.activity.SickInfoAty;
import com.tencent.imsdk.ImCloud;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;

/** My friends, my consultants, the blacklist and another user's profile. */
public class ContactsTest extends ImTest {

    /** The screen of this row of my centre, opened from the start. */
    static <T extends Activity> T fromMyCentre(int row) throws Exception {
        // Opens the my-centre tab, clicks the given row and returns the screen that the click
        // started.
        MainActivity main = tab(R.id.rb_eduwork);
        click(main, row);
        return follow(main);
    }

    @Test
    public void friendsAreListedByLetter_searched_openedAsDoctorOrPatient_andSwipedAway() throws Exception {
        String a = loginAs("13800000011");
        // User a adds doctors 1 and 2; user b then adds a, giving a three friends.
        call("/appInterface/addFriend?fid=1", null);
        call("/appInterface/addFriend?fid=2", null);
        String b = loginAs("13800000012");
        call("/appInterface/addFriend?fid=" + a, null);
        loginAs("13800000011");
        MyFriendsAty friends = fromMyCentre(R.id.ll_my_friend);
        // from returns the list's texts starting at the given header, so headers and names come in
        // shown order.
        assertEquals(Arrays.asList("L", "李芳", "Z", "张明", "#", "用户0012"), from(friends, "L"));

        type(friends, R.id.et_select, "张");
        click(friends, R.id.tv_select);
        // Searching for one character narrows the list to that single entry under its header.
        assertEquals(Arrays.asList("Z", "张明"), from(friends, "Z"));
        // Clearing the field and searching again restores the full list before the rows are
        // tapped.
        type(friends, R.id.et_select, "");
        click(friends, R.id.tv_select);

        tap(friends, "张明");
        // A doctor friend opens the doctor profile with an int id; the test reads the started
        // intent instead of following it.
        Intent doctor = shadowOf(friends).getNextStartedActivity();
        assertEquals(SeekDoctorDetailsAty.class.getName(), doctor.getComponent().getClassName());
        assertEquals(1, doctor.getIntExtra("id", 0));
        tap(friends, "用户0012");
        // A patient friend opens the patient info screen instead.
        SickInfoAty patient = follow(friends);
        assertTrue(shownTexts(patient).contains("用户0012"));

        View row = find(friends, "李芳");
        while (!(row instanceof SwipeMenuLayout)) row = (View) row.getParent();
        ((SwipeMenuLayout) row).smoothOpenRightMenu();
        settle();
        ((View) find(row, "删除").getParent()).performClick();
        settle();
        assertEquals("删除成功!", toast());
        // Searching with the empty field reloads the list after the deletion.
        click(friends, R.id.tv_select);
        assertEquals(Arrays.asList("Z", "张明", "#", "用户0012"), from(friends, "Z"));
        // find returns null when no view shows that text.
        assertNull(find(friends.getWindow().getDecorView(), "李芳"));
    }

    @Test
    public void consultantsAreListed_searched_andOpened_andBlacklistedThenRemoved() throws Exception {
        String a = loginAs("13800000011");
        // Each patient becomes a consultant of doctor 1 without a friendship.
        call("/appInterface/addConsultantOnly?fid=1", null);
        String b = loginAs("13800000012");
        call("/appInterface/addConsultantOnly?fid=1", null);
        loginAs("13900000001");
        MySickAty sick = fromMyCentre(R.id.ll_my_sick);
        // Both consultants are listed under the "#" header.
        assertEquals(Arrays.asList("#", "用户0011", "用户0012"), from(sick, "#"));
        type(sick, R.id.et_select, "0012");
        click(sick, R.id.tv_select);
        assertEquals(Arrays.asList("#", "用户0012"), from(sick, "#"));
        tap(sick, "用户0012");
        SickInfoAty profile = follow(sick);
        // The patient profile receives the id as a string extra.
        assertEquals(b, profile.getIntent().getStringExtra("id"));

        click(sick, R.id.ll_blank_list);
        BlackListAty blacklist = follow(sick);
        // The blacklist starts without the first consultant.
        assertNull(find(blacklist.getWindow().getDecorView(), "用户0011"));
        tap(blacklist, "添加用户");
        AddBlackListAty add = follow(blacklist);
        click(add, R.id.tv_sure);
        // Confirming with nobody ticked is refused.
        assertEquals("请选择一个用户!", toast());
        tick(add, "用户0011");
        click(add, R.id.tv_sure);
        assertEquals("添加成功!", toast());
        // The add screen finishes after a successful add.
        assertTrue(add.isFinishing());
        // While blacklisted, the patient's message to doctor 1 is refused, so sendAs returns
        // false.
        assertFalse(ImCloud.sendAs(a, "1", false, "医生在吗"));

        click(blacklist, R.id.tv_select);
        assertEquals(Arrays.asList("#", "用户0011", "移出"), from(blacklist, "#"));
        // clickIn clicks the view with this id inside the row showing the text.
        clickIn(blacklist, "用户0011", R.id.tv_del_black_list);
        assertEquals("移除成功!", toast());
        assertNull(find(blacklist.getWindow().getDecorView(), "用户0011"));
        // Once removed from the blacklist, the same message goes through.
        assertTrue(ImCloud.sendAs(a, "1", false, "医生在吗"));
    }

    @Test
    public void aGroupMembersProfileShowsTheAge_andAddsAFriendThenMessages() throws Exception {
        String[] group = doctorsGroup("13800000011");
        // doctorsGroup returns the group id first and the first member's id second.
        String id = group[0], a = group[1];
        String b = loginAs("13800000012");
        Calendar birthday = Calendar.getInstance();
        birthday.set(1990, Calendar.JUNE, 15);
        // Sets sex 1 and a birthday in epoch milliseconds for user b, who is logged in.
        call("/appInterface/updateMember", "{\"sex\":1,\"birthday\":" + birthday.getTimeInMillis() + "}");
        call("/appInterface/addGroupMember", "{\"id\":\"" + id + "\",\"groupMemberIdList\":[" + b + "]}");
        // The doctor's message makes the group conversation exist for chat to open.
        ImCloud.sendAs("1", id, true, "欢迎新成员");
        loginAs("13800000011");
        GroupInfoAty info = info(chat("随访群"));

        clickIn(info, "用户0012", R.id.ll_user);
        SickInfoAty profile = follow(info);
        // The expected age is the current year minus 1990, with no check of month or day.
        int age = Calendar.getInstance().get(Calendar.YEAR) - 1990;
        assertTrue(shownTexts(profile).containsAll(Arrays.asList("用户0012", "男", age + "岁")));
        // Not yet friends: the add button shows and the send button is hidden.
        assertTrue(profile.findViewById(R.id.iv_add_friend).isShown());
        assertFalse(profile.findViewById(R.id.iv_send_message).isShown());
        click(profile, R.id.iv_add_friend);
        assertEquals("添加成功!", toast());

        // Reopening the profile shows the new friendship: the add button is hidden and the send
        // button opens a chat.
        clickIn(info, "用户0012", R.id.ll_user);
        profile = follow(info);
        assertFalse(profile.findViewById(R.id.iv_add_friend).isShown());
        click(profile, R.id.iv_send_message);
        ChatAty chat = follow(profile);
        assertTrue(shownTexts(chat).contains("用户0012"));
        // A single-chat message from b to a appears in the open chat after settling.
        assertTrue(ImCloud.sendAs(b, a, false, "你好"));
        settle();
        assertTrue(shownTexts(chat).contains("你好"));
    }
}
