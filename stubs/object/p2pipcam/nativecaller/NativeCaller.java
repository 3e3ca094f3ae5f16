// Stand-in for the camera's native library (P2P link side, not served): links the app to the stand-in cameras (IpCamera) and calls the app back.
package object.p2pipcam.nativecaller;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import shix.v365cam.pp.CrashApplication;

/**
 * Every link event, reply and frame runs on the library's own thread ("the network"), after the
 * delays below, and reaches the app through the callback context: CrashApplication's PPPPMsgNotify,
 * PPPPReplyMessage, PPPPCheckUser, PPPPVideoData, PPPPAudioData, PPPPPicData, SearchResult and
 * ConfigWifiResult. Status sequence of StartPPPP: 0 (connecting), then 2 (online, followed by the
 * check_user reply), 5 (no such camera), 6 (camera not on a network: 0 and 2 follow once it is) or
 * 8 (wrong password); 4 when the link drops (reboot, reset, new Wi-Fi, firmware update).
 */
public class NativeCaller {
    static final int REPLY_MS = 50, LINK_MS = 200, FRAME_MS = 100, BOOT_MS = 2000;
    static CrashApplication app;
    private static final ScheduledExecutorService net = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "p2p");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile boolean searching;

    static {
        net.scheduleAtFixedRate(logged(() -> IpCamera.cameras.values().forEach(IpCamera::tick)), FRAME_MS, FRAME_MS, TimeUnit.MILLISECONDS);
    }

    /** An event of the network; an error in the app's callback is printed as a crash log would. */
    static void later(int ms, Runnable event) {
        net.schedule(logged(event), ms, TimeUnit.MILLISECONDS);
    }

    private static Runnable logged(Runnable event) {
        return () -> {
            try {
                event.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        };
    }

    /** Runs on the network for the camera with this P2P id; nothing happens for an unknown one. */
    private static void on(String p2pId, Consumer<IpCamera> action) {
        later(0, () -> {
            IpCamera camera = IpCamera.find(p2pId);
            if (camera != null) action.accept(camera);
        });
    }

    public static void PPPPInitial(String server) {
    }

    public static void Init() {
    }

    public static void PPPPNetworkDetect() {
    }

    /** Ends every link. */
    public static void Free() {
        later(0, () -> IpCamera.cameras.values().forEach(IpCamera::unlink));
    }

    public static void PPPPSetCallbackContext(Context context) {
        app = (CrashApplication) context;
    }

    public static void StartPPPP(String did, String user, String pwd, String server, int type) {
        later(0, () -> app.PPPPMsgNotify(did, 0, 0));
        later(LINK_MS, () -> {
            IpCamera camera = IpCamera.find(did);
            if (camera == null) app.PPPPMsgNotify(did, 0, 5);
            else camera.link(did, user, pwd);
        });
    }

    public static void StopPPPP(String did) {
        on(did, IpCamera::unlink);
    }

    public static void TransferMessage(String did, String json, int channel) {
        later(REPLY_MS, () -> {
            IpCamera camera = IpCamera.find(did);
            if (camera != null) camera.command(json);
        });
    }

    /** streamType 1: main, 2: sub stream. */
    public static void StartPPPPLivestream(String did, int streamType) {
        on(did, camera -> camera.setStream(streamType));
    }

    public static void StopPPPPLivestream(String did) {
        on(did, camera -> camera.setStream(0));
    }

    public static void PPPPStartAudio(String did) {
        on(did, camera -> camera.setAudio(true));
    }

    public static void PPPPStopAudio(String did) {
        on(did, camera -> camera.setAudio(false));
    }

    public static void PPPPStartTalk1(String did, int type) {
        on(did, camera -> camera.setTalk(true));
    }

    public static void PPPPStopTalk(String did) {
        on(did, camera -> camera.setTalk(false));
    }

    public static void PPPPTalkAudioData(String did, byte[] data, int length) {
        on(did, camera -> camera.hear(length));
    }

    /** 0 when the camera with this DID is online; -1: not found or not online. */
    public static int PPPPCheckDevOnline(String did) {
        IpCamera camera = IpCamera.cameras.get(did);
        return camera != null && camera.online() ? 0 : -1;
    }

    /** Every camera on a network answers (one LAN in this world). */
    public static void StartSearch(String localIp) {
        searching = true;
        later(REPLY_MS, () -> IpCamera.cameras.values().forEach(camera -> {
            if (searching && camera.online()) app.SearchResult(camera.did);
        }));
    }

    public static void StopSearch() {
        searching = false;
    }

    /** The camera whose hotspot the phone is on takes the network over, then joins it if it is around. */
    public static void StartConfigWifiNew(String ip, String did, String ssid, String pwd, String devPwd, String country) {
        IpCamera camera = IpCamera.get(did);
        later(REPLY_MS, () -> app.ConfigWifiResult(0, did, ssid, pwd));
        later(BOOT_MS, () -> {
            if (IpCamera.around(ssid)) camera.joinWifi(ssid, pwd);
        });
    }

    public static void StopConfigWifi() {
    }
}
