// Stand-in for lzy ImagePicker's ImageItem (com.lzy.imagepicker.bean), not served by any registry; written from
// the app's callers, which read only the picked image's path.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** One picked image, handed back in an ArrayList through the result Intent. */
public class ImageItem implements Serializable {

    public String path;

    public ImageItem(String path) {
        this.path = path;
    }
}
