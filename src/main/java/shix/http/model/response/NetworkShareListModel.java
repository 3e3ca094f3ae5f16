/*
 * Two lists of ShareDeviceModel, sharedToMe and myShared, each null until set.
 */
package shix.http.model.response;

import java.util.ArrayList;

public class NetworkShareListModel {
    public ArrayList<ShareDeviceModel> sharedToMe;
    public ArrayList<ShareDeviceModel> myShared;
}
