// Stand-in for lzy ImagePicker's CropImageView (com.lzy.imagepicker.view), not served by any registry; written
// from the app's callers, which only name the crop frame's shape (and turn cropping off).
package com.lzy.imagepicker.view;

/** Holds the crop frame shapes the callers name. */
public class CropImageView {

    public enum Style {
        RECTANGLE
    }
}
