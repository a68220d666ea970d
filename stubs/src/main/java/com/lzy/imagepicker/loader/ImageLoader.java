// Stand-in for lzy ImagePicker's ImageLoader (com.lzy.imagepicker.loader), not served by any registry; written
// from the app's one implementation (views.GlideLoad).
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/** Draws a picture from a file path into a view of the picker. */
public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
