/*
 * Drives the app's bundled web screens under Robolectric. Each test signs in through start and
 * clicks through native screens. It then uses open to create whichever activity was started last,
 * noting the address it loaded. Bridge calls go straight to the object registered as CallJs, and
 * results are read from the shadow WebView's last URL, started intents, toasts and header text.
 * Some tests also reach the backend over HTTP, through the app or directly in groupMadeBy.
 */
package com.talterel.seekdoctor.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.leon.lfilepickerlibrary.FilePickerActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.talterel.seekdoctor.AppTest;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.StartTest;
import com.talterel.seekdoctor.activity.ChatAty;
import com.talterel.seekdoctor.activity.MPublishHelpAty;
import com.talterel.seekdoctor.activity.MainActivity;
import com.talterel.seekdoctor.activity.SpeedinessHelpDetailsAty;
import com.talterel.seekdoctor.androidjs.AndroidJs;
import com.talterel.seekdoctor.androidjs.FindJSAty;
import com.talterel.seekdoctor.androidjs.MyInfoJSAty;
import com.talterel.seekdoctor.utils.PreferenceUtil;
import com.talterel.seekdoctor.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The bundled web pages and their bridge. Robolectric's WebView runs no script: each test checks the address
 * a screen loads (before its onResume, which then calls the page's init()), and calls the bridge CallJs as the page
 * does, checking what the app does and what it calls back on the page.
 */
public class WebPagesTest extends AppTest {

    /**
     * Base of every expected bundled address: the asset index file plus the hash route, so each
     * expected value is PAGE, a route name and its query string.
     */
    private static final String PAGE = "file:///android_asset/dist/index.html#/";

    /** What the last screen opened with {@link #open} loaded before it came to the front. */
    private String loaded;

    /**
     * System properties live for the whole JVM, so without this a city set by start would carry
     * into the next test.
     */
    @After
    public void forgetLocation() {
        System.clearProperty("seekdoctor.location.city");
    }

    /**
     * The city is set before login and launch. Clearing the started-activity queue afterwards
     * means open finds only activities started by the test's own clicks.
     */
    private MainActivity start(String phone, String city) throws Exception {
        System.setProperty("seekdoctor.location.city", city);
        login(phone);
        MainActivity main = (MainActivity) StartTest.launch();
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Opens the screen {@code from} started, as Android would; notes the address it loaded on creation. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Activity from) throws Exception {
        // Takes the oldest intent still queued; a NullPointerException follows if nothing was
        // started or the intent names no component.
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class comes from the intent's component name, and the same intent is passed in so
        // the screen sees its extras.
        ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).create();
        settle();
        // Reading this after resume would give javascript:init() instead of the page address.
        loaded = url(c.get());
        c.start().postCreate(null).resume().visible();
        settle();
        return c.get();
    }

    private static WebView web(Activity a) {
        return a.findViewById(R.id.webView);
    }

    /**
     * The WebView runs nothing, so the last URL handed to it is what the tests check, whether it
     * is a page address or a javascript: call.
     */
    private static String url(Activity a) {
        return shadowOf(web(a)).getLastLoadedUrl();
    }

    private static AndroidJs js(Activity a) {
        return (AndroidJs) shadowOf(web(a)).getJavascriptInterface("CallJs");
    }

    /**
     * Query prefix shared by most expected addresses; it reads the stored token and name, so it is
     * only right after login.
     */
    private static String who() {
        return "token=" + PreferenceUtil.getToken() + "&name=" + PreferenceUtil.getMyName();
    }

    /**
     * findViewHolderForAdapterPosition gives null for an item that is not laid out, which would
     * end the test with a NullPointerException.
     */
    private static void tile(MainActivity main, int position) {
        RecyclerView tiles = main.findViewById(R.id.rv_find);
        tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.icon).performClick();
        settle();
    }

    @Test
    public void findTabTilesAndBannerOpenTheirPagesWithTheStoredCity() throws Exception {
        MainActivity main = start("13700000001", "深圳市");
        click(main, R.id.rb_find);
        // Province id and name come in two orders because whole addresses are compared, so the
        // order of parameters matters.
        String me = "&id=" + PreferenceUtil.getMyId(), where = "&pid=3&pname=广东省", where2 = "&pname=广东省&pid=3";
        // This account gets a toast at tile 1 and nothing is started; the doctor account in the
        // next test gets into the same tile.
        tile(main, 1);
        assertEquals("该版块,只有医生可进入", lastToast());
        assertNull(shadowOf(main).peekNextStartedActivity());
        tile(main, 0);
        open(main);
        assertEquals(PAGE + "center?" + who() + where + me, loaded);
        tile(main, 2);
        open(main);
        assertEquals(PAGE + "diseaseList?" + who() + where + me, loaded);
        tile(main, 3);
        open(main);
        assertEquals(PAGE + "hospitalList?" + who() + me + "&cid=302&cname=深圳市" + where2 + "&type=0", loaded);
        tile(main, 4);
        open(main);
        assertEquals(PAGE + "activityList/1?" + who() + me + where2 + "&type=0", loaded);
        tile(main, 5);
        open(main);
        // This page puts type before name, so its expected address cannot use who().
        assertEquals(PAGE + "activityList/2?token=" + PreferenceUtil.getToken() + "&type=0&name=" + PreferenceUtil.getMyName() + me
                + "&cid=302&cname=深圳市" + where2, loaded);
        click(main, R.id.ll_go_to_find);
        MyInfoJSAty dynamic = open(main);
        assertEquals(PAGE + "dynamic?token=" + PreferenceUtil.getToken() + me + "&name=" + PreferenceUtil.getMyName() + "&type=0", loaded);
        assertEquals("javascript:init()", url(dynamic));
    }

    @Test
    public void doctorTileMyCentreRowsAndTheFileChooser() throws Exception {
        // With this account tile 1 opens centerDoc, and the city 北京市 is expected to give pid 1
        // with pname 北京市.
        MainActivity main = start("13900000001", "北京市");
        String me = "&id=" + PreferenceUtil.getMyId();
        click(main, R.id.rb_find);
        tile(main, 1);
        open(main);
        assertEquals(PAGE + "centerDoc?" + who() + "&pid=1&pname=北京市" + me, loaded);

        click(main, R.id.rb_eduwork);
        assertTrue(main.findViewById(R.id.ll_my_center_dong).isShown());
        click(main, R.id.ll_my_center_dong);
        open(main);
        assertEquals(PAGE + "myDynamic?token=" + PreferenceUtil.getToken() + me + "&name=" + PreferenceUtil.getMyName(), loaded);
        click(main, R.id.ll_bao_ming);
        open(main);
        assertEquals(PAGE + "myApply?" + who() + me, loaded);
        click(main, R.id.ll_my_center_publish);
        MyInfoJSAty publish = open(main);
        assertEquals(PAGE + "myPublish?token=" + PreferenceUtil.getToken() + "&type=1&name=" + PreferenceUtil.getMyName() + me
                + "&cid=101&cname=北京市&type=1", loaded);

        // <input type=file> on 动态广场: a picture, or a video once the page says so
        for (String video : new String[]{"0", "1"}) {
            js(publish).isVideo(video);
            // A one-slot array lets the lambda store the chosen URIs, since a lambda can only
            // capture effectively final locals.
            Uri[][] chosen = new Uri[1][];
            // The chooser params are null, so the MIME type checked below can only come from the
            // mode isVideo set.
            shadowOf(web(publish)).getWebChromeClient().onShowFileChooser(web(publish), uris -> chosen[0] = uris, null);
            ShadowActivity.IntentForResult asked = shadowOf(publish).getNextStartedActivityForResult();
            // The started intent wraps the real GET_CONTENT request in EXTRA_INTENT, so the action
            // and type are checked on that inner intent.
            Intent content = asked.intent.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
            assertEquals(video.equals("0") ? "image/*" : "video/*", content.getType());
            Uri picked = Uri.parse("content://media/external/file/" + video);
            shadowOf(publish).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picked));
            assertArrayEquals(new Uri[]{picked}, chosen[0]);
        }
    }

    /** The doctor's profile (MyInfoAty), whose rows open 我的简介, 我的文章, 我的课件 and 其他. */
    private Activity profile() throws Exception {
        MainActivity main = start("13900000001", "北京市");
        click(main, R.id.rb_eduwork);
        click(main, R.id.ll_my_info);
        return follow(main);
    }

    @Test
    public void headerHooksCallThePageAndThePageDrivesTheHeader() throws Exception {
        Activity profile = profile();
        click(profile, R.id.ll_my_courseware);
        MyInfoJSAty lesson = open(profile);
        assertEquals(PAGE + "myLesson?token=" + PreferenceUtil.getToken(), loaded);
        assertEquals("javascript:init()", url(lesson));
        assertEquals("我的课件", text(lesson, R.id.base_title_tv));
        click(lesson, R.id.base_right_tv);
        assertEquals("javascript:lessonEdit()", url(lesson));
        // Bridge calls from the page rewrite the native header views directly.
        js(lesson).changeButtonName("完成");
        js(lesson).changeTitleName("课件管理");
        assertEquals("完成", text(lesson, R.id.base_right_tv));
        assertEquals("课件管理", text(lesson, R.id.base_title_tv));

        click(profile, R.id.ll_my_article);
        MyInfoJSAty article = open(profile);
        click(article, R.id.base_right_tv);
        assertEquals("javascript:articleEdit()", url(article));
        // changeMethodName swaps the page function the right button calls, from articleEdit to
        // articleDone.
        js(article).changeMethodName("articleDone");
        click(article, R.id.base_right_tv);
        assertEquals("javascript:articleDone()", url(article));
        // With WebView history, callBack goes back one page and leaves the screen open; on the
        // save pages below, where no history is set, the same call closes the screen.
        shadowOf(web(article)).setCanGoBack(true);
        js(article).callBack();
        assertEquals(1, shadowOf(web(article)).getGoBackInvocations());
        assertFalse(article.isFinishing());
        // popAction("1") is expected to make the return icon close the screen.
        js(article).popAction("1");
        click(article, R.id.base_return_iv);
        assertTrue(article.isFinishing());

        // Rows are named as strings and turned into ids with getIdentifier, so each pair holds a
        // row and the page function its 保存 button runs.
        String[][] saves = {{"ll_individual_resume", "javascript:doSave()"}, {"ll_other", "javascript:otherSave()"}};
        for (String[] save : saves) {
            click(profile, profile.getResources().getIdentifier(save[0], "id", profile.getPackageName()));
            MyInfoJSAty page = open(profile);
            assertEquals("保存", text(page, R.id.base_right_tv));
            click(page, R.id.base_right_tv);
            assertEquals(save[1], url(page));
            js(page).callBack();
            assertTrue(page.isFinishing());
        }
        // lesson stayed open until now; quitPage closes it from the page's side.
        js(lesson).quitPage();
        assertTrue(lesson.isFinishing());
    }

    /**
     * Writes a few fixed bytes to a file in the app's cache directory, replacing any earlier file
     * of that name, for the upload tests to send.
     */
    private static File file(String name) throws Exception {
        File f = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        return f;
    }

    @Test
    public void updatePicPicksCropsOrCompressesUploadsAndHandsThePathBack() throws Exception {
        Activity profile = profile();
        click(profile, R.id.ll_individual_resume);
        MyInfoJSAty page = open(profile);
        // Aspect 16:9 with one picture: the crop box is scaled to the screen width, so a width of
        // 1080 gives 1080 * 9 / 16 = 607 by integer division.
        js(page).updatePic(16, 9, "cover", 1);
        settle();
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        PictureSelectionConfig picker = PictureSelectionConfig.getInstance();
        int width = Utils.getScreenWidth(page);
        assertTrue(picker.enableCrop);
        assertEquals(width, picker.aspect_ratio_x);
        assertEquals(width * 9 / 16, picker.aspect_ratio_y);
        LocalMedia cut = new LocalMedia();
        cut.setCutPath(file("cut.png").getPath());
        // The picker screen is never created, so its static listener is called directly with an
        // item holding only a cut path, as a cropped pick would.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Arrays.asList(cut)));
        settle();
        // After upload the page gets the returned path with the tag after a comma; the URL doubles
        // as the failure message.
        assertTrue(url(page), url(page).matches("javascript:receivePic\\('/up/\\d+\\.png,cover'\\)"));

        Thread.sleep(900); // the picker opens once in 800 ms
        // Aspect 1:1 and up to four pictures: there is no crop this time, but compression is on,
        // so the compress path is what gets uploaded, and no tag follows it.
        js(page).updatePic(1, 1, "dynamic", 4);
        settle();
        assertFalse(picker.enableCrop);
        assertTrue(picker.isCompress);
        assertEquals(4, picker.maxSelectNum);
        LocalMedia small = new LocalMedia();
        small.setCompressPath(file("small.png").getPath());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Arrays.asList(small)));
        settle();
        assertTrue(url(page), url(page).matches("javascript:receivePic\\('/up/\\d+\\.png'\\)"));
    }

    @Test
    public void selectFileUploadsCoursewareThenTheListReloads() throws Exception {
        Activity profile = profile();
        click(profile, R.id.ll_my_courseware);
        MyInfoJSAty lesson = open(profile);
        String server = System.getProperty("seekdoctor.server");
        int closed;
        // Binding port 0 on loopback gets a free port; closing the socket at once leaves that port
        // with no listener for the second round.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = free.getLocalPort();
        }
        for (String to : new String[]{server, "http://127.0.0.1:" + closed}) { // the second time, no server answers
            js(lesson).selectFile("0");
            ShadowActivity.IntentForResult asked = shadowOf(lesson).getNextStartedActivityForResult();
            assertEquals(FilePickerActivity.class.getName(), asked.intent.getComponent().getClassName());
            assertEquals(10086, asked.requestCode);
            ArrayList<String> paths = new ArrayList<>(Arrays.asList(file("课件.ppt").getPath()));
            // The property changes only while the result is delivered and the upload runs. The
            // finally restores it, so a failure cannot leave later steps or tests pointed at the
            // dead port.
            System.setProperty("seekdoctor.server", to);
            try {
                shadowOf(lesson).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", paths));
                settle();
            } finally {
                System.setProperty("seekdoctor.server", server);
            }
            // In both rounds the page is told to reload its list, whether or not the upload
            // succeeded.
            assertEquals("javascript:getList()", url(lesson));
        }
        assertEquals("网络异常", lastToast());
    }

    @Test
    public void pageOpensViewersAndHelpScreensAndAMessageOpensItsDetail() throws Exception {
        MainActivity main = start("13700000002", "北京市");
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        home.findViewById(R.id.base_right_other_iv).performClick();
        settle();
        Activity messages = follow(main);
        RecyclerView list = messages.findViewById(R.id.rv_message);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_go_to_details).performClick();
        settle();
        open(messages);
        // Pattern.quote keeps the dot and question mark in the address literal; the message id,
        // which the backend assigns, matches any digits.
        assertTrue(loaded, loaded.matches(java.util.regex.Pattern.quote(PAGE + "messageDetail?id=") + "\\d+&type=0"));

        click(main, R.id.rb_find);
        click(main, R.id.ll_go_to_find);
        MyInfoJSAty page = open(main);
        js(page).toPreview("http://files.example/c.ppt");
        open(page);
        assertEquals(PAGE + "andPreview?link=http://files.example/c.ppt", loaded);
        // Article details load from the server's mobile site, not from the bundled assets.
        js(page).goToArticleDetails(7);
        open(page);
        assertEquals(System.getProperty("seekdoctor.server") + "/mobile/index.html#/myArticle/detail?id=7&type=1", loaded);
        // For fabu the publish screen gets the second argument as type and the last three as pid,
        // mid and mid1.
        js(page).toOrigin("fabu", "3", "", "1", "2", "3");
        Intent publish = shadowOf(page).getNextStartedActivity();
        assertEquals(MPublishHelpAty.class.getName(), publish.getComponent().getClassName());
        assertEquals(Arrays.asList("3", "1", "2", "3"), Arrays.asList(publish.getStringExtra("type"), publish.getStringExtra("pid"),
                publish.getStringExtra("mid"), publish.getStringExtra("mid1")));
        // For help the id arrives as an int extra parsed from "12", and the third argument arrives
        // as isCan.
        js(page).toOrigin("help", "12", "1", "", "", "");
        Intent help = shadowOf(page).getNextStartedActivity();
        assertEquals(SpeedinessHelpDetailsAty.class.getName(), help.getComponent().getClassName());
        assertEquals(12, help.getIntExtra("id", 0));
        assertEquals("1", help.getStringExtra("isCan"));
    }

    /** Another user's phone talking to the backend: signs in with the SMS code and makes a group. */
    private String groupMadeBy(String phone, String name, int member) throws Exception {
        OkHttpClient http = new OkHttpClient();
        String at = System.getProperty("seekdoctor.server") + "/appInterface/";
        MediaType json = MediaType.parse("application/json");
        // The response is closed at once; only the code the backend records matters, and it is
        // read back through server.lastSmsCode.
        http.newCall(new Request.Builder().url(at + "getPhoneCode?phone=" + phone + "&type=2").build()).execute().close();
        String body = "{\"phone\":\"" + phone + "\",\"code\":\"" + server.lastSmsCode(phone) + "\"}";
        String token;
        try (Response in = http.newCall(new Request.Builder().url(at + "login").post(RequestBody.create(json, body)).build()).execute()) {
            // The session token comes back in the Authorization header, not in the body.
            token = in.header("Authorization");
        }
        body = "{\"name\":\"" + name + "\",\"groupMemberIdList\":[" + member + "]}";
        try (Response made = http.newCall(new Request.Builder().url(at + "createSelfGroup").header("token", token)
                .post(RequestBody.create(json, body)).build()).execute()) {
            // The new group's id is read from data.id in the JSON reply.
            return new JSONObject(made.body().string()).getJSONObject("data").getString("id");
        }
    }

    private static ChatInfo chat(Activity from) {
        Intent chat = shadowOf(from).getNextStartedActivity();
        assertEquals(ChatAty.class.getName(), chat.getComponent().getClassName());
        return (ChatInfo) chat.getSerializableExtra("chatInfo");
    }

    @Test
    public void toChatAndToGroupChatOpenTheChatsAndAMemberFindsThePostList() throws Exception {
        // Another account creates the group over HTTP before this user signs in.
        String group = groupMadeBy("13900000002", "妇科交流群", 1);
        MainActivity main = start("13700000003", "北京市");
        click(main, R.id.rb_find);
        tile(main, 0);
        MyInfoJSAty centre = open(main);
        assertTrue(loaded, loaded.startsWith(PAGE + "center?"));
        // A known user id opens a one-to-one chat, whose ChatInfo type is expected to be 1, while
        // a group is expected to be type 2.
        js(centre).toChat("2", "李芳");
        settle();
        ChatInfo c2c = chat(centre);
        assertEquals(Arrays.asList(1, "2", "李芳"), Arrays.asList(c2c.getType(), c2c.getId(), c2c.getChatName()));
        js(centre).toChat("999", "无此人");
        settle();
        assertNull(shadowOf(centre).peekNextStartedActivity());
        js(centre).toGroupChat(group, "妇科交流群");
        settle();
        ChatInfo joined = chat(centre);
        assertEquals(Arrays.asList(2, group, "妇科交流群"), Arrays.asList(joined.getType(), joined.getId(), joined.getChatName()));
        // After the group is joined, the same tile is expected to open postList instead of center.
        tile(main, 0);
        open(main);
        assertTrue(loaded, loaded.startsWith(PAGE + "postList?"));
    }

    @Test
    public void theDynamicScreensRightButtonAndTitleFollowThePage() throws Exception {
        // Built straight with setup(), with no login or intent, since only the header hooks are
        // checked.
        FindJSAty find = Robolectric.buildActivity(FindJSAty.class).setup().get();
        js(find).changeMethodName("publish");
        click(find, R.id.base_right_iv);
        assertEquals("javascript:publish()", url(find));
        js(find).changeButtonName("发布");
        js(find).changeTitleName("我的动态");
        assertEquals(Arrays.asList("发布", "我的动态"), Arrays.asList(text(find, R.id.base_right_tv), text(find, R.id.base_title_tv)));
    }
}
