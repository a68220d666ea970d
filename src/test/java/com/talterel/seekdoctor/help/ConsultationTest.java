/*
 * Robolectric tests of the doctor and assistant side of help requests, driven through the real
 * screens against the server that HelpTest's publish, call and stored reach. Each test first logs
 * in as a patient and publishes requests with a server call, then logs in as a doctor or assistant
 * and walks the screens from the home tab, the 我的 area or a web page's JavaScript bridge.
 * Assertions read list rows, toasts, ImCloud messages and what the server stored, so each step
 * relies on the login and the publishing done before it.
 */
package com.talterel.seekdoctor.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.StartTest;
import com.talterel.seekdoctor.activity.ChatAty;
import com.talterel.seekdoctor.activity.InformDoctorAty;
import com.talterel.seekdoctor.activity.MainActivity;
import com.talterel.seekdoctor.activity.MyHelpActivity;
import com.talterel.seekdoctor.activity.PublishHelpAty;
import com.talterel.seekdoctor.activity.SpeedinessHelpAty;
import com.talterel.seekdoctor.activity.SpeedinessHelpDetailsAty;
import com.talterel.seekdoctor.androidjs.AndroidJs;
import com.talterel.seekdoctor.androidjs.MyInfoJSAty;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.tencent.imsdk.ImCloud;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Browsing help requests, a request's details with its reward and claim, reporting it, referred requests and handing one to an assistant. */
public class ConsultationTest extends HelpTest {

    /** 求助咨询 as a doctor or an assistant opens it from the home tab. */
    private static SpeedinessHelpAty browse() throws Exception {
        // The app starts as whoever is logged in at the time, so a doctor and an assistant reach
        // the same help entry but see different lists.
        MainActivity main = (MainActivity) StartTest.launch();
        click(main, R.id.ll_go_to_help);
        return follow(main);
    }

    /** A request's details as a web page opens them (AndroidJs.toOrigin with the request's id and isCan). */
    private static SpeedinessHelpDetailsAty fromPage(int id, String isCan) {
        // The screen is built with type "12", and the bridge registered as CallJs on its WebView
        // is called directly, as the page's script would call it, with the "detail" action.
        MyInfoJSAty page = Robolectric.buildActivity(MyInfoJSAty.class, new Intent().putExtra("type", "12")).setup().get();
        ((AndroidJs) shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("CallJs")).toOrigin("detail", "" + id, isCan, "", "", "");
        // isCan is passed on as given: the tests use "false" for the owner and for a doctor who is
        // then refused, and "true" before reporting.
        return follow(page);
    }

    /**
     * Publishes twelve requests under province 3 (广东省 in the popup) and one under province 1,
     * which the 广东省 filter must leave out.
     */
    @Test
    public void doctorsBrowseRequestsByRegionDepartmentAndSearch() throws Exception {
        login("13800000011");
        for (int i = 1; i <= 11; i++) publish("心慌" + i, 3, 11, 0);
        publish("咳嗽", 3, 12, 0);
        publish("北京头疼", 1, 11, 0);
        login("13900000001");
        SpeedinessHelpAty browse = browse();
        RecyclerView list = browse.findViewById(R.id.rv_speediness_help);
        // No province is chosen yet, so the list starts empty.
        assertEquals(0, list.getAdapter().getItemCount());
        click(browse, R.id.tv_state);
        inPopup("广东省");
        assertEquals("广东省", text(browse, R.id.tv_state));
        // Twelve requests match 广东省 but only ten show, so the list loads in pages.
        assertEquals(10, list.getAdapter().getItemCount());
        click(browse, R.id.tv_all_ke_shi);
        inPopup("内科", "呼吸内科");
        assertEquals(Arrays.asList("咳嗽"), column(list, R.id.tv_title));
        click(browse, R.id.tv_all_ke_shi);
        inPopup("内科", "心血管内科");
        type(browse, R.id.et_select, "心慌1");
        click(browse, R.id.tv_select);
        // The search keeps the department filter and lists the newest first: 心慌11 was published
        // after 心慌10, and 心慌1 came before both.
        assertEquals(Arrays.asList("心慌11", "心慌10", "心慌1"), column(list, R.id.tv_title));
        type(browse, R.id.et_select, "");
        click(browse, R.id.tv_select);
        list.scrollBy(0, 100000); // to the end: the next page is added
        settle();
        // All eleven 心慌 requests under 心血管内科 now show: the ten of the first page plus one loaded
        // at the end; 咳嗽 stays out because the department filter still holds.
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(!column(list, R.id.tv_title).contains("北京头疼"));

        click(browse, R.id.iv_publish); // publishing from here starts on the chosen department
        PublishHelpAty publish = follow(browse);
        assertEquals("心血管内科", text(publish, R.id.tv_ke_shi));
        click(publish, R.id.tv_promptly_quiz);
        // The province chosen in the list is not carried over, so submitting stops at the province
        // check.
        assertEquals("请选择省", lastToast());
    }

    /**
     * The owner tops up the reward; another doctor is refused when opening it from the page, but
     * can claim it from the list.
     */
    @Test
    public void theRewardGrowsAndOnlyADoctorWithTheRightClaimsTheRequest() throws Exception {
        login("13800000012"); // 50 coins
        String patient = PreferenceUtil.getMyId();
        int id = publish("牙疼", 3, 11, 5);
        SpeedinessHelpDetailsAty mine = fromPage(id, "false");
        // The owner's own request has no claim button.
        assertEquals(View.GONE, mine.findViewById(R.id.tv_get).getVisibility());
        click(mine, R.id.tv_superaddition);
        inDialog("-");
        assertEquals("礼物的数量必须大于等于1", lastToast());
        inDialog("爱心", "确认"); // 50 coins, 45 left
        // The 5-coin reward left 45 of 50 coins, less than one 爱心 at 50.
        assertEquals("余额不足! 请充值", lastToast());
        inDialog("清茶", "+", "确认");
        assertEquals("追加打赏成功!", lastToast());
        // Two 清茶 at 5 coins each are added to the first 5: 5 + 2 × 5 = 15.
        assertEquals("悬赏:15.0平安币", text(mine, R.id.tv_money));

        login("13900000001");
        SpeedinessHelpDetailsAty other = fromPage(id, "false");
        assertEquals(View.GONE, other.findViewById(R.id.tv_superaddition).getVisibility());
        click(other, R.id.tv_get);
        assertEquals("您没有权限领取", lastToast());

        SpeedinessHelpAty browse = browse();
        click(browse, R.id.tv_state);
        inPopup("广东省");
        tapRow(browse.findViewById(R.id.rv_speediness_help), 0, R.id.ll_speediness_help_details);
        SpeedinessHelpDetailsAty details = follow(browse);
        click(details, R.id.tv_get);
        assertEquals("领取成功!", lastToast());
        // The claim sends the patient a message made of the request's problem and content.
        assertEquals(Collections.singletonList("我领取了您的求助,您的问题是:牙疼，请医生看看"), ImCloud.messageTexts(patient, "1", false));
        ChatAty chat = follow(details);
        assertEquals(id, chat.getIntent().getIntExtra("cid", 0));
        // Claiming also writes thirdid on the stored request.
        assertEquals(1, stored("consultations", 0).get("thirdid").getAsInt());
    }

    /**
     * Reporting checks that a type is chosen first and a description second, and stores nothing
     * until both are given.
     */
    @Test
    public void aRequestIsReportedWithCategoriesDescriptionAndImages() throws Exception {
        login("13800000013");
        int id = publish("失眠", 3, 11, 0);
        login("13900000002");
        SpeedinessHelpDetailsAty details = fromPage(id, "true");
        click(details, R.id.base_right_other_iv);
        InformDoctorAty report = follow(details);
        click(report, R.id.tv_sumbit);
        assertEquals("请选择举报类型", lastToast());
        clickText(report.getWindow().getDecorView(), "虚假求助");
        clickText(report.getWindow().getDecorView(), "其他");
        click(report, R.id.tv_sumbit);
        assertEquals("请输入举报描述!", lastToast());
        assertEquals(0, storedCount("reports"));
        type(report, R.id.et_content, "内容与实际不符");
        click(report, R.id.iv_phtoto);
        pickImages(report, 1);
        click(report, R.id.tv_sumbit);
        JsonObject r = stored("reports", 0);
        // Each chosen category is followed by ";" in seDetail, and type is 2 for a report of a
        // request.
        assertEquals("虚假求助;其他; 内容与实际不符 " + id + " 2", r.get("seDetail").getAsString() + " " + r.get("content").getAsString()
                + " " + r.get("cid").getAsString() + " " + r.get("type"));
        assertEquals(1, new JsonParser().parse(r.get("imgs").getAsString()).getAsJsonArray().size());
        inDialog("提交成功");
        assertTrue(report.isFinishing());
    }

    /**
     * Two requests are claimed through direct receiveCon calls, so the screens only have to list
     * them and hand one to an assistant.
     */
    @Test
    public void referredRequestsOpenTheirChatWhichHandsThemToAnAssistant() throws Exception {
        login("13800000014");
        String patient = PreferenceUtil.getMyId();
        int back = publish("腰疼", 3, 22, 0);
        int stomach = publish("胃疼", 3, 13, 0);
        login("13900000001");
        call("/appInterface/receiveCon?id=" + back, null);
        call("/appInterface/receiveCon?id=" + stomach, null);
        MainActivity main = (MainActivity) StartTest.launch();
        click(main, R.id.rb_eduwork);
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_help).getVisibility());
        click(main, R.id.my_help);
        MyHelpActivity mine = follow(main);
        RecyclerView list = mine.findViewById(R.id.recycler);
        // Newest first: 胃疼 was published after 腰疼.
        assertEquals(Arrays.asList("胃疼，请医生看看", "腰疼，请医生看看"), column(list, R.id.describe));
        click(mine, R.id.select_department);
        inPopup("外科", "骨科");
        // 腰疼 was published with stId 22, and the 外科 / 骨科 filter keeps only that one.
        assertEquals(Arrays.asList("腰疼，请医生看看"), column(list, R.id.describe));

        row(list, 0).performClick();
        // Opening the row's chat goes through the main looper, so it has to run before follow can
        // see the started screen.
        settle();
        Activity chat = follow(mine);
        assertEquals(back, chat.getIntent().getIntExtra("cid", 0));
        clickText(chat.getWindow().getDecorView(), "+");
        clickText(chat.getWindow().getDecorView(), "转医助");
        inDialog("陈静", "确定");
        // The notice goes from "1" to the patient, the opposite direction of the claim message.
        assertEquals(Arrays.asList("已转接医助，请您退出后点击医助对话框。"), ImCloud.messageTexts("1", patient, false));
        // Once the request is handed over, the option is no longer offered in the chat.
        assertTrue(!shownTexts(chat).contains("转医助"));

        login("13900000004");
        SpeedinessHelpAty assistant = browse();
        // The assistant gets no region filter and sees only the request handed over, not 胃疼.
        assertEquals(View.GONE, assistant.findViewById(R.id.area).getVisibility());
        assertEquals(Arrays.asList("腰疼"), column(assistant.findViewById(R.id.rv_speediness_help), R.id.tv_title));
    }
}
