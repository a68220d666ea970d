// Stand-in for CZXing's BarCodeUtil (me.devilsen.czxing.util), not served by any registry; written from the
// app's caller (fragment.MyCenterFmt: dp2px(context, 200) for the scan box size).
package me.devilsen.czxing.util;

import android.content.Context;

/** Unit helper for the scanner's settings. */
public class BarCodeUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
