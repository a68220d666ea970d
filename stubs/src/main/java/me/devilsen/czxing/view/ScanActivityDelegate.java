// Stand-in for CZXing's ScanActivityDelegate (me.devilsen.czxing.view), not served by any registry; written from
// the app's caller (fragment.MyCenterFmt), which hands in an album delegate and a scan result delegate.
package me.devilsen.czxing.view;

import android.app.Activity;
import android.content.Intent;

import me.devilsen.czxing.code.BarcodeFormat;

/** Keeps the album delegate of the scan screen that is open (no camera here, so no scan result comes). */
public class ScanActivityDelegate {

    /** The album button: onClickAlbum opens a picker from the scan screen; onSelectData gets its result. */
    public interface OnClickAlbumDelegate {
        void onClickAlbum(Activity activity);

        void onSelectData(int resultCode, Intent data);
    }

    /** A code seen by the camera. */
    public interface OnScanDelegate {
        void onScanResult(Activity activity, String result, BarcodeFormat format);
    }

    private static final ScanActivityDelegate INSTANCE = new ScanActivityDelegate();

    private OnClickAlbumDelegate albumDelegate;

    public static ScanActivityDelegate getInstance() {
        return INSTANCE;
    }

    public void setOnClickAlbumDelegate(OnClickAlbumDelegate albumDelegate) {
        this.albumDelegate = albumDelegate;
    }

    public OnClickAlbumDelegate getOnClickAlbumDelegate() {
        return albumDelegate;
    }
}
