/*
 * Keeps one shared DeviceRepository that holds the camera list, tracks which camera is current,
 * and links three flows: P2P callbacks from DeviceMessageManager, server calls through
 * HttpRepository, and playback of local cloud-video files. Device replies reach
 * ReplyMessageCallback, which parses them with Gson by their cmd number and either posts them to a
 * LiveData field for the UI or passes them to that device's request queue. Most public
 * Single-returning methods forward straight to currentDevice, so a camera must be selected first
 * with setCurrentDeviceById or setCurrentDeviceByIndex. The three play-mode booleans are shared
 * state: each opener reads them and closes the other modes first. Cloud playback reads a file on
 * PlayThread and feeds frames to two DecoderThreads, whose bitmaps come back through
 * VideoDecoder_Bitmap into the per-sensor processors.
 */
package shix.repository;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elneren.shixipc.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.processors.PublishProcessor;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.json.JSONException;
import org.json.JSONObject;

import shix.device.BaseDevice;
import shix.device.BinocularDevice;
import shix.device.DeviceMessageManager;
import shix.device.SingleDevice;
import shix.device.model.BaseReplyHeader;
import shix.device.model.ReplyCheckOtaModel;
import shix.device.model.ReplyCheckUserModel;
import shix.device.model.ReplyGetAlarmModel;
import shix.device.model.ReplyGetCloudInfoModel;
import shix.device.model.ReplyGetCloudSupportModel;
import shix.device.model.ReplyGetDateTimeModel;
import shix.device.model.ReplyGetParamsModel;
import shix.device.model.ReplyGetRecordParamModel;
import shix.device.model.ReplyGetSdModel;
import shix.device.model.ReplyGetWhiteLight;
import shix.device.model.ReplyGetWifiModel;
import shix.device.model.ReplyPushPlayFile;
import shix.device.model.ReplyScanWifiModel;
import shix.device.model.WifiModel;
import shix.http.ApiException;
import shix.http.model.request.NetworkAddDeviceModel;
import shix.http.model.request.NetworkDeleteDeviceModel;
import shix.http.model.request.NetworkUpdateDeviceModel;
import shix.http.model.request.NetworkUpdateLastOnlineTimeModel;
import shix.http.model.response.NetworkDeviceFeatureModel;
import shix.http.model.response.NetworkDeviceModel;
import shix.http.model.response.NetworkGetUserInfoModel;
import shix.utils.CommonUtil;
import shix.utils.CustomBufferData;
import shix.utils.CustomBufferHead;
import shix.utils.DecoderThread;
import shix.utils.MyAudioPlayer;
import shix.utils.PathUtils;
import shix.utils.PreferencesUtil;
import shix.utils.TimeUtil;
import shix.v365cam.pp.CrashApplication;
import shix.v365cam.pp.Event;
import shix.v365cam.pp.bean.YearsModel;
import shix.v365cam.pp.feature.live.model.BSMsgModel;
import shix.v365cam.pp.feature.live.model.ConfigWifiModel;
import shix.v365cam.pp.feature.live.model.SearchResultModel;

/**
 * Receives three kinds of callback: device replies and connection status through
 * DeviceMessageListener, snapshot bytes through PicTransInterface, and decoded cloud-video bitmaps
 * through DecoderToBitmapInterface. The constructor registers the snapshot interface, and exit()
 * unregisters it.
 */
public class DeviceRepository implements DeviceMessageManager.DeviceMessageListener, DeviceMessageManager.PicTransInterface, DecoderThread.DecoderToBitmapInterface {

    /**
     * Built lazily with double-checked locking in getInstance; volatile makes the finished object
     * visible to other threads. exit() sets it back to null, so the next getInstance builds a new
     * instance and starts P2P again.
     */
    private static volatile DeviceRepository INSTANCE;
    String TAG = "zwzf-DeviceRepository";

    /**
     * Connection status codes that arrive as msg.param in PPPPMsgNotifyCallback. That callback
     * tests the literal 2, which is the value of PPPP_STATUS_ON_LINE, and updateDeviceInfo writes
     * -1, which is the value of PPPP_STATUS_UNKNOWN.
     */
    public final int PPPP_STATUS_CONNECTING = 0;
    public final int PPPP_STATUS_INITIALING = 1;
    public final int PPPP_STATUS_ON_LINE = 2;
    public final int PPPP_STATUS_CONNECT_FAILED = 3;
    public final int PPPP_STATUS_DISCONNECT = 4;
    public final int PPPP_STATUS_INVALID_ID = 5;
    public final int PPPP_STATUS_DEVICE_NOT_ON_LINE = 6;
    public final int PPPP_STATUS_CONNECT_TIMEOUT = 7;
    public final int PPPP_STATUS_CONNECT_OTHER_LOGIN = 110;
    public final int PPPP_STATUS_CONNECT_ERRER = 8;

    public final int PPPP_STATUS_UNKNOWN = -1;
    /**
     * Created in startCloudVideo and stopped and set to null in stopCloudVideo. PlayThread decodes
     * AAC frames through it.
     */
    protected MyAudioPlayer aacAudioPlay;
    /**
     * Created in startCloudVideo. A non-null value means a cloud file is being read;
     * stopCloudVideo interrupts it and sets it to null.
     */
    private PlayThread cloudPlayThread;
    /**
     * The decoder tagged did+"-1-" and the decoder tagged did+"-2-". PlayThread chooses between
     * them by camera type and sensor id, and their bitmaps return through VideoDecoder_Bitmap
     * tagged with the same marker.
     */
    private DecoderThread decThread1;
    private DecoderThread decThread2;
    /**
     * Set by getRecPicList and getRecPicOne, and read by the snapshot-saving thread. A snapshot is
     * therefore saved under the date that was requested most recently, not the date it was
     * requested for.
     */
    private String coverThumbYmd = "";

    private String currentCloudVideoPath = "";
    /**
     * PlayThread writes this from each frame header, and startCloudVideo resets it to 0. It is
     * sent out as the second half of each updateCloudProgress pair.
     */
    private int cloudFrameCount = 0;   //云平台播放时 某视频的帧数
    /**
     * Written from the UI by pauseCloudVideo and replayCloudVideo and polled on every PlayThread
     * loop pass. volatile lets the change reach that thread without a shared lock.
     */
    private volatile boolean cloudVideoIsPausing = false;
    /**
     * Written into the header of each frame-type-13 audio packet that PlayThread wraps and sends
     * on cloudAudioDataProcessor.
     */
    private final int AUDIO_BUFFER_START_CODE = 0x00ff00ff;
    /**
     * Speed multiplier for cloud playback. setCloudPlaySpeed cycles it through 1, 2, 4 and 8, and
     * PlayThread divides its per-frame sleep by it.
     */
    private int playSeed = 1;
    /**
     * One processor for each decoder tag marker: "-1-", "-2-" and "-3-". VideoDecoder_Bitmap
     * routes each bitmap by the marker in its uuid, and getCloudVideoDataProcessors returns the
     * processors in this order.
     */
    public final PublishProcessor<Bitmap> cloudVideoDataProcessor1 = PublishProcessor.create();
    public final PublishProcessor<Bitmap> cloudVideoDataProcessor2 = PublishProcessor.create();
    public final PublishProcessor<Bitmap> cloudVideoDataProcessor3 = PublishProcessor.create();
    /**
     * Carries frame-type-13 audio records from cloud playback, each wrapped with a length and a
     * start-code header. AAC records go to aacAudioPlay instead.
     */
    public final PublishProcessor<CustomBufferData> cloudAudioDataProcessor = PublishProcessor.create();
    /**
     * Snapshot threads push saved cover file names here. The constructor's subscription sends each
     * one on to getDeviceTfRecordCoverImage. The posted value is the bare file name passed to
     * onNext, not the full path.
     */
    private final PublishSubject<String> coverImageSubject = PublishSubject.create();
    /**
     * The openers and startCloudVideo read these three flags to close other play modes before
     * opening their own, and closeAllVideoPlay uses them to decide what to stop.
     * tfTimePlaybackIsOpen changes only when the device acknowledges, so it can lag behind the
     * request.
     */
    boolean liveStreamIsOpen = false;//实时流是否开启
    boolean tfTimePlaybackIsOpen = false;//TF卡回放是否开启
    boolean cloudPlaybackIsOpen = false;//云平台播放是否开启
    protected Object audioLock = new Object();
    /**
     * Guarded by deviceLock in most reads and writes. getDeviceList hands out this list itself
     * rather than a copy, so callers iterate it outside the lock.
     */
    private final ArrayList<BaseDevice> devices = new ArrayList<>();
    private final Object deviceLock = new Object();
    /**
     * Target of most forwarding methods, which dereference it with no null check.
     * setCurrentDeviceById and setCurrentDeviceByIndex set it, removeCurrentDevice clears it on
     * success, and a failed lookup leaves it null.
     */
    public BaseDevice currentDevice;
    public MutableLiveData<SearchResultModel> searchResult = new MutableLiveData<>();
    public MutableLiveData<ConfigWifiModel> configWifiResult = new MutableLiveData<>();
    /**
     * Posted with the camera's did and its check-user reply, only when that reply's result is 0.
     */
    public MutableLiveData<Event<Pair<String, ReplyCheckUserModel>>> checkUserUpdate = new MutableLiveData<>();
    public MutableLiveData<Event<YearsModel>> getDeviceTfRecordYears = new MutableLiveData<>();
    public MutableLiveData<Event<String>> getDeviceTfRecordList = new MutableLiveData<>();
    public MutableLiveData<Event<String>> getDeviceTfRecordCoverImage = new MutableLiveData<>();
    public MutableLiveData<Event<Pair<String, ReplyPushPlayFile>>> pushPlayFile = new MutableLiveData<>();

    public MutableLiveData<ReplyScanWifiModel> scanWifi = new MutableLiveData<>();
    /**
     * The result LiveData fields of type Pair<Boolean, Integer> hold a success flag and a string
     * resource id. The id is 0 on success and names the error message on failure.
     */
    public MutableLiveData<Event<Pair<Boolean, Integer>>> removeDeviceResult = new MutableLiveData<>();
    public MutableLiveData<Event<Pair<Boolean, Integer>>> addDeviceResult = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> deviceUpgradingNotify = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> deviceNewVersionNotify = new MutableLiveData<>();
    public MutableLiveData<Event<Pair<String, Integer>>> deviceStatusChanged = new MutableLiveData<>();
    public MutableLiveData<Event<Pair<Boolean, Integer>>> updateDeviceInfo = new MutableLiveData<>();
    /**
     * Both counts are recomputed together by updateDevicesSize after every list change or status
     * change.
     */
    public ObservableField<Integer> devicesSize = new ObservableField<>(0);
    public ObservableField<Integer> onLineDevicesSize = new ObservableField<>(0);
    /**
     * Refilled once a second by phoneRecordTimeRunnable with a getTimeDesc string while a phone
     * recording runs.
     */
    public ObservableField<String> phoneRecordTime = new ObservableField<>();
    public MutableLiveData<Event<Integer>> payResult = new MutableLiveData<>();
    public MutableLiveData<Event<String>> cloudVideoSumTime = new MutableLiveData<>();
    public MutableLiveData<Event<Integer>> cloudVideoSumFrame = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> initDeviceSucceed = new MutableLiveData<>();
    public MutableLiveData<Event<Pair<Boolean, Integer>>> refreshDeviceListResult = new MutableLiveData<>();
    public MutableLiveData<Event<String>> refreshDevice = new MutableLiveData<>();
    public MutableLiveData<Event<ReplyCheckOtaModel>> checkOtaProgress = new MutableLiveData<>();
    /**
     * Each value is a pair of formatted elapsed time and frame number. PlayThread posts it on
     * every 15th frame and once more when the file ends.
     */
    public MutableLiveData<Event<Pair<String, Integer>>> updateCloudProgress = new MutableLiveData<>();
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the singleton, and it
     * throws if that thread has none. Status posts and the record-time ticks therefore run on that
     * thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Ticks once a second from startPhoneRecord. For example, a duration of 75 is shown as
     * "01:15".
     */
    private Runnable phoneRecordTimeRunnable = new Runnable() {
        @Override
        public void run() {
            int time = currentDevice.getPhoneRecordDuration();
            phoneRecordTime.set(getTimeDesc(time));
            // The runnable posts itself again only while recording continues. When recording
            // stops, the loop ends and phoneRecordTime keeps the last value shown.
            if (currentDevice.isPhoneRecording()) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * Holds the subscriptions made in the constructor, the check-user chain and device-list loads.
     * disposables (declared below) holds order checks, feature fetches and fire-and-forget device
     * commands. exit() disposes both, and anything added to a disposed CompositeDisposable is
     * disposed at once.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Holds, per did, the time in seconds of the first -3 check-user result. A missing entry or a
     * null entry means no retry is pending.
     */
    HashMap<String, Long> queryKeyMap = new HashMap<>();

    /**
     * Registers for snapshot callbacks, starts P2P, and subscribes the cover-name stream.
     * initDevices runs in the P2P init callback, so the camera list is fetched only after P2P is
     * up.
     */
    private DeviceRepository() {
        DeviceMessageManager.setPicTransInterface(this);
        DeviceMessageManager.initP2P(CrashApplication.getInstance(), () -> {
            CommonUtil.LogD(TAG, "init p2p");
            initDevices();
        });

        // LATEST keeps only the newest file name if the io scheduler falls behind a burst of
        // snapshots.
        disposable.add(
                coverImageSubject
                        .toFlowable(BackpressureStrategy.LATEST)
                        .observeOn(Schedulers.io())
                        .subscribe(path -> {
                            getDeviceTfRecordCoverImage.postValue(new Event<>(path));
                        }, error -> {
                            Log.e(TAG, "Cover image processing error", error);
                        })
        );
    }

    /**
     * The outer check avoids taking the lock once the instance exists. The inner check stops two
     * threads that both saw null from building two instances.
     */
    public static DeviceRepository getInstance() {
        if (INSTANCE == null) {
            synchronized (DeviceRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DeviceRepository();
                }
            }
        }
        return INSTANCE;
    }

    // 退出时清理资源
    public static void exit() {
        // Stops cloud playback, disposes both subscription sets, unregisters the snapshot
        // interface and shuts P2P down. The class lock makes this serialize with getInstance's
        // creation block.
        synchronized (DeviceRepository.class) {
            if (INSTANCE != null) {
                INSTANCE.stopCloudVideo();
                INSTANCE.disposable.dispose();
                INSTANCE.disposables.dispose();
            }
            DeviceMessageManager.setPicTransInterface(null);
            DeviceMessageManager.exitP2P();
            INSTANCE = null;
        }
    }

    /**
     * The uuid is the tag given to a DecoderThread, for example did+"-1-" from startCloudVideo.
     * The first marker found picks the processor. A null uuid, or a uuid with none of the three
     * markers, drops the bitmap.
     */
    @Override
    public void VideoDecoder_Bitmap(String uuid, Bitmap bitmap, int a, int b) {
        if (uuid != null && uuid.contains("-1-")) {
            cloudVideoDataProcessor1.onNext(bitmap);
        } else if (uuid != null && uuid.contains("-2-")) {
            cloudVideoDataProcessor2.onNext(bitmap);
        } else if (uuid != null && uuid.contains("-3-")) {
            cloudVideoDataProcessor3.onNext(bitmap);
        }
    }

    /**
     * Decodes the snapshot off the callback thread and writes it as a JPEG into the cover folder
     * for the device and coverThumbYmd. It then sends the file name to coverImageSubject. An
     * unknown did returns before any work starts.
     */
    @Override
    public void picTransSnapshot(String did, String fileName, byte[] by) {
        // This local hides the currentDevice field: it is the camera that sent the snapshot, not
        // the selected one.
        BaseDevice currentDevice = getDeviceByP2PId(did);
        if (currentDevice == null) return;
        //处理保存图片
        new Thread(() -> {
            // decodeByteArray returns null for bytes it cannot decode; in that case nothing is
            // written and no name is sent.
            Bitmap bitmap = BitmapFactory.decodeByteArray(by, 0, by.length);

            if (bitmap != null) {
                File tfTimePlaybackCoverImageDir = new File(PathUtils.getInstance().getTfTimePlaybackCoverImageParentPath(currentDevice.did, coverThumbYmd));
                if (!tfTimePlaybackCoverImageDir.exists()) {
                    tfTimePlaybackCoverImageDir.mkdirs();
                }
                try {
                    File coverFile = new File(tfTimePlaybackCoverImageDir, fileName);
                    // A name that resolves outside the cover folder, such as one starting with
                    // "../", is refused before any file is opened.
                    if (!isInsideDir(tfTimePlaybackCoverImageDir, coverFile)) {
                        CommonUtil.LogD(TAG, "cover name rejected: " + fileName);
                        return;
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(coverFile);
                    // The image is saved as JPEG at quality 40. The stream is flushed only when
                    // compress reports success, and it is always closed.
                    try {
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 40, fileOutputStream)) {
                            fileOutputStream.flush();
                        }
                    } finally {
                        fileOutputStream.close();
                    }
                    CommonUtil.LogD(TAG, "cover path: " + coverFile.getAbsolutePath());
                    // Sent only after the stream is closed, so the receiver of the cover LiveData
                    // finds a complete file on disk.
                    coverImageSubject.onNext(fileName);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Compares canonical paths, which have ".." and symbolic links resolved. The trailing
     * separator stops a prefix match on a sibling folder: with base "/a/cover", the target
     * "/a/cover2/x" fails because it does not start with "/a/cover/". The folder itself also
     * fails, since it lacks the separator.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Each part is checked for null and set to null afterwards, so repeated calls are harmless.
     * Interrupting cloudPlayThread wakes it from any sleep, and its InterruptedException handler
     * ends the loop.
     */
    public void stopCloudVideo() {
        CommonUtil.LogD(TAG,"stopCloudVideo");
        if (decThread1 != null) {
            decThread1.stopThread();
            decThread1 = null;
        }
        if (decThread2 != null) {
            decThread2.stopThread();
            decThread2 = null;
        }
        if (cloudPlayThread != null) {
            cloudPlayThread.interrupt();
            cloudPlayThread = null;
        }
        if (aacAudioPlay != null) {
            aacAudioPlay.stop();
            aacAudioPlay = null;

        }
        cloudPlaybackIsOpen = false;

    }

    /**
     * Does the switch on a new thread because it sleeps. It closes TF playback and the live
     * stream, stops earlier cloud playback, then builds a new audio player, two decoders tagged
     * did-1- and did-2-, and a PlayThread. Up to three 500 ms pauses occur, so cloudPlaybackIsOpen
     * can stay false for as long as 1.5 s after the call.
     */
    public void startCloudVideo(String path) {
        CommonUtil.LogD(TAG, "play cloud Path: " + path);
        // Without a selected camera it returns before anything changes, because the decoder tags
        // need currentDevice.did.
        if (currentDevice == null) return;
        currentCloudVideoPath = path;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (tfTimePlaybackIsOpen) {
                    // The TF stop command is subscribed but not awaited; the fixed 500 ms sleep
                    // after it is the only wait for the device.
                    disposables.add(stopVideoFiles().subscribe((result) -> {

                    }, (error) -> {

                    }));
                    try {
                        Thread.sleep(500);

                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
                if (liveStreamIsOpen) {
                    closeLiveStream();
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
                // Called even when no cloud playback is open, so any old decoders, audio player
                // and reader are released before new ones are assigned.
                stopCloudVideo();
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                // Resets the shared frame counter and clears any pause left from the previous
                // file, so the new PlayThread starts unpaused.
                cloudFrameCount = 0;
                cloudVideoIsPausing = false;

                // stopCloudVideo has just set the player to null, so a new player is normally
                // created and started here.
                if (aacAudioPlay == null) {
                    aacAudioPlay = new MyAudioPlayer();
                    aacAudioPlay.start();
                }
                decThread1 = new DecoderThread(currentDevice.did + "-1-", DeviceRepository.this);
                decThread2 = new DecoderThread(currentDevice.did + "-2-", DeviceRepository.this);
                decThread1.start();
                decThread2.start();
                cloudPlayThread = new PlayThread();
                cloudPlayThread.start();
                cloudPlaybackIsOpen = true;
            }
        }).start();

    }

    /**
     * Only clears the flag. PlayThread sees it on its next loop pass, which takes at most one
     * paused-frame sleep.
     */
    public void replayCloudVideo() {
        cloudVideoIsPausing = false;
    }

    /**
     * PlayThread checks this flag before reading each record. While it is set, the thread sleeps
     * one frame interval per pass and reads nothing.
     */
    public void pauseCloudVideo() {
        cloudVideoIsPausing = true;

    }

    /**
     * Cycles 1 → 2 → 4 → 8 → 1 and returns the new value. From 4 it returns 8, and the next call
     * returns 1. PlayThread reads the new value on the next frame.
     */
    public int setCloudPlaySpeed() {
        if (this.playSeed == 8) {
            this.playSeed = 1;
        } else {
            this.playSeed = 2 * this.playSeed;
        }
        return this.playSeed;
    }

    public int getTimePlaybackNow() {
        return currentDevice.getTimePlaybackNow();
    }


    /**
     * Formats seconds as MM:SS below an hour and as HH:MM:SS from an hour on, padding each field
     * to two digits. For example, 9 becomes "00:09", 75 becomes "01:15", and 3725 becomes
     * "01:02:05" (1 h, 125 s left, 2 min, 5 s).
     */
    public String getTimeDesc(int time) {
        String timeString = "";
        if (time < 60) {
            timeString = "00:" + (time < 10 ? ("0" + time) : (time)) + "";
        } else if (time >= 60 && time < 3600) {
            int min = time / 60;
            int sec = time % 60;
            timeString = (min < 10 ? ("0" + min) : min) + ":" + (sec < 10 ? ("0" + sec) : (sec)) + "";
        } else {
            int hour = time / 3600;
            int min = (time % 3600) / 60;
            int sec = (time % 3600) % 60;
            timeString = (hour < 10 ? ("0" + hour) : hour) + ":" + (min < 10 ? ("0" + min) : min) + ":" + (sec < 10 ? ("0" + sec) : sec) + "";

        }
        return timeString;
    }

    /**
     * Parses only the header first, to get cmd, and then finds the camera by its P2P id. A reply
     * from a camera not in the list is ignored. The header is parsed before the camera is looked
     * up.
     */
    @Override
    public void ReplyMessageCallback(String did, String mes) {
        CommonUtil.LogD(TAG, mes);
        BaseReplyHeader header = new Gson().fromJson(mes, BaseReplyHeader.class);
        BaseDevice device = getDeviceByP2PId(did);
        if (device == null) return;
        // Cases that end in return post their own LiveData. The listed cmds go to the camera's
        // request queue, and any other cmd is dropped.
        switch (header.cmd) {
            case 113:
                // Reply to a Wi-Fi scan, posted to the scanWifi LiveData.
                ReplyScanWifiModel replyScanWifiModel = new Gson().fromJson(mes, ReplyScanWifiModel.class);
                //兼容老逻辑 信号强度 和信号强度某些不一样的处理
                //防止某些设备用新json方式返回wifi列表数据 data字段一直为null
                if (replyScanWifiModel.data == null) {
                    // When there is no data array, entries are read from indexed keys ssid[i],
                    // signal[i] and encryption[i] for i below count. Each key is read in its own
                    // try block, so a missing key leaves only that field at its default.
                    replyScanWifiModel.data = new ArrayList<>();
                    try {
                        //json字符串转JSONObject对象
                        JSONObject jsonObject = new JSONObject(mes);
                        for (int i = 0; i < replyScanWifiModel.count; i++) {
                            String ssidKey = "ssid[" + i + "]";
                            String strengthKey = "signal[" + i + "]";
                            String encryptionKey = "encryption[" + i + "]";
                            CommonUtil.LogD(TAG, "key1:" + ssidKey + "  key2:" + strengthKey + "  key3:" + encryptionKey);
                            WifiModel wifiModel = new WifiModel();
                            try {
                                wifiModel.ssid = jsonObject.get(ssidKey).toString();
                            } catch (Exception e) {
                            }
                            try {
                                wifiModel.encryption = jsonObject.getInt(encryptionKey);
                            } catch (Exception e) {
                            }
                            try {
                                // Signal values are normalized onto one scale. For a negative
                                // value, 100 is added, and if the result is under 60, 120 is added
                                // to the raw value instead: -35 gives 65, and -45 gives 55, then
                                // 75. A non-negative value under 60 gains 20, so 45 becomes 65 and
                                // 80 stays 80.
                                if (jsonObject.getInt(strengthKey) < 0) {
                                    int strength = jsonObject.getInt(strengthKey);
                                    //wifi强度为负数时，换算方法不同
                                    strength = strength + 100;
                                    if (strength < 60) {
                                        strength = jsonObject.getInt(strengthKey) + 120;
                                    }
                                    wifiModel.signal = strength;
                                } else {
                                    int strength = jsonObject.getInt(strengthKey);
                                    if (strength < 60) {
                                        strength += 20;
                                    }
                                    wifiModel.signal = strength;
                                }
                            } catch (Exception e) {
                            }

                            // Entries whose ssid is missing or empty are dropped, so data can end
                            // up shorter than count.
                            if (wifiModel.ssid != null && !wifiModel.ssid.isEmpty()) {
                                replyScanWifiModel.data.add(wifiModel);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                // Posted even after a JSONException. In that case data holds the entries added
                // before the parse failed.
                scanWifi.postValue(replyScanWifiModel);
                return;
            // Posted with the sender's did, so an observer can tell which camera the play-file
            // reply came from.
            case 210:
                ReplyPushPlayFile push = new Gson().fromJson(mes, ReplyPushPlayFile.class);
                pushPlayFile.postValue(new Event<>(new Pair<>(did, push)));
                return;
            // Record years. If YearsModel cannot parse the reply, the failure is only logged and
            // nothing is posted.
            case 205:
                try {
                    YearsModel list = YearsModel.jsonToModel(mes);
                    getDeviceTfRecordYears.postValue(new Event<>(list));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            // Posts the record-list JSON unparsed; the observer does the parsing.
            case 206:
                String jsonStr = mes;
                getDeviceTfRecordList.postValue(new Event<>(jsonStr));
                return;
            // Each OTA progress reply is posted as it arrives.
            case 406:
                ReplyCheckOtaModel replyCheckOtaModel = new Gson().fromJson(mes, ReplyCheckOtaModel.class);
                checkOtaProgress.postValue(new Event<>(replyCheckOtaModel));
                return;
            // 这些命令的回复交给请求队列处理
            case 1:
            case 101:
            case 102:
            case 103:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 112:
            case 114:
            case 117:
            case 120:
            case 122:
            case 125:
            case 126:
            case 128:
            case 137:
            case 199:
            case 200:
            case 201:
            case 202:
            case 207:
            case 208:
            case 300:
            case 304:
            case 305:
            case 500:
            case 501:
            case 9000:
            case 9002:
                // Passes the raw JSON to this camera's request queue. A reply whose cmd is neither
                // listed here nor handled above is dropped at default.
                device.getRequestQueueManager().handleResponse(mes);
                break;
            default:
                // 其他命令不处理
                break;
        }
    }

    /**
     * Handles the login check. Result 0 stores the reply and starts the setup chain. Result -3
     * retries once after 6 s, and a second -3 stops P2P. Any other result stops P2P at once.
     */
    @Override
    public void checkUserCallback(String did, String mes) {
        ReplyCheckUserModel replyCheckUserModel = new Gson().fromJson(mes, ReplyCheckUserModel.class);
        BaseDevice device = getDeviceByP2PId(did);
        if (device == null)
            return;
        // Read before branching: null means this is the first -3 for the camera, and non-null
        // means a retry has already been used.
        Long queryTime = queryKeyMap.get(did);

        if (replyCheckUserModel.result == -3) {
            CommonUtil.LogD(TAG, "model.result != 0");
            if (queryTime == null) {
                // Only whether this entry is non-null decides the branch below; the stored seconds
                // are not compared with anything.
                queryKeyMap.put(did, System.currentTimeMillis() / 1000);
                CommonUtil.LogD(TAG, "queryKeyMap put ");
                // Re-runs device.checkUser on the main looper after 6000 ms.
                new Handler(Looper.getMainLooper()).postDelayed(device::checkUser, 6000);
            } else {
                CommonUtil.LogD(TAG, "System.currentTimeMillis()/1000) - queryTime) > 5");
                CommonUtil.LogD(TAG, "queryTime > 5 stopP2P");
                device.stopP2P();
                // Storing null has the same effect on get as removing the key, so a later -3
                // starts a new retry.
                queryKeyMap.put(did, null);
            }
        } else if (replyCheckUserModel.result == 0) {
            CommonUtil.LogD(TAG, "queryKeyMap.put(p2pId,null)");
            queryKeyMap.put(did, null);
            device.setCheckUserModel(replyCheckUserModel);
            checkUserUpdate.postValue(new Event<>(new Pair<>(device.did, replyCheckUserModel)));
            // The lambdas need an effectively final holder. If the camera is replaced by a
            // BinocularDevice below, later steps and both end handlers use the new object through
            // this reference.
            AtomicReference<BaseDevice> atomicDevice = new AtomicReference<>(device);

            disposable.add(
                    device.getAllParams()
                            .flatMap((replyGetParamsModel) -> device.getAttribute())
                            .flatMap((replyGetAttributeModel) -> {
                                // Offset from UTC in seconds at the current instant, daylight
                                // saving included; UTC+8 gives 28800.
                                int timeZone = TimeZone.getDefault()
                                        .getOffset(new Date().getTime()) / 1000;
                                long unix = System.currentTimeMillis() / 1000L;
                                // A product value of 1 swaps the SingleDevice for a
                                // BinocularDevice at the same list index. The new object copies
                                // status, name, access type, features, params and both replies. If
                                // the camera has already left the list, indexOf gives -1, set
                                // throws, and the chain goes to the error handler.
                                if (replyGetAttributeModel != null && replyGetAttributeModel.product == 1) {
                                    int index = devices.indexOf(device);
                                    BinocularDevice newDevice = new BinocularDevice(device.user, device.pwd, device.keyB, device.did, device.shareId);
                                    newDevice.p2pStatus = device.p2pStatus;
                                    newDevice.name = device.name;
                                    newDevice.accessType = device.accessType;
                                    newDevice.setParamsModel(device.paramsModel);
                                    newDevice.setCheckUserModel(replyCheckUserModel);
                                    newDevice.setAttributeModel(replyGetAttributeModel);
                                    newDevice.features = device.features;
                                    synchronized (deviceLock) {
                                        devices.set(index, newDevice);
                                    }
                                    atomicDevice.set(newDevice);
                                    return newDevice.setDateTime(timeZone, unix);
                                } else {
                                    return device.setDateTime(timeZone, unix);
                                }
                            })
                            .flatMap((aBaseReplyHeader) -> HttpRepository.getInstance().getAppInfo())
                            .flatMap((appInfoModel) -> {
                                // If the server info has no push address, the chain ends in an
                                // error. Both end handlers still post refreshDevice, so the UI
                                // refreshes whether or not the setup finished.
                                Pair<String, Integer> ipPort = appInfoModel.getRandomIpPort();
                                if (ipPort == null) {
                                    return Single.error(new Exception("not push ip or port"));
                                } else {
                                    return atomicDevice.get().setCyPushCloudVideo(ipPort.first, ipPort.second);
                                }
                            })
                            .subscribe((aBaseReplyHeader) -> {
                                // Uses the did from atomicDevice, which may be the replacement
                                // object.
                                refreshDevice.postValue(new Event<>(atomicDevice.get().did));
                            }, error -> {
                                CommonUtil.LogD(TAG, "error: " + error.getMessage());
                                refreshDevice.postValue(new Event<>(atomicDevice.get().did));
                            })
            );


        } else {
            // Any result other than 0 or -3 stops P2P and clears the retry marker.
            device.stopP2P();
            queryKeyMap.put(did, null);
        }

    }

    /**
     * Type 0 carries a connection status in param for one camera. Type 9090 raises the upgrading
     * notice. Other types are ignored.
     */
    @Override
    public void PPPPMsgNotifyCallback(BSMsgModel msg) {
        int statutr1 = msg.param;
        String p2pId = msg.p2pId;
        switch (msg.type) {

            case 0:  //PPPP 的连接状态发生变化
                BaseDevice device = getDeviceByP2PId(p2pId);
                CommonUtil.LogD(TAG, "p2pID: " + p2pId + " device is null: " + (device == null));
                if (device == null) return;
                if (updateDeviceStatus(device, statutr1)) {
                    // Status 2 is the PPPP_STATUS_ON_LINE value. The moment of coming online is
                    // sent to the server as the last-online time.
                    if (statutr1 == 2) {
                        Calendar calendar = Calendar.getInstance();
                        String pattern = "yyyy-MM-dd HH:mm:ss";
                        // Formatted with the phone's default locale and time zone; the server
                        // receives local wall-clock time.
                        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
                        String formattedDate = sdf.format(calendar.getTime());
                        refreshDeviceLastOnLineTime(device.did, formattedDate);

                    }
                }


                break;
            case 9090:

                // Reports only that an upgrade is in progress; no camera id or progress value is
                // sent with it.
                deviceUpgradingNotify.postValue(new Event<>(true));


        }
    }

    /**
     * The order 1, 2, 3 matches the "-1-", "-2-" and "-3-" decoder tags routed in
     * VideoDecoder_Bitmap.
     */
    public List<PublishProcessor<Bitmap>> getCloudVideoDataProcessors() {
        return Arrays.asList(cloudVideoDataProcessor1, cloudVideoDataProcessor2, cloudVideoDataProcessor3);
    }

    /**
     * Live-stream processors belong to the selected camera, unlike the cloud processors, which
     * belong to the repository.
     */
    public List<PublishProcessor<Bitmap>> getVideoDataProcessors() {
        return currentDevice.getVideoDataProcessors();
    }

    public PublishProcessor<byte[]> getAudioDataProcessors() {
        return currentDevice.getAudioDataProcessors();
    }

    /**
     * The log line prints the counts from before this update. The online count is the number of
     * cameras whose isOnline is true.
     */
    private void updateDevicesSize() {
        CommonUtil.LogD(TAG, "updateDevicesSize: " + devicesSize.get() + " onLineDevicesSize: " + onLineDevicesSize.get());
        devicesSize.set(devices.size());
        onLineDevicesSize.set((int) devices.stream().filter(d -> d.isOnline()).count());
    }

    /**
     * Refuses a did that already matches a camera, and refuses when the list holds 20. Otherwise
     * it registers the camera on the server, adds it to the list, posts success, then fetches its
     * key and stores it as keyB.
     */
    public void addDevice(String name, String did, String user, String pwd, String accessType, String lastOnlineTime) {
        String androId = Settings.Secure.getString(CrashApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        BaseDevice exist = getDeviceByDid(did);
        if (exist != null) {
            addDeviceResult.postValue(new Event<>(new Pair<>(false, R.string.input_camera_all_include)));
        } else if (devices.size() == 20) {
            addDeviceResult.postValue(new Event<>(new Pair<>(false, R.string.add_camer_no_add)));
        } else {
            CommonUtil.LogD(TAG, "run  add");

            String userInfo = PreferencesUtil.getUserInfo(CrashApplication.getContext());
            // If no user info is stored, the method returns without posting any result.
            if (userInfo.isEmpty()) return;
            NetworkGetUserInfoModel networkGetUserInfoModel = new Gson().fromJson(userInfo, new TypeToken<NetworkGetUserInfoModel>() {
            }.getType());
            BaseDevice baseDevice = new SingleDevice(user, pwd, "", did, networkGetUserInfoModel.id);
            baseDevice.name = name;
            baseDevice.accessType = accessType;
            baseDevice.lastOnlineTime = lastOnlineTime;
            // The phone's current UTC offset in seconds, sent to the server with the new camera.
            int zone = TimeZone.getDefault().getOffset(new Date().getTime()) / 1000;
            disposable.add(HttpRepository.getInstance().addDevice(new NetworkAddDeviceModel(name, networkGetUserInfoModel.id, did, pwd, androId, zone))
                    .flatMap((networkBaseResponseModel) -> {
                        synchronized (deviceLock) {
                            devices.add(baseDevice);
                        }
                        // Success is posted before the key request. If the key fetch then fails,
                        // the error handler posts a second, failed result while the camera stays
                        // in the list.
                        addDeviceResult.postValue(new Event<>(new Pair<>(true, 0)));
                        updateDevicesSize();
                        return HttpRepository.getInstance().getDeviceKey(did);

                    })
                    .subscribe((keyB) -> {
                        baseDevice.keyB = keyB;
                        CommonUtil.LogD(TAG, "run  add StartPPPP");

                    }, (throwable) -> {
                        addDeviceResult.postValue(new Event<>(new Pair<>(false, ((ApiException) throwable).getStringRes())));
                    }));
        }


    }

    /**
     * Returns false for a did that matches no camera.
     */
    public boolean isOnline(String did) {
        BaseDevice currentDevice = getDeviceByDid(did);
        if (currentDevice != null) {
            return currentDevice.isOnline();
        }
        return false;

    }

    /**
     * Returns false for a did that matches no camera.
     */
    public boolean isOwner(String did) {
        BaseDevice currentDevice = getDeviceByDid(did);
        if (currentDevice != null) {
            return currentDevice.isOwner();
        }
        return false;

    }

    /**
     * The server is sent the old did, the new name and two empty strings. Only after it succeeds
     * are the local name, did, user and password changed and the connection restarted under
     * newDid.
     */
    public void updateDeviceInfo(String did, String name, String newDid, String user, String pwd) {
        BaseDevice currentDevice = getDeviceByDid(did);
        if (currentDevice != null) {
            disposable.add(HttpRepository.getInstance()
                    .updateDevice(new NetworkUpdateDeviceModel(did, name, "", ""))
                    .subscribe((response) -> {
                        currentDevice.name = name;
                        currentDevice.did = newDid;
                        currentDevice.user = user;
                        currentDevice.pwd = pwd;
                        // Set to the PPPP_STATUS_UNKNOWN value until the reconnect reports a new
                        // status.
                        currentDevice.p2pStatus = -1;
                        updateDeviceInfo.postValue(new Event<>(new Pair<>(true, R.string.edit_device_succeed)));
                        reconnectDevice(newDid);
                    }, error -> {
                        updateDeviceInfo.postValue(new Event<>(new Pair<>(false, ((ApiException) error).getStringRes())));
                    }));
        } else {
            updateDeviceInfo.postValue(new Event<>(new Pair<>(false, R.string.current_device_is_null)));
        }
    }

    /**
     * Deletes on the server first. On success it disconnects, then removes every list entry whose
     * did contains the current did, and clears currentDevice only if something was removed.
     */
    public void removeCurrentDevice() {
        if (currentDevice == null) {
            removeDeviceResult.postValue(new Event<>(new Pair<>(false, R.string.current_device_is_null)));
        } else {
            disposable.add(HttpRepository.getInstance()
                    .deleteDevice(new NetworkDeleteDeviceModel(currentDevice.did, currentDevice.accessType))
                    .subscribe((response) -> {
                        // currentDevice is read when the server reply arrives, not when removal
                        // was requested.
                        String p2pId = currentDevice.did;
                        disConnectDevice(p2pId);
                        synchronized (deviceLock) {
                            boolean result = devices.removeIf(d -> d.did.contains(p2pId));
                            if (result) {
                                currentDevice = null;
                                removeDeviceResult.postValue(new Event<>(new Pair<>(true, 0)));
                            } else {
                                removeDeviceResult.postValue(new Event<>(new Pair<>(false, R.string.delete_device_server_return_failed)));
                            }
                        }

                        updateDevicesSize();

                    }, error -> {
                        removeDeviceResult.postValue(new Event<>(new Pair<>(false, ((ApiException) error).getStringRes())));
                    }));
        }
    }

    /**
     * Returns true whenever dev is non-null; callers use the result only as a null check. The
     * device count is refreshed after every status change.
     */
    public boolean updateDeviceStatus(BaseDevice dev, int status) {
        if (dev != null) {
            CommonUtil.LogD(TAG, "status: " + status);
            dev.p2pStatus = status;
            // One post per change: postValue keeps only the last value posted before the main
            // thread runs, which drops the changes of other cameras arriving at the same time.
            mHandler.post(() -> deviceStatusChanged.setValue(new Event<>(new Pair<>(dev.did, status))));
            updateDevicesSize();
            return true;
        }
        return false;
    }

    /**
     * Stops the session, waits 500 ms and starts it again on a new thread, so the caller does not
     * block. The lock covers only the lookup and the thread start.
     */
    public void reconnectDevice(String p2pId) {
        synchronized (deviceLock) {
            BaseDevice dev = getDeviceByDid(p2pId);
            if (dev != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        dev.stopP2P();
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        dev.startP2P();

                    }
                }).start();
            }
        }
    }

    /**
     * The session is stopped on a new thread; only the lookup and the thread start run under the
     * lock.
     */
    public void disConnectDevice(String p2pId) {
        synchronized (deviceLock) {
            BaseDevice dev = getDeviceByDid(p2pId);
            if (dev != null) {
                new Thread(() -> {
                    dev.stopP2P();
                }).start();
            }
        }
    }

    /**
     * Returns an empty feature model when no camera is selected. Otherwise it returns whatever the
     * camera holds, which is filled when the background feature fetch from the list load
     * completes.
     */
    public NetworkDeviceFeatureModel getDeviceFeature() {
//        获取设备功能
        synchronized (deviceLock) {
            BaseDevice currentDevice = this.currentDevice;
            if (currentDevice != null) {
                return currentDevice.features;
            } else {
                return new NetworkDeviceFeatureModel();
            }
        }
    }

    /**
     * Rebuilds every camera from the server list with user "admin", restarts each P2P session, and
     * starts background order and feature requests for each one.
     */
    public void refreshDevices() {
        // The list is refilled on the main thread, where the camera list reads it, and the list is
        // told at once.
        disposable.add(HttpRepository.getInstance().getDeviceList().observeOn(AndroidSchedulers.mainThread()).subscribe((networkDeviceModels) -> {
            synchronized (deviceLock) {
                devices.clear();
            }
            if (networkDeviceModels != null) {
                for (NetworkDeviceModel dev : networkDeviceModels) {
                    // The literal is used as the key when the server sends none.
                    String keyb = dev.deviceKey == null ? "5555" : dev.deviceKey;
                    BaseDevice baseDevice = new SingleDevice("admin", dev.password, keyb, dev.p2pId, dev.shareId);
                    baseDevice.accessType = dev.accessType;
                    baseDevice.name = dev.deviceName;
                    baseDevice.lastOnlineTime = dev.lastOnlineTime;
                    synchronized (deviceLock) {
                        devices.add(baseDevice);
                    }
                    // Stopping before starting restarts a session that is already running under
                    // this P2P id.
                    baseDevice.stopP2P();
                    baseDevice.startP2P();
                    disposables.add(HttpRepository.getInstance().checkDeviceOrder(baseDevice.did, baseDevice.shareId)
                            .subscribe((goodDaysGet) -> {
                                // Caches the camera's cloud days, so getCloudGoodDays can answer
                                // without a server call.
                                deviceGoodDaysMap.put(baseDevice.did, goodDaysGet);
                            }, (error) -> {

                            }));
                    disposables.add(HttpRepository.getInstance().getDeviceFeature(baseDevice.did).subscribe((networkGetDeviceFeatureItemModels) -> {
                        baseDevice.features = networkGetDeviceFeatureItemModels;

                    }, error -> {

                    }));
                }
            }
            // setValue is allowed here because observeOn put this handler on the main thread; the
            // error handler uses postValue.
            refreshDeviceListResult.setValue(new Event<>(new Pair<>(true, 0)));

            updateDevicesSize();
        }, (e) -> {
            refreshDeviceListResult.postValue(new Event<>(new Pair<>(false, ((ApiException) e).getStringRes())));
            updateDevicesSize();
        }));
    }

    /**
     * First load, run from the P2P init callback. It builds the list like refreshDevices but
     * starts each session without stopping it first, and it reports through initDeviceSucceed.
     */
    public void initDevices() {
        disposable.add(HttpRepository.getInstance().getDeviceList().observeOn(AndroidSchedulers.mainThread()).subscribe((networkDeviceModels) -> {
            devices.clear();

            if (networkDeviceModels != null) {
                for (NetworkDeviceModel dev : networkDeviceModels) {
                    String keyb = dev.deviceKey == null ? "5555" : dev.deviceKey;

                    BaseDevice baseDevice = new SingleDevice("admin", dev.password, keyb, dev.p2pId, dev.shareId);
                    baseDevice.accessType = dev.accessType;
                    baseDevice.name = dev.deviceName;
                    baseDevice.lastOnlineTime = dev.lastOnlineTime;
                    synchronized (deviceLock) {
                        devices.add(baseDevice);
                        baseDevice.startP2P();
                    }
                    disposables.add(HttpRepository.getInstance().checkDeviceOrder(baseDevice.did, baseDevice.shareId)
                            .subscribe((goodDaysGet) -> {
                                deviceGoodDaysMap.put(baseDevice.did, goodDaysGet);
                            }, (error) -> {
                            }));
                    disposables.add(HttpRepository.getInstance().getDeviceFeature(baseDevice.did).subscribe((networkGetDeviceFeatureItemModels) -> {
                        baseDevice.features = networkGetDeviceFeatureItemModels;

                    }, error -> {

                    }));
                }
            }
            initDeviceSucceed.postValue(new Event<>(true));
            updateDevicesSize();
        }, (e) -> {
            updateDevicesSize();
            initDeviceSucceed.postValue(new Event<>(false));
        }));
    }

    /**
     * Returns a new list of the cameras whose accessType contains "1".
     */
    public List<BaseDevice> getCanShareDeviceList() {
        synchronized (deviceLock) {
            return devices.stream().filter((device) -> device.accessType.contains("1")).collect(Collectors.toList());
        }
    }

    /**
     * Cloud-days cache keyed by did. The list loads fill it, and getCloudGoodDays reads it.
     */
    public HashMap<String, Integer> deviceGoodDaysMap = new HashMap<>();
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The lock covers only reading the reference; the returned list is the live one.
     */
    public List<BaseDevice> getDeviceList() {
        synchronized (deviceLock) {
            return devices;
        }
    }

    /**
     * Matches by substring: the first camera whose P2P id contains did wins. A null P2P id is
     * replaced by the literal "UNKNOWN" so contains can still run.
     */
    public BaseDevice getDeviceByP2PId(String did) {
        synchronized (deviceLock) {
            for (BaseDevice device : devices) {
                String p2pId = device.getP2PId() == null ? "UNKNOWN" : device.getP2PId();

                if (p2pId.contains(did)) {
                    return device;
                }
            }
            return null;
        }
    }

    /**
     * Returns the first camera, in list order, whose did contains the argument, or null if none
     * does.
     */
    public BaseDevice getDeviceByDid(String did) {
        synchronized (deviceLock) {
            for (BaseDevice device : devices) {
                if (device.did.contains(did)) {
                    return device;
                }
            }
            return null;
        }
    }

    /**
     * Selects the first camera whose did contains p2pId. When none matches, it clears the
     * selection and returns null.
     */
    public BaseDevice setCurrentDeviceById(String p2pId) {
        synchronized (deviceLock) {
            for (BaseDevice device : devices) {
                if (device.did.contains(p2pId)) {
                    currentDevice = device;
                    return currentDevice;
                }
            }
            currentDevice = null;
            return null;
        }
    }

    public BaseDevice getCurrentDevice() {
        return currentDevice;
    }

    /**
     * Returns 0 when no camera is selected.
     */
    public int getCurrentDeviceCameraCount() {
        synchronized (deviceLock) {
            return currentDevice != null ? currentDevice.getCameraCount() : 0;
        }
    }

    /**
     * Returns null for an index at or past the end of the list.
     */
    public BaseDevice getDeviceByIndex(int index) {
        synchronized (deviceLock) {
            if (index >= devices.size()) {
                return null;
            } else {
                return devices.get(index);
            }
        }

    }

    /**
     * For an index at or past the end, it clears the selection and returns false.
     */
    public boolean setCurrentDeviceByIndex(int index) {
        synchronized (deviceLock) {
            if (index >= devices.size()) {
                currentDevice = null;
                return false;
            } else {
                currentDevice = devices.get(index);
                return true;
            }
        }
    }

    /**
     * Returns the index of the first camera whose did contains did, or -1 if none does.
     */
    public int findFirstDeviceIndexByDid(String did) {
        synchronized (deviceLock) {
            return IntStream.range(0, devices.size())
                    .filter(i -> devices.get(i).did.contains(did))
                    .findFirst()
                    .orElse(-1);
        }

    }


    /**
     * Fire and forget: both the result and any error are ignored.
     */
    public void refreshDeviceLastOnLineTime(String did, String time) {
        disposable.add(HttpRepository.getInstance().updateDeviceLastOnLineTime(new NetworkUpdateLastOnlineTimeModel(did, time)).subscribe((r) -> {

        }, error -> {

        }));
    }


    /**
     * Closes only the modes whose flags are set. Stopping TF playback is asynchronous, so
     * tfTimePlaybackIsOpen may still be true when this returns.
     */
    public void closeAllVideoPlay() {
        if (liveStreamIsOpen) {
            closeLiveStream();
        }
        if (tfTimePlaybackIsOpen) {
            disposables.add(stopVideoFiles().subscribe((result) -> {
            }, (error) -> {

            }));
        }
        if (cloudPlaybackIsOpen) {
            stopCloudVideo();
        }
    }

    /**
     * Starts recording and then the once-a-second timer. The timer posts itself again only while
     * isPhoneRecording stays true.
     */
    public void startPhoneRecord(int width, String fileName) {
        currentDevice.startPhoneRecord(width, fileName);
        mHandler.post(phoneRecordTimeRunnable);
    }

    public boolean isPhoneRecording() {
        return currentDevice.isPhoneRecording();
    }

    public void stopPhoneRecord() {
        currentDevice.stopPhoneRecord();
    }

    /**
     * Returns an empty string for an unknown did.
     */
    public String getCloudEventParentPath(String did) {
        BaseDevice currentDevice = getDeviceByDid(did);
        return currentDevice == null ? "" : currentDevice.getCloudEventParentPath();
    }

    /**
     * Returns an empty string for an unknown did.
     */
    public String getCloudRecordsParentPath(String did) {
        BaseDevice currentDevice = getDeviceByDid(did);
        return currentDevice == null ? "" : currentDevice.getCloudRecordsParentPath();
    }

    /**
     * PlayThread calls this for each frame whose decryptType is 1, passing the payload and the
     * frame number.
     */
    public void decryptCloudVideo(byte[] bytes, int frame) {
        if (currentDevice != null) {
            currentDevice.decryptCloudVideo(bytes, frame);
        }
    }

    /**
     * A cached value returns at once. Otherwise the result is requested on the io scheduler and
     * cached on success. The 0 returned for an unknown camera is cached as well.
     */
    public Single<Integer> getCloudGoodDays(String did) {
        Integer storedDays = deviceGoodDaysMap.get(did);
        if (storedDays != null) {
            return Single.just(storedDays);
        } else {
            return requestCloudGoodDays(did)
                    .doOnSuccess(days -> deviceGoodDaysMap.put(did, days))
                    .subscribeOn(Schedulers.io());
        }
    }

    /**
     * Returns 0 without a server call when the camera is unknown or has no shareId.
     */
    public Single<Integer> requestCloudGoodDays(String did) {
        BaseDevice currentDevice = getDeviceByDid(did);
        if (currentDevice != null && currentDevice.shareId != null) {
            return HttpRepository.getInstance().checkDeviceOrder(did, currentDevice.shareId);
        }
        return Single.just(0);
    }

    /**
     * This and the other plain forwarders pass through to currentDevice unchanged. With no camera
     * selected, they throw NullPointerException when called, before any Single exists.
     */
    public Single<ReplyGetParamsModel> getAllParams() {
        return currentDevice.getAllParams();
    }

    public Single<BaseReplyHeader> openLamp() {
        return currentDevice.openLamp();
    }

    public Single<BaseReplyHeader> closeLamp() {
        return currentDevice.closeLamp();
    }

    public Single<BaseReplyHeader> openIcut() {
        return currentDevice.openIcut();
    }

    public Single<BaseReplyHeader> closeIcut() {
        return currentDevice.closeIcut();
    }

    public Single<BaseReplyHeader> autoIcut() {
        return currentDevice.autoIcut();
    }

    public Single<BaseReplyHeader> openWhiteLight() {
        return currentDevice.openWhiteLight();
    }

    public Single<BaseReplyHeader> closeWhiteLight() {
        return currentDevice.closeWhiteLight();
    }

    public Single<BaseReplyHeader> autoWhiteLight() {
        return currentDevice.autoWhiteLight();
    }

    public Single<BaseReplyHeader> resetVideoOri() {
        return currentDevice.resetVideoOri();
    }

    public Single<BaseReplyHeader> horizontalFlip() {
        return currentDevice.horizontalFlip();
    }

    public Single<BaseReplyHeader> verticalFlip() {
        return currentDevice.verticalFlip();
    }

    public Single<BaseReplyHeader> horizontalVerticalFlip() {
        return currentDevice.horizontalVerticalFlip();
    }

    /**
     * Looks up the camera by did instead of using the selection. An unknown did gives an error
     * Single rather than an exception.
     */
    public Single<BaseReplyHeader> controlReboot(String did) {
        BaseDevice device = getDeviceByDid(did);
        if (device != null) {
            return device.controlReboot();
        }
        return Single.error(new IllegalStateException("Device not found for did: " + did));
    }

    /**
     * When the reset reply succeeds, the camera selected at that moment is removed from the list
     * and the counts are refreshed. currentDevice itself is not cleared.
     */
    public Single<BaseReplyHeader> controlReset() {
        return currentDevice.controlReset().doOnSuccess(baseReplyHeader -> {
            BaseDevice device = getCurrentDevice();
            if (device == null) return;
            synchronized (deviceLock) {
                devices.removeIf(d -> d.did.contains(device.did));
            }

            updateDevicesSize();
        });
    }

    public Single<BaseReplyHeader> editUser(String user) {
        return currentDevice.editUser(user);
    }

    public Single<ReplyGetAlarmModel> getAlarm() {
        return currentDevice.getAlarm();
    }

    public Single<BaseReplyHeader> setAlarm(int t, int s, int a, int e, int ad, int ae, int b, int s1) {
        return currentDevice.setAlarm(t, s, a, e, ad, ae, b, s1);
    }

    public Single<ReplyGetSdModel> getSd() {
        return currentDevice.getSd();
    }

    public Single<ReplyGetRecordParamModel> getRecordParam() {
        return currentDevice.getRecordParam();
    }

    public Single<BaseReplyHeader> setRecordParam(int t, int i, int m, int a) {
        return currentDevice.setRecordParam(t, i, m, a);
    }

    public Single<BaseReplyHeader> formatSd() {
        return currentDevice.formatSd();
    }

    public Single<BaseReplyHeader> updateDeviceCloud() {
        return currentDevice.updateCloud();
    }

    public Single<ReplyGetWifiModel> getWifi() {
        return currentDevice.getWifi();
    }

    /**
     * No result is returned here; the list arrives later through cmd 113 on the scanWifi LiveData.
     */
    public void scanWifi() {
        currentDevice.scanWifi();
    }

    public Single<BaseReplyHeader> setWifi(String ssid, String pwd) {
        return currentDevice.setWifi(ssid, pwd);
    }

    /**
     * Cloud playback is stopped at once. With TF playback open, the primary stream opens only
     * after the device acknowledges the stop, and an error leaves the stream closed.
     */
    public void openPrimaryStream() {
        CommonUtil.LogD(TAG, "openPrimaryStream");
        if (cloudPlaybackIsOpen) {
            stopCloudVideo();
        }
        if (tfTimePlaybackIsOpen) {
            disposables.add(stopVideoFiles().subscribe((result) -> {
                        liveStreamIsOpen = true;
                        currentDevice.setPrimaryStream();
                    },
                    (error) -> {
                    }));
        } else {
            liveStreamIsOpen = true;
            currentDevice.setPrimaryStream();
        }
    }

    /**
     * Unlike openPrimaryStream, this opens the sub stream at once without waiting for the TF stop
     * reply.
     */
    public void openSubStream() {
        CommonUtil.LogD(TAG, "openSubStream");
        if (cloudPlaybackIsOpen) {
            stopCloudVideo();

        }
        if (tfTimePlaybackIsOpen) {
            disposables.add(stopVideoFiles().subscribe((result) -> {
                    },
                    (error) -> {
                    }));
        }
        liveStreamIsOpen = true;
        currentDevice.setSubStream();
    }

    /**
     * The flag is cleared first, so closeAllVideoPlay and the openers see the stream as closed
     * even if the device call fails.
     */
    public void closeLiveStream() {
        CommonUtil.LogD(TAG, "closeLiveStream");
        liveStreamIsOpen = false;
        currentDevice.closeLiveStream();
    }

    public void openLiveAudio() {
        CommonUtil.LogD(TAG, "openLiveAudio");

        currentDevice.openLiveAudio();
    }

    public void closeLiveAudio() {
        CommonUtil.LogD(TAG, "closeLiveAudio");

        currentDevice.closeLiveAudio();
    }

    public Single<BaseReplyHeader> ptzControlUp() {
        return currentDevice.ptzControlUp();
    }

    public Single<BaseReplyHeader> ptzControlUpStop() {
        return currentDevice.ptzControlUpStop();
    }

    public Single<BaseReplyHeader> ptzControlDown() {
        return currentDevice.ptzControlDown();
    }

    public Single<BaseReplyHeader> ptzControlDownStop() {
        return currentDevice.ptzControlDownStop();
    }

    public Single<BaseReplyHeader> ptzControlLeft() {
        return currentDevice.ptzControlLeft();
    }

    public Single<BaseReplyHeader> ptzControlLeftStop() {
        return currentDevice.ptzControlLeftStop();
    }

    public Single<BaseReplyHeader> ptzControlRight() {
        return currentDevice.ptzControlRight();
    }

    public Single<BaseReplyHeader> ptzControlRightStop() {
        return currentDevice.ptzControlRightStop();
    }

    public Single<BaseReplyHeader> ptzControlReset() {
        return currentDevice.ptzControlReset();
    }

    public Single<BaseReplyHeader> setDateTime(int y, int m, int d, int a, String timezone) {
        return currentDevice.setDateTime(y, m, d, a, timezone);
    }

    public Single<ReplyGetDateTimeModel> getDateTime() {
        return currentDevice.getDateTime();
    }

    public Single<ReplyGetWhiteLight> getWhiteLight() {
        return currentDevice.getWhiteLight();
    }

    public void getRecordDay(int timeMills) {
        currentDevice.getRecordDay(timeMills);
    }

    public void getRecordList(String date) {
        currentDevice.getRecordList(date);
    }

    /**
     * Records the date before sending, so cover snapshots that arrive for this request are saved
     * under that date.
     */
    public Single<BaseReplyHeader> getRecPicList(String date) {
        this.coverThumbYmd = date;
        return currentDevice.getRecPicList(date);
    }

    public Single<BaseReplyHeader> stopRecPicList(String date) {
        // Sent at once (some callers never subscribe); later subscribers share the reply.
        Single<BaseReplyHeader> single = currentDevice.stopRecPicList(date).cache();
        disposables.add(single.subscribe((r) -> {
        }, (e) -> {
        }));
        return single;
    }

    public Single<BaseReplyHeader> getRecPicOne(String file, String date) {
        this.coverThumbYmd = date;
        return currentDevice.getRecPicOne(file, date);
    }

    /**
     * Other modes are closed when the caller subscribes, not when this method is called. The TF
     * flag is set only after the device's reply succeeds.
     */
    public Single<BaseReplyHeader> startVideoFiles(int start, int end, String fileName) {
        return currentDevice.startVideoFiles(start, end, fileName)
                .doOnSubscribe((d) -> {
                    if (cloudPlaybackIsOpen) {
                        stopCloudVideo();
                    }
                    if (liveStreamIsOpen) {
                        closeLiveStream();
                    }
                })
                .doOnSuccess((r) -> {
                    tfTimePlaybackIsOpen = true;
                });
    }

    /**
     * The flag is cleared only on a successful reply; an error leaves TF playback marked open.
     */
    public Single<BaseReplyHeader> stopVideoFiles() {
        CommonUtil.LogD(TAG, "stopVideoFiles");
        return currentDevice.stopVideoFiles()
                .doOnSuccess((r) -> {
                    tfTimePlaybackIsOpen = false;
                });
    }

    public Single<BaseReplyHeader> pauseVideoFiles(String f) {
        return currentDevice.pauseVideoFiles(f);
    }

    public Single<BaseReplyHeader> replayVideoFiles(String f) {
        return currentDevice.replayVideoFiles(f);
    }

    public Single<BaseReplyHeader> deleteVideoFiles(String f) {
        // Sent at once, as stopRecPicList.
        Single<BaseReplyHeader> single = currentDevice.deleteVideoFiles(f).cache();
        disposables.add(single.subscribe((r) -> {
        }, (e) -> {
        }));
        return single;
    }

    public Single<ReplyGetCloudSupportModel> getCloudSupport() {
        return currentDevice.getCloudSupport();
    }

    public Single<ReplyGetCloudInfoModel> getCloudInfo() {
        return currentDevice.getCloudInfo();

    }

    public Single<BaseReplyHeader> startTalk() {
        return currentDevice.startTalk();
    }

    public Single<BaseReplyHeader> endTalk() {
        return currentDevice.endTalk();
    }

    public void checkOta(String pp, String oo, int vv) {
        currentDevice.checkOta(pp, oo, vv);
    }

    public boolean addApDirectCamera(String ssid, String pwd, String did, String name, String user, String keyB) {

        return true;

    }

    /**
     * Reads one local cloud-video file. First it reads the 24-byte trailer to get the total frame
     * count, the total time and the frame rate. Then it replays the file's 24-byte-header records
     * from the start, passing video to the decoders, AAC to the audio player and type-13 audio to
     * cloudAudioDataProcessor, and it sleeps between video frames to keep pace.
     */
    private class PlayThread extends Thread {

        @Override
        public void run() {

            // The path is an empty string by default; opening it fails, and the catch below ends
            // the thread.
            if (currentCloudVideoPath != null) {

                FileInputStream fis = null;
                File f = new File(currentCloudVideoPath);
                try {
                    fis = new FileInputStream(f);
                    // 读取最后24字节 Stream.skip()不會自動跳回檔案開頭
                    fis.skip(fis.getChannel().size() - 24);
                    // The trailer layout is a 4-byte marker, the frame count, the total time and
                    // then a 1-byte frame rate. These fields are used only when the marker equals
                    // 0x3e8.
                    byte[] by = new byte[4];

                    // 读取文件末尾各部分信息
                    fis.read(by);
                    int str = CommonUtil.byteToInt(by);
                    int cloudSumFrame = 0;
                    long cloudSumTime = 0;
                    // Default frame rate, kept when the trailer is unreadable or its rate byte is
                    // out of range.
                    byte framZL = (byte) 15;

                    if (str == 0x3e8) {
                        byte[] by2 = new byte[4];
                        fis.read(by2);
                        cloudSumFrame = CommonUtil.byteToInt(by2);
                        byte[] by3 = new byte[4];
                        fis.read(by3);
                        cloudSumTime = CommonUtil.byteToInt(by3);

                        byte[] by4 = new byte[1];
                        fis.read(by4);
                        byte fAllInfo1 = by4[0];
                        // Only 5 to 30 is accepted. A rate byte of 25 gives framZL 25, while 0 or
                        // 60 leaves 15, which keeps every 1000/framZL sleep between 33 and 200 ms.
                        if (fAllInfo1 >= 5 && fAllInfo1 <= 30) {
                            framZL = fAllInfo1;
                        }
                        CommonUtil.LogD(TAG, "SHIXEOS 读取END 正确: cloudSumFrame: " + cloudSumFrame + " cloudSumTime: " + cloudSumTime + " framZL: " + framZL);
                    } else {
                        Log.d("zwzf-DeviceManager", "Err 1错误");
                    }
                    // 跳回檔案開頭
                    try {
                        fis.close();
                        fis = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Reading starts again at offset 0 for the frame records.
                    fis = new FileInputStream(f);
                    boolean isFirstFrame = true;
                    // Starts at 1 and becomes 2 once any record with start code 0x0190 is seen,
                    // then stays 2 for the rest of the file. It is passed to the decoders with
                    // each frame.
                    int h25 = 1;
                    while (true) {
                        // available() returning 0 is taken as end of file. The final progress uses
                        // the full total time and the last frame number read.
                        if (fis.available() == 0) {
                            updateCloudProgress.postValue(new Event<>(new Pair<>(TimeUtil.formatMilliseconds(cloudSumTime), cloudFrameCount)));
                            break;
                        }
                        synchronized (this) {
                            // 暂停锁
                            if (cloudVideoIsPausing) {
                                // Paused pass: it sleeps one frame interval (66 ms at 15 fps) and
                                // reads nothing, so playback resumes at the same record.
                                Thread.sleep(1000 / framZL);
                                continue;
                            }
                            // Any other start code uses up only its 4 bytes, so the reader moves
                            // forward in 4-byte steps until it finds a known code. The 24-byte
                            // trailer is passed over this way before end of file.
                            byte[] startCodeBytes = new byte[4];
                            fis.read(startCodeBytes);
                            int startCode = CommonUtil.byteToInt(startCodeBytes);
                            if (startCode == 0x0190) {
                                h25 = 2;
                            }

                            // Record header: length, frame number, decodeType, frame type, camera
                            // type, sensor id, decryptType and 7 more bytes, 24 bytes with the
                            // start code. The payload follows.
                            if (startCode == 0x012c || startCode == 0x0190) {
                                byte[] b0 = new byte[4];
                                fis.read(b0);
                                int h264byte = CommonUtil.byteToInt(b0);

                                byte[] b1 = new byte[4];
                                fis.read(b1);
                                int cloudFrameCount1 = CommonUtil.byteToInt(b1);
                                cloudFrameCount = cloudFrameCount1;
                                // Every 15th frame, the elapsed time is the total time scaled by
                                // frame/total. For example, frame 150 of 1500 with a total of
                                // 60000 gives 6000.
                                if (cloudFrameCount1 % 15 == 0) {
                                    float showProgress = ((float) cloudFrameCount1 / (float) cloudSumFrame);
                                    String time = TimeUtil.formatMilliseconds(Math.round(cloudSumTime * showProgress));
                                    updateCloudProgress.postValue(new Event<>(new Pair<>(time, cloudFrameCount)));

                                }

                                byte[] b3 = new byte[1];
                                fis.read(b3);
                                // Read only for the log line below.
                                byte decodeType = b3[0];

                                byte[] b4 = new byte[1];
                                // Frametype 10：AAC音频     00  I帧      01  p帧     13 音频数据
                                fis.read(b4);

                                byte framType = b4[0];

                                byte[] b5 = new byte[1];
                                fis.read(b5);
                                byte[] b55 = new byte[1];
                                fis.read(b55);
                                byte I_CameraType = b5[0];
                                byte I_sensorId = b55[0];

                                byte[] b6 = new byte[1];
                                fis.read(b6);
                                byte decryptType = b6[0];

                                // These 7 bytes are read only to move past them to the payload.
                                byte[] cameraByte = new byte[7];
                                fis.read(cameraByte);
                                CommonUtil.LogD(TAG, "SHIXEOS len:" + h264byte + " I_CameraType:" + I_CameraType + "  I_sensorId:" + I_sensorId + "  startCode:" + startCode + "  framType:" + framType + "  framno:" + cloudFrameCount1 + "  帧率: " + framZL + "  分辨率：" + b3[0] + " decryptType: " + decryptType + " \n");
                                // A length outside 0 to 1048576 skips the record without reading
                                // its payload, so the next pass reads from inside that payload.
                                if (h264byte < 0 || h264byte > 1048576) {
                                    CommonUtil.LogD(TAG, "Err 2错误");
                                    continue;
                                }
                                byte[] val = new byte[h264byte];
                                fis.read(val);

                                // Decryption runs before dispatch, so the decoders and audio paths
                                // get the processed bytes.
                                if (decryptType == 1) {
                                    // 解密
                                    decryptCloudVideo(val, cloudFrameCount1);
                                }
                                // Frame types 0 and 1 are video. The first video frame also posts
                                // the file's total time and frame count, once.
                                if (framType == 0 || framType == 1) {
                                    if (isFirstFrame) {
                                        cloudVideoSumTime.postValue(new Event<>(TimeUtil.formatMilliseconds(cloudSumTime)));
                                        cloudVideoSumFrame.postValue(new Event<>(cloudSumFrame));
                                        isFirstFrame = false;
                                    }
                                    // Camera type 2 splits frames by sensor, with sensor 0 going
                                    // to decThread1 and any other sensor to decThread2. Every
                                    // other camera type sends all video to decThread1.
                                    if (I_CameraType == 2) {
                                        if (I_sensorId == 0) {
                                            CommonUtil.LogD(TAG, "I_sensorId: 0:  h264byte: " + h264byte + " bIFrame: " + framType + " length: " + h264byte + " h25: " + h25 + " cloudFrameCount: " + cloudFrameCount);

                                            decThread1.addVideoDate((val), framType, h264byte, h25);
                                        } else {
                                            CommonUtil.LogD(TAG, "I_sensorId: 1:  h264byte: " + h264byte + " bIFrame: " + framType + " length: " + h264byte + " h25: " + h25 + " cloudFrameCount: " + cloudFrameCount);

                                            decThread2.addVideoDate((val), framType, h264byte, h25);

                                        }
                                    } else {
                                        CommonUtil.LogD(TAG, "I_sensorId: 0:  h264byte: " + h264byte + " bIFrame: " + framType + " length: " + h264byte + " h25: " + h25 + " cloudFrameCount: " + cloudFrameCount);
                                        decThread1.addVideoDate((val), framType, h264byte, h25);

                                    }


                                    // The sleep is 1200/(framZL·2·speed) ms for camera type 2 and
                                    // 1000/(framZL·speed) ms otherwise, using integer division. At
                                    // 15 fps and speed 1, that is 40 ms and 66 ms; at speed 8, it
                                    // is 5 ms and 8 ms. An unexpected speed value falls back to
                                    // the speed-1 sleep.
                                    if (I_CameraType == 2) {
                                        if (playSeed == 1) {
                                            Thread.sleep(1200 / (framZL * 2));
                                        } else if (playSeed == 2) {
                                            Thread.sleep(1200 / (framZL * 4));

                                        } else if (playSeed == 4) {
                                            Thread.sleep(1200 / (framZL * 8));
                                        } else if (playSeed == 8) {
                                            Thread.sleep(1200 / (framZL * 16));
                                        } else {
                                            Thread.sleep(1200 / (framZL * 2));
                                        }
                                    } else {
                                        if (playSeed == 1) {
                                            Thread.sleep(1000 / (framZL));
                                        } else if (playSeed == 2) {
                                            Thread.sleep(1000 / (framZL * 2));
                                        } else if (playSeed == 4) {
                                            Thread.sleep(1000 / (framZL * 4));
                                        } else if (playSeed == 8) {
                                            Thread.sleep(1000 / (framZL * 8));
                                        } else {
                                            Thread.sleep(1000 / (framZL));
                                        }
                                    }
                                } else if (framType == 10) {

                                    // The ADTS header is removed before the payload goes to the
                                    // AAC player.
                                    byte[] cccc = DeviceMessageManager.removeADTSHeader(val);
                                    aacAudioPlay.decode(cccc, 0, cccc.length);
                                } else if (framType == 13) {

                                    // Type-13 audio is wrapped with a header whose length is the
                                    // payload size and whose start code is
                                    // AUDIO_BUFFER_START_CODE.
                                    CustomBufferHead head = new CustomBufferHead();
                                    CustomBufferData data = new CustomBufferData();
                                    head.length = h264byte;
                                    head.startcode = AUDIO_BUFFER_START_CODE;
                                    data.head = head;
                                    data.data = val;

                                    cloudAudioDataProcessor.onNext(data);
                                } else {
                                    Log.d("zwzf-DeviceManager", "Err 3错误");
                                    break;
                                }
                            } else {
                                CommonUtil.LogD(TAG,"startCode: " + startCode);
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    // Reached when stopCloudVideo interrupts a sleep. The interrupt flag is
                    // restored and the thread ends.
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closes whichever stream is open at exit, whether the trailer read or the
                    // frame read.
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

}
