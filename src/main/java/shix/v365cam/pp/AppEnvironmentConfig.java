package shix.v365cam.pp;

/**
 * Server environment and log settings; the tester settings (TestConfigDialogFragment) change them
 * at run time.
 */
public class AppEnvironmentConfig {
    // debug build: test servers, add-by-ID and the tester settings button
    public static boolean isDebug = true;
    // "google" or "mainland"
    public static String flavor = "google";
    // 0 no log window, 1 errors only, 2 all
    public static int logLevel = 0;

    // The system property shix.server (e.g. http://127.0.0.1:8080/) points every base URL of
    // BaseUrlConfig at that one server; null when it is not set.
    public static String localServer() {
        return System.getProperty("shix.server");
    }
}
