/*
 * Three-camera device commands, inheriting every shared command from DeviceCommandApi.
 */
package shix.device.request.commandApi;

public interface TripleCameraDeviceCommandApi extends DeviceCommandApi {
    //三目设备命令接口，只需要加上三目独有的设备命令用写在这里
}
