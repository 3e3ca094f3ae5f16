/*
 * Backs a camera screen with live viewing, TF-card playback and cloud playback. It turns button
 * presses and touch events into DeviceRepository commands and reports results through
 * ObservableField flags for data binding and Event-wrapped LiveData for one-shot signals. Live
 * work covers primary or sub stream choice, listening, push-to-talk fed from CustomAudioRecorder
 * through AudioRecordData, PTZ moves and the white-light mode. TF playback parses a JSON file list
 * into videoFiles, sorts it newest first and starts the first file; cloud paths first fetch STS
 * credentials from HttpRepository, then list or download objects through OssCloudRepository. Each
 * RxJava subscription is added to the inherited disposables container. The public device field
 * must be assigned before almost any method runs, and initVideoResource should run before
 * startPhoneRecord, because it sets the storage path and block size that the free-space check
 * reuses.
 */
package shix.v365cam.pp.feature.live;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.elneren.shixipc.R;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import object.p2pipcam.nativecaller.NativeCaller;

import org.json.JSONException;
import org.json.JSONObject;

import shix.device.BaseDevice;
import shix.device.model.BaseReplyHeader;
import shix.device.model.ReplyGetCloudSupportModel;
import shix.device.model.ReplyGetWhiteLight;
import shix.http.model.response.NetworkStsModel;
import shix.repository.DeviceRepository;
import shix.repository.HttpRepository;
import shix.repository.OssCloudRepository;
import shix.utils.CommonUtil;
import shix.utils.CustomAudioRecorder;
import shix.utils.PathUtils;
import shix.v365cam.pp.BaseViewModel;
import shix.v365cam.pp.CrashApplication;
import shix.v365cam.pp.Event;
import shix.v365cam.pp.bean.YearsModel;
import shix.v365cam.pp.feature.cloud.ItemCloudEventModel;
import shix.v365cam.pp.feature.cloud.ItemCloudVideoModel;
import shix.v365cam.pp.widget.VideoVo;

/**
 * Implements AudioRecordResult so the recorder created below hands microphone buffers back to
 * AudioRecordData, which forwards them to the device only while a push-to-talk press is active.
 */
public class CameraLiveViewModel extends BaseViewModel implements CustomAudioRecorder.AudioRecordResult {

    /**
     * Never assigned in this class; callers set it before use, because its did and P2P id are read
     * by cover paths, talk calls and every cloud request.
     */
    public BaseDevice device;
    /**
     * Latest frame of the main lens; savePhoneRecordCoverImage and closeAllVideoPlay compress it
     * to JPEG, so it must hold a frame before either runs.
     */
    public Bitmap mBmp;
    public Bitmap mBmp2;
    public Bitmap mBmp3;

    public int nVideoWidth = 0, nVideoHeight = 0;
    public int nVideoWidth2 = 0, nVideoHeight2 = 0;
    public int nVideoWidth3 = 0, nVideoHeight3 = 0;

    /**
     * Index of the TF file being played; dealWithGetRecordList resets it to 0 whenever a non-empty
     * list arrives.
     */
    public int position, index = 0;
    /**
     * Holds the newest cloud recording date after getCloudDate succeeds.
     */
    public String strData;

    /**
     * needDown comes from the optional "needDown" key of the TF list reply, falls back to 0 when
     * absent, and is copied onto every VideoVo built from that reply.
     */
    public int isExistTf = 0,needDown = 0;

    /**
     * TF recordings for strNowYMD; refilled by dealWithGetRecordList and kept sorted by start
     * time, newest first.
     */
    public List<VideoVo> videoFiles = new ArrayList<>();
    /**
     * Filled from StatFs in initVideoResource; startPhoneRecord refreshes only availableBlocks and
     * reuses the stored blockSize to compute free bytes.
     */
    private long availableBlocks, blockSize, totalBlocks;
    /**
     * Day key for TF cover and thumbnail directories, also stamped on each VideoVo; nothing in
     * this class reassigns it after initialization.
     */
    public String strNowYMD = "2024_11_12";
    /**
     * File name of the TF recording currently selected; pause and replay requests send it to the
     * device.
     */
    public String strFilePath;
    /**
     * Per-device, per-day thumbnail directory, created on demand when a TF list with at least one
     * entry is parsed.
     */
    public File thumbnailFilePath;
    public long time;

    private FileOutputStream videoFileOut;

    /**
     * Gate for forwarding microphone data: set after talk starts and cleared before the recorder
     * stops or is released, so buffers arriving outside a press are dropped.
     */
    public boolean bAudioRecordStart = false;

    public boolean isBarMoving = false;

    /**
     * Storage state cached by initVideoResource; path stays null when external storage is not
     * mounted or StatFs rejects it, and startPhoneRecord refuses to record in that case.
     */
    private StatFs stat;
    private String status = null;
    private String sdSize = null;
    private String sdAvail = null;
    private File path = null;
    private String cloudFilePath;
    public YearsModel yearsModel;

    /**
     * These LiveData signals are wrapped in Event so each is handled once, and they are written
     * with postValue so Rx callbacks on background threads can update them.
     */
    public MutableLiveData<Event<Long>> loadDataComplete = new MutableLiveData<>();
    public MutableLiveData<Event<Integer>> startPlayFileIndex = new MutableLiveData<>();
    public MutableLiveData<Event<Long>> playbackInitComplete = new MutableLiveData<>();
    public MutableLiveData<Event<Integer>> updateProgress = new MutableLiveData<>();
    public MutableLiveData<Event<Long>> updatePicTransSnapshot = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> savePic2SDCardResult = new MutableLiveData<>();
    /**
     * Starts at 1 so getValue never returns null. Values set here: 1 live view, 2 cloud view with
     * no good days, 3 cloud view with good days, 5 TF playback.
     */
    public MutableLiveData<Event<Integer>> switchBottomGroup = new MutableLiveData<>(new Event<>(1));
    public MutableLiveData<Event<Boolean>> showBigLoading = new MutableLiveData<>();
    public MutableLiveData<Event<Integer>> pressPtz = new MutableLiveData<>();
    public MutableLiveData<Event<List<ItemCloudVideoModel>>> getCloudVideosSucceed = new MutableLiveData<>();
    public MutableLiveData<Event<Integer>> setCloudVideoDate = new MutableLiveData<>();
    public MutableLiveData<Event<Long>> getCloudListSucceed = new MutableLiveData<>();
    public MutableLiveData<Event<Long>> generateThumbSucceed = new MutableLiveData<>();
    public MutableLiveData<Event<Integer>> showToast = new MutableLiveData<>();
    public MutableLiveData<Event<Pair<String, ReplyGetCloudSupportModel>>> getCloudSupport = new MutableLiveData<>();
    /**
     * ObservableField flags bound to the layout; several are set from Rx callbacks, which
     * ObservableField permits off the main thread.
     */
    public ObservableField<Boolean> isCloudPause = new ObservableField<>(false);
    public ObservableField<Boolean> isTFPause = new ObservableField<>(false);
    public ObservableField<Boolean> showCloudControls = new ObservableField<>(false);
    public ObservableField<Boolean> showTFControls = new ObservableField<>(false);
    public ObservableField<Boolean> showMiddleControls = new ObservableField<>(false);
    /**
     * Starts true; within this class only clickResSize sets it back to false.
     */
    public ObservableField<Boolean> showLoadingVideoProgress = new ObservableField<>(true);
    public ObservableField<Boolean> showLoadingDataProgress = new ObservableField<>(false);
    public ObservableField<Boolean> showOtherCam = new ObservableField<>(false);

    /**
     * Overwritten in initVideoResource with the device's camera count.
     */
    public ObservableField<Integer> cameraLens = new ObservableField<>(1);
    public ObservableField<Boolean> isTakeVideo = new ObservableField<>(false);
    public ObservableField<Boolean> isAudio = new ObservableField<>(false);
    /**
     * Stays -1 until the first white-light reply; afterwards 0 after openWhiteLight, 1 after
     * closeWhiteLight, 2 after autoWhiteLight, or the status the device reports.
     */
    public ObservableField<Integer> whiteLight = new ObservableField<>(-1);
    /**
     * In clickResSize a value of 0 opens the primary stream and any other value the sub stream; it
     * is updated only after the stream has been reopened.
     */
    public ObservableField<Integer> resSize = new ObservableField<>(1);
    public ObservableField<String> cloudVideoSumTime = new ObservableField<>();
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<Boolean> fullScreen = new ObservableField<>(false);
    public ObservableField<Boolean> showAllView = new ObservableField<>(false);
    public ObservableField<Boolean> canUsePtz = new ObservableField<>(true);
    public ObservableField<Boolean> canUseWhiteLight = new ObservableField<>(true);
    public ObservableField<Boolean> canUseResSize = new ObservableField<>(true);
    /**
     * Posted true after a TF start request with a positive position, whether it succeeded or
     * failed.
     */
    public MutableLiveData<Boolean> moveRulerResult = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> pressTalk = new MutableLiveData<>();
    /**
     * Remembers that live listening was on when a talk press began, so the release handler can
     * turn it back on.
     */
    private boolean isAudioClick = false;

    /**
     * Created with this object as its callback, so the view model owns the recorder and must
     * release it through releaseTalk.
     */
    private CustomAudioRecorder customAudioRecorder = new CustomAudioRecorder(this);

    /**
     * Reset to true with thumbnailPicPos 0 whenever the day's thumbnail directory is found empty,
     * restarting thumbnail generation from the first file.
     */
    public boolean isThumbnailPic = true;

    public boolean isLoadingImg = false;
    public int thumbnailPicPos = 0;

    /**
     * TF卡回放是否在进行
     */
    public boolean tfTimePlaybackNow = false;
    private ExecutorService executorService = Executors.newFixedThreadPool(5);
    public boolean isPlaying = true;
    /**
     * Pair of the local cover JPEG path and whether that file was missing when playCloudVideo ran;
     * the default means no cover is pending.
     */
    public Pair<String, Boolean> needSaveCover = new Pair<>("", false);
    /**
     * Adapter position of the cloud video last passed to playCloudVideo.
     */
    public Integer currentCloudIndex = 0;
    public MutableLiveData<Event<Pair<String, Integer>>> saveCoverImg = new MutableLiveData<>();


    /**
     * Posted true when a cloud event list loads and false when the request fails.
     */
    public MutableLiveData<Event<Boolean>> getDeviceEventItemsResult = new MutableLiveData<>();

    /**
     * Selected cloud date; selectPreDate, selectNextDate and playEventCloudVideo all navigate or
     * query from it.
     */
    public ObservableField<String> currentDate = new ObservableField<>();
    /**
     * Shared by the event and video flows: getOssEventDate fills it with event directories and
     * getCloudDate with video directories, so whichever ran last decides what prev/next walk
     * through.
     */
    public ArrayList<String> cloudDates = new ArrayList<>();
    public ArrayList<ItemCloudEventModel> cloudEvents = new ArrayList<>();
    public ObservableField<Boolean> emptyCloudEventDate = new ObservableField<>(false);
    public ObservableField<Boolean> emptyList = new ObservableField<>(false);
    /**
     * Posted when playEventCloudVideo finds the device has no cloud good days.
     */
    public MutableLiveData<Event<Boolean>> remindCloudGoodDaysZero = new MutableLiveData<>();

    /**
     * Does nothing; device must be assigned afterwards before other methods are called.
     */
    public CameraLiveViewModel() {
    }

    public void initVideoResource() {
        // Lens count and the dual-view flag both come from the current device, so a two-camera
        // device starts with all views shown.
        cameraLens.set(DeviceRepository.getInstance().getCurrentDeviceCameraCount());
        showAllView.set(DeviceRepository.getInstance().getCurrentDeviceCameraCount() == 2);
        // Storage figures are only read when the state is MEDIA_MOUNTED; otherwise path stays null
        // and phone recording is refused later.
        status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            try {
                path = CommonUtil.getSDFilePath();
                // StatFs throws IllegalArgumentException for a path it cannot stat; that case is
                // treated as removed storage below.
                stat = new StatFs(path.getPath());
                blockSize = stat.getBlockSize();
                totalBlocks = stat.getBlockCount();
                availableBlocks = stat.getAvailableBlocks();

                // Sizes are blocks times block size in bytes, for example 1,000,000 blocks of 4096
                // bytes give 4,096,000,000 bytes before formatting.
                sdSize = formatSize(totalBlocks * blockSize);
                sdAvail = formatSize(availableBlocks * blockSize);
            } catch (IllegalArgumentException e) {
                // Marks storage as removed, but path may already be set, so startPhoneRecord
                // repeats its own StatFs check.
                status = Environment.MEDIA_REMOVED;
            }
        }
        // The primary stream opens on every init, then the white-light mode is fetched so its
        // control shows the device state.
        openPrimaryStream();
        getWhiteLight();
    }

    /**
     * Takes a byte count and returns the platform's human-readable size, using the application
     * context for locale-aware units.
     */
    private String formatSize(long availableBlocks) {
        return Formatter.formatFileSize(CrashApplication.getContext(), availableBlocks);
    }

    /**
     * Each of the three flags is flipped on its own, so they move together only if they start
     * equal; if one starts true and the others false, they stay opposite after every click.
     */
    public void clickShowControls() {
        if (showTFControls.get()) {
            showTFControls.set(false);
        } else {
            showTFControls.set(true);
        }
        if (showCloudControls.get()) {
            showCloudControls.set(false);
        } else {
            showCloudControls.set(true);
        }
        if (showMiddleControls.get()) {
            showMiddleControls.set(false);
        } else {
            showMiddleControls.set(true);
        }
    }

    /**
     * Flips whether the other camera views are shown.
     */
    public void showHideAllCam() {
        if (showOtherCam.get()) {
            showOtherCam.set(false);
        } else {
            showOtherCam.set(true);
        }
    }

    /**
     * Called by CustomAudioRecorder with each captured buffer; empty buffers and buffers outside
     * an active talk press are not sent.
     */
    @Override
    public void AudioRecordData(byte[] data, int length) {
        if (bAudioRecordStart && length > 0) {
            NativeCaller.PPPPTalkAudioData(device.getP2PId(), data, length);
        }
    }

    /**
     * 根据文件名称判断是否存在该封面图（Tf卡云录播）
     *
     * @param fileName tf卡文件是字段
     * @return true 存在，false不存在
     */
    public boolean judgeCoverImageExist(String fileName) {
        // Covers live in a directory keyed by device did and the current day key strNowYMD, not by
        // the file's own date.
        String recordCoverImgPath = PathUtils.getInstance().getTfTimePlaybackCoverImageParentPath(device.did, strNowYMD);
        File file = new File(recordCoverImgPath);
        // listFiles returns null when the directory is missing or not a directory, so this check
        // already implies existence before the loop.
        if (file.listFiles() != null) {
            if (file.exists()) {
                for (File coverImgFile : file.listFiles()) {
                    if (coverImgFile.isFile()) {
                        // A match needs the first 15 characters of a cover file name to appear
                        // anywhere in fileName; the rest of the cover name, including its
                        // extension, is ignored.
                        if (fileName.contains(coverImgFile.getName().substring(0, 15))) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 获取tf卡云录播指定日期封面图路径并生成回放（默认本地没有封面图）
     *
     * @param time 需要还是的封面图的日期
     */
    public void getRecordList(String time) {
        // Sends the device-side list request for the day; no reply is read in this method.
        DeviceRepository.getInstance().getRecordList(time);
        // The cover directory for the requested day is checked, not the one for strNowYMD.
        String recordCoverImgPath = PathUtils.getInstance().getTfTimePlaybackCoverImageParentPath(device.did, time);
        File file = new File(recordCoverImgPath);
        if (file.listFiles() != null) {
            if (file.exists()) {
                if (file.listFiles().length == 0) { // 为空说明该目录下并没有封面图，那么此时调用getRecPicList 请求更新（包括图片生成、保存）
                    // Stop is sent first and getRecPicList only after the stop reply arrives, so
                    // any earlier generation is halted before a new one starts; if stop fails, the
                    // list request is never sent and the error is ignored.
                    disposables.add(DeviceRepository.getInstance()
                            .stopRecPicList(time)
                            .flatMap(new Function<BaseReplyHeader, SingleSource<BaseReplyHeader>>() {
                                @Override
                                public SingleSource<BaseReplyHeader> apply(BaseReplyHeader replyHeader) throws Throwable {
                                    return DeviceRepository.getInstance().getRecPicList(time);
                                }
                            })
                            .subscribe(new Consumer<BaseReplyHeader>() {
                                @Override
                                public void accept(BaseReplyHeader replyHeader) throws Throwable {

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Throwable {

                                }
                            }));
                }
            }
        }
    }

    /**
     * 关闭tf卡回放时，关闭生成封面图片
     */
    public void stopRecPicList(String time) {
        // Passes the day key to the repository's stopRecPicList.
        DeviceRepository.getInstance().stopRecPicList(time);
    }

    /**
     * Asks the device for the cover of one TF file on the given day; success and error are both
     * ignored, and the disposable is tracked so it is cleared with the view model.
     */
    public void getRecPicOne(String tfTimePlaybackVideoName, String time) {
        disposables.add(DeviceRepository.getInstance()
                .getRecPicOne(tfTimePlaybackVideoName, time)
                .subscribe(new Consumer<BaseReplyHeader>() {
                    @Override
                    public void accept(BaseReplyHeader replyHeader) throws Throwable {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                    }
                }));
    }

    public void startVideoFiles(int time, int pos, String fileName) {
//        判断视频预览图在本地是否存在，没有的话就去保存
        if (!judgeCoverImageExist(fileName)) {
            getRecPicOne(fileName, strNowYMD);
        }
        // The loading spinner turns on at subscription, before the device replies.
        disposables.add(DeviceRepository.getInstance()
                .startVideoFiles(time, pos, fileName)
                .doOnSubscribe(disposable -> {
                    showLoadingVideoProgress.set(true);
                })
                .subscribe(resultBody -> {
                    // A positive position means a seek within the file; the result is posted on
                    // both success and error so whatever waits on the seek always hears back.
                    // dealWithGetRecordList starts files at 0, so first playback posts nothing.
                    if (pos > 0) {
                        moveRulerResult.postValue(true);
                    }
                }, throwable -> {
                    if (pos > 0) {
                        moveRulerResult.postValue(true);
                    }
                }));
    }

    /**
     * Sends the delete request for one TF file name.
     */
    public void deleteVideoFiles(String fileName) {
        DeviceRepository.getInstance().deleteVideoFiles(fileName);
    }

    /**
     * Stop request whose reply and error are both ignored.
     */
    public void stopVideoFiles() {
        disposables.add(DeviceRepository.getInstance()
                .stopVideoFiles()
                .subscribe(resultBody -> {
                }, throwable -> {
                }));
    }

    public void rePlayVideoFiles() {
        // isTFPause clears only when the device confirms the replay; a failure leaves the paused
        // state shown.
        disposables.add(DeviceRepository.getInstance()
                .replayVideoFiles(strFilePath)
                .subscribe(resultBody -> {
                    isTFPause.set(false);
                }, throwable -> {
                }));
    }
    public void pauseVideoFiles() {
        // isTFPause is set only after the device acknowledges the pause, so a failed request keeps
        // playback controls in the playing state.
        disposables.add(DeviceRepository.getInstance()
                .pauseVideoFiles(strFilePath)
                .subscribe(new Consumer<BaseReplyHeader>() {
                    @Override
                    public void accept(BaseReplyHeader replyHeader) throws Throwable {
                        isTFPause.set(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                    }
                }));
    }

    public void getWhiteLight() {
        // The request is subscribed on the io scheduler and the status lands in whiteLight from
        // there; errors leave whiteLight unchanged, -1 if no reply ever arrived.
        disposables.add(DeviceRepository.getInstance()
                .getWhiteLight()
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ReplyGetWhiteLight>() {
                    @Override
                    public void accept(ReplyGetWhiteLight replyGetWhiteLight) throws Throwable {
                        whiteLight.set(replyGetWhiteLight.status);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {

                    }
                }));
    }

    /**
     * 处理结果
     */
    public void dealWithGetRecordList(String result) {
        // The whole parse sits in one try; a JSONException skips to the catch, but
        // loadDataComplete is still posted afterwards.
        try {
            JSONObject json = new JSONObject(result);
            try {
                // needDown is optional in the reply; any failure reading it falls back to 0.
                needDown = json.getInt("needDown");
            } catch (Exception e) {
                needDown = 0;
            }
            int sum = 0;
            // Cleared before record_num is read, so a reply without that key leaves videoFiles
            // empty while emptyList keeps its old value.
            videoFiles.clear();
            sum = json.getInt("record_num");
            emptyList.set(sum == 0);
            String strName;
            VideoVo videoVo;
            for (int i = 0; i < sum; i++) {
                // Entries are keyed "record_name[0]", "record_name[1]" and so on up to record_num
                // minus one.
                strName = json.getString("record_name[" + i + "]");
                //.mp4前面的文件名称
                String primaryName = strName.substring(0, strName.indexOf("."));
                // Underscore-separated fields: the first two go to str2TimeStamp as start time,
                // the third is a length in seconds, and an optional fourth equal to "1" marks an
                // alarm. For example "A_B_60_1.mp4" gives duration 60 × 1000 = 60000 ms and alarm
                // true.
                String[] arr = primaryName.split("_");
                videoVo = new VideoVo();
                videoVo.setStrDid(device.did);
                videoVo.setStrNowYMD(strNowYMD);
                videoVo.setFileName(strName);
                videoVo.setNeedDown(needDown);
                // Names with two or fewer fields are still added, with start time, duration and
                // alarm left at VideoVo defaults.
                if (arr.length > 2) {
                    videoVo.setStartTime(VideoVo.str2TimeStamp(arr[0], arr[1]));
                    videoVo.setDuration(Long.parseLong(arr[2]) * 1000L);
                    if (arr.length > 3) {
                        videoVo.setAlarm(arr[3].equals("1"));
                    } else {
                        videoVo.setAlarm(false);
                    }
                }
                videoFiles.add(videoVo);
            }

            if (!videoFiles.isEmpty()) {
                // Descending start time puts the newest recording at index 0, which is the one
                // started below.
                Collections.sort(videoFiles, (o1, o2) -> Long.compare(o2.getStartTime(), o1.getStartTime()));
                VideoVo video = videoFiles.get(0);
                // Tells the list to highlight row 0 and records it as the current position and
                // file before playback starts.
                startPlayFileIndex.postValue(new Event<>(0));
                position = 0;
                strFilePath = video.getFileName();
                tfTimePlaybackNow = true;
                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Log.e(TAG, "mViewModel.videoFiles ---------:" + videoFiles.size());

                // VideoVo stores start time in milliseconds while startVideoFiles takes seconds,
                // so 1,700,000,000,000 ms becomes 1,700,000,000.
                startVideoFiles((int) (video.getStartTime() / 1000), 0, video.getFileName());
                // Thumbnails are grouped by device did and the day key under the app's storage
                // root; mkdirs creates any missing parents.
                thumbnailFilePath = new File(CommonUtil.getSDFilePath().getAbsolutePath() + "/V365/Thumbnail/" + device.did + "/" + strNowYMD);
                if (!thumbnailFilePath.exists()) {
                    thumbnailFilePath.mkdirs();
                }
                CommonUtil.LogD(TAG, "timeShow thumbnailFilePath:"+ thumbnailFilePath.getAbsolutePath()  + " \n thumbnailFilePath.listFiles().length:" + thumbnailFilePath.listFiles().length);
                // An empty thumbnail directory resets thumbnail generation to start at the first
                // file.
                if (thumbnailFilePath.listFiles().length == 0) {
                    isThumbnailPic = true;
                    thumbnailPicPos = 0;
                }
            } else {
                // Index -1 tells the observer there is nothing to play.
                startPlayFileIndex.postValue(new Event<>(-1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posted on success, on an empty list and after a JSON error; the current time makes each
        // Event carry a fresh value.
        loadDataComplete.postValue(new Event<>(new Date().getTime()));
    }

    public void switchTitlePlz() {
        // Already in live view, so the stream is not reopened.
        if (switchBottomGroup.getValue().peekContent() == 1) {
            return;
        }

        // Leaving a playback group clears the empty-list indicator and reopens the primary stream
        // before the group switch is posted.
        emptyList.set(false);
        openPrimaryStream();
        switchBottomGroup.postValue(new Event<>(1));
    }

    public void switchTitlePlayback() {
        // Playback cannot start while a phone recording is running; a toast explains why and
        // nothing else changes.
        if (isTakeVideo.get()) {
            showToast.postValue(new Event<>(R.string.ptz_takevideo_show));
            return;
        }
        // Groups 2, 3 and 5 are playback groups, so a second press while in any of them is
        // ignored.
        if (switchBottomGroup.getValue().peekContent() == 2 || switchBottomGroup.getValue().peekContent() == 3 || switchBottomGroup.getValue().peekContent() == 5) {
            return;
        }
        emptyList.set(false);
        showLoadingDataProgress.set(true);
        switchCloudPlayback();
    }

    public void switchCloudPlayback() {
        // The repository emits a count of cloud good days; the spinner and empty flag reset at
        // subscription.
        disposables.add(DeviceRepository.getInstance().getCloudGoodDays(device.did)
                .doOnSubscribe(disposable -> {
                    showLoadingDataProgress.set(true);
                    emptyList.set(false);
                })
                .subscribe(aInt -> {
                    showLoadingDataProgress.set(false);
                    // Fewer than one good day selects group 2, otherwise group 3; an error only
                    // hides the spinner and leaves the group unchanged.
                    if (aInt < 1) {
                        switchBottomGroup.postValue(new Event<>(2));
                    } else {
                        CommonUtil.LogD(TAG, "run post 3");
                        switchBottomGroup.postValue(new Event<>(3));
                    }
                }, throwable -> {
                    showLoadingDataProgress.set(false);
                }));
    }

    /**
     * 切换为TF卡回放
     */
    public void switchTFPlayback() {
        // The group switches to 5 at once, then record days for the current calendar year are
        // requested; the reply is not read here.
        emptyList.set(false);
        switchBottomGroup.postValue(new Event<>(5));

        int year = Calendar.getInstance().get(Calendar.YEAR);
        CommonUtil.LogD(TAG, "getDays:year " + year);

        DeviceRepository.getInstance().getRecordDay(year);
    }

    /**
     * Flips whether all camera views are shown.
     */
    public void clickPullPushBtn() {
        if (showAllView.get()) {
            showAllView.set(false);
        } else {
            showAllView.set(true);
        }
    }

    /**
     * Acts as a toggle on isTakeVideo: stops a running phone recording or starts a new one.
     */
    public void clickPhoneRecord() {
        if (isTakeVideo.get()) {
            stopPhoneRecord();
        } else {
            startPhoneRecord();
        }
    }

    private void stopPhoneRecord() {
        // Recordings shorter than 5 seconds are not stopped; a toast is shown and isTakeVideo
        // stays true.
        if (DeviceRepository.getInstance().currentDevice.getPhoneRecordDuration() < 5) {
            showToast.postValue(new Event<>(R.string.record_time_must_5s));
            return;
        }
        showToast.postValue(new Event<>(R.string.ptz_takevideo_end));
        isTakeVideo.set(false);
        DeviceRepository.getInstance().stopPhoneRecord();
    }

    private void startPhoneRecord() {
        showToast.postValue(new Event<>(R.string.ptz_takevideo_begin));
        // A null path means initVideoResource found no usable storage or has not run, so recording
        // is refused.
        if (path == null) {
            showToast.postValue(new Event<>(R.string.sd_card_size_show));
            return;
        }
        try {
            // Storage is re-statted so free space reflects the moment recording starts, not the
            // value from init.
            stat = new StatFs(path.getPath());
        } catch (IllegalArgumentException e) {
            showToast.postValue(new Event<>(R.string.sd_card_size_show));
            return;
        }
        availableBlocks = stat.getAvailableBlocks();
        sdAvail = Formatter.formatFileSize(CrashApplication.getContext(), availableBlocks * blockSize);
        // Free space is converted to MiB and must reach 50. For example 10,000 free blocks × 4096
        // bytes = 40,960,000 bytes, which is 39 MiB after integer division, so recording is
        // refused.
        if (availableBlocks * blockSize / (1024 * 1024) < 50) {
            showToast.postValue(new Event<>(R.string.sd_card_size_show));
            return;
        }
        // The flag is set before the repository check, so if a recording is already running the UI
        // shows recording without a second start.
        isTakeVideo.set(true);
        if (DeviceRepository.getInstance().isPhoneRecording()) {
            return;
        }
        // The cover image takes the recording's file name with the text "mp5" replaced by "jpg",
        // so both share the same base name.
        String strFileName = CommonUtil.getFileNameWithTime(2);
        DeviceRepository.getInstance().startPhoneRecord(1, strFileName);

        String coverImageFileName = strFileName.replace("mp5", "jpg");
        savePhoneRecordCoverImage(coverImageFileName);
    }

    /**
     * Formats the current time with pattern yyyy-MM-dd_HH_mm; the first 10 characters are the
     * yyyy-MM-dd part.
     */
    private String getStrDate() {
        Date curDate = new Date();
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd_HH_mm");
        String strDate = fmt.format(curDate);
        return strDate;
    }

    /**
     * 保存拍照
     */
    public void savePicToSDCard(int value, Bitmap bitmap) {
        FileOutputStream fos = null;
        String strDate = getStrDate().substring(0, 10);
        // The file name comes from CommonUtil for the given value; the folder is created when
        // missing.
        String strFileName = CommonUtil.getFileNameWithTime(value, 0);
        try {
            File fileFolder = new File(CommonUtil.getSDFilePath(), "V365/Snapshot/ALLFile");
            if (!fileFolder.exists()) {
                fileFolder.mkdirs();
            }
            File jpgFile = new File(fileFolder, strFileName);
            fos = new FileOutputStream(jpgFile);
            if (null != fos) {
                // Quality 100 JPEG; flush runs only when compress reports success, and that
                // boolean is what observers receive.
                boolean result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                if (result) {
                    fos.flush();
                }
                savePic2SDCardResult.postValue(new Event<>(result));
            }
        } catch (Exception e) {
            // Any exception, including a failed folder or stream, reports false to observers.
            savePic2SDCardResult.postValue(new Event<>(false));
            Log.d("tag", "exception:" + e.getMessage());
            e.printStackTrace();
        } finally {
            // The stream is closed in finally so a failed compress does not leave the file handle
            // open.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes mBmp as a quality 80 JPEG into the record directory under the given name; any
     * exception, including a null mBmp, is caught and only printed, so the recording continues
     * without a cover.
     */
    public void savePhoneRecordCoverImage(String strFileName) {
        File file = new File(PathUtils.getInstance().getSDFilePath(), PathUtils.getInstance().RECORD_PATH);
        CommonUtil.LogD(TAG, "savePhoneRecordCoverImage: " + strFileName + (" bm is null: " + (mBmp == null)));
        FileOutputStream fos = null;
        try {
            File jpgFile = new File(file, strFileName);
            fos = new FileOutputStream(jpgFile);
            if (null != fos) {
                boolean result = mBmp.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                if (result) {
                    fos.flush();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Toggles live listening based on isAudio.
     */
    public void clickAudio() {
        if (isAudio.get()) {
            stopAudio();
        } else {
            startAudio();
        }
    }

    /**
     * The spinner shows, the current stream closes, and 300 ms later the chosen stream opens. new
     * Handler() binds to the calling thread's Looper, so this must be called on a thread that has
     * one.
     */
    public void clickResSize(Integer value) {
        showLoadingVideoProgress.set(true);
        closeLiveStream();
        new Handler().postDelayed(() -> {
            // 0 opens the primary stream; any other value opens the sub stream.
            if (value == 0) {
                openPrimaryStream();
            } else {
                openSubStream();
            }
            showLoadingVideoProgress.set(false);
            resSize.set(value);
        }, 300);
    }

    /**
     * Shows the video spinner, then asks the repository for the primary stream.
     */
    public void openPrimaryStream() {
        showLoadingVideoProgress.set(true);
        DeviceRepository.getInstance().openPrimaryStream();
    }

    /**
     * Shows the video spinner, then asks the repository for the sub stream.
     */
    public void openSubStream() {
        showLoadingVideoProgress.set(true);
        DeviceRepository.getInstance().openSubStream();
    }

    public void closeLiveStream() {
        DeviceRepository.getInstance().closeLiveStream();
    }

    /**
     * Overwrites the device's live cover file with a quality 80 JPEG of the given bitmap; errors
     * are printed and no result is reported.
     */
    private void generateLiveStreamCoverImage(String did, Bitmap bitmap) {
        FileOutputStream fos = null;
        try {
            File jpgFile = new File(PathUtils.getInstance().getLiveStreamCoverImagePath(did));
            fos = new FileOutputStream(jpgFile);
            if (null != fos) {
                boolean result = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                if (result) {
                    fos.flush();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void closeAllVideoPlay() {
        // The cover is written from mBmp before playback closes, so the saved image is the last
        // frame shown.
        generateLiveStreamCoverImage(device.did, mBmp);
        DeviceRepository.getInstance().closeAllVideoPlay();
    }

    /**
     * Sends the PTZ reset command; reply and error are ignored.
     */
    public void clickPtzCenter() {
        disposables.add(DeviceRepository.getInstance()
                .ptzControlReset()
                .subscribe(resultBody -> {

                }, throwable -> {
                }));
    }

    /**
     * Pressing down posts direction 3 and starts moving left; lifting posts -1 and sends the
     * matching stop. Both return true so the view keeps getting this gesture; other actions such
     * as move or cancel return false and send nothing.
     */
    public boolean pressPtzLeft(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressPtz.postValue(new Event<>(3));
                disposables.add(DeviceRepository.getInstance()
                        .ptzControlLeft()
                        .subscribe(resultBody -> {

                        }, throwable -> {

                        }));
                return true;

            case MotionEvent.ACTION_UP:
                pressPtz.postValue(new Event<>(-1));
                disposables.add(DeviceRepository.getInstance()
                        .ptzControlLeftStop()
                        .subscribe(resultBody -> {

                        }, throwable -> {

                        }));
                return true;
        }
        return false;
    }

    /**
     * Same press and release pattern as pressPtzLeft, with direction 4 while held.
     */
    public boolean pressPtzRight(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressPtz.postValue(new Event<>(4));
                disposables.add(DeviceRepository.getInstance()
                        .ptzControlRight()
                        .subscribe(resultBody -> {

                        }, throwable -> {

                        }));
                return true;

            case MotionEvent.ACTION_UP:
                pressPtz.postValue(new Event<>(-1));
                disposables.add(DeviceRepository.getInstance()
                        .ptzControlRightStop()
                        .subscribe(resultBody -> {

                        }, throwable -> {

                        }));
                return true;
        }
        return false;
    }

    /**
     * Same press and release pattern as pressPtzLeft, with direction 1 while held.
     */
    public boolean pressPtzUp(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressPtz.postValue(new Event<>(1));
                disposables.add(DeviceRepository.getInstance()
                        .ptzControlUp()
                        .subscribe(resultBody -> {

                        }, throwable -> {

                        }));
                return true;

            case MotionEvent.ACTION_UP:
                pressPtz.postValue(new Event<>(-1));
                disposables.add(DeviceRepository.getInstance()
                        .ptzControlUpStop()
                        .subscribe(resultBody -> {

                        }, throwable -> {

                        }));
                return true;
        }
        return false;
    }

    /**
     * Same press and release pattern as pressPtzLeft, with direction 2 while held.
     */
    public boolean pressPtzDown(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressPtz.postValue(new Event<>(2));
                disposables.add(DeviceRepository.getInstance()
                        .ptzControlDown()
                        .subscribe(resultBody -> {

                        }, throwable -> {

                        }));
                return true;

            case MotionEvent.ACTION_UP:
                pressPtz.postValue(new Event<>(-1));
                disposables.add(DeviceRepository.getInstance()
                        .ptzControlDownStop()
                        .subscribe(resultBody -> {

                        }, throwable -> {

                        }));
                return true;
        }
        return false;
    }

    /**
     * whiteLight becomes 1 only once the device acknowledges; errors are logged and the displayed
     * mode stays as it was.
     */
    public void closeWhiteLight() {
        disposables.add(DeviceRepository.getInstance()
                .closeWhiteLight()
                .subscribe(replyHeader -> {
                    whiteLight.set(1);
                }, throwable -> {
                    CommonUtil.LogD(TAG, "error: " + throwable.getMessage());
                }));
    }

    /**
     * whiteLight becomes 0 only once the device acknowledges; errors are only logged.
     */
    public void openWhiteLight() {
        disposables.add(DeviceRepository.getInstance()
                .openWhiteLight()
                .subscribe(replyHeader -> {
                    whiteLight.set(0);
                }, throwable -> {
                    CommonUtil.LogD(TAG, "error: " + throwable.getMessage());
                }));
    }


    /**
     * whiteLight becomes 2 only once the device acknowledges; errors are only logged.
     */
    public void autoWhiteLight() {
        disposables.add(DeviceRepository.getInstance()
                .autoWhiteLight()
                .subscribe(replyHeader -> {
                    whiteLight.set(2);
                }, throwable -> {
                    CommonUtil.LogD(TAG, "error: " + throwable.getMessage());
                }));
    }

    public boolean pressTalk(MotionEvent event) {
        // Without record permission a permission request is posted and the event is consumed
        // without starting talk.
        if (!CrashApplication.app.getAppViewModel().haveRecordPermission) {
            CrashApplication.app.getAppViewModel().requestPermission.postValue(0);
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // After the device accepts talk, live listening is turned off if it was on and
                // remembered in isAudioClick; then recording starts, the forwarding gate opens and
                // the native talk channel starts.
                disposables.add(DeviceRepository.getInstance()
                        .startTalk()
                        .subscribe(replyHeader -> {
                            isAudioClick = false;
                            if (isAudio.get()) {
                                isAudioClick = true;
                                stopAudio();
                            }
                            if (customAudioRecorder != null) {
                                pressTalk.postValue(new Event<>(true));
                                customAudioRecorder.StartRecord();
                                bAudioRecordStart = true;
                                NativeCaller.PPPPStartTalk1(device.getP2PId(), 1);
                            }
                        }, throwable -> {

                        }));
                // Returning true keeps the release event coming to this handler.
                return true;

            case MotionEvent.ACTION_UP:
                // On release the gate closes before the recorder stops, the native talk channel
                // stops, and listening resumes if it was on when the press began.
                disposables.add(DeviceRepository.getInstance()
                        .endTalk()
                        .subscribe(replyHeader -> {
                            if (customAudioRecorder != null) {
                                pressTalk.postValue(new Event<>(false));
                                bAudioRecordStart = false;
                                customAudioRecorder.StopRecord();
                                NativeCaller.PPPPStopTalk(device.getP2PId());
                            }
                            if (isAudioClick) {
                                startAudio();
                            }
                        }, throwable -> {

                        }));
                // Breaks to the shared return false, unlike the press branch.
                break;
        }
        return false;
    }

    /**
     * Closes the forwarding gate before releasing the recorder so no late buffer is sent to the
     * device.
     */
    public void releaseTalk() {
        if (customAudioRecorder != null) {
            bAudioRecordStart = false;
            customAudioRecorder.releaseRecord();
        }
    }

    public void playCloudVideo(int position, ItemCloudVideoModel item) {
        currentCloudIndex = position;
        // The local download path depends on the device did and the item's file name; the cover
        // path is that path with ".h264" replaced by ".jpg".
        String cloudDownloadPath = PathUtils.getInstance().getCloudDownloadPath(device.did, item.fileName);
        File coverImgFile = new File(cloudDownloadPath.replace(".h264", ".jpg"));
        // The flag is true only when no cover exists yet, telling observers a cover should be
        // saved for this video.
        needSaveCover = new Pair<>(cloudDownloadPath.replace(".h264", ".jpg"), !coverImgFile.exists());
        // STS credentials are fetched first, then the download is subscribed inside that callback
        // with those credentials; both subscriptions are tracked in disposables.
        disposables.add(HttpRepository.getInstance().getSts(device.did)
                .subscribe(networkStsModel -> {
                    disposables.add(OssCloudRepository.getInstance(CrashApplication.getContext(), networkStsModel).downloadFileWithProgress(item.objKey, cloudDownloadPath)
                            .doOnSubscribe(disposable -> {
                                showLoadingDataProgress.set(true);
                            })
                            .subscribe(progressVo -> {
                                // Intermediate progress is only logged; on completion, success
                                // starts playback from the downloaded file and failure shows a
                                // server error toast.
                                if (progressVo.completed) {
                                    if (progressVo.success) {
                                        showLoadingDataProgress.set(false);
                                        DeviceRepository.getInstance().startCloudVideo(cloudDownloadPath);
                                        showLoadingVideoProgress.set(true);
                                    } else {
                                        showLoadingDataProgress.set(false);
                                        showToast.postValue(new Event<>(R.string.server_response_error));
                                    }
                                } else {
                                    CommonUtil.LogD(TAG, "progress: " + progressVo.progress);
                                }
                            }, throwable -> {
                                showLoadingDataProgress.set(false);
                                showToast.postValue(new Event<>(R.string.server_response_error));
                            }));
                }, throwable -> {
                    showToast.postValue(new Event<>(R.string.server_response_error));
                }));
    }

    /**
     * Pauses cloud playback and flips the pause flag without waiting for any reply.
     */
    public void pauseCloudVideo() {
        DeviceRepository.getInstance().pauseCloudVideo();
        isCloudPause.set(true);
    }

    /**
     * Resumes cloud playback and clears the pause flag immediately.
     */
    public void replayCloudVideo() {
        DeviceRepository.getInstance().replayCloudVideo();
        isCloudPause.set(false);
    }

    public void startAudio() {
        // Already listening, so the audio channel is not opened twice.
        if (isAudio.get()) {
            return;
        }
        // The flag and the repository call change together inside one lock on this object,
        // matching stopAudio.
        synchronized (this) {
            isAudio.set(true);
            DeviceRepository.getInstance().openLiveAudio();
        }
    }

    public void stopAudio() {
        // Only closes the audio channel when listening is on, so repeated calls are harmless.
        if (isAudio.get()) {
            synchronized (this) {
                isAudio.set(false);
                DeviceRepository.getInstance().closeLiveAudio();
            }
        }
    }

    public void selectPreDate() {
        if (currentDate.get() == null) {
            return;
        }
        // Finds currentDate in cloudDates, or -1 if it is absent.
        int index = IntStream.range(0, cloudDates.size())
                .filter(i -> currentDate.get().equals(cloudDates.get(i)))
                .findFirst()
                .orElse(-1);
        // Only loads when an earlier date exists. For dates [d0, d1, d2] with d1 current, index 1
        // loads d0; an absent date gives -1 and loads nothing.
        if (index > 0) {
            getDeviceEventItem(device.did, cloudDates.get(index - 1));
        }
    }

    public void selectNextDate() {
        if (currentDate.get() == null) {
            return;
        }
        // Finds currentDate in cloudDates, or -1 if it is absent.
        int index = IntStream.range(0, cloudDates.size())
                .filter(i -> currentDate.get().equals(cloudDates.get(i)))
                .findFirst()
                .orElse(-1);
        // For dates [d0, d1, d2] with d1 current, index 1 loads d2; an absent date gives -1, which
        // passes the check whenever the list is non-empty and loads d0, while an empty list loads
        // nothing.
        if (index < cloudDates.size() - 1) {
            getDeviceEventItem(device.did, cloudDates.get(index + 1));
        }
    }

    public void getOssEventDate() {
        // Credentials, then event date directories, then events for the last directory listed are
        // chained into one stream, so any failure lands in the single error handler.
        disposables.add(HttpRepository.getInstance().getSts(device.did)
                .doOnSubscribe(disposable -> {
                    showLoadingDataProgress.set(true);
                })
                .flatMap(sts -> OssCloudRepository.getInstance(CrashApplication.getContext(), sts).listPhotoDirectories(device.getCloudEventParentPath())
                        .flatMap(times -> {
                            // Every listed directory is kept for prev/next navigation, and the
                            // last one becomes currentDate and is loaded.
                            cloudDates.clear();
                            cloudDates.addAll(times);
                            if (!times.isEmpty()) {
                                emptyCloudEventDate.set(false);
                                currentDate.set(times.get(times.size() - 1));
                                return OssCloudRepository.getInstance(CrashApplication.getContext(), sts).listEventFilesInDirectory(device.getCloudEventParentPath(), device.did, times.get(times.size() - 1));
                            } else {
                                // With no dates the chain continues with an empty list, so the
                                // success handler still runs and sets emptyList.
                                emptyCloudEventDate.set(true);
                                return Single.just(new ArrayList<ItemCloudEventModel>());
                            }
                        }))
                .subscribe(new Consumer<ArrayList<ItemCloudEventModel>>() {
                    @Override
                    public void accept(ArrayList<ItemCloudEventModel> itemCloudEventModels) throws Throwable {
                        // Event list is replaced, not appended, so the screen only shows the
                        // selected date.
                        cloudEvents.clear();
                        cloudEvents.addAll(itemCloudEventModels);
                        emptyList.set(itemCloudEventModels.isEmpty());
                        getDeviceEventItemsResult.postValue(new Event<>(true));
                        showLoadingDataProgress.set(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On failure cloudEvents keeps its previous contents while emptyList shows
                        // empty.
                        getDeviceEventItemsResult.postValue(new Event<>(false));
                        showLoadingDataProgress.set(false);
                        emptyList.set(true);
                    }
                }));
    }

    public void getDeviceEventItem(String did, String time) {
        // currentDate changes before the device lookup, so it moves even when the device is not
        // found and nothing loads.
        currentDate.set(time);
        BaseDevice localCurrentDevice = DeviceRepository.getInstance().getDeviceByDid(did);
        if (localCurrentDevice == null) {
            return;
        }
        disposables.add(HttpRepository.getInstance().getSts(did)
                .doOnSubscribe(disposable -> {
                    showLoadingDataProgress.set(true);
                })
                .flatMap(sts -> OssCloudRepository.getInstance(CrashApplication.getContext(), sts).listEventFilesInDirectory(localCurrentDevice.getCloudEventParentPath(), localCurrentDevice.did, time))
                .subscribe(new Consumer<ArrayList<ItemCloudEventModel>>() {
                    @Override
                    public void accept(ArrayList<ItemCloudEventModel> itemCloudEventModels) throws Throwable {
                        // Replaces the event list for the chosen date and reports success.
                        cloudEvents.clear();
                        cloudEvents.addAll(itemCloudEventModels);
                        emptyList.set(itemCloudEventModels.isEmpty());
                        getDeviceEventItemsResult.postValue(new Event<>(true));
                        showLoadingDataProgress.set(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On failure the old events are cleared so the list matches the empty
                        // indicator.
                        cloudEvents.clear();
                        emptyList.set(true);
                        getDeviceEventItemsResult.postValue(new Event<>(false));
                        showLoadingDataProgress.set(false);
                    }
                }));
    }

    public void getCloudDate() {
        // Carries the STS credentials from the first flatMap to the second, which only receives
        // the directory list.
        AtomicReference<NetworkStsModel> atm = new AtomicReference<>();
        disposables.add(HttpRepository.getInstance().getSts(device.did)
                .doOnSubscribe(disposable -> {
                    showLoadingDataProgress.set(true);
                })
                .flatMap(sts -> {
                    atm.set(sts);
                    return OssCloudRepository.getInstance(CrashApplication.getContext(), sts).listVideoDirectories(device.getCloudRecordsParentPath());
                })
                .flatMap(times -> {
                    // Overwrites cloudDates with video directories, replacing any event dates
                    // stored there.
                    cloudDates.clear();
                    cloudDates.addAll(times);
                    if (!times.isEmpty()) {
                        // Posts the index of the last directory and loads its videos. For three
                        // dates that is index 2.
                        setCloudVideoDate.postValue(new Event<>(times.size() - 1));
                        strData = times.get(times.size() - 1);
                        return OssCloudRepository.getInstance(CrashApplication.getContext(), atm.get()).listVideoFilesInDirectory(device.getCloudRecordsParentPath(), device.did, times.get(times.size() - 1));
                    } else {
                        // No directories means an empty list flows to the success handler, which
                        // sets emptyList to true.
                        return Single.just(new ArrayList<ItemCloudVideoModel>());
                    }
                })
                .subscribe(new Consumer<ArrayList<ItemCloudVideoModel>>() {
                    @Override
                    public void accept(ArrayList<ItemCloudVideoModel> itemCloudVideoModels) throws Throwable {
                        showLoadingDataProgress.set(false);
                        getCloudVideosSucceed.postValue(new Event<>(itemCloudVideoModels));
                        emptyList.set(itemCloudVideoModels.isEmpty());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        showLoadingDataProgress.set(false);
                        emptyList.set(true);
                    }
                }));
    }

    /**
     * Lists one day's cloud videos without touching the spinner; failures only set emptyList.
     */
    public void getCloudVideo(String time) {
        disposables.add(HttpRepository.getInstance().getSts(device.did)
                .flatMap(sts -> OssCloudRepository.getInstance(CrashApplication.getContext(), sts).listVideoFilesInDirectory(device.getCloudRecordsParentPath(), device.did, time))
                .subscribe(new Consumer<ArrayList<ItemCloudVideoModel>>() {
                    @Override
                    public void accept(ArrayList<ItemCloudVideoModel> itemCloudVideoModels) throws Throwable {
                        getCloudVideosSucceed.postValue(new Event<>(itemCloudVideoModels));
                        emptyList.set(itemCloudVideoModels.isEmpty());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        emptyList.set(true);
                    }
                }));
    }

    /**
     * type 2 shows every video of the day; any other value keeps only files whose base name ends
     * in "-" followed by that number.
     */
    public void getCloudVideo(String time, Integer type) {
        disposables.add(HttpRepository.getInstance().getSts(device.did)
                .subscribe(networkStsModel -> {
                    disposables.add(OssCloudRepository.getInstance(CrashApplication.getContext(), networkStsModel).listVideoFilesInDirectory(device.getCloudRecordsParentPath(), device.did, time)
                            .doOnSubscribe(disposable -> {
                                showLoadingDataProgress.set(true);
                            })
                            .subscribe(itemCloudVideoModels -> {
                                if (type == 2) {
                                    emptyList.set(itemCloudVideoModels.isEmpty());
                                    getCloudVideosSucceed.postValue(new Event<>(itemCloudVideoModels));
                                } else {
                                    List<ItemCloudVideoModel> list = itemCloudVideoModels.stream().filter(item -> {
                                                String fileName = item.fileName;
                                                // Everything from the first dot onward is dropped.
                                                // For "x-y-3.h264" the base is "x-y-3", its last
                                                // dash segment is "3", and the file is kept when
                                                // type is 3.
                                                String[] split = fileName.split("\\.");
                                                if (split.length < 1) {
                                                    return false;
                                                }
                                                fileName = split[0];
                                                CommonUtil.LogD(TAG, "baseName: " + fileName);
                                                String[] split1 = fileName.split("-");
                                                if (split1.length == 0) {
                                                    return false;
                                                }
                                                String tmp = split1[split1.length - 1];
                                                CommonUtil.LogD(TAG, "lastSegment: " + tmp);
                                                return tmp.equals(String.valueOf(type));
                                            }
                                    ).collect(Collectors.toList());
                                    emptyList.set(list.isEmpty());
                                    getCloudVideosSucceed.postValue(new Event<>(list));
                                }
                                // The spinner hides after either branch posts its list.
                                showLoadingDataProgress.set(false);
                            }, throwable -> {
                                emptyList.set(true);
                                showLoadingDataProgress.set(false);
                            }));
                }, throwable -> {
                    emptyList.set(true);
                    showLoadingDataProgress.set(false);
                }));
    }

    public void playEventCloudVideo(ItemCloudEventModel item) {
        // Cloud good days are checked first; only a positive count goes on to look for the
        // recording.
        disposables.add(DeviceRepository.getInstance().getCloudGoodDays(device.did)
                .doOnSubscribe(disposable -> {
                    showLoadingDataProgress.set(true);
                })
                .subscribe(aBoolean -> {
                    if (aBoolean > 0) {
                        AtomicReference<NetworkStsModel> atm = new AtomicReference<>();
                        disposables.add(HttpRepository.getInstance().getSts(device.did)
                                .flatMap(sts -> {
                                    atm.set(sts);
                                    // Videos are listed for currentDate, the event date in view,
                                    // not a date taken from the event item.
                                    return OssCloudRepository.getInstance(CrashApplication.getContext(), atm.get())
                                            .listVideoFilesInDirectory(device.getCloudRecordsParentPath(), device.did, currentDate.get());
                                })
                                .subscribe(new Consumer<ArrayList<ItemCloudVideoModel>>() {
                                    @Override
                                    public void accept(ArrayList<ItemCloudVideoModel> itemCloudVideoModels) throws Throwable {
                                        showLoadingDataProgress.set(false);
                                        // The event's base name is its file name up to the first
                                        // dot; the first video whose name contains it is played.
                                        String[] split = item.fileName.split("\\.");
                                        if (split.length == 0) {
                                            return;
                                        }
                                        String baseName = split[0];
                                        List<ItemCloudVideoModel> list = itemCloudVideoModels.stream()
                                                .filter(model -> model.fileName.contains(baseName)).collect(Collectors.toList());
                                        if (!list.isEmpty()) {
                                            // Played with list index 0, so currentCloudIndex does
                                            // not point into the visible video list.
                                            playCloudVideo(0, list.get(0));
                                        } else {
                                            showToast.postValue(new Event<>(R.string.find_cloud_event_video_empty));
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Throwable {
                                        showLoadingDataProgress.set(false);
                                        showToast.postValue(new Event<>(R.string.find_cloud_event_video_failed));
                                    }
                                }));
                    } else {
                        showLoadingDataProgress.set(false);
                        // A zero count hides the spinner and asks the screen to show the
                        // no-good-days reminder.
                        remindCloudGoodDaysZero.postValue(new Event<>(true));
                    }
                }, throwable -> {
                    // An error from the good-days check only hides the spinner, with no toast.
                    showLoadingDataProgress.set(false);
                }));
    }

}
