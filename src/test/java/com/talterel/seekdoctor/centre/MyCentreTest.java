/*
 * Checks the my-centre tab, and the screens behind its rows, for a logged-out user, an ordinary
 * user and an approved doctor. Each test logs in its own phone number, so each starts from its own
 * account. centre() relaunches the app, so the tab shows what was last saved. The local opens
 * wrapper supplies the page's hosting activity to Steps.opens. served fetches an uploaded file
 * from the test backend over HTTP, so stored pictures can be compared byte for byte with the files
 * that were picked. Assertions cover the toasts, the routing of each row, and what reached the
 * backend, the preferences and the IM module.
 */
package com.talterel.seekdoctor.centre;

import static com.talterel.seekdoctor.centre.Steps.centre;
import static com.talterel.seekdoctor.centre.Steps.pick;
import static com.talterel.seekdoctor.centre.Steps.picked;
import static com.talterel.seekdoctor.centre.Steps.png;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talterel.seekdoctor.AppTest;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.activity.DoctorAuthenticationAty;
import com.talterel.seekdoctor.activity.DoctorAuthenticationTwo;
import com.talterel.seekdoctor.activity.MyCollectAty;
import com.talterel.seekdoctor.activity.MyIdentityAty;
import com.talterel.seekdoctor.activity.SeekDoctorDetailsAty;
import com.talterel.seekdoctor.activity.SickAty;
import com.talterel.seekdoctor.androidjs.MyInfoJSAty;
import com.talterel.seekdoctor.mvc.mycenter.MyInfoAty;
import com.talterel.seekdoctor.mvc.mycenter.OpinionAty;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.tencent.imsdk.ImCloud;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** My centre and the screens it opens for the profile, favourites and feedback. */
public class MyCentreTest extends AppTest {

    private static String opens(View page, int row) {
        // The tab's view lives inside MainActivity, so its context is the activity whose started
        // intents must be read.
        return Steps.opens((Activity) page.getContext(), page, row);
    }

    @Test
    public void centreShowsNameAndReviewStatusesAndRoutesByThem() throws Exception {
        // Before any login the tab shows the login text, an empty status and the default head
        // image.
        View page = centre();
        assertEquals("登录", text(page, R.id.tv_name));
        assertEquals("", text(page, R.id.tv_status));
        assertEquals(R.mipmap.def_head, shadowOf(((ImageView) page.findViewById(R.id.tv_head)).getDrawable()).getCreatedFromResId());
        // Logged out, the favourites row starts no screen and shows a dialog instead.
        assertNull(opens(page, R.id.ll_my_center_collect));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // An ordinary user who is not authenticated sees both statuses unauthenticated. The rows
        // ll_my_center_dong and my_help are hidden for this user but shown for the approved doctor
        // below.
        login("13700000001");
        page = centre();
        assertEquals("用户0001", text(page, R.id.tv_name));
        assertEquals("待认证", text(page, R.id.tv_status));
        assertEquals("待认证", text(page, R.id.tv_cizhi_status));
        assertEquals(View.GONE, page.findViewById(R.id.ll_my_center_dong).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.my_help).getVisibility());
        // The name row routes by identity: SickAty for this user, MyInfoAty for the doctor.
        assertEquals(SickAty.class.getName(), opens(page, R.id.tv_name));
        assertEquals(DoctorAuthenticationAty.class.getName(), opens(page, R.id.ll_doctor_authentication));

        // After this login, PreferenceUtil holds the doctor's identity value "1" and the
        // head-portrait path, both read back below.
        login("13900000001");
        page = centre();
        assertEquals("张明", text(page, R.id.tv_name));
        assertEquals("审核通过", text(page, R.id.tv_status));
        assertEquals("审核通过", text(page, R.id.tv_cizhi_status));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_my_center_dong).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.my_help).getVisibility());
        assertEquals("1", PreferenceUtil.getMyIdentity());
        assertEquals("/img/doctor-zhang.png", PreferenceUtil.getMyHeadPortrait());
        assertEquals(MyInfoAty.class.getName(), opens(page, R.id.tv_name));
        assertEquals(MyInfoAty.class.getName(), opens(page, R.id.ll_go_to_my_center_info));
        assertEquals(DoctorAuthenticationTwo.class.getName(), opens(page, R.id.ll_doctor_authentication));
        // Once approved, the qualification row opens nothing and only toasts.
        assertNull(opens(page, R.id.ll_ci_zhi));
        assertEquals("您已认证成功", lastToast());
    }

    @Test
    public void basicProfileIsSavedOnTheBackendAndInImAndShownAgain() throws Exception {
        login("13700000002");
        View page = centre();
        tap(page, R.id.ll_my_info);
        SickAty sick = follow((Activity) page.getContext());
        assertEquals("用户0002", text(sick.getWindow().getDecorView(), R.id.et_name));
        // A name made of one space is refused as empty, and the screen stays open.
        type(sick, R.id.et_name, " ");
        click(sick, R.id.base_right_tv);
        assertEquals("请输入姓名", lastToast());
        assertFalse(sick.isFinishing());

        type(sick, R.id.et_name, "赵小梅");
        click(sick, R.id.ll_sex);
        pick("女", "确定");
        click(sick, R.id.ll_birthday);
        // The birthday picker takes year, month and day, then its own confirm text. The shown date
        // is zero-padded, so month 5 becomes 05.
        pick("1990年", "5月", "20", "确认");
        assertEquals("1990-05-20", text(sick.getWindow().getDecorView(), R.id.tv_birthday));
        File head = png("head", 0x3366CC);
        click(sick, R.id.ll_civ_head);
        // The head picture goes through the same PictureSelector answer as the other pictures.
        picked(sick, head);
        click(sick, R.id.base_right_tv);
        assertEquals("保存成功", lastToast());
        assertTrue(sick.isFinishing());
        // Saving also updates the IM nickname for the user's id, not only the backend profile.
        assertEquals("赵小梅", ImCloud.nick(PreferenceUtil.getMyId()));

        page = centre();
        assertEquals("赵小梅", text(page, R.id.tv_name));
        // The saved head path points at the uploaded file. served fetches it, and its bytes must
        // equal the PNG that was picked.
        assertArrayEquals(Files.readAllBytes(head.toPath()), served(PreferenceUtil.getMyHeadPortrait()));
        tap(page, R.id.ll_my_info);
        sick = follow((Activity) page.getContext());
        View shown = sick.getWindow().getDecorView();
        assertEquals("赵小梅", text(shown, R.id.et_name));
        assertEquals("女", text(shown, R.id.et_sex));
        assertEquals("1990-05-20", text(shown, R.id.tv_birthday));
    }

    @Test
    public void doctorProfileChecksTheIdNumberOpensItsPagesAndDeletesIdentities() throws Exception {
        login("13900000001");
        View page = centre();
        tap(page, R.id.tv_name);
        MyInfoAty info = follow((Activity) page.getContext());
        // Each row pairs a name and ID number with the toast at the same index. A 10-digit number
        // fails the length check, an 18-character one with an x fails the format check, and a
        // blank name is refused even with a valid number.
        String[][] refused = {{"张明", "1101011990"}, {"张明", "1101011990x3071234"}, {" ", "110101199003071234"}};
        String[] toasts = {"请输入15位或18位身份证号", "身份证号格式不正确", "姓名不能为空"};
        for (int i = 0; i < refused.length; i++) {
            type(info, R.id.et_name, refused[i][0]);
            type(info, R.id.et_id_card, refused[i][1]);
            click(info, R.id.base_right_tv);
            assertEquals(toasts[i], lastToast());
        }
        // The ID field keeps the valid value left from the last pass of the loop, so only the name
        // changes here.
        type(info, R.id.et_name, "张明远");
        click(info, R.id.base_right_tv);
        assertEquals("保存成功", lastToast());
        assertTrue(info.isFinishing());
        // The IM nickname of user "1", this doctor, follows the saved name.
        assertEquals("张明远", ImCloud.nick("1"));

        tap(page, R.id.tv_name);
        info = follow((Activity) page.getContext());
        assertEquals("张明远", text(info.getWindow().getDecorView(), R.id.et_name));
        assertEquals("110101199003071234", text(info.getWindow().getDecorView(), R.id.et_id_card));
        // After a successful save the ID number shows but can't be edited.
        assertFalse(info.findViewById(R.id.et_id_card).isEnabled());
        // Each row, in this order, opens MyInfoAty's web screen with type "1" to "5", so i + 1 is
        // the expected type. Reordering the array breaks the assertion.
        int[] rows = {R.id.ll_individual_resume, R.id.ll_my_article, R.id.ll_my_courseware, R.id.ll_my_video, R.id.ll_other};
        for (int i = 0; i < rows.length; i++) {
            click(info, rows[i]);
            Intent web = shadowOf(info).getNextStartedActivity();
            assertEquals(MyInfoJSAty.class.getName(), web.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), web.getStringExtra("type"));
        }

        click(info, R.id.ll_my_identity);
        MyIdentityAty identities = follow(info);
        RecyclerView list = identities.findViewById(R.id.rv_my_identity);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("北京市 北京市", text(row, R.id.tv_city));
        assertEquals("北京协和医院", text(row, R.id.tv_hospital));
        assertEquals("审核通过", text(row, R.id.tv_status));
        // Delete asks for confirmation. The adapter then empties, and reopening the list shows
        // that the deletion reached the backend.
        tap(row, R.id.tv_delete);
        pick("确定");
        assertEquals("删除成功!", lastToast());
        assertEquals(0, list.getAdapter().getItemCount());
        click(info, R.id.ll_my_identity);
        identities = follow(info);
        assertEquals(0, ((RecyclerView) identities.findViewById(R.id.rv_my_identity)).getAdapter().getItemCount());
    }

    @Test
    public void favouritesAreManagedSelectedAllAndDeleted() throws Exception {
        login("13700000003");
        View page = centre();
        tap(page, R.id.ll_my_center_collect);
        MyCollectAty collect = follow((Activity) page.getContext());
        click(collect, R.id.base_right_tv);
        // With nothing collected, the manage button only toasts.
        assertEquals("暂无可管理的数据!", lastToast());
        // Doctors 1 and 2 are collected through the detail screen's collection box, each screen
        // built directly from an intent.
        for (int doctor : new int[]{1, 2}) {
            Intent open = new Intent(collect, SeekDoctorDetailsAty.class).putExtra("id", doctor);
            SeekDoctorDetailsAty details = Robolectric.buildActivity(SeekDoctorDetailsAty.class, open).setup().get();
            // settle lets the detail screen finish loading before its box is clicked.
            settle();
            click(details, R.id.cb_collection);
        }
        tap(page, R.id.ll_my_center_collect);
        collect = follow((Activity) page.getContext());
        RecyclerView list = collect.findViewById(R.id.rv_my_collect);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is the doctor collected last: tapping it opens id 2.
        assertEquals("李芳", text(list.getChildAt(0), R.id.tv_name));
        tap(list.getChildAt(0), R.id.ll_go_to_seek_doctor_details);
        assertEquals(2, shadowOf(collect).getNextStartedActivity().getIntExtra("id", 0));

        // Manage mode shows the delete bar and a checkbox on each row.
        click(collect, R.id.base_right_tv);
        assertEquals(View.VISIBLE, collect.findViewById(R.id.ll_delete).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.cb_checked).getVisibility());
        click(collect, R.id.tv_delete);
        // Deleting with nothing checked only toasts.
        assertEquals("请选择一个，再点击删除", lastToast());
        tap(list.getChildAt(0), R.id.cb_checked);
        click(collect, R.id.tv_delete);
        assertEquals("取消成功", lastToast());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("张明", text(list.getChildAt(0), R.id.tv_name));
        click(collect, R.id.base_right_tv);
        ((CheckBox) collect.findViewById(R.id.cb_all)).setChecked(true);
        click(collect, R.id.tv_delete);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void feedbackChecksItsTextAndSendsItWithImages() throws Exception {
        login("13700000004");
        View page = centre();
        tap(page, R.id.ll_opinion);
        OpinionAty opinion = follow((Activity) page.getContext());
        click(opinion, R.id.tv_submit);
        assertEquals("请输入反馈内容", lastToast());
        // Two hundred copies of one character fill the counter to 200/200, yet submit refuses: the
        // limit rejects 200 or more.
        type(opinion, R.id.et_content, new String(new char[200]).replace('\0', '慢'));
        assertEquals("200/200", text(opinion.getWindow().getDecorView(), R.id.tv_number));
        click(opinion, R.id.tv_submit);
        assertEquals("反馈内容不能大于等于200字符!", lastToast());
        // stored returns the backend's saved opinions as JSON, and "[]" shows that the refused
        // submits sent nothing.
        assertEquals("[]", server.stored("opinions"));

        type(opinion, R.id.et_content, "挂号页面打不开");
        type(opinion, R.id.et_phone_number, "13700000004");
        click(opinion, R.id.iv_photo);
        pickImages(opinion, png("a", 0xCC3333), png("b", 0x33CC33));
        // Each picked picture becomes one row of rv_photo.
        assertEquals(2, ((RecyclerView) opinion.findViewById(R.id.rv_photo)).getAdapter().getItemCount());
        click(opinion, R.id.tv_submit);
        assertEquals("反馈成功!", lastToast());
        assertTrue(opinion.isFinishing());
        JsonObject sent = JsonParser.parseString(server.stored("opinions")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("挂号页面打不开", sent.get("content").getAsString());
        assertEquals("13700000004", sent.get("phone").getAsString());
        // imgs arrives as a JSON array encoded inside a string field, so it is parsed a second
        // time.
        JsonArray imgs = JsonParser.parseString(sent.get("imgs").getAsString()).getAsJsonArray();
        assertEquals(2, imgs.size());
        // Every listed path must be served with content, which shows the uploads happened.
        for (JsonElement img : imgs) assertTrue(served(img.getAsString()).length > 0);
    }

    /** The file the backend stand-in serves under this stored path. */
    private byte[] served(String path) throws Exception {
        // The stored path starts with a slash and is appended under /file on the test server's
        // local port.
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + "/file" + path).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream. The loop stops on any count of zero or
            // less and copies at most 4096 bytes per pass.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
