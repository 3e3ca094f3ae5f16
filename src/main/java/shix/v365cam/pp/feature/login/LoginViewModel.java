/*
 * Holds the login form for three modes chosen by loginType: 0 is phone number with SMS code, 1 is
 * account with password, and 2 is email with password. Change callbacks on the inputs recompute
 * canLogin and canSendCode as the user types. login() first checks the agreement box and the
 * country, then calls the HttpRepository method for the current mode and reports the outcome
 * through loginResult, or an error string through showToast. sendVerifyCode needs the dial code to
 * be in the list parsed by initCountries; it then requests an SMS and runs a 60-second countdown.
 * loginByWx starts WeChat authorization.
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
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import shix.http.ApiException;
import shix.repository.HttpRepository;
import shix.utils.PreferencesUtil;
import shix.utils.StringUtil;
import shix.v365cam.pp.BaseViewModel;
import shix.v365cam.pp.CrashApplication;
import shix.v365cam.pp.Event;
import shix.v365cam.pp.bean.CountryCodeModel;
import shix.v365cam.pp.system.SystemValue;

/**
 * 登录VM
 */
public class LoginViewModel extends BaseViewModel {
    public ObservableField<String> phoneNumber = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    /**
     * Login id for mode 1; canLogin accepts it only when StringUtil.isNumeric passes.
     */
    public ObservableField<String> account = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> verifyCode = new ObservableField<>();

    /**
     * Enables the send-code button; false during a running countdown.
     */
    public ObservableField<Boolean> canSendCode = new ObservableField<>(false);
    public ObservableField<Boolean> canLogin = new ObservableField<>(false);
    public ObservableField<String> countDownText = new ObservableField<>();

    /**
     * Carries 0, -1 or -2 to LoginActivity, which decides navigation or hints from the value.
     */
    public MutableLiveData<Event<Integer>> loginResult = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> unSupportCountry = new MutableLiveData<>();
    public ObservableField<Boolean> loginByCode = new ObservableField<>(true);

    /**
     * 0 phone with code (default), 1 account with password, 2 email with password; changed through
     * clickSelectLoginType.
     */
    public ObservableField<Integer> loginType = new ObservableField<>(0);

    public ObservableField<String> selectCountryText = new ObservableField<>();
    public ObservableField<Boolean> isChecked = new ObservableField<>(false);
    /**
     * Dial code as a decimal string derived from region, e.g. region "US" gives "1"; empty until a
     * region is applied.
     */
    public String countryCode = "";
    public String region = "";
    /**
     * Filled by initCountries; while empty, sendVerifyCode treats every dial code as unsupported.
     */
    public List<CountryCodeModel> countries = new ArrayList<>();

    public LoginViewModel() {
        // Applies mode 0's rule without checking loginType. canSendCode needs only a non-empty
        // number, while canLogin also needs the number to be numeric and a code entered.
        phoneNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                canLogin.set(StringUtil.isNumeric(phoneNumber.get()) &&
                        verifyCode.get() != null && !verifyCode.get().isEmpty());
                canSendCode.set(phoneNumber.get() != null && !phoneNumber.get().isEmpty());
            }
        });

        account.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                canLogin.set(StringUtil.isNumeric(account.get()) &&
                        password.get() != null && !password.get().isEmpty());
            }
        });

        email.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                canLogin.set(StringUtil.isValidEmail(email.get()) &&
                        password.get() != null && !password.get().isEmpty());
            }
        });

        // Password serves modes 1 and 2, so the rule depends on loginType; in mode 0 canLogin is
        // left as it was.
        password.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                Integer type = loginType.get();

                if (type == null) {
                    canLogin.set(false);
                    return;
                }

                switch (type) {
                    case 1:
                        canLogin.set(StringUtil.isNumeric(account.get()) &&
                                password.get() != null && !password.get().isEmpty());
                        break;
                    case 2:
                        canLogin.set(StringUtil.isValidEmail(email.get()) &&
                                password.get() != null && !password.get().isEmpty());
                        break;
                }
            }
        });

        // Here the phone only needs to be non-empty, not numeric as in the phoneNumber callback.
        verifyCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                canLogin.set(phoneNumber.get() != null && !phoneNumber.get().isEmpty() &&
                        verifyCode.get() != null && !verifyCode.get().isEmpty());
            }
        });

        // canLogin never includes isChecked itself; toggling the box only re-runs the rule for the
        // current mode, and login() enforces the box separately.
        isChecked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                Integer type = loginType.get();

                if (type == null) {
                    canLogin.set(false);
                    return;
                }

                switch (type) {
                    case 0:
                        canLogin.set(StringUtil.isNumeric(phoneNumber.get()) &&
                                verifyCode.get() != null && !verifyCode.get().isEmpty());
                        break;
                    case 1:
                        canLogin.set(StringUtil.isNumeric(account.get()) &&
                                password.get() != null && !password.get().isEmpty());
                        break;
                    case 2:
                        canLogin.set(StringUtil.isValidEmail(email.get()) &&
                                password.get() != null && !password.get().isEmpty());
                        break;
                }
            }
        });

        // Sets the initial button label, the same text restored when a countdown ends.
        countDownText.set(CrashApplication.getContext().getString(R.string.get_validate_code));
    }

    public void clickSelectLoginType(Integer type) {
        // Selecting the current mode does nothing; Objects.equals also copes with null.
        if (Objects.equals(type, loginType.get()))
            return;

        // Login is disabled first, then every input is cleared, so values typed in another mode
        // cannot enable the new one.
        canLogin.set(false);

        loginType.set(type);
        email.set("");
        account.set("");
        phoneNumber.set("");
        password.set("");
        verifyCode.set("");
    }

    /**
     * Reads the saved region and maps it to a dial code through PhoneNumberUtil. If the region is
     * empty, countryCode keeps its previous value. The label always comes from the saved country
     * name.
     */
    public void initSelectCountryCode() {
        this.region = PreferencesUtil.getDefaultCountry(CrashApplication.getContext());

        if (!this.region.isEmpty()) {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            int countryCodeInt = phoneNumberUtil.getCountryCodeForRegion(this.region);
            this.countryCode = countryCodeInt + "";
        }

        selectCountryText.set(PreferencesUtil.getCountryName(CrashApplication.getContext()));
    }

    /**
     * Parses the JSON that LoginActivity's SMS handler stored; an empty string leaves the current
     * list untouched.
     */
    public void initCountries() {
        String source = PreferencesUtil.getDefaultCountryList(CrashApplication.getContext());
        if (!source.isEmpty()) {
            this.countries = new Gson().fromJson(source,
                    new TypeToken<List<CountryCodeModel>>() {
                    }.getType());
        }
    }

    public void sendVerifyCode() {
        boolean supportCountry = false;
        // Compares each entry's zone with countryCode as strings; only the first match sends a
        // request.
        for (CountryCodeModel countryCodeModel : this.countries) {
            if (countryCodeModel.getZone().equals(this.countryCode)) {
                supportCountry = true;
                SMSSDK.getVerificationCode("11890263", this.countryCode, this.phoneNumber.get());
                break;
            }
        }

        // Posts an event so LoginActivity shows the country dialog; no countdown starts.
        if (!supportCountry) {
            unSupportCountry.postValue(new Event<>(true));
            return;
        }

        // range(0, 61) emits 0 to 60, and map turns them into 60 down to 0. In concatMap, 60 is
        // emitted at once and each later value is delayed 1 s after the previous one, so 0 arrives
        // about 60 s later. The subscription is kept in disposables.
        disposables.add(io.reactivex.rxjava3.core.Observable.range(0, 61)
                //转换为递减正数
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer increase) throws Exception {
                        return 60 - increase;
                    }
                })
                //转换为多发送的数据流，每隔一秒发送一次
                .concatMap(new Function<Integer, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(Integer aLong) throws Exception {
                        return io.reactivex.rxjava3.core.Observable.just(aLong)
                                //第一次不延时
                                .delay(aLong == 60 ? 0 : 1, TimeUnit.SECONDS);
                    }
                })
                .doOnSubscribe(disposable -> canSendCode.set(false))
                .subscribeOn(Schedulers.computation())
                .subscribe(aLong -> {
                    // 0 is the last value: restore the label and allow sending again if a number
                    // is present.
                    if (aLong == 0) {
                        countDownText.set(CrashApplication.getContext().getString(R.string.get_validate_code));
                        canSendCode.set(phoneNumber.get() != null && !phoneNumber.get().isEmpty());
                    } else {
                        // Other values show the remaining seconds, e.g. 59 followed by the
                        // "second" string.
                        countDownText.set(String.valueOf(aLong) + CrashApplication.getInstance().getString(R.string.second));
                        canSendCode.set(false);
                    }
                }, throwable -> {
                    // On error the label and button are restored exactly as at the end of the
                    // countdown.
                    countDownText.set(CrashApplication.getContext().getString(R.string.get_validate_code));
                    canSendCode.set(phoneNumber.get() != null && !phoneNumber.get().isEmpty());
                }));
    }

    public void login() {
        // The agreement check comes first, so an unchecked box reports -1 even when no country is
        // set.
        if (isChecked.get() == false) {
            loginResult.postValue(new Event<>(-1));
            return;
        }
        // Every mode needs countryCode and region, though mode 0 sends both, mode 2 sends only
        // region and mode 1 sends neither.
        if (countryCode.isEmpty() || region.isEmpty()) {
            loginResult.postValue(new Event<>(-2));
            return;
        }

        Integer type = loginType.get();

        if (type == null) return;

        switch (type) {
            case 0: {
                // showLoading is raised on subscribe and lowered in both outcomes; the error is
                // cast to ApiException to get its string resource for the toast.
                disposables.add(HttpRepository.getInstance().loginByVerifyCode(phoneNumber.get(), verifyCode.get(), countryCode, region)
                        .doOnSubscribe(disposable -> showLoading.postValue(true))
                        .subscribe(loginModel -> {
                            showLoading.postValue(false);
                            loginResult.postValue(new Event<>(0));
                        }, throwable -> {
                            showLoading.postValue(false);
                            showToast.postValue(new Event<>(((ApiException) throwable).getStringRes()));
                        }));
                break;
            }
            case 1: {
                // Account login sends only account and password.
                disposables.add(HttpRepository.getInstance().loginByPassword(account.get(), password.get())
                        .doOnSubscribe(disposable -> showLoading.postValue(true))
                        .subscribe(loginModel -> {
                            showLoading.postValue(false);
                            loginResult.postValue(new Event<>(0));
                        }, throwable -> {
                            showToast.postValue(new Event<>(((ApiException) throwable).getStringRes()));
                            showLoading.postValue(false);
                        }));
                break;
            }
            case 2: {
                // Email login also sends region.
                disposables.add(HttpRepository.getInstance().loginByEmail(email.get(), password.get(), region)
                        .doOnSubscribe(disposable -> showLoading.postValue(true))
                        .subscribe(loginModel -> {
                            showLoading.postValue(false);
                            loginResult.postValue(new Event<>(0));
                        }, throwable -> {
                            showLoading.postValue(false);
                            showToast.postValue(new Event<>(((ApiException) throwable).getStringRes()));
                        }));
            }
        }
    }

    /**
     * Requires the agreement box like login(), then sets both global flags before checking whether
     * WeChat is installed; LoginActivity.onDestroy resets them.
     */
    public void loginByWx() {

        if (!isChecked.get()) {
            loginResult.postValue(new Event<>(-1));
            return;
        }

        SystemValue.isLogin = true;

        SystemValue.isWXCheck = true;
        String APP_ID = "YOUR_WECHAT_APP_ID";
        final IWXAPI api = WXAPIFactory.createWXAPI(CrashApplication.getContext(), APP_ID, true);

        // 将该app注册到微信
        api.registerApp(APP_ID);
        // 判断是否安装了微信客户端
        if (!api.isWXAppInstalled()) {
            showToast.postValue(new Event<>(R.string.login_no_wx));
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks WeChat for permission to read the user's profile.
            req.scope = "snsapi_userinfo";
            api.sendReq(req);
        }

    }
}
