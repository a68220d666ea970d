// Stand-in for BigImageViewPager's ImagePreview (cc.shinichi.library), not served by any registry; written from
// the app's callers: getInstance().setContext(..).setIndex(..).setImageList(List<String>).start().
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Builder that opens {@link ImagePreviewActivity} on the given images, at the given one. */
public class ImagePreview {

    static final String EXTRA_IMAGES = "images";
    static final String EXTRA_INDEX = "index";

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<String> imageList = new ArrayList<>();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public void start() {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGES, new ArrayList<>(imageList));
        intent.putExtra(EXTRA_INDEX, index);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The shared builder lets go of the screen that started it.
        context = null;
    }
}
