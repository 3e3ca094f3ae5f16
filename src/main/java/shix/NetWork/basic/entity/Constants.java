package shix.NetWork.basic.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import shix.utils.CommonUtil;

public class Constants {
    /**
     * Folder for pictures the app makes itself, such as the cropped avatar.
     */
    public static final String MAIN_PATH = CommonUtil.getSDFilePath().getAbsolutePath();

    /**
     * A picture name from the current time, without extension, e.g. "IMG_20240501_120000".
     */
    public static String getPhotoName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
