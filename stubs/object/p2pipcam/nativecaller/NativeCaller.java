// Stand-in for the camera's native library (P2P link side, not served): the calls the code makes, doing nothing for now.
package object.p2pipcam.nativecaller;

import android.content.Context;

public class NativeCaller {
    public static void PPPPInitial(String server) {
    }

    public static void Init() {
    }

    public static void PPPPNetworkDetect() {
    }

    public static void Free() {
    }

    public static void PPPPSetCallbackContext(Context context) {
    }

    public static void StartPPPP(String did, String user, String pwd, String server, int type) {
    }

    public static void StopPPPP(String did) {
    }

    public static void TransferMessage(String did, String json, int channel) {
    }

    public static void StartPPPPLivestream(String did, int streamType) {
    }

    public static void StopPPPPLivestream(String did) {
    }

    public static void PPPPStartAudio(String did) {
    }

    public static void PPPPStopAudio(String did) {
    }

    public static void PPPPStartTalk1(String did, int type) {
    }

    public static void PPPPStopTalk(String did) {
    }

    public static void PPPPTalkAudioData(String did, byte[] data, int length) {
    }

    /** 0..60 means the device is online; -1: not found. */
    public static int PPPPCheckDevOnline(String did) {
        return -1;
    }

    public static void StartSearch(String localIp) {
    }

    public static void StopSearch() {
    }

    public static void StartConfigWifiNew(String ip, String did, String ssid, String pwd, String devPwd, String country) {
    }

    public static void StopConfigWifi() {
    }
}
