/*
 * Drives the password-reset form for either a phone number or an email account. initModel must run
 * first: it picks the mode, derives the dialing code from the saved default region, loads the
 * saved country list and adds field listeners. Those listeners keep canSendCode and canUpdate in
 * step with the input. sendVerifyCode requests a code and runs a 60-second countdown that blocks
 * sending again. changeUserPwd validates the form and calls HttpRepository, and results are
 * reported through showLoading, showToast and changePwdResult.
 */
package shix.v365cam.pp.feature.login;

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
import shix.repository.HttpRepository;
import shix.utils.PreferencesUtil;
import shix.v365cam.pp.BaseViewModel;
import shix.v365cam.pp.CrashApplication;
import shix.v365cam.pp.Event;
import shix.v365cam.pp.bean.CountryCodeModel;

public class ForgetPwdViewModel extends BaseViewModel {

    public ObservableField<String> phoneNumber = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public ObservableField<String> verifyCode = new ObservableField<>();

    /**
     * Both flags start false and change only through the callbacks added in initModel or through
     * the countdown.
     */
    public ObservableField<Boolean> canSendCode = new ObservableField<>(false);
    public ObservableField<Boolean> canUpdate = new ObservableField<>(false);
    public ObservableField<Boolean> usePhone = new ObservableField<>(true);

    /**
     * Dialing code as text, for example "1" for region "US"; it stays empty when no default region
     * is saved.
     */
    public String countryCode = "";
    public String region = "";
    /**
     * Parsed from the saved country list JSON; if none is saved it stays empty and a phone code
     * can never be sent.
     */
    public List<CountryCodeModel> countries = new ArrayList<>();
    /**
     * Label of the send-code button: the request text when idle, and the remaining seconds during
     * the countdown.
     */
    public ObservableField<String> countDownText = new ObservableField<>();//倒计时

    /**
     * Carries the outcome of a reset attempt wrapped in Event; it holds true only after the server
     * call succeeds.
     */
    public MutableLiveData<Event<Boolean>> changePwdResult = new MutableLiveData<>();

    public void initModel(String type) {
        // type must be non-null; any value containing "phone" selects the phone flow, and anything
        // else selects the email flow.
        usePhone.set(type.contains("phone"));
        region = PreferencesUtil.getDefaultCountry(CrashApplication.getContext());
        // PhoneNumberUtil maps a region to its calling code, for example "GB" gives 44; an unknown
        // region gives 0, which becomes "0".
        if (!region.isEmpty()) this.countryCode = "" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(region);
        String countryJson = PreferencesUtil.getDefaultCountryList(CrashApplication.getContext());
        if (!countryJson.isEmpty())
            countries = new Gson().fromJson(countryJson, new TypeToken<List<CountryCodeModel>>() {}.getType());
        countDownText.set(CrashApplication.getContext().getString(R.string.get_validate_code));

        // canSendCode follows whichever of phoneNumber or email changed last; a non-null,
        // non-empty value enables it.
        phoneNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                canSendCode.set(phoneNumber.get() != null && !phoneNumber.get().isEmpty());
            }
        });
        email.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                canSendCode.set(email.get() != null && !email.get().isEmpty());
            }
        });
        // canUpdate needs both a verification code and a password; the confirmation field is not
        // part of this check and is only compared in changeUserPwd.
        password.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                canUpdate.set(verifyCode.get() != null && !verifyCode.get().isEmpty()
                        && password.get() != null && !password.get().isEmpty());
            }
        });
        verifyCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                canUpdate.set(verifyCode.get() != null && !verifyCode.get().isEmpty()
                        && password.get() != null && !password.get().isEmpty());
            }
        });

    }

    /**
     * Checks run in this order, and the first failure shows its message and stops: empty password,
     * empty code, a password that differs from the confirmation, then an empty phone or email for
     * the active mode.
     */
    public void changeUserPwd() {
        String newPwd = password.get();
        if (newPwd == null || newPwd.isEmpty()) {
            showToast.postValue(new Event<>(R.string.tip_not_empty));
            return;
        }
        String code = verifyCode.get();
        if (code == null || code.isEmpty()) {
            showToast.postValue(new Event<>(R.string.hint_validate_code));
            return;
        }
        // Objects.equals also treats two nulls as equal, but the password is already known to be
        // non-empty at this point.
        if (!Objects.equals(password.get(), confirmPassword.get())) {
            showToast.postValue(new Event<>(R.string.tips_new_passwords_do_not_match));
            return;
        }

        if (usePhone.get()) {
            String phone = phoneNumber.get();
            if (phone == null || phone.isEmpty()) {
                showToast.postValue(new Event<>(R.string.phone_account_correct));
                return;
            }

            // Loading is shown on subscribe and cleared in both outcomes; success posts true to
            // changePwdResult, which the screen uses to close, and failure posts false.
            disposables.add(HttpRepository.getInstance()
                    .changeUserPwd(new NetworkChangePwdModel(phone, code, countryCode, newPwd))
                    .doOnSubscribe(disposable -> showLoading.postValue(true))
                    .subscribe(model -> {
                        showLoading.postValue(false);
                        changePwdResult.postValue(new Event<>(true));
                        showToast.postValue(new Event<>(R.string.set_user_pwd_succeed));
                    }, e -> {
                        showLoading.postValue(false);
                        changePwdResult.postValue(new Event<>(false));
                        showToast.postValue(new Event<>(R.string.set_user_pwd_failed));
                    }));
        } else {
            String account = email.get();
            if (account == null || account.isEmpty()) {
                showToast.postValue(new Event<>(R.string.email_account_correct));
                return;
            }
            // Reports the result the same way as the phone path, using the email address, the new
            // password and the code.
            disposables.add(HttpRepository.getInstance()
                    .updatePasswordByEmail(account, newPwd, code)
                    .doOnSubscribe(disposable -> showLoading.postValue(true))
                    .subscribe(integer -> {
                        showLoading.postValue(false);
                        changePwdResult.postValue(new Event<>(true));
                        showToast.postValue(new Event<>(R.string.set_user_pwd_succeed));
                    }, e -> {
                        showLoading.postValue(false);
                        changePwdResult.postValue(new Event<>(false));
                        showToast.postValue(new Event<>(R.string.set_user_pwd_failed));
                    }));
        }
    }

    public void sendVerifyCode() {
        // The phone path runs on a new thread; LiveData updates from it use postValue.
        if (usePhone.get()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String phone = phoneNumber.get();
                    if (phone == null || phone.isEmpty()) {
                        showToast.postValue(new Event<>(R.string.phone_account_correct));
                        return;
                    }
                    // Sending is allowed only when a country's zone equals countryCode; with no
                    // match, for example when countries is empty, the loop ends and a
                    // select-country message is shown.
                    for (CountryCodeModel aCountry : countries) {
                        if (!aCountry.getZone().equals(countryCode)) continue;
                        showLoading.postValue(true);
                        // The request is sent without waiting for a result, so loading is cleared
                        // right after it and the countdown starts whatever the outcome.
                        SMSSDK.getVerificationCode("YOUR_SMS_TEMPLATE_ID", countryCode, phone);
                        showLoading.postValue(false);

                        // range(0, 61) mapped by 60 - i yields 60, 59, ..., 0; concatMap emits 60
                        // at once and each later value one second after the previous one, so 0
                        // arrives about 60 seconds after subscribing.
                        io.reactivex.rxjava3.core.Observable<Integer> countDown = io.reactivex.rxjava3.core.Observable.range(0, 61)
                                .map(i -> 60 - i)
                                .concatMap(i -> io.reactivex.rxjava3.core.Observable.just(i).delay(i == 60 ? 0 : 1, TimeUnit.SECONDS))
                                .subscribeOn(Schedulers.computation())
                                .doOnSubscribe(disposable -> {
                                });
                        disposables.add(countDown.subscribe(integer -> {
                                    // At 0 the button text returns to the request label and
                                    // sending is allowed again; otherwise the text shows the
                                    // seconds left, for example 45 followed by the seconds label,
                                    // and sending stays disabled.
                                    if (integer == 0) {
                                        countDownText.set(CrashApplication.getContext().getString(R.string.get_validate_code));
                                        canSendCode.set(true);
                                    } else {
                                        countDownText.set(String.valueOf(integer) +
                                                CrashApplication.getInstance().getString(R.string.second));
                                        canSendCode.set(false);
                                    }
                                    // Clears a loading indicator that may still be showing when
                                    // the first tick arrives.
                                    if (Boolean.TRUE.equals(showLoading.getValue()))
                                        showLoading.postValue(false);
                                },
                                e -> {
                                    // On error the countdown is abandoned and sending is enabled
                                    // again at once.
                                    countDownText.set(CrashApplication.getContext().getString(R.string.get_validate_code));
                                    canSendCode.set(true);
                                    if (Boolean.TRUE.equals(showLoading.getValue()))
                                        showLoading.postValue(false);
                                }));
                        // Stops after the first matching country, so only one code request and one
                        // countdown start.
                        return;
                    }
                    showToast.postValue(new Event<>(R.string.login_select_country_msg));
                }
            }).start();
        } else {
            String address = email.get();
            if (address == null || address.isEmpty()) {
                showToast.postValue(new Event<>(R.string.email_account_correct));
                return;
            }
            // This path runs without the country check, and loading is shown on subscribe.
            disposables.add(HttpRepository.getInstance().sendEmailCode(email.get(), "2")
                    .doOnSubscribe(disposable -> showLoading.postValue(true))
                    .subscribe(integer -> {
                                // The countdown starts only after the email request succeeds. On
                                // error loading is cleared and a message is shown, and
                                // canSendCode is left as it was.
                                showLoading.postValue(false);

                                io.reactivex.rxjava3.core.Observable<Integer> countDown = io.reactivex.rxjava3.core.Observable.range(0, 61)
                                        .map(i -> 60 - i)
                                        .concatMap(i -> io.reactivex.rxjava3.core.Observable.just(i).delay(i == 60 ? 0 : 1, TimeUnit.SECONDS))
                                        .subscribeOn(Schedulers.computation());
                                // Same 60-to-0 countdown as the phone path, but it leaves
                                // showLoading alone because loading was already cleared above.
                                disposables.add(countDown.subscribe(integer1 -> {
                                            if (integer1 == 0) {
                                                countDownText.set(CrashApplication.getContext().getString(R.string.get_validate_code));
                                                canSendCode.set(true);
                                            } else {
                                                countDownText.set(String.valueOf(integer1) +
                                                        CrashApplication.getInstance().getString(R.string.second));
                                                canSendCode.set(false);
                                            }
                                        },
                                        e -> {
                                            countDownText.set(CrashApplication.getContext().getString(R.string.get_validate_code));
                                            canSendCode.set(true);
                                        }));
                            },
                            e -> {
                                // Any failure to send shows the email-account message, whatever
                                // the cause.
                                showLoading.postValue(false);
                                showToast.postValue(new Event<>(R.string.email_account_correct));
                            }));
        }
    }
}
