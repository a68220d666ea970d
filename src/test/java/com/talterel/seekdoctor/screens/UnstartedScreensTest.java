/*
 * Opens screens directly with Robolectric's activity builder and walks the steps inside each:
 * following a row's link to the next screen, switching tabs, firing a comment's clickable span,
 * and handing a picked picture back to a text editor. open sets each screen up and settles,
 * tapInFirstRow reaches into the first laid-out child of a RecyclerView, and follow, from the
 * shared base, returns the activity a click started.
 */
package com.talterel.seekdoctor.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.talterel.seekdoctor.AppTest;
import com.talterel.seekdoctor.R;
import com.talterel.seekdoctor.activity.ChronicIllnessCentreAty;
import com.talterel.seekdoctor.activity.DemoAty;
import com.talterel.seekdoctor.activity.DynamicConditionAty;
import com.talterel.seekdoctor.activity.LookCommentAty;
import com.talterel.seekdoctor.activity.PublishArticleAty;
import com.talterel.seekdoctor.activity.SickExchangeCentreAty;
import com.talterel.seekdoctor.activity.SickExchangeCentreInfoAty;
import com.talterel.seekdoctor.activity.SickExchangeDetailsAty;
import com.talterel.seekdoctor.views.CommentDialog;
import com.talterel.seekdoctor.views.PictureTextEditorView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The screens nothing in the app starts, opened from their intent: their in-screen steps. */
public class UnstartedScreensTest extends AppTest {

    private static <T extends Activity> T open(Class<T> cls) {
        // setup runs create, start and resume, so the screen's lists and views exist before settle
        // drains pending work.
        T screen = Robolectric.buildActivity(cls).setup().get();
        settle();
        return screen;
    }

    /** Taps the view {@code id} in the first row of the list {@code list}. */
    private static void tapInFirstRow(Activity screen, int list, int id) {
        ((RecyclerView) screen.findViewById(list)).getChildAt(0).findViewById(id).performClick();
        settle();
    }

    @Test
    public void thePatientCommunityLeadsFromTheCentreToAPostsComments() {
        SickExchangeCentreAty centre = open(SickExchangeCentreAty.class);
        tapInFirstRow(centre, R.id.rv_sick_exchange_centre, R.id.ll_go_to_office);
        SickExchangeCentreInfoAty info = follow(centre);
        assertTrue(shownTexts(info).contains("同病患者交流中心"));
        tapInFirstRow(info, R.id.rv_list, R.id.ll_go_to_details);
        SickExchangeDetailsAty details = follow(info);
        assertTrue(shownTexts(details).contains("详情"));
        TextView doctor = details.findViewById(R.id.tv_doctor), other = details.findViewById(R.id.tv_other);
        click(details, R.id.tv_doctor);
        // The chosen tab shows only through text size: after the tap, the doctor tab's text must
        // be larger than the other tab's.
        assertTrue(doctor.getTextSize() > other.getTextSize());
        tapInFirstRow(details, R.id.rv_comment, R.id.tv_look_comment);
        assertTrue(follow(details) instanceof LookCommentAty);
    }

    @Test
    public void prototypeTabsCommentsAndRepliesDoWhatTheirCodeSays() {
        ChronicIllnessCentreAty chronic = open(ChronicIllnessCentreAty.class);
        click(chronic, R.id.tv_help);
        assertEquals(View.VISIBLE, chronic.findViewById(R.id.rv_find_hot_content2).getVisibility());
        assertEquals(View.GONE, chronic.findViewById(R.id.rv_find_hot_content).getVisibility());
        click(chronic, R.id.tv_publish);
        assertTrue(follow(chronic) instanceof PublishArticleAty);

        DynamicConditionAty feed = open(DynamicConditionAty.class);
        RecyclerView comments = ((RecyclerView) feed.findViewById(R.id.rv_dong_tai)).getChildAt(0).findViewById(R.id.rv_comment);
        // The second comment row of the first post is read as spanned text; its first
        // ClickableSpan is called directly with the reply view and must answer with the
        // not-yet-open toast.
        TextView reply = comments.getChildAt(1).findViewById(R.id.tv_content);
        Spanned text = (Spanned) reply.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(reply);
        assertEquals("功能待开放~", lastToast());
        tapInFirstRow(feed, R.id.rv_dong_tai, R.id.tv_comment);
        // The comment tap must add a CommentDialog as the feed's first fragment.
        assertTrue(feed.getSupportFragmentManager().getFragments().get(0) instanceof CommentDialog);
    }

    @Test
    public void theDemoInsertsThePickedPictureIntoTheText() throws Exception {
        // A real 40×30 PNG is written to a temp file so the editor receives a path to an image
        // that exists.
        File picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DemoAty demo = open(DemoAty.class);
        PictureTextEditorView editor = demo.findViewById(R.id.edit_text);
        editor.setText("术后第三天");
        // The cursor goes to the end so the picture lands after the typed text, giving the
        // two-entry content list checked last.
        editor.setSelection(editor.length());
        click(demo, R.id.button_add_picture);
        Intent picker = shadowOf(demo).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        // The picker must be limited to one picture per pick.
        assertEquals(1, ImagePicker.getInstance().getSelectLimit());
        ArrayList<ImageItem> items = new ArrayList<>(Arrays.asList(new ImageItem(picture.getPath())));
        // Answers the picker's request as the picker would, with the chosen items under
        // EXTRA_RESULT_ITEMS, which runs the demo's result handling.
        shadowOf(demo).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        assertEquals(Arrays.asList("术后第三天", picture.getPath()), editor.getmContentList());
    }
}
