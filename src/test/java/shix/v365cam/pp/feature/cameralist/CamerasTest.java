/*
 * Runs the camera list, adding by ID, the settings hub and the background service through whole
 * app sessions under Robolectric. Cameras are shared `IpCamera` objects keyed by ID, put on or off
 * a network by the test while the `AppRun` rule signs in, restarts and drives the screens.
 * `awaitStatus` polls a list row until its icon and status text match. `pull` refreshes the list
 * by a drag gesture, which is how server-side changes made while the app runs become visible.
 * `settings` reopens `SettingActivity` from a row, because several steps return to the main
 * screen.
 */
package shix.v365cam.pp.feature.cameralist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elneren.shixipc.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import object.p2pipcam.nativecaller.IpCamera;
import shix.repository.DeviceRepository;
import shix.v365cam.pp.AppRun;
import shix.v365cam.pp.feature.BridgeService;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.v365cam.pp.feature.setting.SettingActivity;

/** J8, J9, J20, J33: the camera list, adding by ID, the settings hub and the background service, from the start. */
@RunWith(RobolectricTestRunner.class)
public class CamerasTest {
    /**
     * Every test and helper here goes through this one rule's app for sign-in, restarts, clicks,
     * toasts, waits and the top activity.
     */
    @Rule
    public AppRun app = new AppRun();

    /** A camera ID whose P2P id (AAA-JOBCAMS-<fid>) no other test uses. */
    private static String did(String fid) {
        return "TESTCAM001" + fid + "JOBCAMS";
    }

    /** A camera that is on the home network. */
    private static String online(String fid) {
        // A camera fetched without this call is on no network, as Yard is below, and shows as
        // offline.
        IpCamera.get(did(fid)).joinWifi("home", "secret");
        return did(fid);
    }

    @Test
    public void listShowsTheAccountsCamerasAndTheirStatus() throws Exception {
        app.signIn("5550000801");
        // The same account binds cameras on another phone; this app shows them from its next start.
        AppRun.bind(online("08001"), "Hall");
        IpCamera.get(did("08002")); // not on a network yet
        AppRun.bind(did("08002"), "Yard");
        app.stop();
        app.start();
        // An online row shows the online icon and no status text, which `awaitStatus` asks for
        // with text 0.
        awaitStatus("Hall", R.drawable.cir_online, 0);
        awaitStatus("Yard", R.drawable.cir_other, R.string.device_not_on_line_time);
        // The row follows the camera joining the network while the app runs, without a restart or
        // a refresh.
        IpCamera.get(did("08002")).joinWifi("home", "secret");
        awaitStatus("Yard", R.drawable.cir_online, 0);
        // The header must read the `hz_devicelist` text formatted with 2 and 2 once both listed
        // cameras are online.
        String count = app.top().getString(R.string.hz_devicelist, 2, 2);
        // the list's header counts them
        AppRun.find(app.top(), v -> v instanceof TextView && count.contentEquals(((TextView) v).getText()));

        // A camera bound elsewhere while the app runs stays off the list until a pull refreshes
        // it.
        AppRun.bind(online("08003"), "Gate");
        assertNull(app.row("Gate"));
        pull();
        awaitStatus("Gate", R.drawable.cir_online, 0);
    }

    @Test
    public void addByIdListsAndConnectsTheCamera() throws Exception {
        app.signIn("5550000901");
        // An ID the app rejects is answered by a toast alone.
        app.addById("not-a-camera-id");
        assertEquals(app.top().getString(R.string.invaild_did_remind), app.toast());
        app.confirmId(online("09001"));
        // Added without a name, the row is found by its ID.
        awaitStatus(did("09001"), R.drawable.cir_online, 0);

        // Another account, on another phone, cannot add it.
        app.signOut();
        app.stop();
        // The first account's camera is still bound on the server, so the second account's request
        // is refused and no row appears.
        app.signIn("5550000902");
        app.addById(did("09001"));
        assertEquals(app.top().getString(R.string.device_has_been_add_by_other), app.toast());
        assertNull(app.row(did("09001")));
    }

    @Test
    public void settingsRenameCopyRebootResetAndDelete() throws Exception {
        app.signIn("5550002001");
        String did = online("20001");
        app.addById(did);
        awaitStatus(did, R.drawable.cir_online, 0);

        SettingActivity settings = settings(did);
        // the firmware line needs the parameters the app asks for once the camera is online
        app.waitUntil(() -> DeviceRepository.getInstance().currentDevice.paramsModel != null);
        app.click(settings.findViewById(R.id.tv_device_copy));
        assertEquals(settings.getString(R.string.setting_device_copy_message_succeed), app.toast());
        String copied = settings.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text must hold both the ID and the firmware version, which comes from the
        // parameters awaited above.
        assertTrue(copied, copied.contains(did) && copied.contains("IPC-V_1.0"));

        // The click goes to the parent of the name label, the row that opens the rename dialog.
        app.click((View) settings.findViewById(R.id.tv_device_name).getParent());
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) rename.findViewById(R.id.edit_name)).setText("Porch");
        app.click(rename.getButton(DialogInterface.BUTTON_POSITIVE));
        // The camera reconnects under its new name; the server keeps it.
        awaitStatus("Porch", R.drawable.cir_online, 0);
        // After a refresh the row still reads Porch, so the name came back from the server and not
        // only from the local reconnect.
        pull();
        awaitStatus("Porch", R.drawable.cir_online, 0);

        app.click(settings("Porch"), R.string.reboot_device);
        // A reboot is seen as a disconnect followed by a return to online.
        awaitStatus("Porch", R.drawable.cir_other, R.string.pppp_status_disconnect);
        awaitStatus("Porch", R.drawable.cir_online, 0);

        // Reset: the camera leaves its network and the list; the server still lists it, offline.
        app.click(settings("Porch"), R.string.reset_device);
        // Reset closes the settings and returns to the main screen before the row disappears.
        app.await(NUIMainActivity.class);
        app.waitUntil(() -> app.row("Porch") == null);
        pull();
        awaitStatus("Porch", R.drawable.cir_other, R.string.device_not_on_line_time);

        app.click(settings("Porch"), R.string.setting_delete_camera);
        // `tv_btn2` is the confirming button of the delete dialog.
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn2));
        app.await(NUIMainActivity.class);
        app.waitUntil(() -> app.row("Porch") == null);
        pull();
        // Unlike after reset, the camera stays gone after a refresh, so the server dropped it too.
        assertNull(app.row("Porch"));
    }

    @Test
    public void mainStartsTheServiceWithItsNotification() throws Exception {
        NUIMainActivity main = app.signIn("5550003301");
        // Signing in starts a service, and the first one queued must be `BridgeService`.
        Intent started = shadowOf((Application) AppRun.context()).getNextStartedService();
        assertEquals(BridgeService.class.getName(), started.getComponent().getClassName());

        // The service is built from the very intent the app sent, and started with start ID 1.
        BridgeService service = Robolectric.buildService(BridgeService.class, started).create().startCommand(0, 1).get();
        Notification shown = shadowOf(main.getSystemService(NotificationManager.class)).getNotification(1);
        // Notification 1 must be the one the service put in the foreground.
        assertEquals(shown, shadowOf(service).getLastForegroundNotification());
        assertEquals(main.getString(R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(main.getString(R.string.push_service_title), shown.extras.getString(Notification.EXTRA_TEXT));
    }

    /** Opens SettingActivity from the row of this camera. */
    private SettingActivity settings(String name) {
        app.await(NUIMainActivity.class);
        // Rows fill in asynchronously, so the test waits for the row before clicking its settings
        // area.
        app.waitUntil(() -> app.row(name) != null);
        app.click(app.row(name).findViewById(R.id.ll_setting_thumb));
        return app.await(SettingActivity.class);
    }

    /** Pulls the list down to refresh it. */
    private void pull() {
        View list = app.await(NUIMainActivity.class).findViewById(R.id.srl_list);
        long now = SystemClock.uptimeMillis();
        // Each pair is an action and a y position: press at 10, drag to 200 and then 1000, and
        // lift at 1000, all at x 100, so the list is dragged well past its top.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 1000}, {MotionEvent.ACTION_UP, 1000}};
        for (int[] move : moves) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, move[0], 100, move[1], 0));
        }
        View content = list.findViewById(R.id.listviewCamera);
        // A positive offset proves the drag pulled the list content down.
        assertTrue(content.getTranslationY() > 0);
        // The list must spring back to rest before the next step reads its rows.
        app.waitUntil(() -> content.getTranslationY() == 0);
    }

    /** Waits until the row of this camera shows this status icon and text (0: no text, as when online). */
    private void awaitStatus(String name, int icon, int text) {
        app.waitUntil(() -> {
            // Rows are read only while the main screen is on top, so a settings screen or dialog
            // counts as not yet.
            View row = app.top() instanceof NUIMainActivity ? app.row(name) : null;
            if (row == null) {
                return false;
            }
            TextView status = row.findViewById(R.id.tv_dev_status_thumb);
            ImageView image = row.findViewById(R.id.iv_camera_status_thumb);
            // Text 0 requires the status label to be hidden; otherwise it must be shown and equal
            // to that string.
            return shadowOf(image.getDrawable()).getCreatedFromResId() == icon
                    && (text == 0 ? !status.isShown() : status.isShown() && row.getContext().getString(text).contentEquals(status.getText()));
        });
    }
}
