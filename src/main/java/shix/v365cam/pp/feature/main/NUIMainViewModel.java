/*
 * Holds the main screen's background work as RxJava chains tracked in the inherited disposables.
 * Results reach observers through LiveData wrapped in Event, posted with postValue so background
 * threads can set them. Cloud event and video lookups first fetch STS credentials with
 * HttpRepository.getSts and then list files through OssCloudRepository. Playback and the all-cloud
 * view are gated on DeviceRepository.getCloudGoodDays. Other methods register push for a device,
 * accept shared devices, and run the app-version check and APK download that NUIMainActivity
 * observes. Most chains toggle showLoading and post an empty list, a flag or a toast on error, so
 * the UI is not left waiting.
 */
package shix.v365cam.pp.feature.main;

import android.util.Pair;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.norrofen.pushcore.BDPushServer;
import com.norrofen.pushcore.HWPushService;
import com.norrofen.pushcore.HonorPushService;
import com.norrofen.pushcore.MiPushService;
import com.norrofen.pushcore.OPPOPushService;
import com.norrofen.pushcore.ViVOPushService;
import com.elneren.shixipc.R;

import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONObject;

import shix.device.BaseDevice;
import shix.http.ApiException;
import shix.http.DownloadListener;
import shix.http.model.request.NetworkDevAddCyPushModel;
import shix.http.model.request.NetworkLoginPushModel;
import shix.http.model.request.NetworkRegisterAppModel;
import shix.http.model.response.NetworkCheckAppVersionModel;
import shix.http.model.response.NetworkGetShareDevicesModel;
import shix.repository.DeviceRepository;
import shix.repository.HttpRepository;
import shix.repository.OssCloudRepository;
import shix.utils.CommonUtil;
import shix.v365cam.pp.AppEnvironmentConfig;
import shix.v365cam.pp.BaseViewModel;
import shix.v365cam.pp.CrashApplication;
import shix.v365cam.pp.Event;
import shix.v365cam.pp.feature.cloud.ItemCloudEventModel;
import shix.v365cam.pp.feature.cloud.ItemCloudVideoModel;
import shix.v365cam.pp.push.PushUtils;

public class NUIMainViewModel extends BaseViewModel {

    /**
     * Directory names listed under a device's cloud event path; getOssEventDate posts them before
     * any event files are loaded.
     */
    public MutableLiveData<Event<List<String>>> ossEventDate = new MutableLiveData<>();
    public MutableLiveData<Event<List<ItemCloudEventModel>>> deviceEventItems = new MutableLiveData<>();
    public MutableLiveData<Event<NetworkGetShareDevicesModel>> showInvite = new MutableLiveData<>();
    public MutableLiveData<Event<Pair<Boolean, Integer>>> acceptPhoneResult = new MutableLiveData<>();
    /**
     * Map with "name", "did" and "result". "result" is "false" when getCloudGoodDays returns a
     * positive count and "true" otherwise.
     */
    public MutableLiveData<Event<Map<String, String>>> goodDaysExpire = new MutableLiveData<>();
    /**
     * Same map as goodDaysExpire, plus "fileName" and "date" when a matching cloud video was
     * found.
     */
    public MutableLiveData<Event<Map<String, String>>> goodDaysExpire_event = new MutableLiveData<>();
    public MutableLiveData<Event<NetworkCheckAppVersionModel>> checkAppResult = new MutableLiveData<>();
    /**
     * Absolute path of the downloaded APK, or an empty string on failure.
     */
    public MutableLiveData<Event<String>> downloadResult = new MutableLiveData<>();
    public MutableLiveData<Event<Float>> downloadProgress = new MutableLiveData<>();
    public ObservableField<Boolean> emptyList = new ObservableField<>(false);

    public void refreshAllDevices() {
        DeviceRepository.getInstance().refreshDevices();
    }

    public void getOssEventDate(BaseDevice device) {
        // The STS credentials from getSts are needed before the OSS repository can list anything,
        // so the OSS chain is started inside this subscriber and tracked in disposables as well.
        disposables.add(HttpRepository.getInstance().getSts(device.did).doOnSubscribe(disposable -> showLoading.postValue(true)).subscribe(result -> {
            disposables.add(OssCloudRepository.getInstance(CrashApplication.getContext(), result)
                    .listPhotoDirectories(device.getCloudEventParentPath()).flatMap(item -> {
                        ossEventDate.postValue(new Event<>(item));
                        // Events are loaded from the last directory in the returned list. For
                        // example, ["a","b","c"] loads "c". An empty list yields an empty event
                        // list without another request.
                        if (!item.isEmpty()) {
                            return OssCloudRepository.getInstance(CrashApplication.getContext(), result)
                                    .listEventFilesInDirectory(device.getCloudEventParentPath(), device.did, item.get(item.size() - 1));
                        } else {
                            return Single.just(new ArrayList<ItemCloudEventModel>());
                        }
                    }).subscribe(event -> {
                        deviceEventItems.postValue(new Event<>(event));
                        showLoading.postValue(false);
                    }, error -> {
                        // A failure at either stage posts an empty event list and hides loading,
                        // so observers get the same shape of result as with no events.
                        deviceEventItems.postValue(new Event<>(new ArrayList<>()));
                        showLoading.postValue(false);
                    }));
        }, error -> {
            deviceEventItems.postValue(new Event<>(new ArrayList<>()));
            showLoading.postValue(false);
        }));
    }

    public void getDeviceEventItem(String did, String date) {
        BaseDevice device = DeviceRepository.getInstance().getDeviceByDid(did);
        // An unknown did returns silently, with no loading shown and nothing posted.
        if (null == device)
            return;
        disposables.add(HttpRepository.getInstance().getSts(did).doOnSubscribe(disposable -> showLoading.postValue(true)).subscribe(result -> {
            disposables.add(OssCloudRepository.getInstance(CrashApplication.getContext(), result)
                    .listEventFilesInDirectory(device.getCloudEventParentPath(), did, date).subscribe(event -> {
                        deviceEventItems.postValue(new Event<>(event));
                        showLoading.postValue(false);
                    }, error -> {
                        deviceEventItems.postValue(new Event<>(new ArrayList<>()));
                        showLoading.postValue(false);
                    }));
        }, error -> {
            deviceEventItems.postValue(new Event<>(new ArrayList<>()));
            showLoading.postValue(false);
        }));
    }

    public void getShareList() {
        disposables.add(HttpRepository.getInstance().getShareDevices().subscribe(response -> {
            // isShare is tested as a string with contains("1"), so any value holding that
            // character opens the invite. Errors are ignored.
            if (response.isShare.contains("1")) {
                showInvite.postValue(new Event<>(response));
            }
        }, error -> {
        }));
    }

    public void acceptPhoneShare(int type) {
        Map<String, Integer> map = new HashMap<>();
        map.put("type", type);
        disposables.add(HttpRepository.getInstance().phoneAcceptShare(map).subscribe(response -> {
            // Posts a (success, message resource) pair for the caller to show. The device list is
            // refreshed only after a successful accept.
            acceptPhoneResult.postValue(new Event<>(new Pair<>(true, R.string.add_share_device_succeed)));
            refreshAllDevices();
        }, error -> {
            acceptPhoneResult.postValue(new Event<>(new Pair<>(false, R.string.add_share_device_failed)));
        }));
    }

    public void gotoCloudAllOss(String did, String name) {
        disposables.add(DeviceRepository.getInstance().getCloudGoodDays(did).doOnSubscribe(disposable -> showLoading.postValue(true)).subscribe(date -> {
            showLoading.postValue(false);
            Map<String, String> map = new HashMap<>();
            map.put("name", name);
            map.put("did", did);

            // A positive day count posts "false" in "result"; zero or a negative count posts
            // "true".
            if (date > 0) {
                map.put("result", "false");
                goodDaysExpire.postValue(new Event<>(map));
            } else {
                map.put("result", "true");
                goodDaysExpire.postValue(new Event<>(map));
            }
        }, error -> {
            // The error is cast to ApiException to get the string resource shown as a toast.
            showToast.postValue(new Event<>(((ApiException) error).getStringRes()));
            showLoading.postValue(false);
        }));
    }

    public void playEventCloudVideo(String did, String name, String date, ItemCloudEventModel model) {
        BaseDevice device = DeviceRepository.getInstance().getDeviceByDid(did);
        if (null == device)
            return;
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("did", did);

        disposables.add(DeviceRepository.getInstance().getCloudGoodDays(did).doOnSubscribe(disposable -> showLoading.postValue(true)).subscribe(days -> {
            // Video files are listed only when the day count is positive. Otherwise the "true"
            // result is posted without a fileName.
            if (days > 0) {
                disposables.add(HttpRepository.getInstance().getSts(did).subscribe(result -> {
                    disposables.add(OssCloudRepository.getInstance(CrashApplication.getContext(), result)
                            .listVideoFilesInDirectory(device.getCloudRecordsParentPath(), did, date).subscribe(event -> {
                                showLoading.postValue(false);
                                // Matching uses the event file's name before its first dot. For
                                // "abc.jpg" the key is "abc", and the first video whose name
                                // contains "abc", such as "abc.mp4", is chosen.
                                String[] sourceName = model.fileName.split("\\.");
                                // split drops trailing empty strings, so a name made only of dots
                                // gives an empty array and no result is posted.
                                if (sourceName.length == 0)
                                    return;
                                List<ItemCloudVideoModel> items = event.stream().filter(item -> {
                                    return item.fileName.contains(sourceName[0]);
                                }).collect(Collectors.toList());
                                if (!items.isEmpty()) {
                                    map.put("fileName", items.get(0).fileName);
                                    map.put("date", date);
                                    map.put("result", "false");
                                    goodDaysExpire_event.postValue(new Event<>(map));
                                } else {
                                    showToast.postValue(new Event<>(R.string.find_cloud_event_video_empty));
                                }
                            }, error -> {
                                showLoading.postValue(false);
                                showToast.postValue(new Event<>(R.string.find_cloud_event_video_failed));
                            }));
                }, error -> {
                    showLoading.postValue(false);
                    showToast.postValue(new Event<>(R.string.find_cloud_event_video_failed));
                }));
            } else {
                showLoading.postValue(false);
                map.put("result", "true");
                goodDaysExpire_event.postValue(new Event<>(map));
            }
        }, error -> {
            // A failed day-count lookup only hides loading, without a toast or a posted result.
            showLoading.postValue(false);
        }));
    }


    /**
     * Builds two request models and sends them with a push-server login. The device registration
     * carries the phone's push parameters, and the app registration carries app details.
     */
    public void registerDevCyPush(String did, String devKey, String appId, String openCount) {
        NetworkDevAddCyPushModel networkDevAddCyPushModel = new NetworkDevAddCyPushModel();
        JSONObject parameters = new JSONObject();
        // PushUtils.PHONETYPE values 1 to 5 pick a specific vendor push service, and any other
        // value uses the fallback one. Each service fills the shared parameters object, which is
        // serialized into pushParameter below.
        if (PushUtils.PHONETYPE == 1) {
            new HWPushService().registerDevice(parameters);
            networkDevAddCyPushModel.phoneType = "huawei";
        } else if (PushUtils.PHONETYPE == 2) {
            new MiPushService().registerDevice(parameters);
            networkDevAddCyPushModel.phoneType = "xiaomi";
        } else if (PushUtils.PHONETYPE == 4) {
            new ViVOPushService().registerDevice(parameters);
            networkDevAddCyPushModel.phoneType = "vivo";
        } else if (PushUtils.PHONETYPE == 3) {
            new OPPOPushService().registerDevice(parameters);
            networkDevAddCyPushModel.phoneType = "oppo";
        } else if (PushUtils.PHONETYPE == 5) {
            new HonorPushService().registerDevice(parameters);
            networkDevAddCyPushModel.phoneType = "honor";
        } else {
            new BDPushServer().registerDevice(parameters);
            networkDevAddCyPushModel.phoneType = "baidu";
        }

        networkDevAddCyPushModel.devId = did;
        networkDevAddCyPushModel.devKey = devKey;
        networkDevAddCyPushModel.devName = did;
        // phoneKey is the did with "android" appended; for did "ABC" it becomes "ABCandroid".
        networkDevAddCyPushModel.phoneKey = did + "android";
        networkDevAddCyPushModel.platformType = "android";
        networkDevAddCyPushModel.pushParameter = parameters.toString();

        NetworkRegisterAppModel networkRegisterAppModel = new NetworkRegisterAppModel();
        networkRegisterAppModel.p2pId = did;
        // For example, an English default locale gives "android-en".
        networkRegisterAppModel.phoneModel = "android-"+ Locale.getDefault().getLanguage();
        networkRegisterAppModel.appId = appId;
        networkRegisterAppModel.openCount = openCount;
        networkRegisterAppModel.appVersion = "20251117.1.1.0";
        networkRegisterAppModel.appName = "V365";

        if (AppEnvironmentConfig.isDebug){
            disposables.add(HttpRepository.getInstance().getAppInfo().flatMap(request -> {
                Pair<String, Integer> push = request.getRandomIpPort();
                if (push == null)
                    return Single.error(new Exception("not push ip or port"));
                String url = "http://" + push.first + ":" + push.second;
                NetworkLoginPushModel networkLoginPushModel = new NetworkLoginPushModel("admin", "PUSH_PASSWORD_PLACEHOLDER");
                return HttpRepository.getInstance().loginAndRegisterPush(url, networkLoginPushModel, networkDevAddCyPushModel, networkRegisterAppModel);
            }).subscribe(result -> {
            }, error -> {
            }));
        }
        else {
            NetworkLoginPushModel networkLoginPushModel = new NetworkLoginPushModel("admin", "PUSH_PASSWORD_PLACEHOLDER");
            // Release builds use the loginAndRegisterPush overload without a URL. Success and
            // failure are both ignored, in both build types.
            disposables.add(HttpRepository.getInstance().loginAndRegisterPush(networkLoginPushModel, networkDevAddCyPushModel, networkRegisterAppModel).subscribe(result -> {
            }, error -> {
            }));
        }

    }

    public void addDevice(String id, String name, String password) {
        showLoading.postValue(true);
        // Loading is shown here but not cleared in this method. The id is passed as both of the
        // first two arguments.
        DeviceRepository.getInstance().addDevice(id, id, name, password, "1", "");
    }


    public void checkAppVersion(){
        // Sends a freshly constructed request model; this request type shares its simple name with
        // the response type imported above.
        shix.http.model.request.NetworkCheckAppVersionModel model = new shix.http.model.request.NetworkCheckAppVersionModel();
        disposables.add(HttpRepository.getInstance().checkAppVersion(model).doOnSubscribe(disposable -> {
            showLoading.postValue(true);
        }).subscribe(response ->{
            showLoading.postValue(false);
            // The response is posted unconditionally; NUIMainActivity decides from needUpdate
            // whether to show the update dialog. Errors only hide loading.
            checkAppResult.postValue(new Event<>(response));
        }, error -> {
            showLoading.postValue(false);
        }));
    }

    /**
     * Saves the file at url to the given file and reports through the three LiveData streams that
     * NUIMainActivity observes.
     */
    public void downloadApk(String url, File file) {
        disposables.add(
                HttpRepository.getInstance().downloadFile(url, file, new DownloadListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(long current, long total) {
                        CommonUtil.LogD(TAG,current + "/" + total);
                        downloadProgress.postValue(new Event<>((float)current/(float) total * 100 * 4));
                    }

                    @Override
                    public void onComplete(File file) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The listener's onError and the subscriber's error handler both post an
                        // empty path, which the activity treats as a failed download.
                        downloadResult.postValue((new Event<>("")));
                    }
                })
                        .subscribe(
                                savedFile ->
                                        downloadResult.postValue(new Event<>(savedFile.getAbsolutePath())) ,
                                error ->  {
                                    downloadResult.postValue((new Event<>("")));
                                    CommonUtil.LogE(TAG, "error: " + error.getMessage());
                                }
                        )
        );
    }


}
