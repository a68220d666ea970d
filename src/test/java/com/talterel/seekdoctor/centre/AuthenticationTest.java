/*
 * Drives the doctor-authentication screens through Robolectric, starting at the home tab's doctor
 * entry, passing the status screen and going on to the forms it opens. Three helpers serve both
 * tests. statusScreen relaunches the app, so its icons load again after earlier submissions. image
 * reads back which mipmap an ImageView was built from. submit turns a tap on the submit button
 * into the toast text it produced. The first test takes an account with nothing authenticated
 * through every validation toast in the form's field order, then sees the data come back read-only
 * and the qualification step follow. The second starts from an approved doctor and adds a further
 * identity. Steps must run in order, because each submission changes what later assertions read
 * back.
 */
package com.talterel.seekdoctor.centre;

import static com.talterel.seekdoctor.centre.Steps.answer;
import static com.talterel.seekdoctor.centre.Steps.centre;
import static com.talterel.seekdoctor.centre.Steps.opens;
import static com.talterel.seekdoctor.centre.Steps.pick;
import static com.talterel.seekdoctor.centre.Steps.picked;
import static com.talterel.seekdoctor.centre.Steps.png;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talterel.seekdoctor.AppTest;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.StartTest;
import com.talterel.seekdoctor.activity.AddHospitalActivity;
import com.talterel.seekdoctor.activity.AuthenticationShowAty;
import com.talterel.seekdoctor.activity.DoctorAuthenticationAty;
import com.talterel.seekdoctor.activity.DoctorAuthenticationTwo;
import com.talterel.seekdoctor.activity.MyIdentityAty;
import com.talterel.seekdoctor.activity.OccupationDoctorAuthenticationAty;
import com.talterel.seekdoctor.mvc.mycenter.MyInfoAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Doctor authentication: the status screen, identity, a further identity, qualification, the hospital. */
public class AuthenticationTest extends AppTest {

    /** The status screen, opened from the home tab's doctor entry. */
    private static AuthenticationShowAty statusScreen() throws Exception {
        // A fresh launch on every call means a status screen opened later in a test shows the
        // statuses that the submissions before it produced.
        Activity main = StartTest.launch();
        click(main, R.id.doctor_in);
        // follow picks up the screen that the tap just started, typed by the variable it is
        // assigned to.
        return follow(main);
    }

    private static int image(Activity screen, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so comparing it
        // with R.mipmap values tells which status icon is shown without comparing bitmaps.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Taps submit and answers the toast it gives. */
    private static String submit(Activity screen) {
        click(screen, R.id.tv_submit);
        // The answer is the validation or result message, so chained calls show the order in which
        // the form rejects missing fields.
        return lastToast();
    }

    @Test
    public void identityIsCheckedInOrderSubmittedShownReadOnlyThenQualificationFollows() throws Exception {
        // This account has neither authentication, so both icons show R.mipmap.dai_renzheng.
        login("13700000005");
        AuthenticationShowAty show = statusScreen();
        assertEquals(R.mipmap.dai_renzheng, image(show, R.id.iv_id_card));
        assertEquals(R.mipmap.dai_renzheng, image(show, R.id.iv_zi_ge));
        click(show, R.id.ll_go_to_authentication);
        // Here the status screen finishes when it hands over to the form, unlike the approved case
        // in the second test, where it stays open.
        assertTrue(show.isFinishing());
        DoctorAuthenticationAty auth = follow(show);

        // An empty form is refused on the name first, so the name is checked before anything else.
        assertEquals("姓名不能为空", submit(auth));
        type(auth, R.id.et_name, "周敏");
        type(auth, R.id.et_id_card, "44030119850612");
        // The 14-digit value is neither 15 nor 18 characters long, so the length check fires
        // before the format check.
        assertEquals("请输入15位或18位身份证号", submit(auth));
        type(auth, R.id.et_id_card, "4403011985x6121234");
        // This value has 18 characters, so it passes the length check but fails on the 'x' in the
        // middle.
        assertEquals("身份证号格式不正确", submit(auth));
        type(auth, R.id.et_id_card, "44030119850612123X");
        // Eighteen characters ending in X pass both checks, so the next complaint moves on to the
        // province and city.
        assertEquals("请选择省市", submit(auth));
        click(auth, R.id.ll_city);
        pick("广东省", "深圳市", "确定");
        assertEquals("请选择医院", submit(auth));
        click(auth, R.id.ll_hospital);
        AddHospitalActivity hospitals = follow(auth);
        // No hospital exists yet for the chosen city, so the list is empty and one has to be added
        // through the right-hand title button.
        assertEquals(0, ((RecyclerView) hospitals.findViewById(R.id.recycler)).getAdapter().getItemCount());
        click(hospitals, R.id.base_right_tv);
        pick("确定");
        // Confirming the dialog with an empty name is refused, and the dialog stays up, so the
        // name can be typed into it next.
        assertEquals("请输入医院名称!", lastToast());
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_hospital)).setText("深圳市民医院");
        pick("确定");
        // AddHospitalActivity was started for a result. answer delivers its result intent to the
        // form as Android would on finish, and that is what fills tv_hospital.
        answer(auth, hospitals);
        assertEquals("深圳市民医院", text(auth.getWindow().getDecorView(), R.id.tv_hospital));
        assertEquals("请选择科室", submit(auth));
        click(auth, R.id.ll_ke_shi);
        pick("内科", "心血管内科", "确定");
        assertEquals("请选择职称", submit(auth));
        click(auth, R.id.ll_post_name);
        pick("医师", "主治医师", "确定");
        assertEquals("请上传身份证正面照片!", submit(auth));
        click(auth, R.id.rl_zheng);
        // picked answers the PictureSelector the tap opened. A different colour per file gives
        // each picture different bytes.
        picked(auth, png("front", 0xEEEEEE));
        assertEquals("请上传身份证反面照片!", submit(auth));
        click(auth, R.id.rl_fan);
        picked(auth, png("back", 0xDDDDDD));
        // Only after all eight checks pass does the save succeed, and the form then closes.
        assertEquals("保存成功!", submit(auth));
        assertTrue(auth.isFinishing());

        // Reopening the centre shows the review status the backend now holds for this submission.
        View page = centre();
        assertEquals("待审核", text(page, R.id.tv_status));
        tap(page, R.id.ll_doctor_authentication);
        auth = follow((Activity) page.getContext());
        View shown = auth.getWindow().getDecorView();
        // A pending submission opens the same form read-only: submit is hidden and the fields are
        // disabled, but they are filled with what was sent.
        assertEquals(View.GONE, auth.findViewById(R.id.tv_submit).getVisibility());
        assertFalse(auth.findViewById(R.id.et_name).isEnabled());
        assertEquals("周敏", text(shown, R.id.et_name));
        assertEquals("44030119850612123X", text(shown, R.id.et_id_card));
        // Province and city are shown joined by one space, and the department pair below is shown
        // the same way.
        assertEquals("广东省 深圳市", text(shown, R.id.tv_city));
        assertEquals("深圳市民医院", text(shown, R.id.tv_hospital));
        assertEquals("内科 心血管内科", text(shown, R.id.tv_ke_shi));
        assertEquals("主治医师", text(shown, R.id.tv_post_name));
        click(auth, R.id.ll_city);
        // In read-only mode the city row opens no picker, so the latest dialog is either absent or
        // the earlier one, now closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        show = statusScreen();
        // Once the identity has been submitted, its icon switches to R.mipmap.doctor_ren_zhen_ing
        // while the review is pending.
        assertEquals(R.mipmap.doctor_ren_zhen_ing, image(show, R.id.iv_id_card));
        click(show, R.id.ll_zhi_ye_authentication);
        OccupationDoctorAuthenticationAty occupation = follow(show);
        assertEquals("请上传图片!", submit(occupation));
        click(occupation, R.id.iv_photo);
        picked(occupation, png("licence1", 0xFFF3E0), png("licence2", 0xFFE0B2));
        // Each picked licence becomes one adapter item, so two files give a count of 2.
        assertEquals(2, ((RecyclerView) occupation.findViewById(R.id.rv_phtoto)).getAdapter().getItemCount());
        assertEquals("认证提交成功!", submit(occupation));
        // Qualification has its own status field on the centre, tv_cizhi_status, apart from
        // tv_status.
        assertEquals("待审核", text(centre(), R.id.tv_cizhi_status));
        assertEquals(R.mipmap.doctor_ren_zhen_ing, image(statusScreen(), R.id.iv_zi_ge));
    }

    @Test
    public void approvedDoctorAddsAFurtherIdentityAtAnExistingHospital() throws Exception {
        // This account is already approved for both steps, so both icons show
        // R.mipmap.ren_zheng_tong_guo.
        login("13900000002");
        AuthenticationShowAty show = statusScreen();
        assertEquals(R.mipmap.ren_zheng_tong_guo, image(show, R.id.iv_id_card));
        assertEquals(R.mipmap.ren_zheng_tong_guo, image(show, R.id.iv_zi_ge));
        // Once qualification is approved, its row starts no screen, so opens answers null and only
        // a toast appears.
        assertNull(opens(show, show.getWindow().getDecorView(), R.id.ll_zhi_ye_authentication));
        assertEquals("资质认证已通过!", lastToast());
        click(show, R.id.ll_go_to_authentication);
        assertEquals("医生认证已通过!", lastToast());
        // For an approved doctor the identity row toasts but still opens DoctorAuthenticationTwo,
        // and the status screen stays open.
        assertFalse(show.isFinishing());
        DoctorAuthenticationTwo two = follow(show);

        click(two, R.id.ll_hospital);
        // The hospital row needs a chosen city, so tapping it first only toasts. Submitting then
        // names the city as the first missing field.
        assertEquals("请选择省市!", lastToast());
        assertEquals("请选择城市!", submit(two));
        click(two, R.id.ll_city);
        pick("广东省", "深圳市", "确定");
        assertEquals("请选择所属医院!", submit(two));
        click(two, R.id.ll_hospital);
        // The backend has no hospital for this city, so the row only toasts. Switching to the
        // other city gives a list to pick from.
        assertEquals("暂无医院", lastToast());
        click(two, R.id.ll_city);
        pick("广东省", "广州市", "确定");
        click(two, R.id.ll_hospital);
        // Unlike the first form, this one picks an existing hospital from a dialog list instead of
        // a separate screen.
        pick("中山大学附属第一医院", "确定");
        assertEquals("中山大学附属第一医院", text(two.getWindow().getDecorView(), R.id.tv_hospital));
        assertEquals("请选择科室!", submit(two));
        click(two, R.id.ll_ke_shi);
        pick("外科", "骨科", "确定");
        assertEquals("请选择职称!", submit(two));
        click(two, R.id.ll_post_name);
        pick("医师", "副主任医师", "确定");
        assertEquals("请上传相关证明图片", submit(two));
        click(two, R.id.iv_photo);
        picked(two, png("proof1", 0xE8F5E9), png("proof2", 0xC8E6C9));
        // The counter shows the number of pictures picked over a maximum of nine.
        assertEquals("2/9", text(two.getWindow().getDecorView(), R.id.tv_number));
        assertEquals("认证成功!", submit(two));
        assertTrue(two.isFinishing());

        View page = centre();
        tap(page, R.id.tv_name);
        // For a doctor, the name on the centre opens MyInfoAty, which leads to the list of
        // identities.
        MyInfoAty info = follow((Activity) page.getContext());
        click(info, R.id.ll_my_identity);
        MyIdentityAty identities = follow(info);
        RecyclerView rows = identities.findViewById(R.id.rv_my_identity);
        // The list holds the original identity plus the one just added. The new one is the second
        // row and awaits review.
        assertEquals(2, rows.getAdapter().getItemCount());
        View added = rows.getChildAt(1);
        assertEquals("广东省 广州市", text(added, R.id.tv_city));
        assertEquals("中山大学附属第一医院", text(added, R.id.tv_hospital));
        assertEquals("外科 骨科", text(added, R.id.tv_ke_shi));
        assertEquals("副主任医师", text(added, R.id.tv_post_name));
        assertEquals("待审核", text(added, R.id.tv_status));
    }
}
