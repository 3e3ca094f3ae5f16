/*
 * Lets a logged-in user bind a phone number with an SMS code and a password of at least eight
 * characters. The user info JSON stored in preferences decides whether skip and back are shown,
 * where back leads, and where a successful save goes, by checking its mobile and username.
 * sendCodeFuntion turns the saved default region into a dialling code and stores it in zoonCode.
 * The save request reads zoonCode through getCountryCode, so it only has a dialling code once a
 * code has been sent. A 60-second countdown keeps the send button disabled and is cancelled in
 * onDestroy.
 */
package shix.v365cam.pp.feature.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.smssdk.SMSSDK;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivityBindPhoneBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;

import shix.NetWork.basic.ReqCallBack;
import shix.NetWork.basic.entity.BasicResponseBody;
import shix.NetWork.module.Account;
import shix.NetWork.module.request.BindPhoneReq;
import shix.http.model.response.NetworkGetUserInfoModel;
import shix.utils.CommonUtil;
import shix.utils.PreferencesUtil;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.CrashApplication;
import shix.v365cam.pp.bean.CountryCodeModel;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.v365cam.pp.system.SystemValue;

public class BindPhoneActivity extends BaseActivity<BindPhoneViewModel, ActivityBindPhoneBinding> implements View.OnClickListener{

    private TextView tvSendCode;
    private EditText etNewPwd;
    private EditText etTwoNewPwd;
    private EditText etCode;
    private EditText etPhone;

    /**
     * Taken from the phone field at the start of every click, so checks and the request see the
     * current text.
     */
    private String account;

    /**
     * Stays null until a code is sent, which is why onDestroy checks it before cancelling.
     */
    private CountDownTimer sendCodeTimer;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.ivBack).setOnClickListener(this);
        etPhone = findViewById(R.id.etPhone);
        tvSendCode = findViewById(R.id.tvSendCode);
        etCode = findViewById(R.id.etCode);
        etNewPwd = findViewById(R.id.etNewPwd);
        etTwoNewPwd = findViewById(R.id.etTwoNewPwd);
        tvSendCode.setOnClickListener(this);
        findViewById(R.id.tvSave).setOnClickListener(this);
        findViewById(R.id.tvSkip).setOnClickListener(this);

        // No stored user info ends setup here, leaving skip and back as the layout defines them.
        String user = PreferencesUtil.getUserInfo(CrashApplication.getContext());
        if (user.isEmpty()) {
            return;
        }

        NetworkGetUserInfoModel userModel = new Gson().fromJson(user, new TypeToken<NetworkGetUserInfoModel>() {
        }.getType());
        // With username "a" and no mobile, skip is hidden and back is shown. With both set, skip
        // is shown and back is hidden. With no username, both are visible.
        findViewById(R.id.tvSkip).setVisibility(((userModel.mobile==null||userModel.mobile.isEmpty())&&!TextUtils.isEmpty(userModel.username))?View.GONE:View.VISIBLE);
        findViewById(R.id.ivBack).setVisibility((userModel.mobile!=null&&!userModel.mobile.isEmpty())&&!TextUtils.isEmpty(userModel.username)?View.GONE:View.VISIBLE);
        SystemValue.isWXCheck = true;
    }

    @Override
    public void onClick(View view) {
        // Prepared before the id checks because skip and the post-save path both open the main
        // screen with it.
        Intent intent = new Intent(BindPhoneActivity.this, NUIMainActivity.class);
        account = etPhone.getText().toString();
        if (view.getId() == R.id.ivBack) {
            backLogin();
        } else if (view.getId() == R.id.tvSkip) {
            startActivity(intent);
            finish();
        } else if (view.getId() == R.id.tvSendCode) {//发送验证码
            if (account.length() == 0) {
                showToast(getString(R.string.hint_input_account));
                return;
            }
            sendCodeFuntion(tvSendCode, account);
        } else if (view.getId() == R.id.tvSave) {
            String firstPwd = etNewPwd.getText().toString();
            String secondPwd = etTwoNewPwd.getText().toString();

            String code = etCode.getText().toString();
            // Each check stops at the first failure, in this order: account, code, both passwords
            // at least 8 characters, then equality. For example, "12345678" and "12345679" fail
            // only equality, which also animates both password fields.
            if (account.length() < 1) {
                showToast(getString(R.string.hint_input_account));
                return;
            }

            if (code.length() < 1) {
                showToast(getString(R.string.hint_validate_code));
                return;
            }
            if (firstPwd.length() < 8 || secondPwd.length() < 8) {
                showToast(getString(R.string.regist_pwd_len_show));
                return;
            }

            if (!(firstPwd.equals(secondPwd))) {
                initAnimation(etNewPwd);
                initAnimation(etTwoNewPwd);
                showToast(getString(R.string.tips_new_passwords_do_not_match));
                return;
            }

            // Read again so the success callback can route by the stored mobile and username. With
            // nothing stored, the save does nothing.
            String user = PreferencesUtil.getUserInfo(CrashApplication.getContext());
            if (user.isEmpty()) {
                return;
            }

            NetworkGetUserInfoModel userModel = new Gson().fromJson(user, new TypeToken<NetworkGetUserInfoModel>() {
            }.getType());

            Account mAccount = new Account(BindPhoneActivity.this);
            // The request carries the typed number, the confirmed password, the SMS code and
            // zoonCode, which is null if no code was sent from this screen.
            mAccount.setBindPhone(new BindPhoneReq(account,secondPwd,code,getCountryCode()), new ReqCallBack<BasicResponseBody<String>>() {
                @Override
                public void onReqSuccess(BasicResponseBody<String> result) {
                    CommonUtil.LogD(TAG,"setBindPhone onReqSuccess:" + new Gson().toJson(result));
                    showToast(result.getMsg());

                    // Uses the user info read before the request. An existing mobile, or an empty
                    // username, leads to the main screen; otherwise this screen just closes,
                    // matching backLogin.
                    if ((userModel.mobile!=null&&!userModel.mobile.isEmpty())||TextUtils.isEmpty(userModel.username)){
                        startActivity(intent);
                        finish();
                    }else{
                        finish();
                    }
                }

                @Override
                public void onReqFailed(BasicResponseBody errorResult) {
                    CommonUtil.LogD(TAG,"setBindPhone onReqFailed:" + new Gson().toJson(errorResult));
                    showToast(errorResult.getMsg());
                }
            });


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onTick and onFinish from updating the button after destruction.
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
        SystemValue.isWXCheck = true;
    }

    /**
     * A user with a username but no mobile just closes this screen, the case where skip is hidden.
     * Everyone else goes through exitToLogin. With no stored user, nothing happens.
     */
    private void backLogin() {
        String user = PreferencesUtil.getUserInfo(CrashApplication.getContext());
        if (user.isEmpty()) {
            return;
        }
        NetworkGetUserInfoModel userModel = new Gson().fromJson(user, new TypeToken<NetworkGetUserInfoModel>() {
        }.getType());
        if ((userModel.mobile==null||userModel.mobile.isEmpty())&&!TextUtils.isEmpty(userModel.username)){
            finish();
            return;
        }
        exitToLogin();
    }

    /**
     * super is not called, so the back key follows only backLogin's rule and does nothing when no
     * user is stored.
     */
    @Override
    public void onBackPressed() {
        backLogin();
    }

    /**
     * Asks SMSSDK for a verification code for the given number, but only when the saved default
     * region's dialling code is present in the stored country list.
     */
    public void sendCodeFuntion(TextView tvSendCode, String space) {//发短信验证码
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String countryTag = PreferencesUtil.getDefaultCountry(this);
        String strJson = PreferencesUtil.getDefaultCountryList(this);
        ArrayList<CountryCodeModel> datas = new ArrayList<>();
        try {
            Type type = new TypeToken<ArrayList<CountryCodeModel>>() {
            }.getType();
            // If parsing throws, the initial empty list is kept, and a null result is replaced
            // below. Either way, a bad list ends in the country toast.
            datas = new Gson().fromJson(strJson, type);
        } catch (Exception e) {
        }
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // libphonenumber returns 0 for an unknown region. So "US" gives 1 and matches a zone "1",
        // while an unknown tag gives 0 and is matched like any other value.
        int countryCode = phoneUtil.getCountryCodeForRegion(countryTag);
        boolean bool = false;
        // Zones are compared as strings, so code 44 matches only an entry stored as "44". There is
        // no break, and repeated matches only log again.
        for (CountryCodeModel countryCodeModel : datas) {
            if (countryCodeModel.getZone().equals(countryCode + "")) {
                bool = true;
                CommonUtil.LogD(TAG,"tvSendCode countryCode:" + countryCode);
            }
        }
        if (bool) {
            zoonCode = "" + countryCode;
            CommonUtil.LogD(TAG,"sendCodeFuntion countryCode:" + countryCode);
            SMSSDK.getVerificationCode("11890263", countryCode + "", space);
            tvSendCode.setEnabled(false);
            tvSendCode.setBackgroundResource(R.drawable.color_f9_16dp);
            // Disables the button for 60 seconds with one tick per second. The label shows whole
            // seconds left plus 1, so 59 500 ms reads 60 and the last tick reads 1.
            sendCodeTimer = new CountDownTimer(60 * 1000, 1000) {

                public void onTick(long millisUntilFinished) {
                    tvSendCode.setText(BindPhoneActivity.this.getString(R.string.get_validate_code)+"(" + ((millisUntilFinished / 1000) + 1) + ")");
                }

                // Puts back the plain label and background and re-enables the button.
                public void onFinish() {
                    tvSendCode.setBackgroundResource(R.drawable.color_main_16dp);
                    tvSendCode.setText(BindPhoneActivity.this.getString(R.string.get_validate_code));
                    tvSendCode.setEnabled(true);
                }

            }.start();
        } else {
            showToast(getString(R.string.login_select_country_msg));
        }

    }

    /**
     * Written only by a matching sendCodeFuntion call and read by the save request through
     * getCountryCode.
     */
    private String zoonCode;
    public String getCountryCode(){
        return zoonCode;
    }

    @Override
    public void initObserve() {

    }
}
