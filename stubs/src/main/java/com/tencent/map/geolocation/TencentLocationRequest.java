// Stand-in for the Tencent location SDK's TencentLocationRequest (com.tencent.map.geolocation); the served SDK
// can't be used (see TencentLocation). Written from the app's caller (fragment.HomeFmt), which chains the setters.
package com.tencent.map.geolocation;

/** What a location request asks for; the interval is how often fixes come. */
public class TencentLocationRequest {

    private long interval = 10000;
    private boolean allowGPS;
    private boolean allowCache;
    private boolean indoorLocationMode;
    private int requestLevel;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    public TencentLocationRequest setAllowCache(boolean allowCache) {
        this.allowCache = allowCache;
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoorLocationMode) {
        this.indoorLocationMode = indoorLocationMode;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }
}
