/*
 * Loads the card status and the recording parameters for the current device as soon as it is
 * constructed, and offers format and set-record operations. Both initial requests run on the IO
 * scheduler at the same time. Each one calls checkAllRequestsCompleted in doFinally, and a shared
 * counter hides the loading indicator only once both have ended. Results are sent with postValue,
 * so the activity observes them on the main thread, and each subscription is added to disposables.
 */
package shix.v365cam.pp.feature.setting;

import android.util.Pair;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.elneren.shixipc.R;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicInteger;

import shix.device.model.ReplyGetRecordParamModel;
import shix.device.model.ReplyGetSdModel;
import shix.repository.DeviceRepository;
import shix.v365cam.pp.BaseViewModel;

public class SettingSDCardViewModel extends BaseViewModel {
    /**
     * first is the success flag; on failure second is null.
     */
    public MutableLiveData<Pair<Boolean, ReplyGetSdModel>> getSd = new MutableLiveData<>();
    public MutableLiveData<Pair<Boolean, ReplyGetRecordParamModel>> getRecordParamResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> setRecordParamResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> formatSdResult = new MutableLiveData<>();
    public ReplyGetRecordParamModel recordParamModel;
    /**
     * Becomes true only after recording parameters have been received.
     */
    public ObservableField<Boolean> canSettingRecord = new ObservableField<>(false);
    public ObservableField<Boolean> canSettingSd = new ObservableField<>(false);
    public ObservableField<String> sdStatusRemind = new ObservableField<>();
    public ObservableField<Integer> recordMode = new ObservableField<>();

    /**
     * Counts finished initial requests. Both doFinally callbacks may run on different IO threads,
     * so the count is atomic.
     */
    private AtomicInteger completedRequests = new AtomicInteger(0);
    private final int TOTAL_REQUESTS = 2;

    public SettingSDCardViewModel() {
        showLoading.postValue(true);
        disposables.add(DeviceRepository.getInstance().getSd()
                .subscribeOn(Schedulers.io())  // 在 IO 线程中执行
                .doFinally(this::checkAllRequestsCompleted)  // 无论成功或失败，都会执行
                .subscribe(replyGetSdModel -> {
                    getSd.postValue(new Pair<>(true, replyGetSdModel));
                    // Card setting is enabled for any status except 0, which the activity shows as
                    // "no card".
                    canSettingSd.set(replyGetSdModel.sdstatus != 0);
                }, throwable -> {
                    getSd.postValue(new Pair<>(false, null));
                    showErr.postValue(R.string.get_sd_failed);
                    canSettingSd.set(false);
                }));


        disposables.add(
                DeviceRepository.getInstance().getRecordParam()
                        .subscribeOn(Schedulers.io())  // 在 IO 线程中执行
                        .doFinally(this::checkAllRequestsCompleted)  // 无论成功或失败，都会执行
                        .subscribe(replyGetRecordParamModel -> {
                            recordParamModel = replyGetRecordParamModel;
                            canSettingRecord.set(true);
                            getRecordParamResult.postValue(new Pair<>(true, replyGetRecordParamModel));
                        }, throwable -> {
                            // On failure nothing is posted to getRecordParamResult, so the
                            // activity keeps its defaults and canSettingRecord stays false.
                            showErr.postValue(R.string.get_record_param_failed);
                        })
        );
    }

    private void checkAllRequestsCompleted() {
        int completed = completedRequests.incrementAndGet();
        // Example: the first request to finish makes the count 1 and nothing happens; the second
        // makes it 2 and the loader is hidden.
        if (completed >= TOTAL_REQUESTS) {
            // 当所有请求都完成时，隐藏加载框
            showLoading.postValue(false);
        }
    }

    public void formatSd() {
        showLoading.postValue(true);
        // No subscribeOn is applied here, so the work runs on whatever scheduler the repository's
        // stream uses.
        disposables.add(DeviceRepository.getInstance().formatSd().subscribe(baseReplyHeader -> {
                    showLoading.postValue(false);
                    formatSdResult.postValue(true);
                }, throwable -> {
                    showLoading.postValue(false);
                    formatSdResult.postValue(false);
                }
        ));
    }

    public void setDeviceRecordParams(int recordcov, int recordTime, int videoRecord, int recordAudio) {
        showLoading.postValue(true);
        // The loader stays visible until the device replies or the stream fails; both paths hide
        // it and post the result.
        disposables.add(DeviceRepository.getInstance().setRecordParam(recordcov, recordTime, videoRecord, recordAudio).subscribe(
                baseReplyHeader -> {
                    setRecordParamResult.postValue(true);
                    showLoading.postValue(false);
                }, throwable -> {
                    setRecordParamResult.postValue(false);
                    showLoading.postValue(false);
                })
        );
    }
}
