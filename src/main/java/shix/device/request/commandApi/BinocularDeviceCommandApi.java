/*
 * Binocular device commands, inheriting every shared command from DeviceCommandApi.
 */
package shix.device.request.commandApi;

public interface BinocularDeviceCommandApi extends DeviceCommandApi {
    //双目设备命令接口，只需要加上双目独有的设备命令用写在这里
}
