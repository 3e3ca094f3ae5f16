/*
 * Builds a snapshot of one BaseDevice for an item layout. The constructor copies identity fields
 * and derives the online and navigation flags from the P2P status and the loaded models.
 * setStatusUi then maps that status to a string resource and a status icon. Nothing is refreshed
 * after construction; the adapter builds a new instance on every bind.
 */
package shix.v365cam.pp.feature.cameralist;

import androidx.databinding.ObservableField;

import com.elneren.shixipc.R;

import shix.device.BaseDevice;
import shix.utils.PathUtils;

public class DeviceItemViewModel {

    public ObservableField<Boolean> isOnline;
    public ObservableField<Integer> status;
    public ObservableField<Integer> statusIcon;
    /**
     * A plain int, not observable. It holds whatever setStatusUi leaves at the end of the
     * constructor.
     */
    public int statusStringId;

    public ObservableField<Boolean> canStep2Setting = new ObservableField<>(false);
    public ObservableField<Boolean> canStep2Share = new ObservableField<>(false);
    public ObservableField<Boolean> canStep2Live = new ObservableField<>(false);
    public ObservableField<Boolean> canStep2CloudPlayback = new ObservableField<>(false);
    public ObservableField<Boolean> canStep2Message = new ObservableField<>(false);
    public ObservableField<Boolean> owner = new ObservableField<>(false);
    public ObservableField<String> coverImageUrl = new ObservableField<>();
    public ObservableField<String> lastOnlineTime = new ObservableField<>();
    public String did;
    public String devName;
    public int shareId = 0;

    public DeviceItemViewModel(BaseDevice device) {
        // Default label. Status 2 keeps it, because setStatusUi only changes the icon in that
        // case.
        statusStringId = R.string.pppp_status_connecting;
        status = new ObservableField<>();
        statusIcon = new ObservableField<>();
        isOnline = new ObservableField<>();
        coverImageUrl.set(PathUtils.getInstance().getLiveStreamCoverImagePath(device.did));
        status.set(device.p2pStatus);
        shareId = device.shareId;
        devName = device.name;
        did = device.did;
        // status 2 means the device is online
        isOnline.set(device.p2pStatus == 2);
        lastOnlineTime.set(device.lastOnlineTime);
        // Live view needs status 2 and both attributeModel and paramsModel loaded. For example,
        // status 2 with paramsModel null gives false.
        canStep2Live.set(device.p2pStatus == 2 && device.attributeModel!=null && device.paramsModel!=null);
        canStep2CloudPlayback.set(true);
        canStep2Setting.set(true);
        canStep2Share.set(device.features.deviceShare);
        canStep2Message.set(true);
        // The device counts as owned when the access type string contains "1" anywhere.
        owner.set(device.accessType.contains("1"));
        // Must come after statusIcon is created, since setStatusUi sets it on every path.
        setStatusUi(device.p2pStatus);
    }

    private void setStatusUi(int status) {
        // The neutral icon is the default. Only status 2 and status 8 replace it.
        statusIcon.set(R.drawable.cir_other);
        if (status == 0) {
            statusStringId = R.string.pppp_status_connecting;
        } else if (status == 3) {
            statusStringId = R.string.pppp_status_connect_failed;
        } else if (status == 4) {
            statusStringId = R.string.pppp_status_disconnect;
        } else if (status == 1) {
            statusStringId = R.string.pppp_status_initialing;
        } else if (status == 5) {
            statusStringId = R.string.pppp_status_invalid_id;
        } else if (status == 110) {
            statusStringId = R.string.pppp_status_connect_other;
        } else if (status == 2) {
            statusIcon.set(R.drawable.cir_online);
        } else if (status == 6) {
            statusStringId = R.string.device_not_on_line_time;
        }  else if (status == 7) {
            statusStringId = R.string.pppp_status_connect_timeout;
        }  else if (status == 8) {
            statusStringId = R.string.pppp_status_connect_log_errer;
            statusIcon.set(R.drawable.cir_wrong);
        }  else {
            statusStringId = R.string.pppp_status_connecting;
        }
    }
}
