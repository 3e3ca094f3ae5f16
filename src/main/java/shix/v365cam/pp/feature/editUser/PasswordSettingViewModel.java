/*
 * Forwards password edits, and reboot commands for the current device, to DeviceRepository.
 */
package shix.v365cam.pp.feature.editUser;

import shix.repository.DeviceRepository;
import shix.v365cam.pp.BaseViewModel;

public class PasswordSettingViewModel extends BaseViewModel {
    public void editUser(String password) {
        DeviceRepository.getInstance().editUser(password);
    }

    public void reboot() {
        // Needs DeviceRepository.currentDevice to be set; the reply and any error are ignored, and
        // the subscription is kept in disposables.
        disposables.add(DeviceRepository.getInstance()
                .controlReboot(DeviceRepository.getInstance().currentDevice.did)
                .subscribe(baseReplyHeader -> {
                }, e -> {
                }));
    }
}
