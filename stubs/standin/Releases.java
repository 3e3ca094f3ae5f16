// Stand-in for the app's releases on its servers (version check, APK download); part of StandInServer.
package standin;

import static standin.StandInServer.ok;
import static standin.StandInServer.route;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * The newest published release of the app, if any. POST /api/v1/version/check {appName,
 * currentVersion, platform} answers needUpdate when it is newer than currentVersion, with its
 * download at GET /release/download on this server (NetworkCheckAppVersionModel).
 */
public class Releases {
    private static int code;
    private static String name, description;
    private static boolean force;
    private static byte[] apk;

    /** Publishes release name (version code) of size bytes; force: older versions must update. */
    public static synchronized void publish(int versionCode, String versionName, String text, boolean forced, int size) {
        code = versionCode;
        name = versionName;
        description = text;
        force = forced;
        apk = new byte[size];
        new Random(versionCode).nextBytes(apk);
    }

    /** Takes the release back: no update is offered. */
    public static synchronized void withdraw() {
        apk = null;
    }

    void addRoutes() {
        route("POST", "/api/v1/version/check", r -> {
            synchronized (Releases.class) {
                Map<String, Object> version = new HashMap<>();
                boolean newer = apk != null && code > Integer.parseInt(r.field("currentVersion"));
                version.put("needUpdate", newer);
                version.put("forceUpdate", newer && force);
                if (newer) {
                    version.put("latestVersionCode", code);
                    version.put("latestVersionName", name);
                    version.put("updateDescription", description);
                    version.put("fileSize", apk.length);
                    version.put("downloadUrl", System.getProperty("shix.server") + "release/download");
                }
                return ok(version);
            }
        });
        route("GET", "/release/download", r -> {
            synchronized (Releases.class) {
                return apk;
            }
        });
    }
}
