/*
 * Single-lens device commands, inheriting every shared command from DeviceCommandApi.
 */
package shix.device.request.commandApi;

public interface SingleDeviceCommandApi extends DeviceCommandApi {
    //单目设备命令接口，只需要加上单目独有的设备命令用写在这里
}
