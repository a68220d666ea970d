// Stand-in for the Tencent location SDK's TencentLocationManager (com.tencent.map.geolocation); the served SDK's
// native core does not load on the JVM (see TencentLocation). Written from the app's caller (fragment.HomeFmt:
// getInstance(context).requestLocationUpdates(request, listener)). Positioning is a device and is not rebuilt:
// the location is the one given by the Java system properties "seekdoctor.location.city" (and, if wanted,
// "seekdoctor.location.street"). The listener hears it on the main thread at once and then every interval;
// with no city set it hears TencentLocation.ERROR_NETWORK once the interval has passed, as a device that finds
// no fix would.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Delivers location fixes to the one listener of the latest request. */
public class TencentLocationManager {

    private static final long MIN_INTERVAL = 1000;
    private static TencentLocationManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TencentLocationListener listener;
    private long interval;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            TencentLocationListener target = listener;
            if (target == null) return;
            final String city = System.getProperty("seekdoctor.location.city");
            if (TextUtils.isEmpty(city)) {
                target.onLocationChanged(null, TencentLocation.ERROR_NETWORK, "no location fix");
                return;
            }
            final String street = System.getProperty("seekdoctor.location.street");
            TencentLocation location = new TencentLocation() {
                @Override
                public String getCity() {
                    return city;
                }

                @Override
                public String getStreet() {
                    return street;
                }
            };
            handler.postDelayed(this, interval);
            target.onLocationChanged(location, TencentLocation.ERROR_OK, "ok");
        }
    };

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager();
        return instance;
    }

    /** Replaces any earlier request; the listener hears the fixes on the main thread. */
    public void requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        handler.removeCallbacks(tick);
        this.listener = listener;
        this.interval = Math.max(MIN_INTERVAL, request.getInterval());
        boolean located = !TextUtils.isEmpty(System.getProperty("seekdoctor.location.city"));
        handler.postDelayed(tick, located ? 0 : interval);
    }
}
