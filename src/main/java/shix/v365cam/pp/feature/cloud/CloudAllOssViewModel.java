/*
 * Holds the state and loading logic for the cloud playback screen of one device. Each network call
 * first fetches an STS credential for the device from HttpRepository, then uses OssCloudRepository
 * with it to list date directories, list one date's files, or download a recording to a local
 * path, after which DeviceRepository is asked to play that file. Results reach the activity as
 * Event values on LiveData and as ObservableField flags for data binding, and each subscription is
 * added to the inherited disposables. changeIv is read and written under bitmapLock here and in
 * the activity's frame handlers, which also use the bitmap, size, needSaveCover and currentIndex
 * fields. initDevice must return true before any other loading call, since they all read
 * device.did.
 */
package shix.v365cam.pp.feature.cloud;

import android.graphics.Bitmap;
import android.util.Pair;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.elneren.shixipc.R;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.processors.PublishProcessor;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import shix.device.BaseDevice;
import shix.repository.DeviceRepository;
import shix.repository.HttpRepository;
import shix.repository.OssCloudRepository;
import shix.utils.CommonUtil;
import shix.utils.PathUtils;
import shix.v365cam.pp.BaseViewModel;
import shix.v365cam.pp.CrashApplication;
import shix.v365cam.pp.Event;

public class CloudAllOssViewModel extends BaseViewModel {
    BaseDevice device;
    /**
     * Passed by reference to CloudDateAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    public ArrayList<String> cloudDates = new ArrayList<>();
    public MutableLiveData<Event<Integer>> setCloudVideoDate = new MutableLiveData<>();
    public MutableLiveData<Event<String>> currentPlayFileName = new MutableLiveData<>();


    public MutableLiveData<Event<Boolean>> getCloudVideoDates = new MutableLiveData<>();
    public MutableLiveData<Event<List<ItemCloudVideoModel>>> getCloudVideosSucceed = new MutableLiveData<>();

    /**
     * Carries the cover JPEG path and the row index of the file it belongs to.
     */
    public MutableLiveData<Event<Pair<String, Integer>>> saveCoverImg = new MutableLiveData<>();
    /**
     * Starts true so the loading indicator shows until the first frame; it is switched off by that
     * frame or by a download or credential error.
     */
    public ObservableField<Boolean> showLoadingVideoProgress = new ObservableField<>(true);


    public ObservableField<Boolean> emptyList = new ObservableField<>(false);
    /**
     * Label shown for play speed, built as "x" plus the value from DeviceRepository.
     */
    public ObservableField<String> currentSpeed = new ObservableField<>("x1");
    public Bitmap mBmp;
    public Bitmap mBmp2;
    // Swaps which image view shows which of the two video streams
    public Boolean changeIv = false;
    public int nVideoWidth = 0;
    public int nVideoHeight = 0;
    public int nVideoWidth2 = 0;
    public int nVideoHeight2 = 0;
    /**
     * Guards changeIv and the frame fields between clickSmallIv and the activity's frame handlers.
     */
    public final Object bitmapLock = new Object();
    /**
     * first is the cover path for the file being played, second whether it still has to be saved;
     * the initial ("", false) means nothing is saved before a file is played.
     */
    public Pair<String, Boolean> needSaveCover = new Pair<>("", false);
    /**
     * Row index of the playing file, read by the cover save thread.
     */
    public Integer currentIndex = 0;
    public ObservableField<Boolean> isCloudPause = new ObservableField<>(false);
    public ObservableField<Boolean> showCloudControls = new ObservableField<>(false);



    /**
     * A null device means the repository knows no device with this id; callers must stop then,
     * because every loading method dereferences device.
     */
    public boolean initDevice(String cameraId) {
        device = DeviceRepository.getInstance().getDeviceByDid(cameraId);
        return device != null;
    }

    /**
     * Flipping under the lock makes the next frame of each stream go to the other image view,
     * swapping large and small video.
     */
    public void clickSmallIv() {
        synchronized (bitmapLock) {
            changeIv = !changeIv;
        }
    }

    public List<PublishProcessor<Bitmap>> getCloudVideoProcessor() {
        return DeviceRepository.getInstance().getCloudVideoDataProcessors();
    }

    /**
     * Credential, then date list, then the file list for the requested date, then playback of the
     * matching file; showLoading goes on at subscription and off in every path of the inner chain.
     */
    public void playEventCloudVideo(String date, String fileName) {
        CommonUtil.LogD(TAG, "playEventCloudVideo");
        Disposable ossCloudEventDisposable = HttpRepository.getInstance()
                .getSts(device.did)
                .doOnSubscribe(disposable -> showLoading.postValue(true))
                .subscribe(stsModel -> {
                    Disposable ossListEventDirectoriesDisposable = OssCloudRepository.getInstance(CrashApplication.getContext(), stsModel)
                            .listVideoDirectories(device.getCloudRecordsParentPath())
                            .doOnSubscribe(disposable -> showLoading.postValue(true))
                            .flatMap(eventDates -> {
                                // The listed dates are reversed in place before being copied into
                                // cloudDates, so date indexes here match the adapter.
                                Collections.reverse(eventDates);
                                cloudDates.clear();
                                cloudDates.addAll(eventDates);
                                getCloudVideoDates.postValue(new Event<>(true));
                                // No dates, or a requested date that is not in the list, yields an
                                // empty file list, so emptyList becomes true and nothing plays.
                                if (eventDates.isEmpty()) {
                                    return Single.just(new ArrayList<ItemCloudVideoModel>());
                                } else {

                                    int index = eventDates.indexOf(date);
                                    if (index > -1) {
                                        setCloudVideoDate.postValue(new Event<>(index));
                                        return OssCloudRepository.getInstance(CrashApplication.getContext(), stsModel)
                                                .listVideoFilesInDirectory(device.getCloudRecordsParentPath(), device.did, date);
                                    } else {
                                        return Single.just(new ArrayList<ItemCloudVideoModel>());
                                    }
                                }
                            })
                            .observeOn(Schedulers.io())
                            .subscribe(list -> {
                                // This handler runs on the io scheduler, which is why LiveData
                                // values are sent with postValue.
                                getCloudVideosSucceed.postValue(new Event<>(list));
                                showLoading.postValue(false);
                                emptyList.set(list.isEmpty());
                                // Matching is by substring, so a fileName of 0930 selects the
                                // first listed file whose name contains 0930; it is played with
                                // row index 0.
                                List<ItemCloudVideoModel> playModel = list.stream().filter(model -> model.fileName.contains(fileName)).collect(Collectors.toList());
                                if (!playModel.isEmpty()) {
                                    CommonUtil.LogD(TAG, "playCloudVideo");
                                    playCloudVideo(0, playModel.get(0));
                                }
                            }, e -> {
                                emptyList.set(true);
                                showLoading.postValue(false);
                            });
                    disposables.add(ossListEventDirectoriesDisposable);
                }, e -> {
                    emptyList.set(true);
                    showLoading.postValue(false);
                    showToast.postValue(new Event<>(R.string.server_response_error));
                });
        disposables.add(ossCloudEventDisposable);
    }

    /**
     * Toggles the playback controls; called from the activity's zoom frame tap listener.
     */
    public void clickShowControls() {
        if (showCloudControls.get()) {
            showCloudControls.set(false);
        } else {
            showCloudControls.set(true);
        }
    }

    /**
     * needSaveCover is set before the download starts so that the first decoded frame of this file
     * can write its cover.
     */
    public void playCloudVideo(int index, ItemCloudVideoModel model) {
        currentPlayFileName.postValue(new Event<>(model.fileName));
        currentIndex = index;
        // Local path the recording is downloaded to and later played from.
        String filePath = PathUtils.getInstance().getCloudDownloadPath(device.did, model.fileName);
        // The cover sits beside the video with ".h264" replaced by ".jpg", for example name.h264
        // becomes name.jpg in the same folder; a cover is only requested when that file does not
        // exist yet.
        File file = new File(filePath.replace(".h264", ".jpg"));
        needSaveCover = new Pair<>(filePath.replace(".h264", ".jpg"), !file.exists());
        Disposable ossCloudDisposable = HttpRepository.getInstance()
                .getSts(device.did)
                .subscribe(stsModel -> {
                    Disposable ossDownloadFilesDisposable = OssCloudRepository.getInstance(CrashApplication.getContext(), stsModel)
                            .downloadFileWithProgress(model.objKey, filePath)
                            .doOnSubscribe(disposable -> showLoadingVideoProgress.set(true))
                            .subscribe(progress -> {
                                // Progress items arrive until one is completed; only a completed
                                // and successful download starts playback of the local file, while
                                // intermediate items are just logged.
                                if (progress.completed) {
                                    if (progress.success) {
                                        DeviceRepository.getInstance().startCloudVideo(filePath);
                                    } else {
                                        showLoadingVideoProgress.set(false);
                                        showToast.postValue(new Event<>(R.string.server_response_error));
                                    }
                                } else {
                                    CommonUtil.LogD(TAG, "progress: " + progress.progress);
                                }
                            }, e -> {
                                showLoadingVideoProgress.set(false);
                                showToast.postValue(new Event<>(R.string.server_response_error));
                            });
                    disposables.add(ossDownloadFilesDisposable);
                }, e -> {
                    showLoadingVideoProgress.set(false);
                    showToast.postValue(new Event<>(R.string.server_response_error));
                });
        disposables.add(ossCloudDisposable);
    }

    public void pauseCloudVideo() {
        DeviceRepository.getInstance().pauseCloudVideo();
        isCloudPause.set(true);
    }

    public void replayCloudVideo() {
        DeviceRepository.getInstance().replayCloudVideo();
        isCloudPause.set(false);
    }

    /**
     * Default load: credential, date list, then the files of the first date after reversal; that
     * date's index 0 is posted so the activity highlights it.
     */
    public void getCloudVideo() {
        Disposable ossCloudDisposable = HttpRepository.getInstance()
                .getSts(device.did)
                .doOnSubscribe(disposable -> showLoading.postValue(true))
                .subscribe(stsModel -> {
                    Disposable ossCloudFileDirectoriesDisposable = OssCloudRepository.getInstance(CrashApplication.getContext(), stsModel)
                            .listVideoDirectories(device.getCloudRecordsParentPath())
                            .flatMap(dates -> {
                                // Reversed in place before copying into cloudDates, so
                                // dates.get(0) below is the same date as cloudDates index 0.
                                Collections.reverse(dates);
                                cloudDates.clear();
                                cloudDates.addAll(dates);
                                if (dates.isEmpty()) {
                                    return Single.just(new ArrayList<ItemCloudVideoModel>());
                                } else {
                                    // Posted only when there is at least one date, so an empty
                                    // list selects no chip.
                                    setCloudVideoDate.postValue(new Event<>(0));
                                    return OssCloudRepository.getInstance(CrashApplication.getContext(), stsModel)
                                            .listVideoFilesInDirectory(device.getCloudRecordsParentPath(), device.did, dates.get(0));
                                }

                            })
                            .subscribe(list -> {
                                getCloudVideosSucceed.postValue(new Event<>(list));
                                emptyList.set(list.isEmpty());
                                showLoading.postValue(false);
                            }, e -> {
                                emptyList.set(true);
                                showLoading.postValue(false);

                            });
                    disposables.add(ossCloudFileDirectoriesDisposable);
                }, e -> {
                    showLoading.postValue(false);
                });
        disposables.add(ossCloudDisposable);
    }

    /**
     * Lists one date's files without a type filter and without touching showLoading; any failure
     * only sets emptyList.
     */
    public void getCloudVideo(String date) {
        Disposable ossCloudDisposable = HttpRepository.getInstance()
                .getSts(device.did)
                .subscribe(stsModel -> {
                    Disposable ossCloudListDisposable = OssCloudRepository.getInstance(CrashApplication.getContext(), stsModel)
                            .listVideoFilesInDirectory(device.getCloudRecordsParentPath(), device.did, date)
                            .subscribe(list -> {
                                getCloudVideosSucceed.postValue(new Event<>(list));
                                emptyList.set(list.isEmpty());
                            }, e -> {
                                emptyList.set(true);
                            });
                    disposables.add(ossCloudListDisposable);
                }, e -> {
                    emptyList.set(true);
                });
        disposables.add(ossCloudDisposable);
    }

    /**
     * playMode is unboxed for the comparison with 2, so it must not be null; 2 lists every file,
     * any other value keeps only files of that type.
     */
    public void getCloudVideo(String date, Integer playMode) {
        Disposable ossCloudDisposable = HttpRepository.getInstance()
                .getSts(device.did)
                .subscribe(stsModel -> {
                    Disposable ossCloudListDisposable = OssCloudRepository.getInstance(CrashApplication.getContext(), stsModel)
                            .listVideoFilesInDirectory(device.getCloudRecordsParentPath(), device.did, date)
                            .doOnSubscribe(disposable -> showLoading.postValue(true))
                            .subscribe(list -> {
                                if (playMode == 2) {
                                    emptyList.set(list.isEmpty());
                                    getCloudVideosSucceed.postValue(new Event<>(list));
                                } else {
                                    // Keep files whose base name ends with "-<playMode>"
                                    List<ItemCloudVideoModel> list2 = list.stream()
                                            .filter(cloudVideoModel -> {
                                                // Example: rec-0930-1.jpg splits on dots into
                                                // rec-0930-1 and jpg, the base name splits on
                                                // dashes, and the last part 1 matches playMode 1. A
                                                // name made only of dots splits into an empty array
                                                // and is dropped.
                                                String[] parts = cloudVideoModel.fileName.split("\\.");
                                                if (parts.length < 1) return false;
                                                String baseName = parts[0];
                                                CommonUtil.LogD(TAG, "baseName: " + baseName);
                                                // A base name without a dash leaves the whole name
                                                // as the last part, so rec.h264 compares rec with
                                                // the mode and is dropped.
                                                String[] nameParts = baseName.split("-");
                                                if (nameParts.length == 0) return false;
                                                String lastPart = nameParts[nameParts.length - 1];
                                                CommonUtil.LogD(TAG, "lastSegment: " + lastPart);
                                                return lastPart.equals(String.valueOf(playMode));
                                            })
                                            .collect(Collectors.toList());
                                    emptyList.set(list2.isEmpty());
                                    getCloudVideosSucceed.postValue(new Event<>(list2));
                                }

                                showLoading.postValue(false);
                            }, e -> {
                                emptyList.set(true);
                                showLoading.postValue(false);
                            });
                    disposables.add(ossCloudListDisposable);
                }, e -> {
                    emptyList.set(true);
                });
        disposables.add(ossCloudDisposable);
    }

    /**
     * The repository sets the next play speed and returns it; a returned 2 shows as x2.
     */
    public void clickSpeed() {
        int speed = DeviceRepository.getInstance().setCloudPlaySpeed();
        currentSpeed.set("x" + speed);
    }

}
