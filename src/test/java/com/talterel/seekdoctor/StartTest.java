/*
 * Finds the app's launcher activity through the package manager, starts it and checks what it
 * shows. Other tests reuse launch to open the main screen. screenshot draws the window into a PNG,
 * which needs the native graphics mode set on the class. The tab test clicks each bottom button
 * and checks both the pager's page and that the page's fragment view is shown.
 */
package com.talterel.seekdoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import com.talterel.seekdoctor.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** The start: the launcher activity opens on the home tab; each tab button shows its fragment. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    /** Opens what the launcher opens, prints the texts on the screen and writes target/start/main.png. */
    @SuppressWarnings("unchecked")
    public static AppCompatActivity launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // Exactly one activity in this package may answer the launcher intent, or the test fails.
        assertEquals(1, found.size());
        Class<? extends AppCompatActivity> cls = (Class<? extends AppCompatActivity>) Class.forName(found.get(0).activityInfo.name);
        // setup() runs create, start and resume; settle then lets the first requests answer.
        AppCompatActivity activity = Robolectric.buildActivity(cls, launcher).setup().get();
        settle();
        return activity;
    }

    static File screenshot(AppCompatActivity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so this only works after setup.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/start/" + name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    @Test
    public void startsOnTheHomeTab() throws Exception {
        AppCompatActivity activity = launch();
        assertTrue(activity instanceof MainActivity);
        List<String> texts = shownTexts(activity);
        System.out.println("[start] " + activity.getClass().getSimpleName() + " shows: " + texts);
        File png = screenshot(activity, "main");
        System.out.println("[start] picture: " + png.getAbsolutePath());
        assertTrue(texts.contains("寻医通"));
        // More than 1000 bytes rules out an empty or failed picture.
        assertTrue(png.length() > 1000);
    }

    @Test
    public void eachTabButtonShowsItsFragment() throws Exception {
        MainActivity activity = (MainActivity) launch();
        int[] tabs = {R.id.rb_find, R.id.rb_leaner, R.id.rb_eduwork, R.id.rb_home};
        // Page index for each button above; home comes last so the pager moves away from page 0
        // and back to it.
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            settle();
            androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.viewpager);
            assertEquals(pages[i], pager.getCurrentItem());
            // Assumes the fragment manager lists the fragments in pager order, so that the
            // fragment for rb_eduwork is the one at index 3.
            View page = activity.getSupportFragmentManager().getFragments().get(pages[i]).getView();
            assertTrue(page != null && page.isShown());
        }
    }
}
