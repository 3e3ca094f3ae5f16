/*
 * Runs the first-start consent flow under Robolectric. launch() resolves the package's launcher
 * intent, checks that it names SplashActivity, and builds the activity through open(). open()
 * records each controller so destroyScreens() can tear it down. The first test follows the consent
 * dialog's tv_btn2 to the help page, confirms there, checks the stored flag, then resumes the
 * splash and launches it afresh to see Login start. The other tests check that the dialog's
 * message opens the policy, that tv_btn1 finishes with nothing started, and that Login's two
 * agreement links open type 10 and type 1.
 */
package shix.v365cam.pp.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.elneren.shixipc.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import shix.v365cam.pp.feature.MenuHelpActivity;
import shix.v365cam.pp.feature.login.LoginActivity;

/** J1: the first start asks for consent; agreeing lets the next start go on to Login. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {
    // Destroyed after each test, so no screen keeps observing the app's shared LiveData in later tests.
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void destroyScreens() {
        // JUnit builds a new test instance for each test, so this list only ever holds the screens
        // opened by the test that just ran.
        screens.forEach(ActivityController::destroy);
    }

    private <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        // setup() carries the activity through create, start and resume, so any dialog shown
        // during start-up is already up when this returns.
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen;
    }

    private ActivityController<SplashActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails if the manifest's launcher activity is not SplashActivity, which makes the tests
        // exercise the real entry point.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return open(SplashActivity.class, launcher);
    }

    @Test
    public void readAndAgreeThenNextStartOpensLogin() {
        ActivityController<SplashActivity> splash = launch();
        // The most recently shown dialog, which is the consent dialog the splash opened during
        // setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_btn2).performClick();

        // getNextStartedActivity removes the intent from the shadow's queue, so the later check
        // after restart sees only what the splash starts next.
        Intent help = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MenuHelpActivity.class.getName(), help.getComponent().getClassName());
        // The default of 0 makes a missing "type" extra fail the check.
        assertEquals(10, help.getIntExtra("type", 0));
        MenuHelpActivity page = open(MenuHelpActivity.class, help).get();
        assertTrue(((TextView) page.findViewById(R.id.tv_content)).getText().length() > 0);
        page.findViewById(R.id.btn_readok).performClick();
        assertTrue(page.isFinishing());
        // Reads the preference file and key directly, so the check does not depend on any app
        // helper.
        assertTrue(page.getSharedPreferences("shix_zhao_user", Context.MODE_PRIVATE).getBoolean("readPrivacy", false));

        // Runs the splash through restart and resume with consent now stored; the test expects
        // that to start Login and finish the splash.
        splash.pause().stop().restart().resume();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // A second launch in the same test keeps the stored preference, so Login must start
        // without the dialog.
        ActivityController<SplashActivity> later = launch();
        assertEquals(LoginActivity.class.getName(), shadowOf(later.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitFinishesAndTheTextOpensThePolicy() {
        SplashActivity splash = launch().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvMessage).performClick();
        assertEquals(10, shadowOf(splash).getNextStartedActivity().getIntExtra("type", 0));
        // Opening the policy from the message text must leave the splash running underneath.
        assertFalse(splash.isFinishing());

        // Consent was never stored in this test, so the new splash shows the dialog again.
        SplashActivity second = launch().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn1).performClick();
        assertTrue(second.isFinishing());
        // Null means that tv_btn1 finished the splash without starting any screen.
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void loginAgreementLinksOpenPolicyAndTerms() {
        LoginActivity login = open(LoginActivity.class, null).get();
        TextView agree = login.findViewById(R.id.tvAgreeText);
        Spanned text = (Spanned) agree.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two links are expected. The first must open type 10 and the second type 1.
        assertEquals(2, links.length);
        links[0].onClick(agree);
        assertEquals(10, shadowOf(login).getNextStartedActivity().getIntExtra("type", 0));
        links[1].onClick(agree);
        assertEquals(1, shadowOf(login).getNextStartedActivity().getIntExtra("type", 0));
    }
}
