// Stand-in for CZXing's CodeResult (me.devilsen.czxing.code), not served by any registry; written from the app's
// callers (fragment.MyCenterFmt), which read the decoded text.
package me.devilsen.czxing.code;

/** What {@link BarcodeReader#read} found in a picture. */
public class CodeResult {

    private final String text;

    CodeResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
