package shix.utils;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import shix.v365cam.pp.ble.TypeConversion;

/**
 * Device key transform.
 * keyB (from the server, "v1" + 32 hex digits) and keyA (the device's own key) are related by
 * plain RC4 keyed with the UTF-8 bytes of the device id (did):
 *   keyA = hex(RC4(did, unhex(keyB[2:])))      (32 lowercase hex digits)
 *   keyB = "v1" + hex(RC4(did, unhex(keyA)))
 * keyA is then used as text: the P2P password is md5(keyA + "&" + did), and its UTF-8 bytes are
 * the cloud payload key (DecryptUtils.zmsOssDecrypt).
 */
public class RC4Cipher {

    public static String deviceKeyB2A(String did, String key32) throws Exception {
        byte[] out = rc4(did.getBytes(StandardCharsets.UTF_8), TypeConversion.hexString2Bytes(key32));
        return TypeConversion.bytes2HexString(out, out.length).toLowerCase(Locale.ROOT);
    }

    private static byte[] rc4(byte[] key, byte[] data) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (key[i % key.length] & 0xFF)) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[data.length];
        for (int n = 0, i = 0, j = 0; n < data.length; n++) {
            i = (i + 1) & 0xFF;
            j = (j + s[i]) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[n] = (byte) (data[n] ^ s[(s[i] + s[j]) & 0xFF]);
        }
        return out;
    }
}
