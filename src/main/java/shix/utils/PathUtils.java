package shix.utils;

import java.io.File;

import shix.v365cam.pp.CrashApplication;

/**
 * Local storage paths, all under the app's external files dir. The getters create the folder a
 * path lives in, since callers list or write into it straight away.
 */
public class PathUtils {

    private static PathUtils instance;

    /**
     * Phone recordings and their covers, relative to getSDFilePath().
     */
    public final String RECORD_PATH = "V365/Record";

    public static synchronized PathUtils getInstance() {
        if (instance == null) {
            instance = new PathUtils();
        }
        return instance;
    }

    public File getSDFilePath() {
        return CrashApplication.getContext().getExternalFilesDir(null);
    }

    /**
     * Last live frame of a camera, shown in the camera list: V365/Cover/<did>.jpg
     */
    public String getLiveStreamCoverImagePath(String did) {
        return new File(dir("V365/Cover"), did + ".jpg").getAbsolutePath();
    }

    /**
     * Folder of the SD-card recording covers of one day: V365/Thumbnail/<did>/<ymd>
     */
    public String getTfTimePlaybackCoverImageParentPath(String did, String ymd) {
        return dir("V365/Thumbnail/" + did + "/" + ymd).getAbsolutePath();
    }

    /**
     * Downloaded cloud recording: V365/cloud/<did>/<fileName>
     */
    public String getCloudDownloadPath(String did, String fileName) {
        return new File(dir("V365/cloud/" + did), fileName).getAbsolutePath();
    }

    private File dir(String path) {
        File dir = new File(getSDFilePath(), path);
        dir.mkdirs();
        return dir;
    }
}
