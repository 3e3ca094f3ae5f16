/*
 * Requests payment orders from HttpRepository and triggers the device cloud refresh after a
 * successful payment. The WeChat and Alipay order responses are posted as one-shot Events on
 * separate LiveData, which PayActivity observes to launch the matching SDK. Failed order requests
 * post a string resource to showToast. Each subscription is added to the inherited disposables.
 */
package shix.v365cam.pp.feature.pay;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.disposables.Disposable;

import shix.http.ApiException;
import shix.http.model.response.NetworkGenerateAliPayModel;
import shix.http.model.response.NetworkGenerateWxPayModel;
import shix.repository.DeviceRepository;
import shix.repository.HttpRepository;
import shix.v365cam.pp.BaseViewModel;
import shix.v365cam.pp.Event;

public class PayViewModel extends BaseViewModel
{
    public MutableLiveData<Event<NetworkGenerateWxPayModel>> generateWxResult = new MutableLiveData<>();
    public MutableLiveData<Event<NetworkGenerateAliPayModel>> generateAliResult = new MutableLiveData<>();

    /**
     * Both the result and any error of the refresh are ignored; the call only starts the
     * repository's update.
     */
    public void updateDeviceCloud()
    {
        Disposable disposable = DeviceRepository.getInstance().updateDeviceCloud()
                .subscribe(response -> {
                },response -> {
                });
        disposables.add(disposable);
    }

    public void wxPay(int productId, int shareId, String source, String did)
    {
        Disposable disposable = HttpRepository.getInstance().wxPay(productId, shareId, source, did)
                .subscribe(response -> {
                    generateWxResult.postValue(new Event<>(response));
                }, e ->
                {
                    // The error is expected to be an ApiException, whose string resource becomes
                    // the toast text.
                    ApiException apiException = (ApiException) e;
                    showToast.postValue(new Event<>(apiException.getStringRes()));
                });
        disposables.add(disposable);
    }

    /**
     * Same flow as wxPay, but the response is posted to generateAliResult for the Alipay path.
     */
    public void aliPay(int productId, int shareId, String source, String did)
    {
        Disposable disposable = HttpRepository.getInstance().aliPay(productId, shareId, source, did)
                .subscribe(response -> {
                    generateAliResult.postValue(new Event<>(response));
                }, e ->
                {
                    ApiException apiException = (ApiException) e;
                    showToast.postValue(new Event<>(apiException.getStringRes()));
                });
        disposables.add(disposable);
    }
}
