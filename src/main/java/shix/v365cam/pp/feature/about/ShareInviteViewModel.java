/*
 * Wraps the two invite requests: sharing by phone and generating a QR code. Each one posts
 * showLoading true on subscribe and false when it finishes. On success, shareResult receives true
 * or generateResult receives the server model. On error, the ApiException's string resource is
 * posted as a toast, and no result event is sent, so the screen stays open.
 */
package shix.v365cam.pp.feature.about;

import androidx.lifecycle.MutableLiveData;

import shix.http.ApiException;
import shix.http.model.request.NetworkShareByPhoneModel;
import shix.http.model.response.NetworkGenerateQrCodeModel;
import shix.repository.HttpRepository;
import shix.v365cam.pp.BaseViewModel;
import shix.v365cam.pp.Event;

public class ShareInviteViewModel extends BaseViewModel {
    public MutableLiveData<Event<Boolean>> shareResult = new MutableLiveData<>();
    public MutableLiveData<Event<NetworkGenerateQrCodeModel>> generateResult = new MutableLiveData<>();

    public void shareByPhone(String devDid, String phone) {
        disposables.add(HttpRepository.getInstance().shareByPhone(new NetworkShareByPhoneModel(devDid, phone)).doOnSubscribe(disposable -> {
            showLoading.postValue(true);
        }).subscribe(networkShareByPhoneModel -> {
            showLoading.postValue(false);
            shareResult.postValue(new Event<>(true));
        }, throwable -> {
            showLoading.postValue(false);
            ApiException apiException = (ApiException) throwable;
            // The toast text comes from the string resource the ApiException carries.
            showToast.postValue(new Event<>(apiException.getStringRes()));
        }));
    }

    public void generateQrCode(String devDid) {
        // The request model shares its simple name with the imported response model, so it is
        // written with its full package name.
        disposables.add(HttpRepository.getInstance().generateQrCode(new shix.http.model.request.NetworkGenerateQrCodeModel(devDid)).doOnSubscribe(disposable -> {
            showLoading.postValue(true);
        }).subscribe(networkGenerateQrCodeModel -> {
            showLoading.postValue(false);
            generateResult.postValue(new Event<>(networkGenerateQrCodeModel));
        }, throwable -> {
            showLoading.postValue(false);
            ApiException apiException = (ApiException) throwable;
            showToast.postValue(new Event<>(apiException.getStringRes()));
        }));
    }
}
