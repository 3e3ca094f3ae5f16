package shix.utils;

public class StringUtil {

    /**
     * True for a non-empty string of digits only; null gives false.
     */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("[0-9]+");
    }

    public static boolean isValidEmail(String str) {
        return str != null && str.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /**
     * A DID is 22 letters or digits, and its 10th character (1 or 2) selects the P2P prefix
     * (see BaseDevice.getP2PId).
     */
    public static boolean isValidDiDString(String did) {
        return did != null && did.matches("[A-Za-z0-9]{9}[12][A-Za-z0-9]{12}");
    }
}
