/*
 * Signs in through the Login screens by SMS code, password, e-mail and country choice, and checks
 * what each leaves behind: the main screen, saved preferences or a toast. Accounts come from a
 * first sign-in, either signIn by SMS or a first e-mail login. reset drives the forgot-password
 * screen for phone or e-mail and returns its toast, so a test can change a password and then show
 * that only the new one logs in.
 */
package shix.v365cam.pp.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shix.utils.PreferencesUtil;
import shix.v365cam.pp.AppRun;
import shix.v365cam.pp.feature.cameralist.FragmentCameraList;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.view.Sidebar;

/** J2-J7, J31: signing in from the start, through the Login screens and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Rule
    public AppRun app = new AppRun();

    /** Sets a new password through Login's "forgot password" (tab: password or e-mail login). */
    private String reset(int tab, String address, String password) throws Exception {
        app.click(app.choose(tab).findViewById(R.id.tvForgetPwd));
        ForgetPwdActivity forget = app.await(ForgetPwdActivity.class);
        // login_pwd_login selects a phone number, sent with tvSendCode and checked with the SMS
        // code; any other tab selects e-mail, with tvSendCode2 and app.code.
        boolean phone = tab == R.string.login_pwd_login;
        app.type(forget, phone ? R.string.hint_input_phone : R.string.hint_input_email, address);
        app.click(forget.findViewById(phone ? R.id.tvSendCode : R.id.tvSendCode2));
        app.type(forget, R.string.hint_validate_code, phone ? app.smsCode(address) : app.code(address));
        app.type(forget, R.string.hint_input_new_pwd, password);
        app.type(forget, R.string.sure_new_psw, password);
        app.click(forget.findViewById(R.id.tvSave));
        // The toast from saving, e.g. set_user_pwd_succeed on success.
        return app.toast();
    }

    @Test
    public void phoneAndSmsCodeOpenMain() throws Exception {
        NUIMainActivity main = app.signIn("5550000002");
        assertTrue(main.findViewById(R.id.bottom_tab).isShown());
        // The main screen opens on the camera list.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof FragmentCameraList);
    }

    @Test
    public void accountAndPasswordOpenMain() throws Exception {
        // The SMS sign-in creates the account; after signing out, reset gives it a password, which
        // must succeed before the password login.
        app.signIn("5550000003");
        app.signOut();
        assertEquals(AppRun.context().getString(R.string.set_user_pwd_succeed), reset(R.string.login_pwd_login, "5550000003", "secret3"));
        app.logIn(R.string.login_pwd_login, R.string.hint_input_account, "5550000003", "secret3");
        app.await(NUIMainActivity.class);
    }

    @Test
    public void emailRegistersFirstThenLogsIn() {
        app.start();
        // An unknown e-mail with a password is registered on its first login; the second login
        // must store the same user id.
        app.logIn(R.string.login_by_email, R.string.hint_input_email, "four@example.org", "pass4");
        app.await(NUIMainActivity.class);
        String first = PreferencesUtil.getUserInfo(AppRun.context());
        app.signOut();
        app.logIn(R.string.login_by_email, R.string.hint_input_email, "four@example.org", "pass4");
        app.await(NUIMainActivity.class);
        assertEquals(JsonParser.parseString(first).getAsJsonObject().get("id"),
                JsonParser.parseString(PreferencesUtil.getUserInfo(AppRun.context())).getAsJsonObject().get("id"));
    }

    @Test
    public void weChatWithoutTheAppSaysSo() {
        app.start();
        LoginActivity login = app.await(LoginActivity.class);
        app.click(login.findViewById(R.id.checkbox_agree));
        // With no WeChat app on the device, the icon only shows a toast, and Login stays on top.
        app.click(login.findViewById(R.id.ivWXLogin));
        assertEquals(login.getString(R.string.login_no_wx), app.toast());
        assertEquals(login, app.top());
    }

    @Test
    public void countryPickIsShownAndSaved() {
        app.start();
        LoginActivity login = app.await(LoginActivity.class);
        app.click(login.findViewById(R.id.cl_select_country));
        CountryActivity country = app.await(CountryActivity.class);
        RecyclerView list = country.findViewById(R.id.rv_country);
        // Only rows laid out as children are checked, and names must rise strictly, ignoring case,
        // so a duplicate fails.
        for (int i = 1; i < list.getChildCount(); i++) {
            assertTrue(name(list, i - 1).compareToIgnoreCase(name(list, i)) < 0);
        }
        Sidebar index = country.findViewById(R.id.qb_item);
        // The index is read as 26 equal letter slots; 'G' is slot 6, so the touch goes to the
        // centre, height × 6.5 / 26, e.g. 130 px on a 520 px bar.
        float g = index.getHeight() * ('G' - 'A' + 0.5f) / 26;
        index.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, g, 0));
        app.waitUntil(() -> name(list, 0).startsWith("G"));
        app.click(AppRun.find(country, v -> v instanceof TextView && "Germany".contentEquals(((TextView) v).getText())));

        // Choosing returns to the same Login instance, which shows the country and stores its code
        // "DE".
        assertEquals(login, app.await(LoginActivity.class));
        assertEquals("Germany", ((TextView) login.findViewById(R.id.tv_select_country)).getText().toString());
        assertEquals("DE", PreferencesUtil.getDefaultCountry(login));
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void resetByPhoneReplacesThePassword() throws Exception {
        app.signIn("5550000007");
        app.signOut();
        // Two resets in a row; only the last password may log in.
        reset(R.string.login_pwd_login, "5550000007", "before7");
        reset(R.string.login_pwd_login, "5550000007", "after7");
        app.logIn(R.string.login_pwd_login, R.string.hint_input_account, "5550000007", "before7");
        // The replaced password gets this toast, while the new one opens main.
        assertEquals(AppRun.context().getString(R.string.pppp_status_connect_log_errer), app.toast());
        app.logIn(R.string.login_pwd_login, R.string.hint_input_account, "5550000007", "after7");
        app.await(NUIMainActivity.class);
    }

    @Test
    public void resetByEmailReplacesThePassword() throws Exception {
        app.start();
        app.logIn(R.string.login_by_email, R.string.hint_input_email, "seven@example.org", "before7");
        app.await(NUIMainActivity.class);
        app.signOut();
        assertEquals(AppRun.context().getString(R.string.set_user_pwd_succeed), reset(R.string.login_by_email, "seven@example.org", "after7"));
        app.logIn(R.string.login_by_email, R.string.hint_input_email, "seven@example.org", "before7");
        // An e-mail login with the replaced password gets the e-mail error toast instead.
        assertEquals(AppRun.context().getString(R.string.login_by_email_pwd_error), app.toast());
        app.logIn(R.string.login_by_email, R.string.hint_input_email, "seven@example.org", "after7");
        app.await(NUIMainActivity.class);
    }

    @Test
    public void unknownTokenGoesBackToLogin() {
        // A token the server never issued is refused at start: the app returns to Login and clears
        // the stored token.
        PreferencesUtil.saveUserToken(AppRun.context(), "token-the-server-never-gave");
        app.start();
        app.await(LoginActivity.class);
        assertTrue(PreferencesUtil.getUserToken(AppRun.context()).isEmpty());
    }
}
