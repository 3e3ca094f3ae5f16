package shix.v365cam.pp.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.elneren.shixipc.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import shix.v365cam.pp.AppRun;
import standin.Releases;

/** J30: Main's start offers a newer release of the app; the download and the install step. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    @Rule
    public AppRun app = new AppRun();

    @After
    public void withdraw() {
        Releases.withdraw();
    }

    @Test
    public void aNewerReleaseDownloadsWithProgressAndAsksToBeInstalled() throws Exception {
        Releases.publish(111, "1.1.1", "Faster live view", false, 300000);
        NUIMainActivity main = app.signIn("5550003001");
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("Faster live view", ((TextView) offer.findViewById(R.id.txt_msg)).getText().toString());
        app.click(offer.findViewById(R.id.btn_pos));
        Dialog progress = ShadowDialog.getLatestDialog();
        app.waitUntil(() -> !progress.isShowing());
        assertEquals("100%", ((TextView) progress.findViewById(R.id.tv_progress)).getText().toString());

        // Installing from this app must be allowed first; the user allows it.
        ShadowActivity.IntentForResult ask = app.outside.remove(0);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask.intent.getAction());
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, null);
        app.waitUntil(() -> !app.outside.isEmpty());
        Intent install = app.outside.remove(0).intent;
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the installer gets the downloaded release through the app's file provider
        File apk = new File(main.getExternalFilesDir(null), "newest.apk");
        assertEquals(300000, apk.length());
        assertEquals(FileProvider.getUriForFile(main, main.getPackageName() + ".fileProvider", apk), install.getData());
    }

    /** A release that need not be taken: declining leaves the app as it is, nothing downloads. */
    @Test
    public void decliningAnUpdateKeepsTheApp() throws Exception {
        Releases.publish(112, "1.1.2", "Small fixes", false, 1000);
        NUIMainActivity main = app.signIn("5550003002");
        Dialog offer = ShadowDialog.getLatestDialog();
        app.click(offer.findViewById(R.id.btn_neg));
        assertFalse(offer.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() == offer && app.top() == main && !main.isFinishing());
        assertFalse(new File(main.getExternalFilesDir(null), "newest.apk").exists());
    }

    /** A release that must be taken: back does not put the offer away. */
    @Test
    public void aForcedUpdateStaysOffered() throws Exception {
        Releases.publish(113, "1.1.3", "Required fix", true, 1000);
        app.signIn("5550003003");
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.onBackPressed();
        assertTrue(offer.isShowing());
    }
}
