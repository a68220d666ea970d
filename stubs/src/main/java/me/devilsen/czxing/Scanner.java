// Stand-in for CZXing's Scanner (me.devilsen.czxing), not served by any registry; written from the app's caller
// (fragment.MyCenterFmt). The camera scan is a device and is not rebuilt: start() opens a plain scan screen
// (ScanActivity) whose album button runs the caller's album delegate. The camera-only settings (scan line,
// scan mode, flash light texts, continuous scan, OpenCV detection) are taken and have nothing to act on.
package me.devilsen.czxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import me.devilsen.czxing.view.ScanActivityDelegate;

/** Builder for the scan screen. */
public class Scanner {

    static final String EXTRA_TITLE = "title";
    static final String EXTRA_NOTICE = "notice";
    static final String EXTRA_ALBUM = "album";
    static final String EXTRA_MASK_COLOR = "maskColor";
    static final String EXTRA_BORDER_COLOR = "borderColor";
    static final String EXTRA_BORDER_SIZE = "borderSize";

    private final Context context;
    private final Intent intent;
    private ScanActivityDelegate.OnClickAlbumDelegate albumDelegate;

    private Scanner(Context context) {
        this.context = context;
        this.intent = new Intent(context, ScanActivity.class);
    }

    public static Scanner with(Context context) {
        return new Scanner(context);
    }

    public Scanner setMaskColor(int color) {
        intent.putExtra(EXTRA_MASK_COLOR, color);
        return this;
    }

    public Scanner setBorderColor(int color) {
        intent.putExtra(EXTRA_BORDER_COLOR, color);
        return this;
    }

    public Scanner setBorderSize(int size) {
        intent.putExtra(EXTRA_BORDER_SIZE, size);
        return this;
    }

    public Scanner setCornerColor(int color) {
        return this;
    }

    public Scanner setScanLineColors(List<Integer> colors) {
        return this;
    }

    public Scanner setScanMode(int mode) {
        return this;
    }

    public Scanner setTitle(String title) {
        intent.putExtra(EXTRA_TITLE, title);
        return this;
    }

    public Scanner showAlbum(boolean show) {
        intent.putExtra(EXTRA_ALBUM, show);
        return this;
    }

    public Scanner setScanNoticeText(String text) {
        intent.putExtra(EXTRA_NOTICE, text);
        return this;
    }

    public Scanner setFlashLightOnText(String text) {
        return this;
    }

    public Scanner setFlashLightOffText(String text) {
        return this;
    }

    public Scanner continuousScan() {
        return this;
    }

    public Scanner enableOpenCVDetect(boolean enable) {
        return this;
    }

    public Scanner setOnClickAlbumDelegate(ScanActivityDelegate.OnClickAlbumDelegate delegate) {
        this.albumDelegate = delegate;
        return this;
    }

    /** Camera results: no camera here, so none come. */
    public Scanner setOnScanResultDelegate(ScanActivityDelegate.OnScanDelegate delegate) {
        return this;
    }

    public void start() {
        ScanActivityDelegate.getInstance().setOnClickAlbumDelegate(albumDelegate);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
