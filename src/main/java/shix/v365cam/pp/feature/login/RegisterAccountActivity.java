/*
 * Shows the registration screen by binding act_register_account to this activity and to
 * RegisterAccountViewModel; it registers no observers and, on creation, opens the private
 * preferences file named by ContentCommon.SHIXLOGUSERPWD.
 */
package shix.v365cam.pp.feature.login;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActRegisterAccountBinding;

import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.system.ContentCommon;

/**
 * 注册账户
 */
public class RegisterAccountActivity extends BaseActivity<RegisterAccountViewModel, ActRegisterAccountBinding> {
    private SharedPreferences preSHIX;

    @Override
    protected int getLayoutRes() {
        return R.layout.act_register_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding.setAct(this);
        mBinding.setVm(mViewModel);

        preSHIX = getSharedPreferences(ContentCommon.SHIXLOGUSERPWD, MODE_PRIVATE);

    }

    @Override
    public void initObserve() {

    }
}
