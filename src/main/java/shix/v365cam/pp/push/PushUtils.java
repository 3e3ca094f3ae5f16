package shix.v365cam.pp.push;

import android.os.Build;

import java.util.Locale;

/**
 * Picks the push service by the phone maker.
 */
public class PushUtils {
    // 1 Huawei, 2 Xiaomi, 3 OPPO, 4 vivo, 5 Honor, 0 any other maker (Baidu push)
    public static int PHONETYPE = getPhoneType();

    public static int getPhoneType() {
        String maker = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        if (maker.contains("huawei")) {
            return 1;
        } else if (maker.contains("xiaomi")) {
            return 2;
        } else if (maker.contains("oppo")) {
            return 3;
        } else if (maker.contains("vivo")) {
            return 4;
        } else if (maker.contains("honor")) {
            return 5;
        }
        return 0;
    }
}
