package com.talterel.seekdoctor.help;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talterel.seekdoctor.AppTest;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;

/** Steps of the help-request tests: pickers, popups, list rows, the image picker's answer, setup calls. */
abstract class HelpTest extends AppTest {

    /** Clicks, in the popup window shown last, the items with these texts. */
    static void inPopup(String... texts) {
        for (String t : texts) clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), t);
    }

    /** The row at this position of a list, bound and laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The text of the child {@code id} of every row. */
    static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        return out;
    }

    static void tapRow(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        settle();
    }

    /** Answers the image picker the screen has just opened as it does when the user picked {@code n} pictures. */
    static void pickImages(Activity screen, int n) throws Exception {
        File[] files = new File[n];
        for (int i = 0; i < n; i++) {
            BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
            img.setRGB(i, i, 0xFF8800);
            files[i] = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album" + i + ".png");
            ImageIO.write(img, "png", files[i]);
        }
        pickImages(screen, files);
    }

    /** Setup only: the logged-in user publishes a help request; answers its id. */
    int publish(String problem, int pid, int stId, int reward) throws Exception {
        call("/appInterface/saveConsultation", "{\"type\":\"2\",\"problem\":\"" + problem + "\",\"content\":\"" + problem + "，请医生看看\",\"pid\":" + pid
                + ",\"sid\":" + stId / 10 + ",\"stId\":" + stId + ",\"imgs\":\"[]\"" + (reward > 0 ? ",\"rewardAmount\":" + reward : "") + "}");
        return stored("consultations", -1).get("id").getAsInt();
    }

    /** What the backend stand-in stored: the request or report at this index (-1 the last). */
    JsonObject stored(String what, int index) {
        JsonArray all = new JsonParser().parse(server.stored(what)).getAsJsonArray();
        return all.get(index < 0 ? all.size() + index : index).getAsJsonObject();
    }

    int storedCount(String what) {
        return new JsonParser().parse(server.stored(what)).getAsJsonArray().size();
    }
}
