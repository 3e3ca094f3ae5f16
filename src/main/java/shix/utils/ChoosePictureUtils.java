package shix.utils;

import android.net.Uri;

/**
 * Request codes for picking an avatar, and the Uri a camera shot is written to.
 */
public class ChoosePictureUtils {

    public static final int ALBUM = 160;
    public static final int CAMERA = 161;

    public static Uri imageUri;
}
