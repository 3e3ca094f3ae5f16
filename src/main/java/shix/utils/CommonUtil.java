package shix.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.format.Formatter;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import shix.device.model.BaseRequestHeader;

public class CommonUtil {

    private static final String SHARE_NAME = "shix_common";

    public static void LogD(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void LogE(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Stores strVal under key, or intVal when strVal is null.
     */
    public static void SaveCommonShare(Context context, String key, String strVal, int intVal) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE).edit();
        if (strVal != null) {
            editor.putString(key, strVal);
        } else {
            editor.putInt(key, intVal);
        }
        editor.apply();
    }

    public static String GetCommonShareStringValue(Context context, String key, String defValue) {
        return context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static int GetCommonShareIntValue(Context context, String key, int defValue) {
        return context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    /**
     * Heartbeat sent every 3 s: {"pro":"heart","cmd":255,"user":..,"pwd":..}. The reply handler
     * has no case for cmd 255, so any answer is dropped.
     */
    public static String SHIX_Heat(String user, String pwd) {
        return new BaseRequestHeader("heart", 255, user, pwd).toJson();
    }

    /**
     * True for names the camera uses for its own hotspot / BLE name (the prefixes
     * WifiConfigActivity treats as camera hotspots).
     */
    public static boolean SHIX_isSupportPrefix(String name) {
        for (String prefix : new String[]{"DGK", "DGG", "DGO", "DGB", "AAA"}) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static void Vibrate(Context context, int ms) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(ms);
        }
    }

    /**
     * Four bytes, little-endian (the byte order of the cloud / record file headers).
     */
    public static int byteToInt(byte[] b) {
        return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
    }

    public static boolean checkPermissionAll(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static String[] checkPermissionLocation() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    /**
     * Time-stamped file name: type 2 phone recording (.mp5), 4 player recording (.mp4), otherwise a
     * picture (.jpg).
     */
    public static String getFileNameWithTime(int type) {
        String ext = type == 2 ? ".mp5" : type == 4 ? ".mp4" : ".jpg";
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ext;
    }

    /**
     * As getFileNameWithTime(type), with the camera index in the name so pictures of several
     * lenses taken in the same second stay apart.
     */
    public static String getFileNameWithTime(int cameraIndex, int type) {
        String name = getFileNameWithTime(type);
        int dot = name.lastIndexOf('.');
        return name.substring(0, dot) + "_" + cameraIndex + name.substring(dot);
    }

    /**
     * The phone's IPv4 address on Wi-Fi, dotted.
     */
    public static String getLocalIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
    }

    public static File getSDFilePath() {
        return PathUtils.getInstance().getSDFilePath();
    }

    /**
     * Wi-Fi settings sent to the camera over BLE, in the form of its set_wifi command:
     * {"cmd":114,"pro":"set_wifi","wifissid":..,"wifipwd":..,"did":..,"country":..}.
     */
    public static String getWifiConfig(String ssid, String pwd, String did, String countryCode) {
        JsonObject json = new JsonObject();
        json.addProperty("cmd", 114);
        json.addProperty("pro", "set_wifi");
        json.addProperty("wifissid", ssid);
        json.addProperty("wifipwd", pwd);
        json.addProperty("did", did);
        json.addProperty("country", countryCode);
        return json.toString();
    }

    public static boolean isContainChinese(String str) {
        return Pattern.compile("[\u4e00-\u9fa5]").matcher(str).find();
    }

    /**
     * True when str holds anything but printable ASCII.
     */
    public static boolean isSpecialCharacters(String str) {
        return !str.matches("[\\x20-\\x7E]*");
    }
}
