/*
 * Loads the product list for a device from HttpRepository and splits it into month and year plans,
 * each published through its own LiveData wrapped in Event. Both getters send the same request
 * with the device's sysver and keep only the entries whose playtimeType contains their keyword.
 * While a request runs, showLoading is true, and it is reset on both success and error. Errors go
 * to showServerToast, and each subscription is added to the inherited disposables.
 * selectDeviceName holds the name shown by PayCloudActivity's binding.
 */
package shix.v365cam.pp.feature.pay;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.stream.Collectors;

import shix.device.BaseDevice;
import shix.http.model.response.NetworkProductModel;
import shix.repository.DeviceRepository;
import shix.repository.HttpRepository;
import shix.v365cam.pp.BaseViewModel;
import shix.v365cam.pp.Event;

public class PayCloudViewModel extends BaseViewModel
{
    public ObservableField<String> selectDeviceName = new ObservableField<>();


    public MutableLiveData<Event<List<NetworkProductModel>>> monthProducts = new MutableLiveData<>();
    public MutableLiveData<Event<List<NetworkProductModel>>> yearProducts = new MutableLiveData<>();

    /**
     * sysver falls back to "" when the device, its paramsModel or its sysver is missing, and the
     * request is still sent.
     */
    public void getMonthGoodsSku(String did, String sign)
    {
        BaseDevice device = DeviceRepository.getInstance().getDeviceByDid(did);
        String sysver = "";
        if (device != null && device.paramsModel != null && device.paramsModel.sysver != null)
        {
            sysver = device.paramsModel.sysver;
        }

        Disposable disposable = HttpRepository.getInstance().getProductList(did, sign, sysver)
                .doOnSubscribe(e -> showLoading.postValue(true))
                .subscribe(response -> {
                    // The filter uses substring matching, so any playtimeType containing "MONTH"
                    // passes, not only an exact match.
                    List<NetworkProductModel> networkList = response.stream().filter(sku -> sku.playtimeType.contains("MONTH")).collect(Collectors.toList());
                    monthProducts.postValue(new Event<>(networkList));
                    showLoading.postValue(false);
                }, e ->
                {
                    showLoading.postValue(false);
                    showServerToast.postValue(new Event<>(e.getMessage()));
                });
        disposables.add(disposable);
    }

    public void getYearGoodsSku(String did, String sign)
    {
        BaseDevice device = DeviceRepository.getInstance().getDeviceByDid(did);
        String sysver = "";
        if (device != null && device.paramsModel != null && device.paramsModel.sysver != null)
        {
            sysver = device.paramsModel.sysver;
        }

        Disposable disposable = HttpRepository.getInstance().getProductList(did, sign, sysver)
                .doOnSubscribe(e -> showLoading.postValue(true))
                .subscribe(response -> {
                    // Same request as getMonthGoodsSku; only the "YEAR" keyword and the target
                    // LiveData differ.
                    List<NetworkProductModel> networkList = response.stream().filter(sku -> sku.playtimeType.contains("YEAR")).collect(Collectors.toList());
                    yearProducts.postValue(new Event<>(networkList));
                    showLoading.postValue(false);
                }, e ->
                {
                    // Loading is turned off before the error message is posted, so the spinner
                    // does not stay up after a failure.
                    showLoading.postValue(false);
                    showServerToast.postValue(new Event<>(e.getMessage()));
                });
        disposables.add(disposable);
    }
}
