/*
 * Password-change screen whose logic lives in UpdatePwdViewModel. The activity binds itself and
 * the view model to the layout and passes the stored user info JSON and the intent's type extra to
 * initModel. It then closes when the view model posts a successful change.
 */
package shix.v365cam.pp.feature.user;

import android.os.Bundle;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivityUpdatePwdBinding;

import shix.utils.PreferencesUtil;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.CrashApplication;

public class UpdatePwdActivity extends BaseActivity<UpdatePwdViewModel, ActivityUpdatePwdBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void initObserve() {
        // The value is taken through getContentIfNotHandled, and only a non-null true closes the
        // screen. Null or false leaves it open.
        mViewModel.changePwdResult.observe(this, event -> {
            Boolean isSuccess = event.getContentIfNotHandled();
            if (isSuccess!=null&&isSuccess){
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding.setAct(this);
        mBinding.setVm(mViewModel);

        String user = PreferencesUtil.getUserInfo(CrashApplication.getContext());
        // With no stored user info, initModel is never called.
        if (user.isEmpty()) {
            return;
        }

        mViewModel.initModel(user,getIntent().getStringExtra("type"));

    }

    public void backAction() {
        finish();
    }

}
