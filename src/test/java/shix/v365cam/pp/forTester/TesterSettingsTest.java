package shix.v365cam.pp.forTester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;

import shix.http.BaseUrlConfig;
import shix.http.RetrofitClient;
import shix.repository.HttpRepository;
import shix.v365cam.pp.AppEnvironmentConfig;
import shix.v365cam.pp.AppRun;
import shix.v365cam.pp.CrashApplication;
import shix.v365cam.pp.feature.about.UserActivity;
import shix.v365cam.pp.feature.main.NUIMainActivity;

/** J32: the tester settings of the debug build switch the servers and show the log window. */
@RunWith(RobolectricTestRunner.class)
public class TesterSettingsTest {
    @Rule
    public AppRun app = new AppRun();

    @After
    public void backToTheDebugSetup() {
        AppEnvironmentConfig.isDebug = true;
        AppEnvironmentConfig.flavor = "google";
        AppEnvironmentConfig.logLevel = 0;
        HttpRepository.getInstance().reset();
    }

    @Test
    public void switchingToReleaseMainlandWithAllLogsTakesEffect() throws Exception {
        NUIMainActivity main = app.signIn("5550003201");
        assertNull(main.findViewById(R.id.log_recycler_view));
        app.click(main.findViewById(R.id.floating_button));
        Dialog sheet = ShadowDialog.getLatestDialog();
        Retrofit api = RetrofitClient.getRetrofitInstance();
        choose(sheet, 0, 1); // API environment: release
        choose(sheet, 1, 0); // area: mainland
        choose(sheet, 2, 2); // log window: every reply
        app.click(sheet.findViewById(R.id.tv_confirm));
        assertFalse(sheet.isShowing());

        // The services are built anew.
        assertNotSame(api, RetrofitClient.getRetrofitInstance());
        assertMainlandReleaseServers();
        // The log window shows the server's replies, e.g. to pulling the camera list.
        View list = main.findViewById(R.id.srl_list);
        long now = SystemClock.uptimeMillis();
        int[][] pull = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 1000}, {MotionEvent.ACTION_UP, 1000}};
        for (int[] move : pull) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, move[0], 100, move[1], 0));
        }
        app.waitUntil(() -> AppRun.shown(main, v -> v.getId() == R.id.log_text && ((TextView) v).getText().toString().startsWith("200: [")) != null);

        // A release build has no tester entries; the log window shows on every screen.
        app.click(main.findViewById(R.id.main_layout_vid));
        assertTrue(main.findViewById(R.id.llUserInfo).isShown() && !main.findViewById(R.id.ll_setting).isShown());
        app.click(main.findViewById(R.id.llUserInfo));
        UserActivity user = app.await(UserActivity.class);
        assertNull(user.findViewById(R.id.floating_button));
        assertTrue(user.findViewById(R.id.log_recycler_view).isShown());

        // A new process starts from the defaults; the app's start applies the stored choices.
        app.stop();
        backToTheDebugSetup();
        ((CrashApplication) AppRun.context()).onCreate();
        app.start();
        NUIMainActivity restarted = app.await(NUIMainActivity.class);
        assertNull(restarted.findViewById(R.id.floating_button));
        assertTrue(restarted.findViewById(R.id.log_recycler_view).isShown());
        assertMainlandReleaseServers();
    }

    /** Without the local server setting, the services would use the mainland release servers. */
    private static void assertMainlandReleaseServers() {
        String server = System.clearProperty("shix.server");
        try {
            assertEquals("https://service.mainland.example/", BaseUrlConfig.getBaseUrl());
            assertEquals("https://push.mainland.example/", BaseUrlConfig.getBasePushUrl());
        } finally {
            System.setProperty("shix.server", server);
        }
    }

    /** Opens setting row of level 1, picks option on level 2 and goes back. */
    private void choose(Dialog sheet, int row, int option) {
        RecyclerView level1 = sheet.findViewById(R.id.level1_recycler_view);
        RecyclerView level2 = sheet.findViewById(R.id.level2_recycler_view);
        app.click(level1.findViewHolderForAdapterPosition(row).itemView);
        app.waitUntil(() -> level2.findViewHolderForAdapterPosition(option) != null);
        app.click(level2.findViewHolderForAdapterPosition(option).itemView);
        app.click(sheet.findViewById(R.id.iv_back));
        assertTrue(level1.isShown());
    }
}
