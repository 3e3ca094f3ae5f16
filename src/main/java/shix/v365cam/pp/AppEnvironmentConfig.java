package shix.v365cam.pp;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import shix.utils.PreferencesUtil;
import shix.v365cam.pp.forTester.TestOption;

/**
 * Server environment and log settings; the tester settings (TestConfigDialogFragment) change them
 * at run time and store them, and the app's start applies the stored ones.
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

    /** Applies the choices that TestConfigDialogFragment stored ("testOptions"), mapped as it applies them. */
    public static void applyStored(Context context) {
        String options = PreferencesUtil.getString(context, "testOptions");
        if (options.isEmpty()) {
            return;
        }
        HashMap<String, TestOption> stored = new Gson().fromJson(options, new TypeToken<HashMap<String, TestOption>>() {
        }.getType());
        TestOption env = stored.get("api_env"), area = stored.get("area"), log = stored.get("log_level");
        isDebug = env == null || !env.getValue().contains("release");
        flavor = area != null && area.getValue().contains("google") ? "google" : "mainland";
        if (log != null && log.getValue().matches("[012]")) {
            logLevel = Integer.parseInt(log.getValue());
        }
    }
}
