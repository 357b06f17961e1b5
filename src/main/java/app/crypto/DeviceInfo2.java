/*
 * Builds a 48-byte device fingerprint: the fixed four-byte digestPrefix, then the first 44 bytes
 * of a SHA-384 digest over the brand, the whitespace-free model and the Android ID. deviceModel
 * returns that same whitespace-free model on its own, and getDeviceInfo the device description
 * that IFAA requests carry. It also holds the empty-string checks.
 */
package app.crypto;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.NoSuchAlgorithmException;

public final class DeviceInfo2 {

    public static byte[] digestPrefix = new byte[]{(byte) -123, (byte) 121, (byte) 97, (byte) -16};

    public static byte[] buildDeviceDigest(Context context) {
        try {
            String buildModel = Build.MODEL;
            if (buildModel != null) {
                // The \\s* pattern strips every whitespace character, so "Pixel 7" becomes
                // "Pixel7".
                buildModel = buildModel.trim().replaceAll("\\s*", "");
            } else {
                buildModel = "";
            }
            String buildBrand = Build.BRAND;
            String androidId = null;

            try {
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            // If the Android ID lookup threw, androidId stays null and concatenation inserts the
            // text null. The bytes use the platform default charset.
            byte[] input = (buildBrand + buildModel + androidId).getBytes();
            byte[] hash = HashUtil.hash("SHA384", input);

            byte[] result = new byte[48];
            System.arraycopy(digestPrefix, 0, result, 0, 4);
            // SHA-384 yields 48 bytes, so its last four are dropped to make room for the prefix.
            System.arraycopy(hash, 0, result, 4, 44);

            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String deviceModel() {
        String model = Build.MODEL;
        if (model != null) {
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }

        return isNotEmpty(model) ? model.replace(" ", "_") : model;
    }

    /**
     * Brand, model and Android version as JSON, for the IFAA server's device model check.
     */
    public static String getDeviceInfo(Context context) {
        try {
            return new JSONObject().put("brand", Build.BRAND).put("model", deviceModel())
                    .put("os", "Android " + Build.VERSION.RELEASE).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
