/*
 * Reply listing scanned networks as WifiModel entries.
 */
package shix.device.model;

import java.util.ArrayList;

public class ReplyScanWifiModel extends BaseReplyHeader {
    public int count;
    public ArrayList<WifiModel> data;

    /**
     * count is stored as given and is not checked against the size of data; a null data is omitted
     * from the JSON.
     */
    public ReplyScanWifiModel(int cmd, int result, int count, ArrayList<WifiModel> data) {
        super(cmd, result);
        this.count = count;
        this.data = data;
    }

}
