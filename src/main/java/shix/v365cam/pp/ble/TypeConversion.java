package shix.v365cam.pp.ble;

/**
 * Hex conversions for the Bluetooth Wi-Fi set-up messages and the device keys (RC4Cipher).
 */
public class TypeConversion {

    /**
     * First len bytes as upper-case hex, e.g. {0x1f, 0x02} gives "1F02".
     */
    public static String bytes2HexString(byte[] b, int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append(String.format("%02X", b[i] & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Two hex digits per byte, e.g. "1F02" gives {0x1f, 0x02}.
     */
    public static byte[] hexString2Bytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * Each character as two hex digits, so only single-byte characters come back intact;
     * callers send other text as raw bytes.
     */
    public static String string2HexString(String str) {
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            sb.append(String.format("%02X", c & 0xFF));
        }
        return sb.toString();
    }
}
