/*
 * Hands web-page file chooser requests to a caller-supplied callback. The framework's
 * onShowFileChooser and the three openFileChooser overloads all end in that one callback. It
 * receives either a multi-file callback with chooser parameters or a single-file callback with an
 * accept type.
 */
package com.talterel.seekdoctor.androidjs;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ReWebChomeClient extends WebChromeClient {
    public static interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri[]> uploadFile, FileChooserParams fileChooserParams);
        void openFileChooserCallBack(ValueCallback<Uri> uploadFile, String acceptType);
    }


    private OpenFileChooserCallBack mOpenFileChooserCallBack;

    public ReWebChomeClient(OpenFileChooserCallBack mOpenFileChooserCallBack) {
        this.mOpenFileChooserCallBack = mOpenFileChooserCallBack;
    }

    /**
     * No accept type is given, so an empty string is passed on.
     */
    public void openFileChooser(ValueCallback<Uri> uploadFile) {
        openFileChooser(uploadFile, "");
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
        mOpenFileChooserCallBack.openFileChooserCallBack(uploadFile, acceptType);
    }

    /**
     * The capture argument is dropped.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        openFileChooser(uploadMsg, acceptType);
    }
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        mOpenFileChooserCallBack.openFileChooserCallBack(filePathCallback, fileChooserParams);
        // True tells the WebView the request was taken over, so the callback must later deliver a
        // result to filePathCallback.
        return true;
    }
}
