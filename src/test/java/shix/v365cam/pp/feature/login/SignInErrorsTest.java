/*
 * Checks where sign-in and password reset must refuse: each case starts the app fresh, expects a
 * given toast, and stays on the same screen. forget opens the reset screen from the chosen login
 * tab, and the tests fill fields by their hint text before pressing send or save.
 */
package shix.v365cam.pp.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elneren.shixipc.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shix.utils.PreferencesUtil;
import shix.v365cam.pp.AppRun;

/** The refusals sign-in rests on: a wrong code, an unknown e-mail, empty fields (wrong passwords: SignInTest's resets). */
@RunWith(RobolectricTestRunner.class)
public class SignInErrorsTest {
    @Rule
    public AppRun app = new AppRun();

    /**
     * tab is the string id of the login tab whose forgot-password link is used; the reset activity
     * is returned once it is on top.
     */
    private ForgetPwdActivity forget(int tab) {
        app.start();
        app.click(app.choose(tab).findViewById(R.id.tvForgetPwd));
        return app.await(ForgetPwdActivity.class);
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        app.start();
        LoginActivity login = app.await(LoginActivity.class);
        app.click(login.findViewById(R.id.checkbox_agree));
        app.type(login, R.string.hint_input_phone, "5550000100");
        // No code was sent to this number, so "1234" fails: the app shows verifycode_failed, stays
        // on Login and stores no token.
        app.type(login, R.string.hint_validate_code, "1234");
        app.click(login, R.string.login);
        assertEquals(login.getString(R.string.verifycode_failed), app.toast());
        assertEquals(login, app.top());
        assertTrue(PreferencesUtil.getUserToken(login).isEmpty());
    }

    @Test
    public void unknownEmailCannotReset() {
        ForgetPwdActivity forget = forget(R.string.login_by_email);
        app.type(forget, R.string.hint_input_email, "nobody@example.org");
        // Asking for a code for an address without an account already gives email_account_correct,
        // and saving with a made-up code fails as well.
        app.click(forget.findViewById(R.id.tvSendCode2));
        assertEquals(forget.getString(R.string.email_account_correct), app.toast());
        app.type(forget, R.string.hint_validate_code, "1234");
        app.type(forget, R.string.hint_input_new_pwd, "new101");
        app.type(forget, R.string.sure_new_psw, "new101");
        app.click(forget.findViewById(R.id.tvSave));
        assertEquals(forget.getString(R.string.set_user_pwd_failed), app.toast());
        assertEquals(forget, app.top());
    }

    @Test
    public void emptyFieldsAreNamed() {
        ForgetPwdActivity forget = forget(R.string.login_pwd_login);
        // The messages follow as fields are filled: all empty gives tip_not_empty; only the
        // password gives the code hint; code and confirmation too give the phone message, which a
        // code request without a number also gets.
        app.click(forget.findViewById(R.id.tvSave));
        assertEquals(forget.getString(R.string.tip_not_empty), app.toast());
        app.type(forget, R.string.hint_input_new_pwd, "new102");
        app.click(forget.findViewById(R.id.tvSave));
        assertEquals(forget.getString(R.string.hint_validate_code), app.toast());
        app.type(forget, R.string.hint_validate_code, "1234");
        app.type(forget, R.string.sure_new_psw, "new102");
        app.click(forget.findViewById(R.id.tvSave));
        assertEquals(forget.getString(R.string.phone_account_correct), app.toast());
        app.click(forget.findViewById(R.id.tvSendCode));
        assertEquals(forget.getString(R.string.phone_account_correct), app.toast());
    }
}
