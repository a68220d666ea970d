/*
 * Robolectric tests of the home tab's menu entries: two news lists by category, the about page and
 * the star ranking. Each test starts the app, taps a menu item through Ui on the HomeFmt page and
 * follows the screen it starts. The star ranking test sets a city in a system property before
 * opening, and noLocation clears it after every test. The ranking's doctor opens only after login:
 * a logged-out tap shows the login dialog instead.
 */
package com.talterel.seekdoctor.home;

import static com.talterel.seekdoctor.home.Ui.column;
import static com.talterel.seekdoctor.home.Ui.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.seekdoctor.AppTest;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.StartTest;
import com.talterel.seekdoctor.activity.SeekDoctorDetailsAty;
import com.talterel.seekdoctor.activity.StarWorkAty;
import com.talterel.seekdoctor.activity.WithWeWebAty;
import com.talterel.seekdoctor.fragment.HomeFmt;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home tab's menu: 相关资讯, 医疗信息, 关于我们, the star ranking. */
public class HomeMenuTest extends AppTest {

    /**
     * Removes the city the star test sets, so no other test starts with a location.
     */
    @After
    public void noLocation() {
        System.clearProperty("seekdoctor.location.city");
    }

    private static <T extends Activity> T open(String menu) throws Exception {
        AppCompatActivity main = StartTest.launch();
        Ui.tapMenu(page(main, HomeFmt.class), menu);
        return follow(main);
    }

    /** Opens a news menu: its first tab's titles, another tab's titles (kept by a refresh and a load-more), a row's page. */
    private static void browse(String menu, List<String> first, String tab, List<String> titles, int id) throws Exception {
        // The same checks run for both news menus; only the titles, the tab and the detail id
        // differ.
        Activity news = open(menu);
        RecyclerView rows = news.findViewById(R.id.rv_content), tabs = news.findViewById(R.id.rv_text_head);
        assertEquals(first, column(rows, R.id.tv_title));
        Ui.tapRow(tabs, column(tabs, R.id.tv_name).indexOf(tab), R.id.tv_name);
        assertEquals(titles, column(rows, R.id.tv_title));
        // A refresh and then a load-more must leave the chosen tab's titles as they were, with no
        // rows added twice.
        Ui.pull(news.findViewById(R.id.refresh), true);
        Ui.pull(news.findViewById(R.id.refresh), false);
        assertEquals(titles, column(rows, R.id.tv_title));
        Ui.tapRow(rows, 0, R.id.ll_go_to_ke_pu_details);
        // The row opens a web page whose URL ends with the detail path and the news id.
        assertTrue(Ui.loaded(follow(news), R.id.webview).endsWith("/xytxiangqing/index.html?id=" + id));
    }

    @Test
    public void relatedNewsByCategory() throws Exception {
        browse("相关资讯", Arrays.asList("春季过敏的预防", "如何正确测量血压"), "学术会议", Arrays.asList("心血管疾病学术研讨会"), 14);
    }

    @Test
    public void medicalInformationByCategory() throws Exception {
        browse("医疗信息", Arrays.asList("常用降压药的服用注意事项"), "医院信息", Arrays.asList("华西医院开通夜间门诊"), 17);
    }

    @Test
    public void aboutUsShowsThePartners() throws Exception {
        WithWeWebAty about = open("关于我们");
        assertTrue(shownTexts(about).contains("关于我们"));
        // The about page lists three partners.
        assertEquals(3, ((RecyclerView) about.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    private static List<String> podium(Activity star) {
        // Only the first place shows an amount; for the other two places the names alone are
        // compared.
        int[] ids = {R.id.tv_name1, R.id.tv_money1, R.id.tv_name2, R.id.tv_name3};
        String[] out = new String[ids.length];
        for (int k = 0; k < ids.length; k++) out[k] = ((TextView) star.findViewById(ids[k])).getText().toString();
        return Arrays.asList(out);
    }

    /**
     * The search runs on the keyboard's search action, as typing alone does not search.
     */
    private static void search(StarWorkAty star, String name) {
        type(star, R.id.base_head_edit, name);
        ((TextView) star.findViewById(R.id.base_head_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    @Test
    public void theStarRankingByPeriodProvinceAndNameOpensTheDoctorAfterLogin() throws Exception {
        // Set before opening, because the screen picks its first province from this city.
        System.setProperty("seekdoctor.location.city", "上海市");
        StarWorkAty star = open("明星工作室");
        // the stored city's province is chosen at first
        assertEquals("上海市", ((TextView) star.findViewById(R.id.base_right_tv)).getText().toString());
        assertEquals(Arrays.asList("李芳", "0.00", "", ""), podium(star));
        assertEquals(View.VISIBLE, star.findViewById(R.id.iv_v1).getVisibility());
        RecyclerView periods = star.findViewById(R.id.rv_time);
        Ui.tapRow(periods, column(periods, R.id.tv_time).indexOf("月榜"), R.id.tv_time);
        // Switching to the monthly ranking leaves the same doctor on top.
        assertEquals(Arrays.asList("李芳", "0.00", "", ""), podium(star));

        click(star, R.id.base_right_tv);
        inDialog("广东省", "确定");
        assertEquals(Arrays.asList("王强", "0.00", "", ""), podium(star));
        search(star, "张");
        // No doctor in 广东省 matches 张, so all of the podium is empty.
        assertEquals(Arrays.asList("", "", "", ""), podium(star));
        search(star, "王");

        // Clears the screens started so far, so only what the head tap starts is checked.
        shadowOf(star).clearNextStartedActivities();
        click(star, R.id.civ_head1); // logged out: the login dialog
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNull(shadowOf(star).getNextStartedActivity());
        login("13700000021");
        click(star, R.id.civ_head1);
        Intent doctor = shadowOf(star).getNextStartedActivity();
        assertEquals(SeekDoctorDetailsAty.class.getName(), doctor.getComponent().getClassName());
        // The doctor's id goes to the details screen as the "id" extra.
        assertEquals(3, doctor.getIntExtra("id", 0));
    }
}
