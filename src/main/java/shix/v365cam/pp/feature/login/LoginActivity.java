/*
 * Drives the login screen: it binds the layout to itself and to LoginViewModel, starts native P2P
 * setup on a background thread, and registers an SMSSDK handler whose country list is saved to
 * preferences and then parsed by the view model. On creation a default country is taken from
 * preferences or from the device locale. The country picker runs under request code 101 and can be
 * opened by a tap or by the view model's unsupported-country event; onActivityResult saves the
 * chosen code and name, then refreshes the view model. Login outcomes come back through
 * loginResult, and onDestroy unregisters the SMS handler and clears the global login flags.
 */
package shix.v365cam.pp.feature.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;

import androidx.databinding.ObservableField;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;
import cn.smssdk.wrapper.TokenVerifyResult;

import com.google.gson.Gson;
import com.mob.MobSDK;
import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActLoginBinding;
import com.zrq.spanbuilder.SpanBuilder;

import java.util.Date;
import java.util.Locale;

import object.p2pipcam.nativecaller.NativeCaller;

import shix.utils.CommonUtil;
import shix.utils.PreferencesUtil;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.feature.MenuHelpActivity;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.v365cam.pp.system.SystemValue;
import shix.view.MySureDialog;
import shix.view.ShowAllSpan;

/*
 * LoginActivity
 * 登录界面
 */
public class LoginActivity extends BaseActivity<LoginViewModel, ActLoginBinding> {
    /**
     * Holds the flag last passed to clickShowPwd, so bound views can follow whether the password
     * is shown.
     */
    public ObservableField<Boolean> showPwd = new ObservableField<>(false);
    public ObservableField<Boolean> unSelectRegion = new ObservableField<>(true);

    /**
     * Time of the back press that last showed the exit toast; 0 until the first press.
     */
    private long mBackPressedTime = 0L;

    /**
     * SMSSDK callback. Only result -1 is dispatched by event code. Any other non-zero result has
     * data cast to Throwable and its stack trace printed. Result 0 does nothing.
     */
    private EventHandler eh = new EventHandler() {

        @Override
        public void afterEvent(int event, int result, Object data) {
            Log.d("zwzf-LoginActivity", "result: " + result + " event: " + event + " data: " + new Gson().toJson(data));
            if (result == -1) {
                //回调完成
                CommonUtil.LogD(TAG, "成功回调:" + new Gson().toJson(data));
                if (event == 3) {
                    //提交验证码成功
                    CommonUtil.LogD(TAG, "成功提交短信:" + new Gson().toJson(data));
                } else if (event == 2) {
                    //获取验证码成功
                    CommonUtil.LogD(TAG, "成功获取短信验证码成功:" + new Gson().toJson(data));
                } else if (event == 8) {
                    // nothing to do for this event
                } else if (event == 1) {
                    //返回国家列表
                    PreferencesUtil.saveDefaultCountryList(LoginActivity.this, new Gson().toJson(data));
                    // The JSON is saved before initCountries runs because initCountries reads the
                    // list back from preferences; swapping these two lines would parse the
                    // previous list instead of this one.
                    mViewModel.initCountries();
                } else if (event == 9) {
                    TokenVerifyResult tokenVerifyResult = (TokenVerifyResult) data;
                }
            } else if (result != 0) {
                ((Throwable) data).printStackTrace();
            }
        }

    };

    @Override
    public void initObserve() {
        // Shown when sendVerifyCode finds the selected dial code outside the supported list; OK
        // opens CountryActivity under request 101, and onActivityResult handles the choice.
        mViewModel.unSupportCountry.observe(this, booleanEvent -> {
            Boolean toSelectCountry = booleanEvent.getContentIfNotHandled();

            // A null content means there is nothing to act on, so the dialog is not shown.
            if (toSelectCountry == null)
                return;

            if (toSelectCountry) {

                MySureDialog mySureDialog = new MySureDialog(LoginActivity.this);
                mySureDialog.builder()
                        .setTitle(getString(R.string.tip_reminder))
                        .setMsg(getString(R.string.login_select_country_msg))
                        .setPositiveButton(getString(R.string.str_ok), view -> {
                            Intent countryIntent = new Intent(LoginActivity.this, CountryActivity.class);
                            startActivityForResult(countryIntent, 101);
                        }).show();
            }
        });

        // Outcomes posted by login and loginByWx: 0 success, -1 agreement box unchecked, -2 no
        // country or region chosen; any other value is ignored.
        mViewModel.loginResult.observe(this, integerEvent -> {
            Integer result = integerEvent.getContentIfNotHandled();

            if (result == null)
                return;

            switch (result) {
                case 0:
                    Intent intent = new Intent(LoginActivity.this, NUIMainActivity.class);
                    // CLEAR_TOP removes activities above an existing NUIMainActivity in the task,
                    // and finish() drops this screen so Back cannot return to it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    break;

                case -1: {
                    showToast(getString(R.string.read_privacy_remind));
                    // The agreement row is looked up by id rather than through the binding, then
                    // animated to draw attention to it.
                    initAnimation(findViewById(R.id.llAgree));
                    break;
                }

                case -2:
                    showToast(getString(R.string.please_select_region));
                    initAnimation(mBinding.clSelectCountry);
                    break;
            }

        });

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.act_login;
    }

    /**
     * Called with the new visibility: HideReturnsTransformationMethod shows plain text and
     * PasswordTransformationMethod masks it again.
     */
    public void clickShowPwd(boolean b) {
        showPwd.set(b);

        if (b)
            mBinding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        else
            mBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both binding variables are set before anything else so the layout's click handlers and
        // vm fields resolve.
        mBinding.setAct(this);
        mBinding.setVm(mViewModel);

        // initEvents calls initSelectCountryCode, so the region label and dial code exist before
        // SMSSDK returns the country list.
        initViews();
        initEvents();

        // The native calls run off the main thread so onCreate is not held up. If network
        // detection returns within 1500 ms the thread sleeps 2 s more: a 900 ms detect totals
        // about 2.9 s, while a 2000 ms detect adds no sleep. Exceptions are swallowed.
        new Thread(() -> {
            try {
                NativeCaller.PPPPInitial("test");
                Log.d("test-server", "SystemValue.SystemSerVer");
                NativeCaller.Init();
                long start = new Date().getTime();
                NativeCaller.PPPPNetworkDetect();
                long end = new Date().getTime();
                if (end - start <= 1500) {
                    Thread.sleep(2000);
                }
            } catch (Exception e) {
            }
        }).start();

        // 隐私协议已授权
        MobSDK.submitPolicyGrantResult(true);

        // The handler is registered before getSupportedCountries so the country-list callback
        // reaches it.
        SMSSDK.registerEventHandler(eh);
        SMSSDK.getSupportedCountries();
    }

    protected void initViews() {
        // Builds the agreement line: plain text, a first link opening help type 10, a joining
        // word, and a second link opening help type 1, all at size 12.
        SpannableStringBuilder agreeText = new SpannableStringBuilder();
        agreeText.append(new SpanBuilder(getString(R.string.login_agree), 12, getResources().getColor(R.color.color_black)))
                .append(new SpanBuilder("《" + getString(R.string.file_read_2) + "》", 12, getResources().getColor(R.color.color_main))
                        .setClick(mBinding.tvAgreeText, new ShowAllSpan(this, v -> toMenuHelp(false))))
                .append(new SpanBuilder(getString(R.string.login_and), 12, getResources().getColor(R.color.color_black)))
                .append(new SpanBuilder("《" + getString(R.string.main_me_fw) + "》", 12, getResources().getColor(R.color.color_main)).setClick(mBinding.tvAgreeText, new ShowAllSpan(this, v -> toMenuHelp(true))));

        mBinding.tvAgreeText.setText(agreeText);

        // The field starts masked, matching showPwd's initial false.
        mBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    private void toMenuHelp(boolean fwHelp) {
        Intent intent = new Intent(this, MenuHelpActivity.class);
        // true sends type 1 and false sends type 10 under the extra key "type".
        intent.putExtra("type", fwHelp ? 1 : 10);
        startActivity(intent);
    }

    /**
     * Picks a default country only when none is saved. It scans the available locales for one
     * whose country equals the device locale's country, for example "DE", and saves that code and
     * the locale's display name. Without a match nothing is saved, region stays empty, and login
     * later posts -2.
     */
    protected void initEvents() {
        String country_code = PreferencesUtil.getDefaultCountry(this);//国家代码
        String country = Locale.getDefault().getCountry();//当前国家
        if (TextUtils.isEmpty(country_code)) {
            //国家数据循环
            for (Locale locale : Locale.getAvailableLocales()) {
                String country_temp = locale.getCountry();
                if (country_temp.equals(country)) {
                    country_code = country;
                    PreferencesUtil.saveDefaultCountry(this, country_code);
                    //国家名称
                    String displayCountry = locale.getDisplayCountry();
                    PreferencesUtil.saveCountryName(this, displayCountry);//国家名称    要赋值显示出来的
                    break;
                }
            }
        }
        mViewModel.initSelectCountryCode();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonUtil.LogD(TAG, "devuser user_openId requestCode:" + requestCode + "  resultCode:" + resultCode);
        // Only the picker's RESULT_OK is used; data is read only in that case, and an empty result
        // code leaves the saved country unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            String country_code = data.getStringExtra("result");
            if (!TextUtils.isEmpty(country_code)) {
                String countryName = data.getStringExtra("countryResult");
                PreferencesUtil.saveDefaultCountry(this, country_code);
                PreferencesUtil.saveCountryName(this, countryName);
                // Recomputes the dial code and label from the values just saved.
                mViewModel.initSelectCountryCode();
            }
        }
    }

    public void clickSelectCountry() {
        Intent intent = new Intent(this, CountryActivity.class);
        // Uses the same request code 101 as the dialog path, so both choices arrive in
        // onActivityResult.
        startActivityForResult(intent, 101);
    }

    public void clickForget() {
        // Only mode 1, account, and mode 2, email, have a reset screen; mode 0, phone with code,
        // opens nothing.
        Integer loginType = mViewModel.loginType.get();
        if (loginType == 1) {
            Intent intent = new Intent(this, ForgetPwdActivity.class);
            intent.putExtra("type", "phone");
            startActivity(intent);
        } else if (loginType == 2) {
            Intent intent = new Intent(this, ForgetPwdActivity.class);
            intent.putExtra("type", "email");
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. A press at time t records t and shows the toast. A
        // press at t+1500 ms finishes and ends the process with System.exit(0). A press at t+2500
        // ms only records the new time.
        if (System.currentTimeMillis() - mBackPressedTime <= 2000L) {
            finish();
            System.exit(0);
        } else {
            mBackPressedTime = 0L;
            if (mBackPressedTime == 0L) {
                mBackPressedTime = System.currentTimeMillis();
                showToast(getString(R.string.back_app));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the global flags that loginByWx sets to true.
        SystemValue.isLogin = false;
        SystemValue.isWXCheck = false;
        SMSSDK.unregisterEventHandler(eh);
    }
}
