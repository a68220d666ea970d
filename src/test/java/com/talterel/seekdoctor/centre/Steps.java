package com.talterel.seekdoctor.centre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.talterel.seekdoctor.AppTest;
import com.talterel.seekdoctor.StartTest;
import com.talterel.seekdoctor.activity.MainActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the my-centre and authentication tests share. */
final class Steps {

    private Steps() {
    }

    /** Opens the app from its launcher and shows the my-centre tab; answers the tab's view. */
    static View centre() throws Exception {
        MainActivity main = (MainActivity) StartTest.launch();
        AppTest.click(main, com.talterel.seekdoctor.R.id.rb_eduwork);
        return main.getSupportFragmentManager().getFragments().get(3).getView();
    }

    /** The screen (class name) that a tap on the view opens from the screen, or null when it opens none. */
    static String opens(Activity screen, View root, int id) {
        while (shadowOf(screen).getNextStartedActivity() != null) ;
        AppTest.tap(root, id);
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Clicks, in the picker or dialog shown last, the items with these texts; the last is its confirm button. */
    static void pick(String... texts) {
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String t : texts) AppTest.clickText(window, t);
    }

    /** A real PNG picture in the app's storage, as the album holds it. */
    static File png(String name, int rgb) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        ImageIO.write(img, "png", f);
        return f;
    }

    /**
     * Answers the PictureSelector the screen has just opened, as the library does when the user picked (and
     * cropped) these pictures: the caller's OnResultCallbackListener gets the LocalMedia list.
     */
    static void picked(Activity screen, File... files) throws InterruptedException {
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNotNull("PictureSelector was not opened", opened);
        assertEquals(PictureSelectorActivity.class.getName(), opened.getComponent().getClassName());
        List<LocalMedia> result = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setMimeType("image/png");
            m.setCut(true);
            m.setCutPath(f.getPath());
            result.add(m);
        }
        PictureSelectionConfig.listener.onResult(result);
        PictureSelectionConfig.listener = null;
        AppTest.settle();
        Thread.sleep(800); // the library ignores an opening within 800 ms of the last
    }

    /** Hands what {@code callee} (started for a result) set back to {@code caller}, as Android does when it finishes. */
    static void answer(Activity caller, Activity callee) {
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        AppTest.settle();
    }
}
