package shix.v365cam.pp.system;

/**
 * Fixed names and switches.
 */
public class ContentCommon {
    // camera ID taken over from the hotspot setup
    public static String AP_ADD_UID = "";
    public static boolean ISAUDIOSHOW = false;
    // vibrate on button taps
    public static boolean ISVISI = true;
    // preferences file of the saved login
    public static final String SHIXLOGUSERPWD = "shix_log_user_pwd";
}
