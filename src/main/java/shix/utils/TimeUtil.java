package shix.utils;

import java.util.Locale;

public class TimeUtil {

    /**
     * mm:ss below one hour, HH:mm:ss from one hour up; e.g. 125000 gives "02:05".
     */
    public static String formatMilliseconds(long ms) {
        long sec = ms / 1000;
        if (sec < 3600) {
            return String.format(Locale.US, "%02d:%02d", sec / 60, sec % 60);
        }
        return String.format(Locale.US, "%02d:%02d:%02d", sec / 3600, sec % 3600 / 60, sec % 60);
    }
}
