/*
 * Hashing and decryption helpers: an MD5 hex digest of a string, a key-checked wrapper around
 * RC4Cipher, and an in-place XOR stream over a byte array whose key position depends on a start
 * offset.
 */
package shix.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DecryptUtils {

    /**
     * @description 将指定字符串，转换成MD5
     */
    public static String md5Encode(String str) {
        String strDes = "";
        try {
            byte[] tmp = null;
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes());
            tmp = md5.digest();
            StringBuffer buf = new StringBuffer("");
            int i = 0;
            int end = tmp.length;
            // Each byte is widened to 0..255 and written as two lowercase hex digits, so -1
            // becomes "ff" and 10 becomes "0a", giving 32 characters in all; if MD5 is
            // unavailable, the empty string is returned.
            for (i = 0; i < end; i++) {
                int j = tmp[i];
                if (j < 0)
                    j += 256;
                if (j < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(j));
            }
            strDes = buf.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return strDes;
    }

    /**
     * rc4解密，key须为"v1"开头的34位字符串
     */
    public static String rc4Decrypt(String data, String key) {
        // Only a key of exactly 34 characters that starts with "v1" passes; the prefix is stripped
        // so 32 characters reach RC4Cipher, and any exception from it yields null.
        if (key == null || key.length() <= 32 || !key.startsWith("v1") || key.length() != 34)
            return null;

        key = key.substring(2);
        try {
            return RC4Cipher.deviceKeyB2A(data, key);
        } catch (Exception e) {

            return null;
        }
    }

    public static void zmsOssDecrypt(byte[] data, byte[] key, int offset) {
        // The offset is treated as unsigned, scaled and kept to 32 bits. With offset 0, permute
        // stays 0 through every rotation, so byte n is XORed with key[n % key.length]. Because of
        // the XOR, the same call undoes itself. An empty key throws ArithmeticException once data
        // is non-empty.
        long permute = ((offset & 0xFFFFFFFFL) * 2654435761L) & 0xFFFFFFFFL;
        int length = key.length;
        int offs = 0;
        byte keyd;
        while (offs < data.length) {
            keyd = key[(int) ((offs + permute) % length)];
            data[offs] ^= keyd;
            // 32位循环右移一位
            permute = ((permute << (32 - 1)) | (permute >>> 1)) & 0xFFFFFFFFL;
            offs++;
        }
    }

    public static void zmsOssDecrypt(byte[] data, String key, int offset) {
        zmsOssDecrypt(data, key.getBytes(), offset);
    }

}
