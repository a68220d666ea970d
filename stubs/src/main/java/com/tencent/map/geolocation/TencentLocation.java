// Stand-in for the Tencent location SDK's TencentLocation (com.tencent.map.geolocation). The served SDK's native
// core does not load on the JVM and it lacks TencentLocationRequest.setAllowCache, so it can't be used; written
// from the app's caller (fragment.HomeFmt), which reads the city and the street of a fix.
package com.tencent.map.geolocation;

/** A location fix. */
public interface TencentLocation {

    int ERROR_OK = 0;
    /** No fix could be had. */
    int ERROR_NETWORK = 1;

    String getCity();

    String getStreet();
}
