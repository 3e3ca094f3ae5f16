/*
 * Holds one cloud event: the device id, the image path, the object key and a file name. The file
 * name is the last '/'-separated part of the key, so "a/b/c.jpg" gives "c.jpg".
 */
package shix.v365cam.pp.feature.cloud;

public class ItemCloudEventModel {

    public String did;
    public String fileName;
    public String objKey;
    public String srcPath;

    public ItemCloudEventModel(String did,String srcPath,String objKey)
    {
        this.did = did;
        this.srcPath = srcPath;
        String names[] = objKey.split("/");
        if (names.length > 0)
        {
            this.fileName = names[names.length - 1];
        }
        this.objKey = objKey;
    }
}
