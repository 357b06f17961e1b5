// Stand-in for the AMap location SDK's AMapLocation (com.amap.api:location): a fix from Android's LocationManager,
// with the address parts the map service gave for it (empty when it gave none).
package com.amap.api.location;

import android.location.Location;

import java.util.Map;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;
    /** the map service's place of the fix: name, address_desc, province, city, city_code, district (empty: none) */
    private final Map<String, Object> place;

    public AMapLocation(Location fix, int errorCode, String errorInfo) {
        this(fix, errorCode, errorInfo, Map.of());
    }

    AMapLocation(Location fix, int errorCode, String errorInfo, Map<String, Object> place) {
        super(fix);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.place = place;
    }

    private String part(String key) {
        Object value = place.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** 0: a fix */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return getProvider() + " " + errorInfo;
    }

    public String getAddress() {
        return part("address_desc");
    }

    public String getPoiName() {
        return part("address");
    }

    public String getAoiName() {
        return part("address");
    }

    public String getProvince() {
        return part("province");
    }

    public String getCity() {
        return part("city");
    }

    public String getCityCode() {
        return part("city_code");
    }

    public String getAdCode() {
        return "";
    }

    public String getDescription() {
        return part("address");
    }
}
