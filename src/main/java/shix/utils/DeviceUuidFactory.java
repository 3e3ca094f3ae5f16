/*
 * Provides an ID for this installation as 32 hex characters, held in a static field so it is
 * worked out once per process. The first constructor call reads it from shared storage. When none
 * is stored, it derives a name-based UUID from ANDROID_ID, or from build properties plus
 * ANDROID_ID when that ID is missing or equals one excluded value. It then strips the hyphens and
 * saves the result. getDeviceUuid returns the cached value.
 */
package shix.utils;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

public class DeviceUuidFactory {
    protected static final String PREFS_DEVICE_ID = "device_id";
    protected static String uuid;

    public DeviceUuidFactory(Context context) {
        // Later instances skip all of this, whatever Context they are given, because uuid is
        // static and already set.
        if (uuid == null) {
            uuid = CommonUtil.GetCommonShareStringValue(context, PREFS_DEVICE_ID, null);
            if (isEmpty(uuid)) {
                String id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
                if (id != null && !"9774d56d682e549c".equals(id)) {
                    // nameUUIDFromBytes gives the same UUID for the same bytes, so the same
                    // ANDROID_ID always maps to the same 32-character ID.
                    uuid = UUID.nameUUIDFromBytes(id.getBytes(StandardCharsets.UTF_8)).toString().replaceAll("-", "");
                } else {
                    uuid = generateDeviceUuid(context).toString().replaceAll("-", "");
                }
                CommonUtil.SaveCommonShare(context, PREFS_DEVICE_ID, uuid, -1);
            }
        }
    }

    /**
     * Builds a name-based UUID from the concatenated Build fields followed by ANDROID_ID; a null
     * ANDROID_ID is appended as the text "null".
     */
    private UUID generateDeviceUuid(Context ctx) {
        // 由设备硬件信息拼接而成
        String dev = Build.BOARD + Build.BRAND + Build.CPU_ABI + Build.DEVICE
                + Build.DISPLAY + Build.FINGERPRINT + Build.HOST + Build.ID
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.TAGS
                + Build.TYPE + Build.USER;

        String androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);

        WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);

        return ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) != 0
                ? UUID.nameUUIDFromBytes((dev + androidId).getBytes(StandardCharsets.UTF_8))
                : (isEmpty(wifiManager.getConnectionInfo().getMacAddress())
                ? UUID.nameUUIDFromBytes((dev + androidId).getBytes(StandardCharsets.UTF_8))
                : UUID.nameUUIDFromBytes((dev + androidId).getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * True for null, for a String that is empty after trimming, or for an empty Map; anything else
     * counts as non-empty.
     */
    private static boolean isEmpty(Object target) {
        if (target == null) {
            return true;
        }
        if (target instanceof String
                && ((String) target).trim().length() == 0) {
            return true;
        }
        if (target instanceof Map) {
            return ((Map<?, ?>) target).isEmpty();
        }
        return false;
    }

    public String getDeviceUuid() {
        return uuid;
    }
}
