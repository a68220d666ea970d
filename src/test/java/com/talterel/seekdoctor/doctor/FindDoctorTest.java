/*
 * Exercises finding a doctor: the search and its filters, the profile, and the actions taken from
 * it. openSearch launches the app and opens the search. names walks a RecyclerView row by row,
 * scrolling each row into view, and can tap the row that shows a given name. tap and pick find a
 * view by its shown text and climb to the nearest clickable parent, pick doing so inside the
 * latest popup window. openDoctor chains search and tap, and openMine opens a row of my centre.
 * pull sends a synthetic drag. The tests then read results back through toasts, reopened screens,
 * favourites, friends, and the messages and balance held by ImCloud.
 */
package com.talterel.seekdoctor.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.seekdoctor.AppTest;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.StartTest;
import com.talterel.seekdoctor.activity.ChatAty;
import com.talterel.seekdoctor.activity.EvaluateDoctorAty;
import com.talterel.seekdoctor.activity.PutForwardIssueAty;
import com.talterel.seekdoctor.activity.SeekDoctorAty;
import com.talterel.seekdoctor.activity.SeekDoctorDetailsAty;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Finding a doctor: the search, the profile and what can be done from it. */
public class FindDoctorTest extends AppTest {

    /** 找医生, opened from the home tab. */
    private static SeekDoctorAty openSearch() throws Exception {
        // Each call starts from a fresh launch, so counts and filters shown are loaded again.
        Activity main = StartTest.launch();
        click(main, R.id.ll_go_to_select_doctor);
        return follow(main);
    }

    /** The names a list of doctors shows, row by row; taps the row of {@code tapped} when it comes. */
    private static List<String> names(Activity screen, int listId, String tapped) {
        RecyclerView list = screen.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // RecyclerView only has views for rows that are laid out, so each position is scrolled
            // to and settled before its holder is read. Without this,
            // findViewHolderForAdapterPosition gives null past the visible rows.
            list.scrollToPosition(i);
            settle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            out.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            // The tap happens during the walk, so the returned list still covers every row, and
            // the screen it opened is left for follow.
            if (out.get(i).equals(tapped)) tap(row, tapped);
        }
        return out;
    }

    private static List<String> names(Activity screen, int listId) {
        return names(screen, listId, null);
    }

    /** Taps the shown text in a list of the latest popup window. */
    private static void pick(int listId, String text) {
        // The filter lists sit in a popup window, not a dialog, so they are reached through the
        // application's latest popup.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(listId), text);
    }

    private static void tap(View root, String text) {
        View v = findText(root, text);
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        // Failing here means either the text was not found or no parent of it handles clicks.
        assertTrue("nothing to tap for " + text, v != null);
        v.performClick();
        settle();
    }

    /** A doctor's profile, opened from the search. */
    private static SeekDoctorDetailsAty openDoctor(String name) throws Exception {
        SeekDoctorAty search = openSearch();
        // The tap inside names opens the profile, which follow then picks up.
        assertTrue(names(search, R.id.rv_seek_doctor, name).contains(name));
        return follow(search);
    }

    /** Opens a row of my centre (the last tab). */
    private static <T extends Activity> T openMine(int row) throws Exception {
        Activity main = StartTest.launch();
        click(main, R.id.rb_eduwork);
        click(main, row);
        return follow(main);
    }

    /** Drags a refresh layout down by dy pixels (a refresh when its list is at the top). */
    private static void pull(View layout, int dy) {
        // Every event shares one down time, and each later one is 50 ms after the last, so the
        // layout sees a drag rather than a tap.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The finger moves from the centre to a quarter of dy, then to the full dy, and lifts
        // there. With dy 600 the y values are y, y+150, y+600 and y+600.
        float[] moved = {0, dy / 4f, dy, dy};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, actions[i], x, y + moved[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        settle();
    }

    @Test
    public void searchFiltersTheDoctorsAndOpensOne() throws Exception {
        SeekDoctorAty search = openSearch();
        List<String> all = Arrays.asList("张明", "李芳", "王强");
        assertEquals(all, names(search, R.id.rv_seek_doctor, "张明"));
        // Tapping a name in the list opens that doctor's profile.
        assertEquals("张明", text(follow(search), R.id.tv_name));

        // Pulled down at its top the list reloads page 1 (the visit now counted); scrolled to its end it asks for
        // page 2 (empty: nothing added).
        RecyclerView list = search.findViewById(R.id.rv_seek_doctor);
        list.scrollToPosition(0);
        settle();
        // The pull reloads page 1 after the visit just made, so the first row's view count now
        // shows 1.
        pull(search.findViewById(R.id.refresh), 600);
        assertEquals("1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.liu_lan)).getText());
        // Scrolling far past the end asks for page 2, which is empty, so the names don't change.
        list.scrollBy(0, 100000);
        settle();
        assertEquals(all, names(search, R.id.rv_seek_doctor));

        type(search, R.id.et_select, "李");
        click(search, R.id.tv_select);
        assertEquals(Arrays.asList("李芳"), names(search, R.id.rv_seek_doctor));
        // Searching for empty text restores the full list.
        type(search, R.id.et_select, "");
        click(search, R.id.tv_select);
        assertEquals(all, names(search, R.id.rv_seek_doctor));

        click(search, R.id.tv_all_hospital);
        // The hospital filter needs a province and city first, so it only toasts.
        assertEquals("请选择省市", lastToast());

        click(search, R.id.tv_state);
        pick(R.id.rv_choose1, "北京市");
        pick(R.id.rv_choose2, "北京市");
        // Province and city are picked from two lists, and only one doctor is in that city.
        assertEquals(Arrays.asList("张明"), names(search, R.id.rv_seek_doctor));
        click(search, R.id.tv_all_hospital);
        pick(R.id.rv_hospital, "北京大学第一医院");
        // Picking a hospital with no doctors empties the list. Picking the other hospital brings
        // back the one doctor.
        assertEquals(Arrays.asList(), names(search, R.id.rv_seek_doctor));
        click(search, R.id.tv_all_hospital);
        pick(R.id.rv_hospital, "北京协和医院");
        assertEquals(Arrays.asList("张明"), names(search, R.id.rv_seek_doctor));

        click(search, R.id.tv_all_administrative_office);
        pick(R.id.rv_choose1, "外科");
        pick(R.id.rv_choose2, "骨科");
        // A department with no match, on top of the city and hospital filters, leaves the list
        // empty.
        assertEquals(Arrays.asList(), names(search, R.id.rv_seek_doctor));
    }

    @Test
    public void profileShowsTheDoctor() throws Exception {
        SeekDoctorDetailsAty doctor = openDoctor("李芳");
        assertEquals("医生详情", text(doctor, R.id.base_title_tv));
        assertEquals("李芳", text(doctor, R.id.tv_name));
        assertEquals("5.0", text(doctor, R.id.tv_fen));
        assertEquals("副主任医师 | 妇科", text(doctor, R.id.tv_ke_shi));
        assertEquals("复旦大学附属中山医院", text(doctor, R.id.tv_address));
        assertEquals("0", text(doctor, R.id.tv_hui_da));
        // Opening the profile counts one visit. Opening it again, on the line below, shows 2.
        assertEquals("1", text(doctor, R.id.liu_lan));
        assertTrue(doctor.findViewById(R.id.iv_status).isShown());
        assertFalse(((CheckBox) doctor.findViewById(R.id.cb_collection)).isChecked());
        assertEquals("2", text(openDoctor("李芳"), R.id.liu_lan));
    }

    @Test
    public void loggedOutEachActionAsksToLogIn() throws Exception {
        SeekDoctorDetailsAty doctor = openDoctor("张明");
        // Collect, consult, add friend and share each show the login dialog when logged out. Each
        // dialog is dismissed before the next tap.
        for (int id : new int[]{R.id.cb_collection, R.id.tv_consult, R.id.tv_add_friend, R.id.base_right_tv}) {
            click(doctor, id);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing() && dialog.findViewById(R.id.tv_login) != null);
            dialog.dismiss();
        }
        // A refused collect leaves the box unchecked.
        assertFalse(((CheckBox) doctor.findViewById(R.id.cb_collection)).isChecked());
    }

    @Test
    public void collectingAndUncollectingChangeMyCollection() throws Exception {
        login("13811110001");
        SeekDoctorDetailsAty doctor = openDoctor("张明");
        click(doctor, R.id.cb_collection);
        assertEquals("收藏成功!", lastToast());
        // A newly opened profile shows the doctor collected, and the favourites list in my centre
        // holds the doctor.
        assertTrue(((CheckBox) openDoctor("张明").findViewById(R.id.cb_collection)).isChecked());
        assertEquals(Arrays.asList("张明"), names(openMine(R.id.ll_my_center_collect), R.id.rv_my_collect));

        // The first profile screen is still open and is used to uncollect. The favourites list is
        // then empty again.
        click(doctor, R.id.cb_collection);
        assertEquals("取消收藏成功!", lastToast());
        assertEquals(Arrays.asList(), names(openMine(R.id.ll_my_center_collect), R.id.rv_my_collect));
    }

    @Test
    public void consultOpensTheChatWithTheDoctor() throws Exception {
        login("13811110002");
        SeekDoctorDetailsAty doctor = openDoctor("张明");
        click(doctor, R.id.tv_consult);
        ChatAty chat = follow(doctor);
        assertEquals("张明", text(chat, R.id.base_title_tv));
        ChatInfo info = (ChatInfo) chat.getIntent().getSerializableExtra("chatInfo");
        assertEquals("1", info.getId());
        // The chat is opened with the doctor's IM id "1" and a ChatInfo type of 1.
        assertEquals(1, info.getType());
    }

    @Test
    public void addedDoctorIsInMyFriends() throws Exception {
        login("13811110003");
        click(openDoctor("张明"), R.id.tv_add_friend);
        assertEquals("添加成功!", lastToast());
        // shownTexts collects the texts on the friends screen, which must include the doctor just
        // added.
        assertTrue(shownTexts(openMine(R.id.ll_my_friend)).contains("张明"));
    }

    @Test
    public void shareReportsTheMissingWeChatAndSavingThePicture() throws Exception {
        login("13811110004");
        SeekDoctorDetailsAty doctor = openDoctor("张明");
        click(doctor, R.id.base_right_tv);
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.ll_wei_xin).performClick();
        settle();
        // No WeChat client is installed in the test environment, so sharing fails with a toast and
        // the share dialog closes.
        assertEquals("失败微信客户端未安装", lastToast());
        assertFalse(share.isShowing());

        click(doctor, R.id.base_right_other_iv);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_bao_cun).performClick();
        settle();
        // The save option in the other dialog reports that the picture was not saved.
        assertEquals("图片保存失败", lastToast());
    }

    @Test
    public void ratingTheDoctorFromTheChatSavesTheStars() throws Exception {
        login("13811110005");
        SeekDoctorDetailsAty doctor = openDoctor("张明");
        click(doctor, R.id.tv_consult);
        ChatAty chat = follow(doctor);
        click(chat, R.id.base_right_tv);
        EvaluateDoctorAty rate = follow(chat);
        assertEquals("张明", text(rate, R.id.tv_name));
        ((RadioButton) rate.findViewById(R.id.rb_3)).setChecked(true);
        click(rate, R.id.tv_submit);
        assertTrue(rate.isFinishing());
        assertEquals("3.0", text(openDoctor("张明"), R.id.tv_fen));
    }

    /** The paid question to 张明: nothing in the app starts it but SeekDoctorDetailsAty.reqeustRewardRecord (which
     * nothing calls), so it opens from the intent that method builds. */
    private static PutForwardIssueAty openQuestion() {
        // The "id" and "name" extras carry the doctor the screen pays and names.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PutForwardIssueAty.class).putExtra("id", "1").putExtra("name", "张明");
        PutForwardIssueAty question = Robolectric.buildActivity(PutForwardIssueAty.class, intent).setup().get();
        settle();
        return question;
    }

    @Test
    public void paidQuestionRefusesACountBelowOneAndAShortBalance() throws Exception {
        login("13811110006");
        PutForwardIssueAty question = openQuestion();
        // The account starts with a balance of 50.0, and the default gift costs 1.0.
        assertEquals("余额:50.0平安币", text(question, R.id.tv_balance));
        assertEquals("1.0平安币", text(question, R.id.tv_money));
        // The minus button at a count of 1 is refused, and the count stays at 1.
        click(question, R.id.tv_jian);
        assertEquals("礼物的数量必须大于等于1", lastToast());
        assertEquals("1", text(question, R.id.tv_number1));

        // This gift costs 20.0 each. Two plus taps give a count of 3, so 60.0, more than the 50.0
        // balance.
        tap(question.findViewById(R.id.rv_money), "锦旗");
        click(question, R.id.tv_jia);
        click(question, R.id.tv_jia);
        assertEquals("60.0平安币", text(question, R.id.tv_money));
        click(question, R.id.tv_promptly_quiz);
        assertEquals("您的余额不足,请充值", lastToast());
        // A refused payment sends no message, and the reopened screen shows the balance unchanged.
        assertEquals(Arrays.asList(), ImCloud.messageTexts("1", ImCloud.loginUser(), false));
        assertEquals("余额:50.0平安币", text(openQuestion(), R.id.tv_balance));
    }

    /** Records a voice question of three seconds on the question screen. */
    private void recordThreeSeconds(PutForwardIssueAty question) throws Exception {
        // Both permissions are granted first, so pressing the record button goes straight to
        // recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        click(question, R.id.press);
        // Idling the main looper for three seconds gives the recording a length of three seconds,
        // shown as 3''.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Robolectric's recorder writes no file: these bytes stand for what the microphone recorded.
        Files.write(new File(AudioPlayer.getInstance().getPath()).toPath(), new byte[]{1, 2, 3});
        // The stop button in the recording dialog ends the recording and hands the clip to the
        // question screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.stop).performClick();
        settle();
    }

    @Test
    public void paidQuestionPaysAndSendsEverythingToTheDoctor() throws Exception {
        login("13811110007");
        PutForwardIssueAty question = openQuestion();
        tap(question.findViewById(R.id.rv_money), "锦旗");
        click(question, R.id.tv_jia);
        type(question, R.id.et_content, "胸口闷怎么办");

        click(question, R.id.open_img);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The photo is a 20×20 PNG made with Android's Bitmap, then returned through
            // pickImages.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickImages(question, photo);

        recordThreeSeconds(question);
        // The shown duration comes from the three seconds idled during recording.
        assertEquals("3''", text(question, R.id.duration));

        click(question, R.id.tv_promptly_quiz);
        assertEquals("打赏成功!", lastToast());
        ChatAty chat = follow(question);
        assertEquals("张明", text(chat, R.id.base_title_tv));
        String me = ImCloud.loginUser();
        // Messages arrive in this order: payment note, question, image, voice. The payment is 2 ×
        // 20.0 = 40.0, which leaves 50.0 − 40.0 = 10.0 below.
        assertEquals(Arrays.asList("我发出了40.0平安币的打赏", "我的问题是: 胸口闷怎么办", "[图片]", "[语音] 3''"), ImCloud.messageTexts("1", me, false));
        // Index 2 is the image message, and its element carries the picked file's path.
        assertEquals(photo.getPath(), ((TIMImageElem) ImCloud.messages("1", false, me).get(2).getElement(0)).getPath());
        assertEquals("余额:10.0平安币", text(openQuestion(), R.id.tv_balance));
    }

    @Test
    public void aDeletedVoiceClipIsNotSent() throws Exception {
        login("13811110007");
        PutForwardIssueAty question = openQuestion();
        tap(question.findViewById(R.id.rv_money), "锦旗");
        recordThreeSeconds(question);
        // Deleting the recording drops the clip. With no content typed either, only the payment
        // note, for one gift at 20.0, is sent.
        click(question, R.id.delete_voice);
        click(question, R.id.tv_promptly_quiz);
        assertEquals("打赏成功!", lastToast());
        assertEquals(Arrays.asList("我发出了20.0平安币的打赏"), ImCloud.messageTexts("1", ImCloud.loginUser(), false));
    }
}
