/*
 * Holds the user screen's profile state in observable fields for data binding, filled from the
 * cached user-info JSON or, when that cache is empty, fetched from the server. getUserInfo and
 * editUser work the same way: they show loading on subscribe, replace model and every field with
 * the returned info on success, hide loading in both branches, and post a one-shot true or false
 * Event to refreshUserInfoResult. Each subscription is added to disposables.
 */
package shix.v365cam.pp.feature.about;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import shix.NetWork.module.request.NetworkEditUserRequestModel;
import shix.http.model.response.NetworkGetUserInfoModel;
import shix.repository.HttpRepository;
import shix.utils.PreferencesUtil;
import shix.v365cam.pp.BaseViewModel;
import shix.v365cam.pp.CrashApplication;
import shix.v365cam.pp.Event;

public class UserViewModel extends BaseViewModel {

    /**
     * Wrapped in Event so an observer can take each outcome once through getContentIfNotHandled.
     */
    public MutableLiveData<Event<Boolean>> refreshUserInfoResult = new MutableLiveData<>();
    public ObservableField<Boolean> bindWx = new ObservableField<>(false);
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>();

    /**
     * Last known user info; UserActivity reads mobile and email from it to choose the password
     * flow.
     */
    public NetworkGetUserInfoModel model;

    public UserViewModel() {
        String model = PreferencesUtil.getUserInfo(CrashApplication.getContext());
        // A non-empty cached string is parsed without a server call; getUserInfo runs only when
        // the cache is empty.
        if (!model.isEmpty()) {
            this.model = new Gson().fromJson(model, new TypeToken<NetworkGetUserInfoModel>() {
            }.getType());
            bindWx.set(this.model.isBindWx);
            userName.set(this.model.username);
            nickName.set(this.model.nickname);
            avatar.set(this.model.avatar);
        } else {
            getUserInfo();
        }
    }

    public void getUserInfo() {
        disposables.add(HttpRepository.getInstance().getUserInfo()
                .doOnSubscribe(disposable -> {
                    // Loading is shown on subscribe and hidden again in both the success and the
                    // error branch.
                    showLoading.postValue(true);
                }).subscribe(userInfoModel -> {
                    showLoading.postValue(false);
                    refreshUserInfoResult.postValue(new Event<>(true));
                    model = userInfoModel;
                    userName.set(userInfoModel.username);
                    bindWx.set(model.isBindWx);
                    nickName.set(userInfoModel.nickname);
                    avatar.set(userInfoModel.avatar);
                }, throwable -> {
                    showLoading.postValue(false);
                    // On failure the fields and model keep their earlier values.
                    refreshUserInfoResult.postValue(new Event<>(false));
                }));
    }

    public void editUser(String key, String content) {
        // On success the fields are reloaded from the user info fetched after the edit.
        disposables.add(HttpRepository.getInstance().editUserInfo(new NetworkEditUserRequestModel(key, content))
                .doOnSubscribe(disposable -> {
                    showLoading.postValue(true);
                }).subscribe(userInfoModel -> {
                    showLoading.postValue(false);
                    refreshUserInfoResult.postValue(new Event<>(true));
                    // The returned info replaces model entirely, not just the edited key.
                    model = userInfoModel;
                    userName.set(model.username);
                    bindWx.set(model.isBindWx);
                    nickName.set(model.nickname);
                    avatar.set(model.avatar);
                }, throwable -> {
                    showLoading.postValue(false);
                    // On a failed edit nothing changes locally, so the screen keeps showing the
                    // old value.
                    refreshUserInfoResult.postValue(new Event<>(false));
                }));
    }
}
