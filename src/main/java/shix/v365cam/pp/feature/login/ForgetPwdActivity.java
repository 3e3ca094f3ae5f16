/*
 * Password-reset screen that binds itself and its ForgetPwdViewModel to the layout. It starts the
 * model with the "type" extra and closes when the model reports a successful change.
 */
package shix.v365cam.pp.feature.login;

import android.os.Bundle;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActForgetPwdBinding;

import shix.v365cam.pp.BaseActivity;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdViewModel, ActForgetPwdBinding> {

    @Override
    protected int getLayoutRes() {
        return R.layout.act_forget_pwd;
    }

    @Override
    public void initObserve() {
        mViewModel.changePwdResult.observe(this, booleanEvent -> {
            Boolean succeed = booleanEvent.getContentIfNotHandled();
            // Only a true result closes the screen; false or a null payload keeps it open so the
            // user can try again.
            if (succeed != null && succeed) finish();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setAct(this);
        mBinding.setVm(mViewModel);
        mViewModel.initModel(getIntent().getStringExtra("type"));
    }

    public void backAction() {
        finish();
    }
}
