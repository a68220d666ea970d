/*
 * Image loader for the image picker that draws pictures with Glide into the given view; the
 * requested width and height are not used for sizing.
 */
package com.talterel.seekdoctor.views;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;
import com.talterel.seekdoctor.utils.Utils;

public class GlideLoad implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // On a device whose release name is exactly "10", Utils.getImageContentUri turns the file
        // path into a content Uri and that Uri is loaded. Any other release loads the path as
        // given.
        if (Build.VERSION.RELEASE.equals("10")) {
            Uri uri = Utils.getImageContentUri(activity, path);
            Glide.with(activity).load(uri).into(imageView);
        } else {
            Glide.with(activity).load(path).into(imageView);
        }

    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        if (Build.VERSION.RELEASE.equals("10")) {
            Uri uri = Utils.getImageContentUri(activity, path);
            Glide.with(activity).load(uri).into(imageView);
        } else {
            Glide.with(activity).load(path).into(imageView);
        }
    }

    @Override
    public void clearMemoryCache() {

    }
}
