package shix.v365cam.pp;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import com.elneren.shixipc.R;
import com.norrofen.pushcore.PushCallback;
import com.norrofen.pushcore.PushEvent;
import com.norrofen.pushcore.PushMessage;

import shix.device.DeviceMessageManager;
import shix.repository.DeviceRepository;
import shix.v365cam.pp.feature.live.model.BSMsgModel;
import shix.v365cam.pp.feature.live.model.ConfigWifiModel;
import shix.v365cam.pp.feature.live.model.SearchResultModel;
import shix.v365cam.pp.push.PushUtils;

/**
 * The Application: a static handle for code that has no Context, and the app-wide view model. It is
 * also the callback context of the camera's native library (NativeCaller, DecoderNative), which
 * calls the methods below from its own thread; did is the P2P id. It takes the push service's
 * tokens and messages too.
 */
public class CrashApplication extends Application implements PushCallback {
    public static CrashApplication app;
    private AppViewModel appViewModel;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        AppEnvironmentConfig.applyStored(this);
        appViewModel = new AppViewModel();
        PushUtils.init(this, this);
    }

    @Override
    public void onTokenReceived(String token) {
        PushEvent.INSTANCE.getRefreshToken().postValue(token);
    }

    /** A pushed camera alarm shows as notification 1514 (Main cancels it when it closes); a tap opens the app. */
    @Override
    public void onMessageReceived(PushMessage message) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("alarm", getString(R.string.setting_msg_notice), NotificationManager.IMPORTANCE_HIGH));
        PendingIntent open = PendingIntent.getActivity(this, 0, getPackageManager().getLaunchIntentForPackage(getPackageName()), PendingIntent.FLAG_IMMUTABLE);
        manager.notify(1514, new Notification.Builder(this, "alarm")
                .setSmallIcon(R.mipmap.alarm_notification)
                .setContentTitle(message.getTitle())
                .setContentText(message.getContent())
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }

    public static Context getContext() {
        return app;
    }

    public static CrashApplication getInstance() {
        return app;
    }

    public AppViewModel getAppViewModel() {
        return appViewModel;
    }

    /** type 0: link status (BaseDevice.PPPP_STATUS_*), 9090: the camera is updating. */
    public void PPPPMsgNotify(String did, int type, int param) {
        DeviceRepository.getInstance().PPPPMsgNotifyCallback(new BSMsgModel(did, type, param));
    }

    /** The camera's reply to a command (JSON with cmd and result). */
    public void PPPPReplyMessage(String did, String json) {
        DeviceRepository.getInstance().ReplyMessageCallback(did, json);
    }

    /** The reply to check_user (cmd 100). */
    public void PPPPCheckUser(String did, String json) {
        DeviceRepository.getInstance().checkUserCallback(did, json);
    }

    /** A live or SD-card playback video frame; frameType 0: I, 1: P; codec 1: H.264, 2: H.265; time in seconds. */
    public void PPPPVideoData(String did, byte[] frame, int frameType, int codec, int length, int cameraIndex, int time, int count) {
        DeviceMessageManager.VideoTransNewDecoderInterface target = DeviceMessageManager.videoTransNewDecoderInterface;
        if (target != null) target.VideoTrans_H264H265(did, frame, frameType, codec, length, cameraIndex, time, count);
    }

    /** A raw AAC frame of live audio. */
    public void PPPPAudioData(String did, byte[] aac, int frameNo) {
        DeviceMessageManager.VideoTransNewDecoderInterface target = DeviceMessageManager.videoTransNewDecoderInterface;
        if (target != null) target.AudioTrans_AAC(aac, frameNo);
    }

    /** A JPEG thumbnail of an SD-card recording. */
    public void PPPPPicData(String did, String fileName, byte[] jpeg) {
        DeviceMessageManager.PicTransInterface target = DeviceMessageManager.picTransInterface;
        if (target != null) target.picTransSnapshot(did, fileName, jpeg);
    }

    /** A camera found by the LAN search; did is its device id. */
    public void SearchResult(String did) {
        DeviceRepository.getInstance().searchResult.postValue(new SearchResultModel(did));
    }

    /** The camera took the network of StartConfigWifiNew over (result 0). */
    public void ConfigWifiResult(int result, String did, String ssid, String pwd) {
        DeviceRepository.getInstance().configWifiResult.postValue(new ConfigWifiModel(result, did, ssid, pwd));
    }
}
