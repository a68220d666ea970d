// Stand-in for the Tencent location SDK's TencentLocationListener (com.tencent.map.geolocation); the served SDK
// can't be used (see TencentLocation). Written from the app's implementation (fragment.HomeFmt).
package com.tencent.map.geolocation;

/** Hears location fixes (error is TencentLocation.ERROR_OK for a good one) and status changes. */
public interface TencentLocationListener {

    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
