/*
 * Sends command JSON to one device through NativeCaller, addressed by p2pId, and logs only the
 * command number.
 */
package shix.device.request;

import android.util.Log;

import object.p2pipcam.nativecaller.NativeCaller;

/**
 * 原生SDK命令发送器实现
 */
public class NativeCommandSender implements DeviceCommandSender {

    /**
     * Public and not final, so assigning a new value redirects later sends.
     */
    public String p2pId;

    public NativeCommandSender(String p2pId) {
        this.p2pId = p2pId;
    }

    private CommandSendListener listener;

    @Override
    public void sendCommand(int cmdType, String commandData) {
        NativeCaller.TransferMessage(p2pId, commandData, 0);
        // 命令数据含有用户密码，只记录命令号
        Log.d("zwzf-NativeCommandSender", "p2pid: "+p2pId +" cmd: "+cmdType);
    }

    @Override
    public void setCommandSendListener(CommandSendListener listener) {
        // Keeps only the last listener set.
        this.listener = listener;
    }
}
