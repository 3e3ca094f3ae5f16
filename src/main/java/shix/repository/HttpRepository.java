/*
 * Wraps the app's HTTP calls in a single lazily created repository that turns ApiService requests
 * into RxJava Single or Observable pipelines. Most methods follow one path: a flatMap checks the
 * server's code field, where 200 succeeds, some methods map 300 or 314 to specific string
 * resources, and every other code maps to error_network. An onErrorResumeNext then posts the
 * failure to the static httpRemind LiveData and rethrows it as an ApiException. Three service
 * fields point at the main, push and pay Retrofit instances and are rebound by reset, while
 * several methods build their own service on each call. The login methods store the returned token
 * in preferences and then chain into getUserInfo, which persists the user record that becomes
 * their result.
 */
package shix.repository;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elneren.shixipc.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import shix.NetWork.module.request.NetworkEditUserRequestModel;
import shix.NetWork.module.request.NetworkLoginVerifyCodeModel;
import shix.http.ApiException;
import shix.http.ApiService;
import shix.http.DownloadInterceptor;
import shix.http.DownloadListener;
import shix.http.HttpClient;
import shix.http.RetrofitClient;
import shix.http.model.request.NetworkAddDeviceModel;
import shix.http.model.request.NetworkAddQrCodeModel;
import shix.http.model.request.NetworkChangePwdModel;
import shix.http.model.request.NetworkCheckAppVersionModel;
import shix.http.model.request.NetworkDeleteDeviceModel;
import shix.http.model.request.NetworkDevAddCyPushModel;
import shix.http.model.request.NetworkEmailForgotPwdModel;
import shix.http.model.request.NetworkGenerateQrCodeModel;
import shix.http.model.request.NetworkLoginPasswordModel;
import shix.http.model.request.NetworkLoginPushModel;
import shix.http.model.request.NetworkRegisterAppModel;
import shix.http.model.request.NetworkRegisterModel;
import shix.http.model.request.NetworkSendEmailCodeModel;
import shix.http.model.request.NetworkShareByPhoneModel;
import shix.http.model.request.NetworkUpdateDeviceModel;
import shix.http.model.request.NetworkUpdateLastOnlineTimeModel;
import shix.http.model.response.AppInfoModel;
import shix.http.model.response.NetworkCheckDeviceOrderModel;
import shix.http.model.response.NetworkDeviceFeatureModel;
import shix.http.model.response.NetworkDeviceModel;
import shix.http.model.response.NetworkEmptyModel;
import shix.http.model.response.NetworkGenerateAliPayModel;
import shix.http.model.response.NetworkGenerateWxPayModel;
import shix.http.model.response.NetworkGetOtaInfoModel;
import shix.http.model.response.NetworkGetShareDevicesModel;
import shix.http.model.response.NetworkGetUserInfoModel;
import shix.http.model.response.NetworkProductModel;
import shix.http.model.response.NetworkShareListModel;
import shix.http.model.response.NetworkStsModel;
import shix.http.model.response.ServerBaseResponseModel;
import shix.utils.CommonUtil;
import shix.utils.PreferencesUtil;
import shix.v365cam.pp.CrashApplication;
import shix.v365cam.pp.Event;

/**
 * Singleton repository reached through getInstance; the constructor is private, so the Holder
 * class is the only place an instance is created.
 */
public class HttpRepository
{
    /**
     * Service on RetrofitClient's main instance, used by the account, device, sharing and version
     * calls; rebound by reset.
     */
    ApiService apiService;
    /**
     * Service on the push Retrofit instance, used only by the overloads of loginAndRegisterPush,
     * devAddPush and registerApp that take no gateway argument.
     */
    ApiService pushApiService;
    /**
     * Service on the pay Retrofit instance, used by checkDeviceOrder, wxPay and aliPay.
     */
    ApiService payApiService;
    public MutableLiveData<Event<Boolean>> tokenInvalid = new MutableLiveData<>();

    /**
     * Static, so one stream is shared by the whole app. Most successes post (server code, data
     * re-serialized to JSON), and every failure posts (error code, message), each wrapped in
     * Event. postValue is called from background threads; LiveData dispatches on the main thread,
     * and if several values are posted before that dispatch runs, observers see only the last one.
     * Chained calls such as a login followed by getUserInfo can therefore collapse into a single
     * notification.
     */
    public static MutableLiveData<Event<Pair<Integer,String>>> httpRemind = new MutableLiveData<>();

    /**
     * Runs once, through Holder, on the first getInstance call. It binds each service field to the
     * Retrofit instance that RetrofitClient hands out at that moment.
     */
    private HttpRepository(){
        payApiService = RetrofitClient.getPayRetrofitInstance().create(ApiService.class);
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        pushApiService = RetrofitClient.getPushRetrofitInstance().create(ApiService.class);
    }


    /**
     * RetrofitClient.reset runs before the three getters so that the fields are rebound after the
     * client state is cleared. Only the three fields are refreshed here; getOtaInfo and getAppInfo
     * call a RetrofitClient getter on every request, and the gateway overloads and downloadFile
     * build their own Retrofit on every request, so none of those depend on this method.
     */
    public void reset(){
        RetrofitClient.reset();
        payApiService = RetrofitClient.getPayRetrofitInstance().create(ApiService.class);
        apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        pushApiService = RetrofitClient.getPushRetrofitInstance().create(ApiService.class);
    }

    // 缓存变量，存储app信息
    private AppInfoModel cachedAppInfo = null;
    /**
     * Initialization-on-demand holder: the JVM initializes Holder, and so constructs INSTANCE,
     * only when getInstance first touches it, and class initialization runs exactly once even if
     * several threads call getInstance at the same moment.
     */
    private static class Holder {
        static final HttpRepository INSTANCE = new HttpRepository();
    }
    /**
     * Every caller gets the same instance, so the service fields and the cached app info are
     * shared across the app.
     */
    public static HttpRepository getInstance() {
        return Holder.INSTANCE;
    }


    /**
     * Creates a new service from RetrofitClient's main instance on each call instead of using the
     * apiService field. A code 200 reply with data emits that data, and a 200 reply with null data
     * fails with code -1. Code 300 fails with device_no_ota_firmware, and any other code fails
     * with error_network. Every failure, including those raised in flatMap, passes through the
     * handler below, so a 300 reply posts (300, server msg) to httpRemind before reaching the
     * subscriber.
     */
    public Single<NetworkGetOtaInfoModel> getOtaInfo(String pid, String firmwareVersion){
        ApiService apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        return apiService
                .getOtaInfo(pid,firmwareVersion)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.code == 200) {
                        if (response.data == null) {
                            // A 200 reply without data is treated as a failure; the -1 code keeps
                            // it apart from server codes and from the 0 used for transport errors.
                            return Single.error(new ApiException(-1,"Response is null",R.string.error_network));
                        }
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(response.data);
                        // Success is broadcast as well: httpRemind receives the code paired with
                        // the payload re-serialized by Gson, not the raw response text.
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response.data);
                    } else if (response.code == 300) {
                        // Only the string resource differs from the generic branch; the server's
                        // code and msg are kept in the exception either way.
                        return Single.error(new ApiException(response.code,response.msg,R.string.device_no_ota_firmware));
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        // Errors built in flatMap are already ApiException, so they keep their
                        // code and string resource and are only reported, not rewrapped.
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        // Anything else, such as an IOException from the call or a Gson parse
                        // failure, is reported with code 0 and rewrapped with error_network. As a
                        // result, every error that reaches a subscriber after this handler is an
                        // ApiException.
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the cached AppInfoModel when one exists, without making a request; otherwise it
     * fetches from RetrofitClient's JSON instance. The cache is set only in doOnSuccess, so a
     * failed fetch leaves it null and the next call retries. Calls made before the first success
     * each go to the network. There is no code check, so any body that parses counts as success.
     */
    public Single<AppInfoModel> getAppInfo(){
        // The cached branch still applies observeOn, so callers receive the value on the main
        // thread in both branches.
        if (cachedAppInfo != null) {
            // 缓存中有 AppInfo，直接返回缓存的值
            return Single.just(cachedAppInfo).observeOn(AndroidSchedulers.mainThread());
        }
        ApiService apiService = RetrofitClient.getJsonRetrofitInstance().create(ApiService.class);
        return apiService
                .getAppInfo()
                .subscribeOn(Schedulers.io())
                .doOnSuccess(appInfoModel -> {
                    // 存储返回的 AppInfo 到缓存变量
                    cachedAppInfo = appInfoModel;
                    Gson gson = new Gson();
                    String jsonString = gson.toJson(appInfoModel);
                    // This model has no server code to report, so a fixed 200 is posted with its
                    // JSON.
                    httpRemind.postValue(new Event<>(new Pair<>(200,jsonString)));
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        // The handler posts only on failure, so a failed fetch never touches the
                        // cache.
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs three push-gateway calls in sequence on a Retrofit built for pushGateway: loginPush
     * first, then devAddPush with the returned result as token, then registerApp with that same
     * token. The subscriber receives registerApp's body. Retrofit's Builder rejects a base URL
     * that does not end in '/', and that IllegalArgumentException is thrown right here when the
     * method is called, outside the returned Single and its error handler.
     */
    public Single<shix.http.model.response.NetworkRegisterAppModel> loginAndRegisterPush(String pushGateway,NetworkLoginPushModel loginPushModel,NetworkDevAddCyPushModel netPushDevModel,NetworkRegisterAppModel netAppModel){
        ApiService pushApiService = new Retrofit.Builder().baseUrl(pushGateway)
                .client(HttpClient.getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        return pushApiService
                .loginPush(loginPushModel)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    // 解析 user_auth_token
                    if(response.status.contains("ok")){
                        // The status is matched by substring, so any status text containing ok
                        // counts as success, and result is then used as the token for both
                        // following calls.
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(response.result);
                        httpRemind.postValue(new Event<>(new Pair<>(200,jsonString)));
                        // Each nested call builds its own Retrofit for pushGateway and applies its
                        // own error handler, so a failure there is posted once by that handler and
                        // again by this method's handler, where it arrives as an ApiException and
                        // passes through unchanged. devAddPush ends with observeOn(main), so
                        // registerApp is subscribed from the main thread, while its own
                        // subscribeOn moves its request back to io.
                        return devAddPush(pushGateway,response.result,netPushDevModel)
                                .flatMap(netPushResponse -> {
                                   return registerApp(pushGateway,response.result,netAppModel);
                                });
                    }
                    else {
                        // The 400 code is set here rather than read from the reply, and the result
                        // field becomes the message that httpRemind shows.
                        return Single.error(new ApiException(400,response.result,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Follows the same three-step chain as the gateway overload, but every step uses the shared
     * pushApiService field. The target is whatever the push Retrofit instance was when the field
     * was last bound, either at construction or by reset.
     */
    public Single<shix.http.model.response.NetworkRegisterAppModel> loginAndRegisterPush(NetworkLoginPushModel loginPushModel,NetworkDevAddCyPushModel netPushDevModel,NetworkRegisterAppModel netAppModel){
        return pushApiService
                .loginPush(loginPushModel)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    // 解析 user_auth_token
                    if(response.status.contains("ok")){
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(response.result);
                        httpRemind.postValue(new Event<>(new Pair<>(200,jsonString)));
                        // This overload chains into the field-based devAddPush and registerApp, so
                        // no per-call Retrofit is built anywhere in this chain.
                        return devAddPush(response.result,netPushDevModel)
                                .flatMap(netPushResponse -> {
                                    return registerApp(response.result,netAppModel);
                                });
                    }
                    else {
                        return Single.error(new ApiException(400,response.result,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a one-off service for pushGateway and sends addDevPush with the token. No status
     * check is made on the reply: any body that parses is emitted. Only call or parsing errors
     * reach the handler, which reports them and wraps non-ApiException errors with code 0.
     */
    public Single<shix.http.model.response.NetworkDevAddCyPushModel> devAddPush(String pushGateway,String token,NetworkDevAddCyPushModel netPushDevModel){
        ApiService pushApiService = new Retrofit.Builder().baseUrl(pushGateway)
                .client(HttpClient.getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        return pushApiService
                .addDevPush(token,netPushDevModel)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the same request through the shared pushApiService field. There is no status check
     * here either, and unlike most methods nothing is posted to httpRemind on success.
     */
    public Single<shix.http.model.response.NetworkDevAddCyPushModel> devAddPush(String token,NetworkDevAddCyPushModel netPushDevModel){
        return pushApiService
                .addDevPush(token,netPushDevModel)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a one-off service for pushGateway and sends registerApp with the token. The parsed
     * body is the result whatever it contains, and failures are limited to transport and parsing
     * errors.
     */
    public Single<shix.http.model.response.NetworkRegisterAppModel> registerApp(String pushGateway,String token,NetworkRegisterAppModel netAppModel){
        ApiService pushApiService = new Retrofit.Builder().baseUrl(pushGateway)
                .client(HttpClient.getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        return pushApiService
                .registerApp(token,netAppModel)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Field-based twin of the gateway overload above; it is the last step of the field-based
     * loginAndRegisterPush chain.
     */
    public Single<shix.http.model.response.NetworkRegisterAppModel> registerApp(String token,NetworkRegisterAppModel netAppModel){
        return pushApiService
                .registerApp(token,netAppModel)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Logs in with a verification code on the main service. The request model receives the four
     * arguments plus two fixed values. On code 200 with data, the token is saved to preferences
     * and the chain continues into getUserInfo, whose user record becomes this Single's result.
     * Code 300 maps to verifycode_failed, and other codes map to error_network.
     */
    public Single<NetworkGetUserInfoModel> loginByVerifyCode(String data, String countryCode, String language, String phoneOrEmail) {
        return apiService
                .mobileLogin(new NetworkLoginVerifyCodeModel(data, countryCode, language, phoneOrEmail, "V365","1"))
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    // 解析 user_auth_token
                    if (response.code == 200) {
                        if (response.data == null) {
                            return Single.error(new ApiException(-1,"Response is null",R.string.error_network));
                        }
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(response.data);
                        // The login payload is broadcast before the token is stored. getUserInfo
                        // then broadcasts the user record separately, so one successful login
                        // produces two httpRemind posts.
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));

                        // 保存 token 到 SharedPreferences
                        PreferencesUtil.saveUserToken(CrashApplication.getContext(), response.data.token);

                        // 通过 token 来获取用户信息
                        return getUserInfo();
                    } else if (response.code == 300) {
                        // A failure inside the chained getUserInfo call is also reported by
                        // getUserInfo's own handler, so it reaches httpRemind twice before the
                        // subscriber sees it.
                        return Single.error(new ApiException(response.code,response.msg,R.string.verifycode_failed));
                    } else{
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 发送邮件验证码
    public Single<Integer> sendEmailCode(String email, String language) {
        // Requests an email verification code. It succeeds only on code 200 with non-null data and
        // then emits the reply code itself, so a subscriber that receives a value always receives
        // 200; the payload is visible only through httpRemind.
        return apiService
                .sendEmailCode(new NetworkSendEmailCodeModel(email,language))
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.code == 200) {
                        if (response.data == null) {
                            return Single.error(new ApiException(-1,"Response is null",R.string.error_network));
                        }
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response.code);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 邮箱登录
    public Single<NetworkGetUserInfoModel> loginByEmail(String email, String password, String verifyCode) {
        // Logs in by email with a password and verification code, following the same
        // save-token-then-getUserInfo path as loginByVerifyCode. There are two specific failures:
        // 300 maps to verifycode_failed and 314 maps to login_by_email_pwd_error. Any other
        // non-200 code maps to error_network.
        return apiService.
                loginByEmail(new shix.http.model.request.NetworkLoginByEmailModel(email,password,verifyCode))
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    // 解析
                    if (response.code == 200) {
                        if (response.data == null) {
                            return Single.error(new ApiException(-1,"Response is null",R.string.error_network));
                        }
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));

                        // 保存 token 到 SharedPreferences
                        PreferencesUtil.saveUserToken(CrashApplication.getContext(), response.data.token);

                        // 通过 token 来获取用户信息
                        return getUserInfo();
                    } else if (response.code == 300) {
                        return Single.error(new ApiException(response.code,response.msg,R.string.verifycode_failed));
                    } else if (response.code == 314) {
                        return Single.error(new ApiException(response.code,response.msg,R.string.login_by_email_pwd_error));
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 通过邮箱修改密码
    public Single<Integer> updatePasswordByEmail(String email, String verifyCode, String password) {
        // The request model takes email, password and verifyCode in that order, which differs from
        // this method's parameter order, so swapping the arguments at either end changes which
        // value is sent as the password. On success it emits the reply code, 200, and leaves the
        // stored token and user info unchanged.
        return apiService.
                forgotByEmail(new NetworkEmailForgotPwdModel(email, password, verifyCode))
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    // 解析
                    if (response.code == 200) {
                        if (response.data == null) {
                            return Single.error(new ApiException(-1,"Response is null",R.string.error_network));
                        }
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response.code);
                    } else{
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Logs in with an account id and password; the third model argument is a fixed value. A 314
     * reply is replaced entirely: the server message is dropped in favour of the fixed text shown
     * and the pppp_status_connect_log_errer resource. Other failures keep the server message.
     */
    public Single<NetworkGetUserInfoModel> loginByPassword(String id, String password) {
        return apiService
                .accountLogin(new NetworkLoginPasswordModel(id, password,"1"))
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    // 解析
                    if (response.code == 200) {
                        if (response.data == null) {
                            return Single.error(new ApiException(-1,"Response is null",R.string.error_network));
                        }
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(response.data);
                        // On success the token is stored and getUserInfo supplies the result,
                        // exactly as in the other two login paths.
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        // 保存 token 到 SharedPreferences
                        PreferencesUtil.saveUserToken(CrashApplication.getContext(), response.data.token);
                        // 通过 token 来获取用户信息
                        return getUserInfo();
                    } else if (response.code == 314) {
                        return Single.error(new ApiException(314,"err pwd",R.string.pppp_status_connect_log_errer));
                    } else{
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deregisters the account. Unlike most calls here, a 200 reply with null data still succeeds.
     * What it emits is the int string-resource id deregister_account_succeed_remind rather than
     * any server data.
     */
    public Single<Integer> deRegisterAccount(){
        return apiService
                .deRegisterAccount()
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    // 解析
                    if (response.code == 200) {
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(R.string.deregister_account_succeed_remind);
                    } else{
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the current user's record. The flatMap emits data only for code 200 with non-null
     * data. doOnSuccess then writes that record as JSON to preferences, so the stored copy is
     * replaced only after a valid reply and left as it was on any failure. The three login methods
     * and editUserInfo chain into this call to refresh the stored user.
     */
    public Single<NetworkGetUserInfoModel> getUserInfo() {
        return apiService.getUserInfo()
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.code == 200) {
                        if (response.data == null) {
                            return Single.error(new ApiException(-1,"Response is null",R.string.error_network));
                        }
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response.data);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .doOnSuccess(response -> {
                    // 保存到本地持久化存储
                    Gson gson = new Gson();
                    // doOnSuccess sits before the error handler, so a parse or server failure
                    // never reaches this write.
                    String jsonString = gson.toJson(response);
                    PreferencesUtil.saveUserInfo(CrashApplication.getContext(), jsonString);
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the edit, and on code 200 with data it only broadcasts the reply payload, then
     * re-fetches through getUserInfo. The subscriber therefore receives, and preferences hold, the
     * server's record after the edit. A failure in that second call is reported by getUserInfo's
     * handler and again by this one.
     */
    public Single<NetworkGetUserInfoModel> editUserInfo(NetworkEditUserRequestModel editUserRequestModel) {
        return apiService.editUser(editUserRequestModel)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.code == 200) {
                        if (response.data == null) {
                            return Single.error(new ApiException(-1,"Response is null",R.string.error_network));
                        }
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return getUserInfo();
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Registers an account from the five fields, and on 200 the String in data is the result. No
     * code gets a dedicated message here, so every server rejection maps to error_network with the
     * server's msg.
     */
    public Single<String> registerAccount(String name,String photo, String pwd, String Address, String phoneNumber) {
        return apiService.registerAccount(new NetworkRegisterModel(name, photo, pwd, Address, phoneNumber))
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.code == 200) {
                        if (response.data == null) {
                            return Single.error(new ApiException(-1,"Response is null",R.string.error_network));
                        }
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        // 返回注册结果
                        return Single.just(response.data);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Fetches products for the given pids and language, with the auth value passed explicitly
     * rather than taken from stored state. On 200 it emits the list inside data. If data is null,
     * the dereference throws inside flatMap, and the handler turns that NullPointerException into
     * an ApiException with code 0. A null list also fails, because Single.just rejects null.
     */
    public Single<List<NetworkProductModel>> getProductList(String auth, String pids, String language) {
        return apiService.getProductList(auth,pids,language)
                .flatMap(response -> {
                    if (response.code == 200) {
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response.data.list);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Totals the paid days for a device through the pay service. On code 200 it keeps only orders
     * whose status equals the literal below, ignoring case, then sorts them, sums goodsDay and
     * passes total+1 to SaveCommonShare under deviceId+"Cloud". For example, matching orders with
     * goodsDay "30" and "7" give 37, which is saved as 38, and an order with any other status is
     * skipped. A null list or no matching orders yields 0 and saves nothing, so any value stored
     * earlier stays.
     */
    public Single<Integer> checkDeviceOrder(String deviceId, Integer day) {
        return payApiService.checkDeviceOrder(deviceId, day)
                .flatMap(response -> {
                    List<NetworkCheckDeviceOrderModel> orderList = response.data;
                    if (response.code == 200) {
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));

                        if (orderList == null){
                            return Single.just(0);
                        }

                        // sorted() relies on the model's natural ordering; the sum below is the
                        // same in any order.
                        List<NetworkCheckDeviceOrderModel> sortedOrderList = orderList.stream()
                                .filter(order -> "支付成功".equalsIgnoreCase(order.orderStatus))  //过滤
                                .sorted()
                                .collect(Collectors.toList());

                        if (sortedOrderList.isEmpty()){
                            return Single.just(0);
                        }
                        // Integer.parseInt throws NumberFormatException for a blank or non-numeric
                        // goodsDay. Thrown inside flatMap, it reaches the handler as code 0, so
                        // one malformed order fails the whole call and nothing is saved.
                        int total_day = sortedOrderList.stream()
                                .mapToInt(order -> Integer.parseInt(order.goodsDay)) // 转换为整数
                                .sum();
                        /*
                         * 保存设备云存储到期天数
                         * */
                        CommonUtil.SaveCommonShare(CrashApplication.getContext(),deviceId+"Cloud",null,total_day+1);
                        // The emitted value is the raw sum, one less than the value saved just
                        // above.
                        return Single.just(total_day);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the device list and converts data into ArrayList<NetworkDeviceModel> by serializing
     * it to JSON and parsing it back with a TypeToken, which yields typed elements whatever type
     * data is declared with. httpRemind receives that same JSON string. subscribeOn is applied
     * last, which in RxJava still moves the subscription and request to io. With no observeOn,
     * delivery is not moved to the main thread here.
     */
    public Single<List<NetworkDeviceModel>> getDeviceList() {
        return apiService.getDeviceList()
                .flatMap(response -> {
                    if (response.code == 200) {
                        String jsonString = new Gson().toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        // If data is null, toJson yields the text null, fromJson returns null, and
                        // Single.just(null) throws NullPointerException, which the handler reports
                        // as code 0.
                        List<NetworkDeviceModel> networkDeviceModels = new Gson().fromJson(jsonString, new TypeToken<ArrayList<NetworkDeviceModel>>(){}.getType());
                        return Single.just(networkDeviceModels);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Deletes a device, and on 200 emits the whole response object rather than its data, so
     * callers can read code and msg themselves.
     */
    public Single<ServerBaseResponseModel> deleteDevice(NetworkDeleteDeviceModel networkDeleteDeviceModel) {
        return apiService.deleteDevice(networkDeleteDeviceModel)
                .flatMap(response -> {
                    if (response.code == 200) {
                        String jsonString = new Gson().toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds a device. Code 300 maps to device_has_been_add_by_other and other non-200 codes map to
     * error_network; on success the whole response is emitted.
     */
    public Single<ServerBaseResponseModel> addDevice(NetworkAddDeviceModel networkAddDeviceModel) {
        return apiService.addDevice(networkAddDeviceModel)
                .flatMap(response -> {
                    if (response.code == 200) {
                        String jsonString = new Gson().toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response);
                    } else if (response.code == 300){
                            return Single.error(new ApiException(response.code,response.msg,R.string.device_has_been_add_by_other));
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Updates a device. It has the same shape as deleteDevice: the full response on 200, and
     * error_network with the server msg otherwise.
     */
    public Single<ServerBaseResponseModel> updateDevice(NetworkUpdateDeviceModel networkUpdateDeviceModel) {
        return apiService.updateDevice(networkUpdateDeviceModel)
                .flatMap(response -> {
                    if (response.code == 200) {
                        String jsonString = new Gson().toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares a device by phone. Success emits the fixed string succeed, and the reply data is only
     * broadcast; 300 maps to share_device_failed_been_shared.
     */
    public Single<String> shareByPhone(NetworkShareByPhoneModel networkShareByPhoneModel){
        return apiService.shareByPhone(networkShareByPhoneModel)
                .flatMap(response -> {
                    if (response.code == 200) {
                        String jsonString = new Gson().toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just("succeed");
                    } else if ( response.code == 300){
                        return Single.error(new ApiException(response.code,response.msg,R.string.share_device_failed_been_shared));
                    }
                    else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Requests a share QR code and emits the data model on 200, while 300 maps to
     * share_device_failed_not_owner. A 200 reply with null data reaches Single.just(null), which
     * throws and ends in the code 0 branch.
     */
    public Single<shix.http.model.response.NetworkGenerateQrCodeModel> generateQrCode(NetworkGenerateQrCodeModel networkGenerateQrCodeModel){
        return apiService.generateQrCode(networkGenerateQrCodeModel)
                .flatMap(response -> {
                    if (response.code == 200) {
                        String jsonString = new Gson().toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response.data);
                    } else if ( response.code == 300){
                        return Single.error(new ApiException(response.code,response.msg,R.string.share_device_failed_not_owner));
                    }
                    else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Adds a device from QR code data. The reply data is only broadcast, the subscriber receives
     * the fixed string succeed, and every non-200 code maps to error_network.
     */
    public Single<String> addQrCodeDevice(NetworkAddQrCodeModel networkAddQrCodeModel){
        return apiService.addQrCode(networkAddQrCodeModel)
                .flatMap(response -> {
                    if (response.code == 200) {
                        String jsonString = new Gson().toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just("succeed");
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a device's last online time and emits the full response on 200, so callers can inspect
     * msg.
     */
    public Single<ServerBaseResponseModel> updateDeviceLastOnLineTime(NetworkUpdateLastOnlineTimeModel networkUpdateLastOnlineTimeModel){
        return apiService.updateLastOnlineTime(networkUpdateLastOnlineTimeModel)
                .flatMap(response -> {
                    if (response.code == 200) {
                        String jsonString = new Gson().toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the share-devices model and emits data on 200; null data fails through the
     * Single.just null check.
     */
    public Single<NetworkGetShareDevicesModel> getShareDevices(){
        return apiService.getShareDevices()
                .flatMap(response -> {
                    if (response.code == 200) {
                        String jsonString = new Gson().toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response.data);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends params to the service unchanged and emits the full response on 200.
     */
    public Single<ServerBaseResponseModel> phoneAcceptShare(Map<String,Integer> params){
        return apiService.phoneAcceptShare(params)
                .flatMap(response -> {
                    if (response.code == 200) {
                        String jsonString = new Gson().toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the share-list model and emits data on 200; other codes map to error_network with
     * the server msg.
     */
    public Single<NetworkShareListModel> getShareList(){
        return apiService.getShareList()
                .flatMap(response -> {
                    if (response.code == 200) {
                        String jsonString = new Gson().toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response.data);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Changes the password and emits the parsed NetworkEmptyModel from data on 200; the stored
     * token and user info are left unchanged.
     */
    public Single<NetworkEmptyModel> changeUserPwd(NetworkChangePwdModel networkChangePwdModel){
        return apiService.changePwd(networkChangePwdModel)
                .flatMap(response -> {
                    if (response.code == 200) {
                        String jsonString = new Gson().toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response.data);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the key for uid and emits data.deviceKey, where null data throws inside flatMap and
     * ends as code 0. doOnSuccess sits before the error handler, so the key is written to
     * preferences only after a 200 reply, and the preference key is uid itself.
     */
    public Single<String> getDeviceKey(String uid){
        return apiService.getDeviceKey(uid)
                .flatMap(response -> {
                    if (response.code == 200) {
                        String jsonString = new Gson().toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response.data.deviceKey);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .doOnSuccess(response -> {
                    // 保存到本地持久化存储
                    PreferencesUtil.putString(CrashApplication.getContext(),uid,response);
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the feature model for uid. Like getDeviceList, it ends with subscribeOn(io) and no
     * observeOn, so callers that update views need to move to the main thread themselves.
     */
    public Single<NetworkDeviceFeatureModel> getDeviceFeature(String uid){
        return apiService.getDeviceFeature(uid)
                .flatMap(response -> {
                    if (response.code == 200) {
                        String jsonString = new Gson().toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response.data);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Requests a payment order through the pay service, passing goodsId, channelId, deviceId and
     * md5 through unchanged, and emits data on 200. No observeOn is applied, so results are not
     * moved to the main thread here.
     */
    public Single<NetworkGenerateWxPayModel> wxPay(int goodsId, int channelId, String deviceId, String md5){
        return payApiService.wxPay(goodsId,channelId,deviceId,md5)
                .flatMap(response -> {
                    if (response.code == 200) {
                        String jsonString = new Gson().toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response.data);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same request shape and error mapping as wxPay, on the aliPay endpoint of the pay service.
     */
    public Single<NetworkGenerateAliPayModel> aliPay(int goodsId, int channelId, String deviceId, String md5){
        return payApiService.aliPay(goodsId,channelId,deviceId,md5)
                .flatMap(response -> {
                    if (response.code == 200) {
                        String jsonString = new Gson().toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response.data);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Checks the app version with the given model and emits data on 200. It is subscribed on io
     * with no observeOn, like the payment calls.
     */
    public Single<shix.http.model.response.NetworkCheckAppVersionModel> checkAppVersion(NetworkCheckAppVersionModel networkCheckAppVersionModel){
        return apiService.checkAppVersion(networkCheckAppVersionModel)
                .flatMap(response -> {
                    if (response.code == 200) {
                        String jsonString = new Gson().toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        return Single.just(response.data);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Downloads url into destinationFile and emits the file once the copy finishes. Each call
     * builds its own OkHttpClient whose only interceptor is a DownloadInterceptor given
     * downloadListener, with 30-second connect, read and write timeouts, so the listener is
     * attached to this call alone. Failures, including IOExceptions from the copy, are posted to
     * httpRemind and wrapped like in the other methods, and the File reaches the subscriber on the
     * main thread.
     */
    public Observable<File> downloadFile(String url, File destinationFile, DownloadListener downloadListener) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new DownloadInterceptor(downloadListener))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        // No converter factory is added; the body is read as a raw ResponseBody, which Retrofit
        // handles without one.
        ApiService apiService = new Retrofit.Builder()
                .baseUrl("http://example.com/") // Base URL is not used for file download but is required
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiService.class);

        return apiService
                .download(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(responseBody -> {
                    File parentDir = destinationFile.getParentFile();
                    // If mkdirs cannot create the directories, the FileOutputStream below throws
                    // FileNotFoundException, which the handler reports as code 0.
                    if (parentDir != null && !parentDir.exists()) {
                        parentDir.mkdirs();
                    }
                    // try-with-resources closes both streams even when read or write throws.
                    // FileOutputStream truncates an existing file, so a failed download leaves a
                    // partial file where any earlier copy was.
                    try (InputStream inputStream = responseBody.byteStream();
                         FileOutputStream outputStream = new FileOutputStream(destinationFile)) {
                        // Copies in 4096-byte chunks; a 10,000-byte body could arrive as reads of
                        // 4096, 4096 and 1808 bytes, and then -1 ends the loop. write uses
                        // bytesRead rather than the buffer length, so a short final read does not
                        // append leftover bytes from the previous chunk.
                        byte[] buffer = new byte[4096];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                        outputStream.flush();
                    }
                    // The emitted File is the same object the caller passed in, now holding the
                    // downloaded bytes.
                    return destinationFile;
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Observable.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Observable.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the model for sn, and on 200 saves its Gson JSON under the preference key stsModel
     * before emitting it; failures leave the stored value as it was.
     */
    public Single<NetworkStsModel> getSts(String sn){
        PreferencesUtil.getString(CrashApplication.getContext(),"stsModel");
        return apiService.getSts(sn)
                .flatMap(response -> {
                    if (response.code == 200) {
                        String jsonString = new Gson().toJson(response.data);
                        httpRemind.postValue(new Event<>(new Pair<>(response.code,jsonString)));
                        PreferencesUtil.putString(CrashApplication.getContext(),"stsModel",new Gson().toJson(response.data));
                        return Single.just(response.data);
                    } else {
                        return Single.error(new ApiException(response.code,response.msg,R.string.error_network));
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 检查 throwable 的类型
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        httpRemind.postValue(new Event<>(new Pair<>(apiException.getErrorCode(), throwable.getMessage())));
                        return Single.error(throwable);
                    }
                    else {
                        httpRemind.postValue(new Event<>(new Pair<>(0, throwable.getMessage())));
                        return Single.error(new ApiException(0, throwable.getMessage(),R.string.error_network));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

}
