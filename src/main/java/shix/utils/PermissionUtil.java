package shix.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

public class PermissionUtil {

    private static final int REQUEST_CODE = 100;

    /**
     * True when all are granted; otherwise asks for them and returns false.
     */
    public static boolean checkAndRequestPermissions(Activity activity, String[] permissions) {
        if (CommonUtil.checkPermissionAll(activity, permissions)) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        return false;
    }

    public static String[] getRecordPermissions() {
        return new String[]{Manifest.permission.RECORD_AUDIO};
    }

    /**
     * Files go to the app's own external dir, which needs no permission from Android 10 on.
     */
    public static String[] getStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[0];
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}
