package shix.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The camera's P2P id from its DID, and the P2P password from the DID and the server's device key. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdentityTest {
    private static final String KEY_A = "00112233445566778899aabbccddeeff";

    private static BaseDevice device(String did, String keyB) {
        return new SingleDevice("admin", "6666", keyB, did, 1);
    }

    @Test
    public void p2pIdComesFromTheDid() {
        // DID: 9 characters, the model (1: AAA, 2: TTTT), 5 for the id, 7 for the key (a leading E dropped).
        assertEquals("AAA-8888888-31183", device("CAMERA123" + "1" + "31183" + "8888888", null).getP2PId());
        assertEquals("AAA-888888-31183", device("CAMERA123" + "1" + "31183" + "E888888", null).getP2PId());
        assertEquals("TTTT-ABCDEFG-00042", device("XYZ000000" + "2" + "00042" + "ABCDEFG", null).getP2PId());
        assertNull(device("CAMERA123" + "3" + "31183" + "E888888", null).getP2PId());
        assertNull(device("CAMERA123" + "1" + "31183" + "E88888", null).getP2PId());
    }

    @Test
    public void passwordIsMd5OfKeyAAndDid() throws Exception {
        String did = "CAMERA123131183E888888";
        // The server hands out keyB = "v1" + hex(RC4(did, keyA)).
        Cipher rc4 = Cipher.getInstance("ARCFOUR");
        rc4.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(did.getBytes(StandardCharsets.UTF_8), "ARCFOUR"));
        String keyB = "v1" + hex(rc4.doFinal(unhex(KEY_A)));

        BaseDevice device = device(did, keyB);
        assertEquals(KEY_A, device.getKeyA());
        assertEquals(hex(md5(KEY_A + "&" + did)), device.getP2PPwd());
        // Without a usable key (no "v1", wrong length) the fixed key 5555 stands in.
        assertEquals(hex(md5("5555&" + did)), device(did, keyB.substring(2)).getP2PPwd());
        assertEquals(hex(md5("5555&" + did)), device(did, null).getP2PPwd());
    }

    private static byte[] md5(String text) throws Exception {
        return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }

    private static byte[] unhex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
