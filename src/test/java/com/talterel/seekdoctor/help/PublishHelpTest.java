/*
 * Robolectric tests of the patient side of help requests: filling in the publish screen, the same
 * form opened by a web page, and the list of my published requests with its delete mode. A publish
 * is checked field by field, each refusal shown as a toast, and only a full form reaches the
 * server, which the tests confirm with storedCount and stored. The delete mode is driven through
 * checkboxes and the manage button, and the tests also check that deletions reach the server.
 * Every test logs in first, and a new patient starts with 50 coins, which the reward checks count
 * on.
 */
package com.talterel.seekdoctor.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.StartTest;
import com.talterel.seekdoctor.activity.MPublishHelpAty;
import com.talterel.seekdoctor.activity.MainActivity;
import com.talterel.seekdoctor.activity.MyPublishAty;
import com.talterel.seekdoctor.activity.PublishHelpAty;
import com.talterel.seekdoctor.activity.SpeedinessHelpAty;
import com.talterel.seekdoctor.activity.SpeedinessHelpDetailsAty;
import com.talterel.seekdoctor.androidjs.AndroidJs;
import com.talterel.seekdoctor.androidjs.MyInfoJSAty;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Publishing a help request and managing my published ones. */
public class PublishHelpTest extends HelpTest {

    /** 快速求助 as a patient opens it from the home tab. */
    private PublishHelpAty openFromHome() throws Exception {
        // The patient login decides that the home tab's help entry leads to the publish screen and
        // not to the doctors' list.
        MainActivity main = (MainActivity) StartTest.launch();
        click(main, R.id.ll_go_to_help);
        return follow(main);
    }

    /** 31 characters. */
    private static final String LONG = "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一";

    /**
     * Taps submit and expects it refused with this toast; whether the screen stays open and
     * nothing is stored is checked in the tests.
     */
    private static void submitRefused(Activity publish, String toast) {
        click(publish, R.id.tv_promptly_quiz);
        assertEquals(toast, lastToast());
    }

    /**
     * A fresh screen loads the list from the server, so tests build it again after publishing
     * through the server.
     */
    private static MyPublishAty myPublished() {
        MyPublishAty mine = Robolectric.buildActivity(MyPublishAty.class).setup().get();
        settle();
        return mine;
    }

    /**
     * One request goes from the patient's form to my published list and to a doctor's detail page
     * with the same fields.
     */
    @Test
    public void aPublishedRequestIsListedForDoctorsAndInMyPublished() throws Exception {
        login("13800000001"); // a new patient: 50 coins
        PublishHelpAty publish = openFromHome();
        click(publish, R.id.ll_ke_shi);
        inDialog("内科", "心血管内科", "确定");
        click(publish, R.id.ll_sheng);
        inDialog("广东省", "确定");
        type(publish, R.id.et_wen_ti, "胸闷气短怎么办");
        type(publish, R.id.et_content, "最近一周爬楼梯时胸闷");
        click(publish, R.id.open_img);
        pickImages(publish, 2);
        // Row 1 of the gift list is 清茶 at 5 coins; the plus button makes two: 2 × 5 = 10.
        tapRow(publish.findViewById(R.id.rv_money), 1, R.id.ll_gift_bg); // 清茶, 5 coins
        click(publish, R.id.tv_jia);
        assertEquals("10.0平安币", text(publish, R.id.tv_money));
        click(publish, R.id.tv_promptly_quiz);
        assertEquals("发布成功!", lastToast());
        // After a successful publish the screen closes itself.
        assertTrue(publish.isFinishing());

        MyPublishAty mine = myPublished();
        RecyclerView list = mine.findViewById(R.id.rv_my_publish);
        assertEquals(Arrays.asList("胸闷气短怎么办"), column(list, R.id.tv_title));
        assertEquals("区域: 广东省", text(mine, R.id.tv_address));
        assertEquals("10.0平安币", text(mine, R.id.tv_money));

        login("13900000001");
        MainActivity main = (MainActivity) StartTest.launch();
        click(main, R.id.ll_go_to_help);
        SpeedinessHelpAty browse = follow(main);
        click(browse, R.id.tv_state);
        inPopup("广东省");
        tapRow(browse.findViewById(R.id.rv_speediness_help), 0, R.id.ll_speediness_help_details);
        SpeedinessHelpDetailsAty details = follow(browse);
        assertEquals("胸闷气短怎么办", text(details, R.id.tv_title));
        assertEquals("科室:心血管内科", text(details, R.id.tv_ke_shi));
        assertEquals("悬赏:10.0平安币", text(details, R.id.tv_money));
        RecyclerView photos = details.findViewById(R.id.rv_phtoto);
        // Both picked pictures reach the doctor.
        assertEquals(2, photos.getAdapter().getItemCount());
    }

    /**
     * Submits after each field is filled in and expects the next refusal: department, province,
     * problem, problem length, description, balance.
     */
    @Test
    public void publishingChecksEachFieldInTheCodesOrder() throws Exception {
        login("13800000002");
        PublishHelpAty publish = openFromHome();
        submitRefused(publish, "请选择科室");
        click(publish, R.id.ll_ke_shi);
        inDialog("外科", "骨科", "确定");
        submitRefused(publish, "请选择省");
        click(publish, R.id.ll_sheng);
        inDialog("北京市", "确定");
        submitRefused(publish, "请输入问题");
        type(publish, R.id.et_wen_ti, LONG);
        // LONG has 31 characters, one above the 30 allowed.
        submitRefused(publish, "问题不能大于30个字符");
        type(publish, R.id.et_wen_ti, "膝盖疼");
        submitRefused(publish, "请输入病情描述");
        type(publish, R.id.et_content, "跑步后膝盖疼");
        tapRow(publish.findViewById(R.id.rv_money), 3, R.id.ll_gift_bg); // 爱心, 50 coins
        click(publish, R.id.tv_jia); // 100 coins, above the 50 of the balance
        // The balance is checked only after every text field passes.
        submitRefused(publish, "余额不足! 请充值");
        click(publish, R.id.tv_jian);
        click(publish, R.id.tv_jian);
        // Two minus taps from 2: the first reaches 1, the second is refused and the count stays at
        // 1.
        assertEquals("礼物的数量必须大于等于1", lastToast());
        assertEquals("1", text(publish, R.id.tv_number1));
        click(publish, R.id.open_img);
        pickImages(publish, 9);
        click(publish, R.id.open_img);
        // Nine pictures are the limit, so the picker is not opened again.
        assertEquals("最多只能选择九张图片", lastToast());
        assertFalse(publish.isFinishing());
        // No attempt in this test reached the server.
        assertEquals(0, storedCount("consultations"));
    }

    /**
     * The web page opens the disease form with its department and province already set, so the
     * first refusal is for the problem.
     */
    @Test
    public void aWebPagePublishesADiseaseRequest() throws Exception {
        login("13800000003");
        MyInfoJSAty page = Robolectric.buildActivity(MyInfoJSAty.class, new Intent().putExtra("type", "12")).setup().get();
        AndroidJs js = (AndroidJs) shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("CallJs");
        js.toOrigin("fabu", "3", "", "3", "1", "11");
        MPublishHelpAty publish = follow(page);
        submitRefused(publish, "请输入问题");
        type(publish, R.id.et_wen_ti, LONG);
        submitRefused(publish, "问题不能大于30个字符");
        type(publish, R.id.et_wen_ti, "血压偏高");
        submitRefused(publish, "请输入病情描述");
        type(publish, R.id.et_content, "早上测血压150");
        tapRow(publish.findViewById(R.id.rv_money), 3, R.id.ll_gift_bg); // 爱心, 50 coins
        click(publish, R.id.tv_jia);
        submitRefused(publish, "余额不足! 请充值");
        click(publish, R.id.tv_jian);
        click(publish, R.id.tv_jian);
        assertEquals("礼物的数量必须大于等于1", lastToast());
        // The refusals are the same as on the patient's own form, and none of them store anything.
        assertEquals(0, storedCount("consultations"));
        click(publish, R.id.open_img);
        pickImages(publish, 1);
        click(publish, R.id.open_img);
        pickImages(publish, 1);
        // Two pictures are picked one at a time, and the first one is deleted before submitting.
        tapRow(publish.findViewById(R.id.rv_phtoto), 0, R.id.iv_delete); // a deleted picture is not sent
        click(publish, R.id.tv_promptly_quiz);
        assertEquals("发布成功!", lastToast());
        JsonObject c = stored("consultations", 0);
        // Type 3, 高血压 and 广东省 come from the page's arguments, and 50.0 is one 爱心 after the count
        // went back to 1.
        assertEquals("血压偏高 3 高血压 广东省 50.0", c.get("problem").getAsString() + " " + c.get("type") + " "
                + c.get("diseaseTypeTwoName").getAsString() + " " + c.get("pname").getAsString() + " " + c.get("rewardAmount"));
        assertEquals(1, new JsonParser().parse(c.get("imgs").getAsString()).getAsJsonArray().size());
    }

    /**
     * With nothing published, the manage button only shows a toast; with three requests it
     * switches to a delete mode.
     */
    @Test
    public void myPublishedRequestsAreManagedAndDeleted() throws Exception {
        login("13800000004");
        MyPublishAty mine = myPublished();
        click(mine, R.id.base_right_tv);
        assertEquals("暂无可管理的数据!", lastToast());
        publish("头晕", 1, 11, 0);
        publish("咳嗽", 1, 12, 5);
        publish("发烧", 1, 12, 0);
        mine = myPublished();
        RecyclerView list = mine.findViewById(R.id.rv_my_publish);
        // Newest first: 发烧 was published last.
        assertEquals(Arrays.asList("发烧", "咳嗽", "头晕"), column(list, R.id.tv_title));
        View deleteBar = mine.findViewById(R.id.ll_delete);
        // The checkboxes are hidden until the manage button is tapped.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.cb_checked).getVisibility());
        click(mine, R.id.base_right_tv);
        assertEquals(View.VISIBLE, deleteBar.getVisibility());
        click(mine, R.id.tv_delete);
        // Deleting with nothing checked is refused.
        assertEquals("请选择一个，再点击删除", lastToast());
        ((CheckBox) row(list, 1).findViewById(R.id.cb_checked)).setChecked(true);
        click(mine, R.id.tv_delete);
        assertEquals("删除成功", lastToast());
        assertEquals(Arrays.asList("发烧", "头晕"), column(list, R.id.tv_title));
        // A successful delete leaves the delete mode.
        assertEquals(View.GONE, deleteBar.getVisibility());
        click(mine, R.id.base_right_tv);
        ((CheckBox) mine.findViewById(R.id.cb_all)).setChecked(true);
        click(mine, R.id.tv_delete);
        assertEquals(0, list.getAdapter().getItemCount());
        // Select-all deletes every request, on the server too.
        assertEquals(0, storedCount("consultations"));
    }
}
