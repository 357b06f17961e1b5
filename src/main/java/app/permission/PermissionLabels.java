/*
 * Turns a list of Android permission names into short, localized labels for display, then joins
 * them into one line. getPermissionLabels walks the list once and maps each known permission to a
 * string resource, so several permissions of one group share a label. A label is added only the
 * first time it appears, which keeps the result free of duplicates and ordered by first
 * occurrence. Some groups choose their label, or whether they appear at all, from the running API
 * level and from other entries in the same list. joinLabels turns that result into text, with a
 * fallback when nothing matched.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.oblato.R;

/**
 * Has no fields, so every result depends only on the arguments, the Context's resources and the
 * API level.
 */
public final class PermissionLabels {

    /**
     * Joins labels in list order with the ideographic comma '、' between them, e.g. ["Camera",
     * "Phone"] gives "Camera、Phone" and a single label comes back unchanged. The list must not be
     * null, since isEmpty is called on it directly.
     */
    public static String joinLabels(
        Context context,
        ArrayList<String> permissionLabels
    ) {
        // An empty list yields the localized R.string.none text rather than an empty string, so
        // callers always get something to show.
        if (permissionLabels.isEmpty()) {
            return context.getString(R.string.none);
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String permissionLabel : permissionLabels) {
            // Checking the builder length keeps the separator out of the front of the text and
            // puts it between labels.
            if (stringBuilder.length() != 0) {
                stringBuilder.append('、');
            }
            stringBuilder.append(permissionLabel);
        }
        return stringBuilder.toString();
    }

    /**
     * Returns a newly created list that is never null: it is empty when context or permissions is
     * null, and otherwise holds one label per distinct group met, in the order the groups first
     * appear. Permissions not named in the switch reach default and add nothing, so an unknown
     * name is ignored rather than reported. The list must hold no null element, because switching
     * on a null String throws NullPointerException.
     */
    @NonNull
    public static ArrayList<String> getPermissionLabels(Context context, List<String> permissions) {

        ArrayList<String> permissionLabels = new ArrayList<>();

        // Both null checks return the still-empty list, so callers can iterate the result without
        // testing for null.
        if (context == null) {
            return permissionLabels;
        }
        if (permissions == null) {
            return permissionLabels;
        }

        // Every case ends in continue, which inside a switch applies to this for loop, so once a
        // case handles a permission the loop moves straight to the next entry and no case falls
        // through into another.
        for (String permission : permissions) {
            switch (permission) {
                case Manifest.permission.READ_CONTACTS:
                case Manifest.permission.WRITE_CONTACTS:
                // Contacts and accounts share one label; e.g. [READ_CONTACTS, GET_ACCOUNTS] adds
                // it on the first entry and skips it on the second.
                case Manifest.permission.GET_ACCOUNTS: {
                    String label = context.getString(R.string.permission_contacts);
                    // Deduplication compares label text, not permission names, so any two
                    // permissions whose labels read the same collapse into one entry; contains
                    // scans the list linearly on each check.
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE: {
                    String label = context.getString(R.string.permission_notification_listener_service);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                // Matched by its literal name, since the case uses a string rather than a Manifest
                // constant; any other spelling falls to default.
                case "android.permission.NOTIFICATION_SERVICE": {
                    String label = context.getString(R.string.permission_notification_service);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.ACCESS_NOTIFICATION_POLICY: {
                    String label = context.getString(R.string.access_notification_policy_label);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.READ_CALENDAR:
                // Read and write calendar access appear as a single calendar label.
                case Manifest.permission.WRITE_CALENDAR: {
                    String label = context.getString(R.string.permission_calendar);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.CALL_PHONE:
                case Manifest.permission.ADD_VOICEMAIL:
                case Manifest.permission.READ_PHONE_STATE:
                case Manifest.permission.ANSWER_PHONE_CALLS:
                case Manifest.permission.USE_SIP:
                // Six phone permissions map to the phone label; the call log case below can
                // resolve to this same text, and the shared dedup then keeps a single entry.
                case Manifest.permission.READ_PHONE_NUMBERS: {
                    String label = context.getString(R.string.phone_label);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.RECEIVE_SMS:
                case Manifest.permission.SEND_SMS:
                case Manifest.permission.READ_SMS:
                case Manifest.permission.RECEIVE_WAP_PUSH:
                // Five messaging permissions, including WAP push and MMS receipt, share the SMS
                // label.
                case Manifest.permission.RECEIVE_MMS: {
                    String label = context.getString(R.string.sms_label);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.PROCESS_OUTGOING_CALLS:
                case Manifest.permission.WRITE_CALL_LOG:
                case Manifest.permission.READ_CALL_LOG: {
                    // Before Android 10 the call log permissions belong to the phone group
                    String label = Build.VERSION.SDK_INT < 0x1d
                        ? context.getString(R.string.phone_label)
                        : context.getString(R.string.permission_call_log);
                    // Example: [CALL_PHONE, READ_CALL_LOG] gives one phone label on API level 28,
                    // because both entries resolve to the same text, but a phone label and a call
                    // log label on API level 29 and later.
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_BACKGROUND_LOCATION: {
                    // The choice reads the whole permissions list, not the entry being handled, so
                    // all three location permissions resolve to the same label within one call. On
                    // API level 29 and later, [ACCESS_BACKGROUND_LOCATION] gets the background
                    // label, while [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] gets the
                    // plain location label once. Below 29 the plain label is always used.
                    String label = Build.VERSION.SDK_INT >= 0x1d
                        && !permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                        && !permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
                        ? context.getString(R.string.permission_background_location)
                        : context.getString(R.string.permission_location);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                // Also matched by its literal name rather than a Manifest constant.
                case "com.android.permission.GET_INSTALLED_APPS": {
                    String label = context.getString(R.string.permission_app_list);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                // From here through the VPN case each permission maps to its own label with no
                // version check, so it appears on every API level.
                case Manifest.permission.SYSTEM_ALERT_WINDOW: {
                    String label = context.getString(R.string.permission_system_alert_window);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.PACKAGE_USAGE_STATS: {
                    String label = context.getString(R.string.permission_app_usage_stats);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.WRITE_SETTINGS: {
                    String label = context.getString(R.string.permission_write_settings);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                // Read and write external storage share one label; MANAGE_EXTERNAL_STORAGE further
                // down uses a separate resource, so it is deduplicated against a different string.
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                case Manifest.permission.READ_EXTERNAL_STORAGE: {
                    String label = context.getString(R.string.permission_external_storage);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.REQUEST_INSTALL_PACKAGES: {
                    String label = context.getString(R.string.request_install_packages_label);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS: {
                    String label = context.getString(R.string.permission_request_ignore_battery_optimizations);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.BIND_VPN_SERVICE: {
                    String label = context.getString(R.string.permission_bind_vpn_service);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.BODY_SENSORS:
                case Manifest.permission.BODY_SENSORS_BACKGROUND: {
                    // As with location, the choice reads the whole list: on API level 33 and
                    // later, a list with BODY_SENSORS_BACKGROUND but without BODY_SENSORS gets the
                    // background label, while a list with BODY_SENSORS gets the plain label once
                    // for both entries. Below 33 the plain label is used.
                    String label = Build.VERSION.SDK_INT >= 0x21
                        && !permissions.contains(Manifest.permission.BODY_SENSORS)
                        ? context.getString(R.string.permission_body_sensors_background_label)
                        : context.getString(R.string.permission_body_sensors_label);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.BLUETOOTH_ADVERTISE:
                case Manifest.permission.BLUETOOTH_CONNECT:
                case Manifest.permission.BLUETOOTH_SCAN: {
                    // Below API level 31 these three permissions add nothing; because the check
                    // sits inside the case, the continue that follows still moves on to the next
                    // entry.
                    if (Build.VERSION.SDK_INT >= 0x1f) {
                        String label = context.getString(R.string.system_bluetooth_label);
                        if (permissionLabels.contains(label)) {
                            continue;
                        }
                        permissionLabels.add(label);
                    }
                    continue;
                }
                case Manifest.permission.NEARBY_WIFI_DEVICES: {
                    // This reuses the Bluetooth label resource, so on API level 33 and later it
                    // merges with any Bluetooth entry; e.g. [BLUETOOTH_SCAN, NEARBY_WIFI_DEVICES]
                    // gives one label on 33 and also one label, from the scan entry alone, on 31
                    // or 32.
                    if (Build.VERSION.SDK_INT >= 0x21) {
                        String label = context.getString(R.string.system_bluetooth_label);
                        if (permissionLabels.contains(label)) {
                            continue;
                        }
                        permissionLabels.add(label);
                    }
                    continue;
                }
                case Manifest.permission.CAMERA: {
                    String label = context.getString(R.string.permission_camera_label);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.ACCESS_MEDIA_LOCATION: {
                    // Media location appears only on API level 29 and later; on older levels the
                    // entry is dropped.
                    if (Build.VERSION.SDK_INT >= 0x1d) {
                        String label = context.getString(R.string.permission_access_media_location_label);
                        if (permissionLabels.contains(label)) {
                            continue;
                        }
                        permissionLabels.add(label);
                    }
                    continue;
                }
                case Manifest.permission.RECORD_AUDIO: {
                    String label = context.getString(R.string.audio_record_label);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.ACTIVITY_RECOGNITION: {
                    // Both branches add a label, so activity recognition always appears; the API
                    // level 30 check only picks which wording is used.
                    String label = Build.VERSION.SDK_INT >= 0x1e
                        ? context.getString(R.string.permission_activity_recognition_label_new)
                        : context.getString(R.string.permission_activity_recognition_label_old);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.SCHEDULE_EXACT_ALARM: {
                    String label = context.getString(R.string.schedule_exact_alarm_label);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.READ_MEDIA_IMAGES:
                case Manifest.permission.READ_MEDIA_VIDEO:
                case Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED: {
                    // Images, video and user-selected visual media share one label, and all three
                    // are dropped below API level 33.
                    if (Build.VERSION.SDK_INT >= 0x21) {
                        String label = context.getString(R.string.permission_read_media_images_label);
                        if (permissionLabels.contains(label)) {
                            continue;
                        }
                        permissionLabels.add(label);
                    }
                    continue;
                }
                case Manifest.permission.READ_MEDIA_AUDIO: {
                    // Audio media has its own label and the same API level 33 cutoff as the visual
                    // media case.
                    if (Build.VERSION.SDK_INT >= 0x21) {
                        String label = context.getString(R.string.permission_read_media_audio_label);
                        if (permissionLabels.contains(label)) {
                            continue;
                        }
                        permissionLabels.add(label);
                    }
                    continue;
                }
                // Matched by its literal name, like the other string-literal cases.
                case "android.permission.PICTURE_IN_PICTURE": {
                    String label = context.getString(R.string.permission_picture_in_picture_label);
                    if (permissionLabels.contains(label)) {
                        continue;
                    }
                    permissionLabels.add(label);
                    continue;
                }
                case Manifest.permission.POST_NOTIFICATIONS: {
                    // Below API level 33 a POST_NOTIFICATIONS entry contributes nothing to the
                    // result.
                    if (Build.VERSION.SDK_INT >= 0x21) {
                        String label = context.getString(R.string.permission_post_notifications_label);
                        if (permissionLabels.contains(label)) {
                            continue;
                        }
                        permissionLabels.add(label);
                    }
                    continue;
                }
                case Manifest.permission.MANAGE_EXTERNAL_STORAGE: {
                    // All-files access adds its label only on API level 30 and later; on older
                    // levels the entry is dropped.
                    if (Build.VERSION.SDK_INT >= 0x1e) {
                        String label = context.getString(R.string.permission_manage_external_storage_label);
                        if (permissionLabels.contains(label)) {
                            continue;
                        }
                        permissionLabels.add(label);
                    }
                    continue;
                }
                // Unrecognized permissions break out of the switch and reach the end of the loop
                // body without adding anything.
                default:
                    break;
            }
        }

        // A new list is built on each call, so the caller may modify it freely.
        return permissionLabels;
    }
}
