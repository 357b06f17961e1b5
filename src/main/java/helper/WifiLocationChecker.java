package helper;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.oblato.data.mode.camera.UserDkConfigEntity;
import com.oblato.data.mode.camera.UserDkConfigWorkAddressListEntity;

import java.util.List;

import config.ConfigKeys;
import json.JsonUtils;
import util.SpUtil;

/**
 * WiFi-assisted location: while the phone is on a WiFi network and the cached clock-in config
 * (ConfigKeys.USER_DK_CONFIG) turns WiFi positioning on, the first address marked for WiFi positioning
 * (clock-in addresses first, then work addresses) stands for the current position.
 */
public final class WifiLocationChecker {

    public interface WifiCheckListener {
        void onSuccess(UserDkConfigWorkAddressListEntity matchedWorkAddress, boolean isInClockInList);

        void onFailed(String reason);
    }

    private static String ssid = "";

    /** the network name seen by the last check */
    public static String getSsid() {
        return ssid;
    }

    public static void check(Activity activity, String projectUuid, double lat, double lnt, WifiCheckListener listener) {
        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null || !wifi.isWifiEnabled() ? null : wifi.getConnectionInfo();
        if (info == null || info.getNetworkId() == -1) {
            listener.onFailed("未连接WiFi");
            return;
        }
        ssid = info.getSSID() == null ? "" : info.getSSID().replace("\"", "");
        String json = SpUtil.getString(ConfigKeys.USER_DK_CONFIG, "");
        UserDkConfigEntity config = TextUtils.isEmpty(json) ? null : JsonUtils.fromJson(UserDkConfigEntity.class, json);
        if (config == null || !"1".equals(config.getIs_wifi_pos())) {
            listener.onFailed("未开启WiFi辅助定位");
            return;
        }
        UserDkConfigWorkAddressListEntity match = firstWifiAddress(config.getClock_in_address_list());
        if (match != null) {
            listener.onSuccess(match, true);
            return;
        }
        match = firstWifiAddress(config.getWork_address_list());
        if (match != null) {
            listener.onSuccess(match, false);
        } else {
            listener.onFailed("没有可用WiFi定位的地址");
        }
    }

    private static UserDkConfigWorkAddressListEntity firstWifiAddress(List<UserDkConfigWorkAddressListEntity> addresses) {
        if (addresses == null) return null;
        for (UserDkConfigWorkAddressListEntity address : addresses) {
            if ("1".equals(address.getIs_wifi_pos())) return address;
        }
        return null;
    }
}
