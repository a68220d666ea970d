/*
 * Drives the main screen's home tab under Robolectric. The title shows a city, taken from a system
 * property or picked in a dialog, and that city is stored in preferences. The newest notices open
 * web pages and a list that pages by pulling. A dot follows unread platform messages, and a
 * recommended grid opens detail pages. Each test launches the app anew with StartTest.launch and
 * reaches the tab's view through Ui.page.
 */
package com.talterel.seekdoctor.home;

import static com.talterel.seekdoctor.home.Ui.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.seekdoctor.AppTest;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.StartTest;
import com.talterel.seekdoctor.activity.MedicalInformAty;
import com.talterel.seekdoctor.activity.MessageAty;
import com.talterel.seekdoctor.fragment.HomeFmt;
import com.talterel.seekdoctor.utils.PreferenceUtil;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The home tab: the city in the title, the notices, the recommended grid. */
public class HomeTabTest extends AppTest {

    /**
     * Runs after every test because system properties are JVM-wide, so a city set by one test
     * would otherwise leak into the next.
     */
    @After
    public void noLocation() {
        System.clearProperty("seekdoctor.location.city");
    }

    private static String title(View home) {
        return ((TextView) home.findViewById(R.id.base_left_title)).getText().toString();
    }

    @Test
    public void theLocatedCityIsTheTitleAndIsStored() throws Exception {
        // The property plays the part of the location result; with it set, both the title and the
        // stored city come from it.
        System.setProperty("seekdoctor.location.city", "杭州市");
        View home = page(StartTest.launch(), HomeFmt.class);
        assertEquals("杭州市", title(home));
        assertEquals("杭州市", PreferenceUtil.getMyCity());
    }

    @Test
    public void withNoLocationTheTitleOpensTheCityPickerOnTheStoredCity() throws Exception {
        // No property is set here, so the title starts empty and tapping it opens the city picker
        // dialog.
        View home = page(StartTest.launch(), HomeFmt.class);
        assertEquals("", title(home));
        tap(home, R.id.base_left_title);
        // The picker is a dialog rather than an activity, so its views are reached through the
        // latest shown dialog's decor view.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(picker, "广东省");
        clickText(picker, "深圳市");
        clickText(picker, "确定");
        assertEquals("深圳市", title(home));
        assertEquals("深圳市", PreferenceUtil.getMyCity());
        // opened again, the picker stands on the stored city: confirming at once keeps it
        tap(home, R.id.base_left_title);
        inDialog("确定");
        assertEquals("深圳市", title(home));
    }

    @Test
    public void theTwoNewestNoticesShowAndOpenAndMoreListsThemAll() throws Exception {
        AppCompatActivity main = StartTest.launch();
        View home = page(main, HomeFmt.class);
        // containsAll is used because the screen shows other text as well; both notice titles only
        // need to be among it.
        assertTrue(shownTexts(main).containsAll(Arrays.asList("春节期间提现安排", "医生认证流程说明")));
        tap(home, R.id.ll_inform1);
        // The first notice row opens a web page whose address ends with that notice's id, 2 here.
        assertTrue(Ui.loaded(follow(main), R.id.webview).endsWith("/xytxiangqing/index.html?id=2"));

        tap(home, R.id.tv_look_inform);
        MedicalInformAty all = follow(main);
        RecyclerView list = all.findViewById(R.id.rv_inform);
        // The list first holds ten rows; the pull below adds one, so the last row then sits at
        // index 10 of 11.
        assertEquals(10, list.getAdapter().getItemCount());
        // Passing false pulls up, which loads the next rows rather than refreshing.
        Ui.pull(all.findViewById(R.id.refresh), false);
        List<String> titles = Ui.column(list, R.id.tv_title);
        // Size, first title and last title are compared as one list, so a failure shows all three
        // at once.
        assertEquals(Arrays.asList(11, "春节期间提现安排", "寻医通正式上线"), Arrays.asList(titles.size(), titles.get(0), titles.get(10)));
        // Row 10 is the row added by the pull; its page carries id 28.
        Ui.tapRow(list, 10, R.id.ll_go_to_web);
        assertTrue(Ui.loaded(follow(all), R.id.webview).endsWith("/xytxiangqing/index.html?id=28"));
        // Pulling down refreshes, and the list falls back to its first ten rows.
        Ui.pull(all.findViewById(R.id.refresh), true);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void theNoticeDotShowsWhileMyPlatformMessagesAreUnread() throws Exception {
        // Before any login the dot is hidden.
        assertEquals(View.GONE, page(StartTest.launch(), HomeFmt.class).findViewById(R.id.red).getVisibility());
        // After this account logs in, a fresh launch shows the dot because its messages start
        // unread.
        login("13700000011");
        AppCompatActivity main = StartTest.launch();
        View home = page(main, HomeFmt.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.red).getVisibility());
        tap(home, R.id.base_right_tv);
        MessageAty messages = follow(main);
        // On the message screen the right title button marks every message read, as the toast
        // confirms.
        click(messages, R.id.base_right_tv);
        assertEquals("一键已读成功!", lastToast());
        // The app is launched again so the dot is read from the new state rather than from the old
        // home view.
        assertEquals(View.GONE, page(StartTest.launch(), HomeFmt.class).findViewById(R.id.red).getVisibility());
    }

    @Test
    public void aRecommendedItemOpensItsPage() throws Exception {
        AppCompatActivity main = StartTest.launch();
        RecyclerView grid = page(main, HomeFmt.class).findViewById(R.id.rv_recommend_work);
        // Titles come in adapter order; Ui.column lays out each row before reading it.
        assertEquals(Arrays.asList("春季过敏的预防", "华西医院开通夜间门诊", "常用降压药的服用注意事项", "心血管疾病学术研讨会",
                "社区义诊活动回顾", "如何正确测量血压"), Ui.column(grid, R.id.tv_title));
        // Position 1, the second item, opens the page with id 17.
        Ui.tapRow(grid, 1, R.id.ll_go_to_details);
        assertTrue(Ui.loaded(follow(main), R.id.webview).endsWith("/xytxiangqing/index.html?id=17"));
    }
}
