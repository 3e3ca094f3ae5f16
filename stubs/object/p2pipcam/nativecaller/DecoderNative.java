// Stand-in for the camera's native library (video decoder side, not served): decodes the stand-in camera's frames (IpCamera.frame) into RGB565 pictures.
package object.p2pipcam.nativecaller;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A picture has the frame's size: its base colour shaded from left to right and top to bottom, and
 * the frame number as a band of 32 bits (white 1, black 0) across the bottom eighth.
 */
public class DecoderNative {
    // decoder id -> {last frame, output buffer}
    private static final Map<String, byte[][]> decoders = new ConcurrentHashMap<>();

    public static void getffmpegv(Context context) {
    }

    /** codec 0: H.264, 1: H.265. */
    public static void DecodeInit(String id, int codec) {
        decoder(id);
    }

    /** Sets wh to the frame's width and height. */
    public static void DecodingRGB(String id, byte[] data, int length, int[] wh) {
        wh[0] = ByteBuffer.wrap(data).getShort(0);
        wh[1] = ByteBuffer.wrap(data).getShort(2);
        decoder(id)[0] = data;
    }

    /** Where later pictures go: width * height * 2 bytes. */
    public static void GetBitmap(String id, byte[] out) {
        decoder(id)[1] = out;
    }

    /** Writes the last decoded frame's picture into the output buffer (native byte order, little-endian). */
    public static void GetBitmapINT(String id, int index) {
        byte[][] decoder = decoder(id);
        // nothing to show when an older decoder thread with this id released it meanwhile
        if (decoder[0] == null || decoder[1] == null) return;
        ByteBuffer frame = ByteBuffer.wrap(decoder[0]);
        int w = frame.getShort(0), h = frame.getShort(2), count = frame.getInt(4), colour = frame.getShort(8) & 0xFFFF;
        byte[] out = decoder[1];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = y >= h - h / 8 ? ((count >>> (31 - x * 32 / w) & 1) == 0 ? 0 : 0xFFFF)
                        : ((colour >> 11) * (w + x) / (2 * w)) << 11 | ((colour >> 5 & 63) * (h + y) / (2 * h)) << 5 | (colour & 31) * (2 * h - y) / (2 * h);
                out[2 * (y * w + x)] = (byte) c;
                out[2 * (y * w + x) + 1] = (byte) (c >> 8);
            }
        }
    }

    public static void DecodeRelease(String id) {
        decoders.remove(id);
    }

    private static byte[][] decoder(String id) {
        return decoders.computeIfAbsent(id, k -> new byte[2][]);
    }
}
