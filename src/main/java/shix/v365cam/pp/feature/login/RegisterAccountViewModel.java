/*
 * Tracks the three registration inputs and keeps registerEnable true only while the phone,
 * password and confirmation are all non-null and non-empty; each field's change callback
 * re-evaluates this same condition.
 */
package shix.v365cam.pp.feature.login;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import shix.v365cam.pp.BaseViewModel;

/**
 * 注册用户VM
 */
public class RegisterAccountViewModel extends BaseViewModel {
    public ObservableField<String> phoneNumber = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();
    /**
     * Starts as null rather than false and gets a value at the first input change.
     */
    public ObservableField<Boolean> registerEnable = new ObservableField<>();

    public RegisterAccountViewModel() {
        // Recomputed when the phone, password or confirmation changes.
        phoneNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Only presence is checked, so any non-empty values, such as "1", "a" and "a",
                // enable registration.
                registerEnable.set(phoneNumber.get() != null && !phoneNumber.get().isEmpty() &&
                        password.get() != null && !password.get().isEmpty() &&
                        confirmPassword.get() != null && !confirmPassword.get().isEmpty());
            }
        });

        password.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                registerEnable.set(phoneNumber.get() != null && !phoneNumber.get().isEmpty() &&
                        password.get() != null && !password.get().isEmpty() &&
                        confirmPassword.get() != null && !confirmPassword.get().isEmpty());
            }
        });

        confirmPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                registerEnable.set(phoneNumber.get() != null && !phoneNumber.get().isEmpty() &&
                        password.get() != null && !password.get().isEmpty() &&
                        confirmPassword.get() != null && !confirmPassword.get().isEmpty());
            }
        });
    }
}
