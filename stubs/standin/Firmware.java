// Stand-in for the firmware side of the app's servers (camera firmware packages per project and their downloads); part of StandInServer.
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;
import static standin.StandInServer.route;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Camera firmware as the maker publishes it: the newest package per project name.
 * GET /api/v1/otaInfo/app?devId=&projectName= (the camera's project) answers the package whose
 * project name the camera's project contains (NetworkGetOtaInfoModel), else 300: none. The package
 * downloads from its downloadUrl on this server.
 */
public class Firmware {
    private static final int NONE = 300;
    // package files by file name, and the newest version by project name
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static final Map<String, String> versions = new ConcurrentHashMap<>();
    private final Accounts accounts;

    Firmware(Accounts accounts) {
        this.accounts = accounts;
    }

    /** Publishes this version ("V_2.0"), a package of size bytes, for the cameras whose project contains projectName. */
    public static void publish(String projectName, String version, int size) {
        byte[] bin = new byte[size];
        new Random(version.hashCode()).nextBytes(bin);
        // the image starts with its version, which the camera runs once it has taken it
        byte[] header = (version + "\0").getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(header, 0, bin, 0, header.length);
        files.put(fileName(projectName, version), bin);
        versions.put(projectName, version);
    }

    void addRoutes() {
        route("GET", "/api/v1/otaInfo/app", r -> accounts.signedIn(r, account -> {
            String project = r.query("projectName");
            for (Map.Entry<String, String> published : versions.entrySet()) {
                if (project != null && project.contains(published.getKey())) {
                    Map<String, Object> info = new HashMap<>();
                    info.put("projectName", published.getKey());
                    info.put("version", published.getValue());
                    info.put("fileName", fileName(published.getKey(), published.getValue()));
                    info.put("downloadUrl", System.getProperty("shix.server") + "ota/download?name=" + info.get("fileName"));
                    return ok(info);
                }
            }
            return fail(NONE, "no firmware for this project");
        }));
        route("GET", "/ota/download", r -> files.get(r.query("name")));
    }

    private static String fileName(String projectName, String version) {
        return projectName + "_" + version + ".bin";
    }
}
