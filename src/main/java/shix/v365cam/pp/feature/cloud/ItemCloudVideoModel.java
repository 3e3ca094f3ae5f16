/*
 * Holds one cloud video. The file name is the last '/'-separated part of the key. srcPath is the
 * cloud download path for that name, with ".h264" replaced by ".jpg", and it serves as the cover
 * image.
 */
package shix.v365cam.pp.feature.cloud;

import shix.utils.PathUtils;

public class ItemCloudVideoModel {

    public String did;
    public String fileName;
    public String objKey;

    public String srcPath;

    public ItemCloudVideoModel(String did,String objKey)
    {
        String names[] = objKey.split("/");
        if (names.length > 0)
        {
            this.fileName = names[names.length - 1];
            this.srcPath = PathUtils.getInstance().getCloudDownloadPath(did,this.fileName).replace(".h264",".jpg");
        }
        this.objKey = objKey;
    }
}
