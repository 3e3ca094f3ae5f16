/*
 * Shows the account name and a destroy button; confirming in the dialog sends the deregister
 * request while a loading dialog is up. Success toasts the returned message and leaves for login.
 * Failure toasts the error's string resource and stays on the screen.
 */
package shix.v365cam.pp.feature.about;

import android.os.Bundle;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActDeregisterAccountBinding;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import shix.http.ApiException;
import shix.repository.HttpRepository;
import shix.v365cam.pp.BaseActivity;
import shix.view.MyCancelDialog;

/**
 * Deregisters the signed-in account after a confirmation (POST /api/v1/user/logout) and then goes
 * back to Login. UserViewModel supplies the account name shown.
 */
public class DeregisterAccountActivity extends BaseActivity<UserViewModel, ActDeregisterAccountBinding> {

    /**
     * Holds the request's subscription so onDestroy can dispose it.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected int getLayoutRes() {
        return R.layout.act_deregister_account;
    }

    @Override
    public void initObserve() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once in onCreate, so later changes to userName don't update the text.
        mBinding.tvUserName.setText(mViewModel.userName.get());
        mBinding.ivBack.setOnClickListener(v -> finish());
        // Only the positive button calls deregister; cancel, back and outside taps just close the
        // dialog.
        mBinding.tvDestroy.setOnClickListener(v -> new MyCancelDialog(this).builder()
                .setTitle(getString(R.string.user_info_destroy_user))
                .setMsg(getString(R.string.destroy_two_msg))
                .setPositiveButton(getString(R.string.str_ok), R.color.color_white, view -> deregister())
                .setNegativeButton(getString(R.string.str_cancel), R.color.color_black, null)
                .setCancelable(true)
                .show());
    }

    private void deregister() {
        showLoadingDialog();
        // deRegisterAccount delivers on the main thread; success emits the message's string id.
        disposable.add(HttpRepository.getInstance().deRegisterAccount().subscribe(msgId -> {
            dismissLoadingDialog();
            showToast(msgId);
            exitToLogin();
        }, throwable -> {
            dismissLoadingDialog();
            // The error is cast to ApiException to get a string resource for the toast.
            showToast(((ApiException) throwable).getStringRes());
        }));
    }

    @Override
    protected void onDestroy() {
        // Disposing an unfinished request keeps its callbacks from touching dialogs and toasts
        // after the screen is gone.
        disposable.clear();
        super.onDestroy();
    }
}
