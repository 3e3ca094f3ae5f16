package shix.v365cam.pp.push;

import android.content.Context;
import android.os.Build;

import com.norrofen.pushcore.BDPushServer;
import com.norrofen.pushcore.HWPushService;
import com.norrofen.pushcore.HonorPushService;
import com.norrofen.pushcore.IPushService;
import com.norrofen.pushcore.MiPushService;
import com.norrofen.pushcore.OPPOPushService;
import com.norrofen.pushcore.PushCallback;
import com.norrofen.pushcore.ViVOPushService;

import java.util.Locale;

/**
 * Picks the push service by the phone maker.
 */
public class PushUtils {
    // 1 Huawei, 2 Xiaomi, 3 OPPO, 4 vivo, 5 Honor, 0 any other maker (Baidu push); set by init
    public static int PHONETYPE;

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

    /**
     * Starts the push service of this phone's maker at the app's start; its tokens and messages go
     * to callback.
     */
    public static void init(Context context, PushCallback callback) {
        PHONETYPE = getPhoneType();
        IPushService service;
        if (PHONETYPE == 1) {
            service = new HWPushService();
        } else if (PHONETYPE == 2) {
            service = new MiPushService();
        } else if (PHONETYPE == 3) {
            service = new OPPOPushService();
        } else if (PHONETYPE == 4) {
            service = new ViVOPushService();
        } else if (PHONETYPE == 5) {
            service = new HonorPushService();
        } else {
            service = new BDPushServer();
        }
        service.setPushCallback(callback);
        service.init(context);
    }
}
