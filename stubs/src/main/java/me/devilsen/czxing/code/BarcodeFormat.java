// Stand-in for CZXing's BarcodeFormat (me.devilsen.czxing.code), not served by any registry; written from the
// app's caller (the scan result delegate in fragment.MyCenterFmt), which only takes it as a parameter.
package me.devilsen.czxing.code;

/** The kind of code a scan found. */
public enum BarcodeFormat {
    QR_CODE
}
