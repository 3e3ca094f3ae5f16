/*
 * Transport contract that sends one command's JSON, tagged with its number, and reports sent or
 * failed results to a registered listener.
 */
package shix.device.request;

/**
 * 设备命令发送接口
 */
public interface DeviceCommandSender {
    void sendCommand(int cmdType, String commandData);

    void setCommandSendListener(CommandSendListener listener);

    interface CommandSendListener{
        void onCommandSent(int cmdType, String commandData);
        void onCommandSendFailed(int cmdType, String commandData, String errorMsg);
    }
}
