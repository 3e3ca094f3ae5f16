// Stand-in for the camera's native library (video decoder side, not served): the calls the code makes; nothing is decoded for now.
package object.p2pipcam.nativecaller;

import android.content.Context;

public class DecoderNative {
    public static void getffmpegv(Context context) {
    }

    /** codec 0: H.264, 1: H.265. */
    public static void DecodeInit(String id, int codec) {
    }

    /** Leaves wh (width, height) at 0: no frame decoded. */
    public static void DecodingRGB(String id, byte[] data, int length, int[] wh) {
    }

    public static void GetBitmap(String id, byte[] out) {
    }

    public static void GetBitmapINT(String id, int index) {
    }

    public static void DecodeRelease(String id) {
    }
}
