package shix.utils;

import java.net.URI;

import shix.http.BaseUrlConfig;
import shix.v365cam.pp.CrashApplication;

/**
 * Push server address and token for the camera side of push.
 */
public class CommonAppUtil {

    /**
     * The signed-in user's token.
     */
    public static String APP_cyToken() {
        return PreferencesUtil.getUserToken(CrashApplication.getContext());
    }

    /**
     * Host of the push server base URL.
     */
    public static String getDeuIp() {
        return URI.create(BaseUrlConfig.getBasePushUrl()).getHost();
    }

    /**
     * Port of the push server base URL (scheme default when it names none).
     */
    public static int getDeuPort() {
        URI uri = URI.create(BaseUrlConfig.getBasePushUrl());
        if (uri.getPort() != -1) {
            return uri.getPort();
        }
        return "https".equals(uri.getScheme()) ? 443 : 80;
    }
}
