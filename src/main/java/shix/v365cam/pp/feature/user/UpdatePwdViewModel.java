/*
 * Backs a password-change screen that verifies the user either by a phone SMS code or by an email
 * code. `initModel` parses the user JSON and picks the mode. It also loads the stored region and
 * country list and wires callbacks that enable updating once a code and password exist.
 * `sendVerifyCode` requests a code and runs a 60-second countdown that blocks resending.
 * `changeUserPwd` checks that the two passwords match, then calls the repository for the active
 * mode and posts a result event and a toast. `initModel` must run first, since the other methods
 * read the mode, `countryCode` and `countries` it fills.
 */
package shix.v365cam.pp.feature.user;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.smssdk.SMSSDK;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.elneren.shixipc.R;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import shix.http.model.request.NetworkChangePwdModel;
import shix.http.model.response.NetworkGetUserInfoModel;
import shix.repository.HttpRepository;
import shix.utils.PreferencesUtil;
import shix.v365cam.pp.BaseViewModel;
import shix.v365cam.pp.CrashApplication;
import shix.v365cam.pp.Event;
import shix.v365cam.pp.bean.CountryCodeModel;

public class UpdatePwdViewModel extends BaseViewModel {
    /**
     * Parsed from JSON in `initModel`; null until that call.
     */
    NetworkGetUserInfoModel userModel;
    public ObservableField<String> phoneNumber = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public ObservableField<String> verifyCode = new ObservableField<>();
    public ObservableField<Boolean> canSendCode = new ObservableField<>(true);
    public ObservableField<Boolean> canUpdate = new ObservableField<>(false);
    public ObservableField<Boolean> usePhone = new ObservableField<>(true);
    /**
     * Calling code derived from the stored region, e.g. region "US" gives
     * `getCountryCodeForRegion` 1 and so "1"; it stays empty when no region is stored.
     */
    public String countryCode = "";
    public String region = "";
    /**
     * Supported zones; `sendVerifyCode` only sends an SMS when one entry's zone equals
     * `countryCode`, so with an empty list every phone request ends in `unSupportCountry`.
     */
    public List<CountryCodeModel> countries = new ArrayList<>();
    public MutableLiveData<Event<Boolean>> unSupportCountry = new MutableLiveData<>();
    public ObservableField<String> countDownText = new ObservableField<>();
    public MutableLiveData<Event<Boolean>> changePwdResult = new MutableLiveData<>();

    public UpdatePwdViewModel() {
        super();
    }

    /**
     * `type` selects phone mode when it contains "phone" and email mode otherwise; only the
     * matching contact field is filled.
     */
    public void initModel(String model, String type) {
        userModel = new Gson().fromJson(model, new TypeToken<NetworkGetUserInfoModel>() {
        }.getType());
        usePhone.set(type.contains("phone"));//type有可能是email或者phone，根据type判断显示哪一个
        if (type.contains("phone")) {
            phoneNumber.set(userModel.mobile);
        } else {
            email.set(userModel.email);
        }
        region = PreferencesUtil.getDefaultCountry(CrashApplication.getContext());
        if (!region.isEmpty()) {
            countryCode = "" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(region);
        }
        String defaultCountryList = PreferencesUtil.getDefaultCountryList(CrashApplication.getContext());
        if (!defaultCountryList.isEmpty()) {
            // Replaces the list only when stored JSON is non-empty; otherwise the empty default
            // list is kept.
            countries = new Gson().fromJson(defaultCountryList, new TypeToken<List<CountryCodeModel>>() {
            }.getType());
        }
        countDownText.set(CrashApplication.getContext().getString(R.string.get_validate_code));

        // Both callbacks compute the same rule, so a change to either field re-evaluates it:
        // `canUpdate` needs a non-empty code and a non-empty password, while `confirmPassword` is
        // checked only in `changeUserPwd`.
        password.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                canUpdate.set(verifyCode.get() != null && !verifyCode.get().isEmpty() &&
                        password.get() != null && !password.get().isEmpty());
            }
        });
        verifyCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                canUpdate.set(verifyCode.get() != null && !verifyCode.get().isEmpty() &&
                        password.get() != null && !password.get().isEmpty());
            }
        });
    }

    public void changeUserPwd() {
        // `Objects.equals` treats two nulls as equal; both fields start as "", so this fails only
        // when the user typed different values.
        if (!Objects.equals(password.get(), confirmPassword.get())) {
            showToast.postValue(new Event<>(R.string.tips_new_passwords_do_not_match));
            return;
        }
        if (usePhone.get()) {
            // The phone path sends number, code, calling code and new password in one request
            // model, so a wrong `countryCode` reaches the server as is.
            disposables.add(HttpRepository.getInstance().changeUserPwd(
                    new NetworkChangePwdModel(phoneNumber.get(), verifyCode.get(), countryCode, password.get()))
                    .subscribe(networkEmptyModel -> {
                        // The result event is posted before the toast; both go through
                        // `postValue`, so the subscriber may run on any thread.
                        changePwdResult.postValue(new Event<>(true));
                        showToast.postValue(new Event<>(R.string.set_user_pwd_succeed));
                    }, throwable -> {
                        changePwdResult.postValue(new Event<>(false));
                        showToast.postValue(new Event<>(R.string.set_user_pwd_failed));
                    }));
        } else {
            // The email path passes email, password and code in that order to the repository.
            disposables.add(HttpRepository.getInstance().updatePasswordByEmail(email.get(), password.get(), verifyCode.get())
                    .subscribe(networkEmptyModel -> {
                        changePwdResult.postValue(new Event<>(true));
                        showToast.postValue(new Event<>(R.string.set_user_pwd_succeed));
                    }, throwable -> {
                        changePwdResult.postValue(new Event<>(false));
                        showToast.postValue(new Event<>(R.string.set_user_pwd_failed));
                    }));
        }
    }

    public void sendVerifyCode() {
        if (usePhone.get()) {
            // A linear scan; the first zone equal to `countryCode` triggers the SMS request and
            // the countdown, then returns so the unsupported event is not posted.
            for (CountryCodeModel country : countries) {
                if (country.getZone().equals(countryCode)) {
                    SMSSDK.getVerificationCode("11890263", countryCode, phoneNumber.get());
                    // The countdown: range(0,61) gives 0..60, mapped to 60..0. `concatMap`
                    // serialises the delays, so 60 is emitted at once, 59 after one second, and 0
                    // after sixty seconds. This countdown starts right after the SMS call, without
                    // waiting for any outcome.
                    disposables.add(
                            io.reactivex.rxjava3.core.Observable.range(0, 61)
                                    .map(countDown -> 60 - countDown)
                                    .concatMap(countDown -> io.reactivex.rxjava3.core.Observable.just(countDown).delay(countDown == 60 ? 0 : 1, TimeUnit.SECONDS))
                                    .subscribeOn(Schedulers.computation())
                                    .subscribe(seconds -> {
                                        // Reaching 0 restores the button label and allows another
                                        // send.
                                        if (seconds == 0) {
                                            countDownText.set(CrashApplication.getContext().getString(R.string.get_validate_code));
                                            canSendCode.set(true);
                                        } else {
                                            // For example 59 becomes "59" followed by the
                                            // localized seconds string; sending stays disabled.
                                            // These sets run on a scheduler thread, not the main
                                            // thread.
                                            countDownText.set(String.valueOf(seconds)
                                                    + CrashApplication.getInstance().getString(R.string.second));
                                            canSendCode.set(false);
                                        }
                                    }, error -> {
                                        // If the countdown stream fails, the button is restored at
                                        // once rather than staying disabled.
                                        countDownText.set(CrashApplication.getContext().getString(R.string.get_validate_code));
                                        canSendCode.set(true);
                                    })
                    );
                    return;
                }
            }
            // No zone matched `countryCode`, so no SMS is sent and the view is told the country is
            // unsupported.
            unSupportCountry.postValue(new Event<>(true));
            return;
        }
        // Unlike the phone path, the countdown starts only after the server confirms the email was
        // sent. A failure is ignored, so sending stays enabled and no message is shown.
        disposables.add(HttpRepository.getInstance().sendEmailCode(
                email.get(), "2").subscribe(networkEmptyModel -> {
                            // The nested countdown is added to the same `disposables`, so clearing
                            // the ViewModel's subscriptions stops it as well.
                            disposables.add(
                                    io.reactivex.rxjava3.core.Observable.range(0, 61)
                                            .map(countDown -> 60 - countDown)
                                            .concatMap(countDown -> io.reactivex.rxjava3.core.Observable.just(countDown).delay(countDown == 60 ? 0 : 1, TimeUnit.SECONDS))
                                            .subscribeOn(Schedulers.computation())
                                            .subscribe(seconds -> {
                                                if (seconds == 0) {
                                                    countDownText.set(CrashApplication.getContext().getString(R.string.get_validate_code));
                                                    canSendCode.set(true);
                                                } else {
                                                    countDownText.set(String.valueOf(seconds) + CrashApplication.getInstance().getString(R.string.second));
                                                    canSendCode.set(false);
                                                }
                                            }, error -> {
                                                countDownText.set(CrashApplication.getContext().getString(R.string.get_validate_code));
                                                canSendCode.set(true);
                                            })
                            );
                        },
                        throwable -> {
                        }
        ));
    }
}
