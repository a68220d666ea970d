/*
 * Tests groups built by doctor 1 from friends and their management through the group info screen.
 * A group is created from friend picks and a name dialog, then reached from my groups. The owner's
 * info screen renames the group, edits the notice, pins the chat, shows a QR code and invites or
 * removes members through two action cells at the end of the member list; dissolving ends the
 * group. A plain member sees no action cells and can leave. Joining is checked by scanning a group
 * QR picked from the album and through a web page's JavaScript bridge. ImCloud.sendAs returning
 * false is the test's evidence that a user is no longer in the group.
 */
package com.talterel.seekdoctor.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.androidjs.AndroidJs;
import com.talterel.seekdoctor.androidjs.MyInfoJSAty;
import com.talterel.seekdoctor.activity.BeginGroupChatAty;
import com.talterel.seekdoctor.activity.ChatAty;
import com.talterel.seekdoctor.activity.DeleteGroupMemberAty;
import com.talterel.seekdoctor.activity.GroupCodeAty;
import com.talterel.seekdoctor.activity.GroupInfoAty;
import com.talterel.seekdoctor.activity.GroupNoticeAty;
import com.talterel.seekdoctor.activity.InvitationMemberAty;
import com.talterel.seekdoctor.activity.MainActivity;
import com.talterel.seekdoctor.activity.MyFriendsAty;
import com.talterel.seekdoctor.activity.MyGroupChatAty;
import com.tencent.imsdk.ImCloud;

import me.devilsen.czxing.code.BarcodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Groups made from my friends, opened, managed, joined. */
public class GroupsTest extends ImTest {

    @Test
    public void aDoctorCreatesAGroupFromFriends_thenOpensItFromMyGroups() throws Exception {
        // A patient and doctor 2 each add doctor 1, so both appear among the doctor's friends.
        String a = loginAs("13800000011");
        call("/appInterface/addFriend?fid=1", null);
        loginAs("13900000002");
        call("/appInterface/addFriend?fid=1", null);
        loginAs("13900000001");
        // The messages tab holds the entry for starting a group chat.
        MainActivity main = tab(R.id.rb_leaner);
        tap(main, "发起群聊");
        BeginGroupChatAty begin = follow(main);
        assertEquals(Arrays.asList("L", "李芳", "#", "用户0011"), from(begin, "L"));
        tap(begin, "创建群聊");
        // Creating with nobody ticked is refused.
        assertEquals("请选择一个成员!", toast());
        tick(begin, "李芳");
        // Clicking this row's ll_delete view selects the member too; the info check at the end
        // lists them.
        clickIn(begin, "用户0011", R.id.ll_delete);
        tap(begin, "创建群聊");
        Dialog named = ShadowDialog.getLatestDialog();
        named.findViewById(R.id.tv_save).performClick();
        // Saving an empty name is refused with a toast and the dialog stays open.
        assertEquals("群组名称不能为空", toast());
        ((EditText) named.findViewById(R.id.et_group_name)).setText("随访群");
        named.findViewById(R.id.tv_save).performClick();
        settle();
        assertEquals("创建成功!", toast());
        // The picker screen finishes once the group is created.
        assertTrue(begin.isFinishing());

        click(main, R.id.rb_eduwork);
        click(main, R.id.ll_my_friend);
        MyFriendsAty friends = follow(main);
        click(friends, R.id.ll_my_group);
        MyGroupChatAty groups = follow(friends);
        tap(groups, "随访群");
        ChatAty chat = follow(groups);
        send(chat, "大家好");
        // The new group is the patient's first conversation, holding the sent text and titled by
        // the group name.
        assertEquals(Arrays.asList("大家好"), ImCloud.messageTexts(a, ImCloud.conversations(a).get(0).id, true));
        assertEquals("随访群", ImCloud.conversations(a).get(0).title);
        // The info screen lists the title, group name and all three members.
        assertTrue(shownTexts(info(chat)).containsAll(Arrays.asList("聊天信息", "随访群", "张明", "李芳", "用户0011")));
    }

    /** Clicks the owner's cell {@code fromEnd} from the end of the members (2 invite, 1 remove). */
    static void cell(GroupInfoAty info, int fromEnd) {
        RecyclerView members = info.findViewById(R.id.rv_group_member_info);
        members.findViewHolderForAdapterPosition(members.getAdapter().getItemCount() - fromEnd)
                .itemView.findViewById(R.id.ll_add).performClick();
        settle();
    }

    @Test
    public void theOwnerRenamesSetsTheNoticePinsAndShowsTheQrCode() throws Exception {
        String[] group = doctorsGroup("13800000011");
        String id = group[0], a = group[1];
        ImCloud.sendAs(a, id, true, "医生好");
        // Doctor 2's later message makes that single chat doctor 1's first conversation until the
        // group is pinned.
        ImCloud.sendAs("2", "1", false, "会诊安排好了");
        ChatAty chat = chat("随访群");
        // Group messages are shown prefixed with the sender's name.
        assertTrue(shownTexts(chat).contains("用户0011: 医生好"));
        GroupInfoAty info = info(chat);

        click(info, R.id.ll_group_code);
        GroupCodeAty code = follow(info);
        // Reads the QR bitmap's pixels and decodes them with ZXing; the code holds "groupId="
        // followed by the id.
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("groupId=" + id, new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText());
        assertTrue(shownTexts(code).contains("随访群"));

        click(info, R.id.ll_group_name);
        Dialog named = ShadowDialog.getLatestDialog();
        assertEquals("随访群", ((EditText) named.findViewById(R.id.et_group_name)).getText().toString());
        ((EditText) named.findViewById(R.id.et_group_name)).setText(" ");
        named.findViewById(R.id.tv_save).performClick();
        assertEquals("群组名称不能为空", toast());
        ((EditText) named.findViewById(R.id.et_group_name)).setText("高血压随访群");
        named.findViewById(R.id.tv_save).performClick();
        settle();
        assertEquals("修改成功!", toast());
        assertTrue(shownTexts(info).contains("高血压随访群"));
        // The new name reaches the member's conversation title too.
        assertEquals("高血压随访群", ImCloud.conversations(a).get(0).title);

        click(info, R.id.ll_announcement);
        GroupNoticeAty notice = follow(info);
        // An empty notice is refused; the screen finishes only after a valid save.
        type(notice, R.id.et_content, "");
        click(notice, R.id.base_right_tv);
        assertEquals("群简介不能为空!", toast());
        type(notice, R.id.et_content, "每周一复诊");
        click(notice, R.id.base_right_tv);
        assertEquals("修改成功!", toast());
        assertTrue(notice.isFinishing());

        // Before pinning, doctor 2's single chat leads doctor 1's conversations.
        assertEquals("2", ImCloud.conversations("1").get(0).id);
        ((CheckBox) info.findViewById(R.id.cb_caht_up)).setChecked(true);
        // Pinning moves the group to the front.
        assertEquals(id, ImCloud.conversations("1").get(0).id);
        ((CheckBox) info.findViewById(R.id.cb_caht_up)).setChecked(false); // unpinned, not deleted
        // After unpinning, the group stays first with its top flag false.
        assertEquals(id + " false", ImCloud.conversations("1").get(0).id + " " + ImCloud.conversations("1").get(0).top);
        // A freshly opened info screen shows both the new name and the new notice.
        assertTrue(shownTexts(info(chat)).containsAll(Arrays.asList("高血压随访群", "每周一复诊")));
    }

    @Test
    public void theOwnerInvitesAndRemovesMembers_thenDissolvesTheGroup() throws Exception {
        String c = loginAs("13800000013");
        // User c adds doctor 1 first so the doctor can invite them later.
        call("/appInterface/addFriend?fid=1", null);
        String[] group = doctorsGroup("13800000011");
        String id = group[0], a = group[1];
        ImCloud.sendAs(a, id, true, "医生好");
        ChatAty chat = chat("随访群");

        GroupInfoAty info = info(chat);
        cell(info, 2);
        InvitationMemberAty invite = follow(info);
        // Existing members are left out of the invite list.
        assertFalse(shownTexts(invite).contains("用户0011"));
        tap(invite, "邀请");
        assertEquals("请选择一个成员!", toast());
        tick(invite, "用户0013");
        tap(invite, "邀请");
        assertEquals("邀请成功!", toast());
        // The invited user can now post in the group.
        assertTrue(ImCloud.sendAs(c, id, true, "我来了"));

        info = info(chat);
        cell(info, 1);
        DeleteGroupMemberAty remove = follow(info);
        tap(remove, "删除");
        assertEquals("请选择一个成员!", toast());
        tick(remove, "用户0011");
        tap(remove, "删除");
        assertEquals("删除成功!", toast());
        // The removed member can no longer post.
        assertFalse(ImCloud.sendAs(a, id, true, "还在吗"));

        info = info(chat);
        // Only the doctor and the invited user remain.
        assertEquals(Arrays.asList("张明", "用户0013"), from(info, "张明"));
        // For the owner this button dissolves the group.
        click(info, R.id.ll_delete);
        assertEquals("解散群成功!", toast());
        assertTrue(info.isFinishing());
        // After dissolving, even the remaining member's message is refused.
        assertFalse(ImCloud.sendAs(c, id, true, "再见"));
    }

    @Test
    public void aMemberHasNoOwnerCellsAndLeavesTheGroup() throws Exception {
        String[] group = doctorsGroup("13800000011");
        String id = group[0], a = group[1];
        // The doctor's message gives the member a group conversation to open.
        ImCloud.sendAs("1", id, true, "请大家按时复诊");
        loginAs("13800000011");
        GroupInfoAty info = info(chat("随访群"));
        // A member sees just the two members, without the owner's two action cells.
        assertEquals(2, ((RecyclerView) info.findViewById(R.id.rv_group_member_info)).getAdapter().getItemCount());
        assertTrue(shownTexts(info).contains("删除并退出"));
        // The name row is disabled for a member, so renaming is not offered.
        assertFalse(info.findViewById(R.id.ll_group_name).isEnabled());
        click(info, R.id.ll_delete);
        assertEquals("退群成功!", toast());
        // After leaving, the member's message to the group is refused.
        assertFalse(ImCloud.sendAs(a, id, true, "再见"));
    }

    /** My centre's scan, its album button, and the picker answering with this image. */
    static void scanFromAlbum(MainActivity main, File image) throws InterruptedException {
        Thread.sleep(800); // the picker ignores a second opening within 800 ms, as a double tap
        click(main, R.id.iv_code);
        Activity scan = follow(main);
        // Clearing the listener ensures the one called below is the one set by this scan's album
        // tap.
        PictureSelectionConfig.listener = null;
        tap(scan, "相册");
        LocalMedia picked = new LocalMedia();
        picked.setPath(image.getPath());
        // Calls the picker's result listener directly with one chosen file, as the picker would.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        settle();
        // The scan screen finishes after each result, whether it joins a group or not.
        assertTrue(scan.isFinishing());
    }

    static File png(String name, Bitmap bitmap) throws Exception {
        // The image is written as a lossless PNG in the app's cache directory so the scan can read
        // it back by path.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Native graphics mode keeps real pixels in bitmaps, which encoding and decoding QR codes
     * need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanningAGroupsQrFromTheAlbumJoinsIt_otherImagesAreRefused() throws Exception {
        String[] group = doctorsGroup("13800000011");
        String id = group[0], a = group[1];
        String c = loginAs("13800000013");
        MainActivity main = tab(R.id.rb_eduwork);

        // A blank 200 by 200 bitmap carries no code at all.
        scanFromAlbum(main, png("blank", Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        assertEquals("\u672a\u8bc6\u522b\u5230\u4e8c\u7ef4\u7801", toast());
        // A valid QR code holding a plain web address is refused and joins nothing, as the refused
        // message below shows.
        scanFromAlbum(main, png("other", new BarcodeWriter().write("https://example.com", 300, Color.BLACK)));
        assertEquals("\u4ec5\u9650\u626b\u63cfApp\u5185\u7fa4\u4e8c\u7ef4\u7801!", toast());
        assertFalse(ImCloud.sendAs(c, id, true, "你好"));

        // A code with the "groupId=" prefix joins the group; it is drawn in dark grey, not black.
        scanFromAlbum(main, png("group", new BarcodeWriter().write("groupId=" + id, 400, Color.parseColor("#333333"))));
        assertEquals("\u52a0\u5165\u7fa4\u6210\u529f!", toast());
        // On success the group's chat opens from the main screen.
        ChatAty chat = follow(main);
        assertTrue(shownTexts(chat).contains("随访群"));
        ImCloud.sendAs("1", id, true, "欢迎");
        settle();
        // New group messages show in the open chat with the sender's name.
        assertTrue(shownTexts(chat).contains("张明: 欢迎"));
    }

    @Test
    public void aWebPageJoinsTheGroupAndOpensItsChat() throws Exception {
        String[] group = doctorsGroup("13800000011");
        String id = group[0], a = group[1];
        loginAs("13800000013");
        MainActivity main = tab(R.id.rb_find);
        RecyclerView tiles = main.findViewById(R.id.rv_find);
        // The fifth tile on the find tab opens the web page screen.
        tiles.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.icon).performClick();
        settle();
        MyInfoJSAty page = follow(main);
        // The page's JavaScript interface named CallJs is taken from the WebView shadow and called
        // directly, as the page's script would call it.
        AndroidJs js = (AndroidJs) shadowOf((WebView) first(page.getWindow().getDecorView(), WebView.class))
                .getJavascriptInterface("CallJs");
        // Calling it with the group's id and name joins the group and opens its chat.
        js.toGroupChat(id, "随访群");
        settle();
        ChatAty chat = follow(page);
        ImCloud.sendAs("1", id, true, "欢迎");
        settle();
        assertTrue(shownTexts(chat).containsAll(Arrays.asList("随访群", "张明: 欢迎")));
    }
}
