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
}
