/*
 * Drives the camera's settings screens through the UI and checks that each change still shows
 * after the screen is reopened, so it must have been sent to the camera and read back. Every test
 * starts in settings(), which puts the camera on Wi-Fi, signs in, binds it, restarts the app and
 * waits for the camera's row to show the online icon before opening its hub. open() taps a hub row
 * and waits for the new screen's loading dialogs to close. pick(), awaitDialogs() and awaitToast()
 * make each step wait for the camera's answer. After a format, a firmware update or a Wi-Fi move
 * the app returns to the camera list, and hub() opens the hub again.
 */
package shix.v365cam.pp.feature.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.elneren.shixipc.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import object.p2pipcam.nativecaller.IpCamera;
import shix.v365cam.pp.AppRun;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.view.MiddleLoadingNumberDialog;
import shix.view.SwitchView;
import standin.Firmware;

/** J21-J25: the camera's settings screens, opened from the settings hub, against the stand-in camera. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {
    @Rule
    public AppRun app = new AppRun();

    /** A camera ID whose P2P id (AAA-SETTING-<fid>) no other test uses. */
    private static String did(String fid) {
        return "TESTCAM001" + fid + "SETTING";
    }

    @Test
    public void alarmChangesAreReadBack() throws Exception {
        settings("5550002101", "21001");
        SettingAlarmActivity alarm = open(R.string.setting_alarm_setting, SettingAlarmActivity.class);
        app.click(alarm.findViewById(R.id.sv_move_detect));
        // Toggling sends a command with a loading dialog, and the next pick must wait until the
        // camera has answered.
        awaitDialogs();
        pick(alarm, R.id.tv_pirsensitive, R.string.alarm_setting_5_h);
        pick(alarm, R.id.tv_pir_delay_time, R.string.alarm_setting_5_L);
        // Leaving and reopening makes the screen read the values from the camera again instead of
        // keeping what was tapped.
        app.click(alarm.findViewById(R.id.ivBack));

        alarm = open(R.string.setting_alarm_setting, SettingAlarmActivity.class);
        assertTrue(((SwitchView) alarm.findViewById(R.id.sv_move_detect)).isOpened());
        assertEquals(alarm.getString(R.string.alarm_setting_5_h), text(alarm, R.id.tv_pirsensitive));
        assertEquals(alarm.getString(R.string.alarm_setting_5_L), text(alarm, R.id.tv_pir_delay_time));
    }

    @Test
    public void recordingChangesAreReadBackAndFormatEmptiesTheCard() throws Exception {
        IpCamera camera = IpCamera.get(did("22001"));
        // With 1000 in total and 300 recorded, the screen should show 70% remaining.
        camera.sdTotal = 1000;
        camera.record(System.currentTimeMillis(), 1200, false); // 300 MB
        settings("5550002201", "22001");
        SettingSDCardActivity sd = open(R.string.setting_sdcard, SettingSDCardActivity.class);
        assertEquals(sd.getString(R.string.setting_sd_record_storage_remain) + "70%", text(sd, R.id.tvSdNumber));
        pick(sd, R.id.tv_record_mode, R.string.setting_sd_record_event);
        pick(sd, R.id.tv_duration, R.string.record_duration_3);
        app.click(sd.findViewById(R.id.sv_record_audio));
        awaitDialogs();
        app.click(sd.findViewById(R.id.ivBack));

        sd = open(R.string.setting_sdcard, SettingSDCardActivity.class);
        assertEquals(sd.getString(R.string.setting_sd_record_event), text(sd, R.id.tv_record_mode));
        assertEquals(sd.getString(R.string.record_duration_3), text(sd, R.id.tv_duration));
        assertFalse(((SwitchView) sd.findViewById(R.id.sv_record_audio)).isOpened());
        // Loop recording is not touched here and still reads back as on.
        assertTrue(((SwitchView) sd.findViewById(R.id.sv_loop_record)).isOpened());

        app.click(sd.findViewById(R.id.llSdFormat));
        // The format dialog's second button confirms the format.
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn2));
        awaitToast(R.string.set_sd_format_show1);
        // After a format the app goes back to the camera list, so the hub has to be opened again.
        app.await(NUIMainActivity.class);
        hub();
        sd = open(R.string.setting_sdcard, SettingSDCardActivity.class);
        // The formatted card is empty, so all of it shows as remaining.
        assertEquals(sd.getString(R.string.setting_sd_record_storage_remain) + "100%", text(sd, R.id.tvSdNumber));
    }

    @Test
    public void flipAndTimeZoneAreReadBackAndTheFirmwareUpdates() throws Exception {
        // The firmware check below finds nothing for this camera until firmware is published under
        // J23CAM.
        IpCamera.get(did("23001")).project = "IPC-J23CAM";
        settings("5550002301", "23001");
        SettingDeviceActivity device = open(R.string.setting_camera_setting, SettingDeviceActivity.class);
        app.click(device.findViewById(R.id.sv_rot_mir));
        awaitDialogs();
        // both flips, the horizontal bit and the vertical
        assertEquals(3, IpCamera.get(did("23001")).group("parms").get("rotmir").getAsInt());
        // The time zone picker opens from the row that holds the zone text, not from the text view
        // itself.
        app.click((View) device.findViewById(R.id.tvUtc).getParent());
        // the picker's 24th zone
        ((WheelView) AppRun.find(device, v -> v instanceof WheelView)).setCurrentItem(23);
        app.click(device, R.string.sure);
        awaitDialogs();
        app.click(device.findViewById(R.id.ivBack));

        SettingDeviceActivity reopened = open(R.string.setting_camera_setting, SettingDeviceActivity.class);
        assertTrue(((SwitchView) reopened.findViewById(R.id.sv_rot_mir)).isOpened());
        // Zone index 23 reads back as the Beijing time label.
        assertEquals(reopened.getString(R.string.date_beijing), text(reopened, R.id.tvUtc));

        View version = (View) reopened.findViewById(R.id.tvOtaVersion).getParent();
        app.click(version);
        // Nothing has been published yet, so the camera is told there is no firmware.
        awaitToast(R.string.device_no_ota_firmware);
        Firmware.publish("J23CAM", "V_2.0", 4 * 65536);
        app.click(version);
        // the camera downloads it in four blocks and reports each
        app.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MiddleLoadingNumberDialog
                && "50%".contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_progress)).getText()));
        Dialog progress = ShadowDialog.getLatestDialog();
        awaitToast(R.string.upgrade_success);
        assertFalse(progress.isShowing());
        // It restarts on the new firmware; the screen goes back to the list meanwhile.
        awaitToast(R.string.device_status_offline);
        hub();
        SettingDeviceActivity updated = open(R.string.setting_camera_setting, SettingDeviceActivity.class);
        String runs = text(updated, R.id.tvOtaVersion);
        // The version shown after the restart may be the published name or a form ending in -200,
        // and either is accepted.
        assertTrue(runs, runs.equals("V_2.0") || runs.endsWith("-200"));
        // Running the published version, it is not offered again.
        app.click((View) updated.findViewById(R.id.tvOtaVersion).getParent());
        awaitToast(R.string.current_firmware_is_newest);
    }

    @Test
    public void wifiShowsTheCamerasNetworkAndMovesItToAnother() throws Exception {
        List<ScanResult> air = new ArrayList<>();
        for (String name : new String[]{"home", "office"}) {
            ScanResult network = new ScanResult();
            network.SSID = name;
            network.level = -60;
            network.capabilities = "[WPA2-PSK-CCMP][ESS]";
            air.add(network);
        }
        // The phone's Wi-Fi scan will list these two networks, which the camera's network list is
        // checked against.
        shadowOf(AppRun.context().getSystemService(WifiManager.class)).setScanResults(air);
        settings("5550002401", "24001");
        SettingWifiActivity wifi = openWifi();
        assertEquals("home", text(wifi, R.id.wifi_tv_name));
        assertEquals("80%", text(wifi, R.id.wifi_tv_sigal));
        assertEquals(wifi.getString(R.string.wifi_safe), text(wifi, R.id.wifi_tv_safe));
        ListView list = wifi.findViewById(R.id.wifi_listview);
        assertEquals(2, list.getCount());
        // Position 1 is "office", which differs from the camera's current "home" network.
        list.performItemClick(null, 1, 1);
        AlertDialog password = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(password).getView()).setText("secret2");
        app.click(password.getButton(DialogInterface.BUTTON_POSITIVE));
        awaitToast(R.string.setting_succeed);
        // The camera restarts on the new network; the hub goes back to the list.
        app.await(NUIMainActivity.class);
        hub();
        wifi = openWifi();
        assertEquals("office", text(wifi, R.id.wifi_tv_name));
    }

    @Test
    public void notificationSwitchFollowsTheSystemSetting() throws Exception {
        NotificationManager notifications = AppRun.context().getSystemService(NotificationManager.class);
        // Notifications start off at the system level, so the switch must open off.
        shadowOf(notifications).setNotificationsEnabled(false);
        settings("5550002501", "25001");
        SettingMsgNoticeActivity notice = open(R.string.setting_msg_notice, SettingMsgNoticeActivity.class);
        SwitchView system = notice.findViewById(R.id.svPushMessage);
        assertFalse(system.isOpened());
        // Turning it on opens the system's notification settings of the app.
        system.performClick();
        Intent asked = shadowOf(notice).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, asked.getAction());
        assertEquals(notice.getPackageName(), asked.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // Acts as the user turning notifications on in system settings before coming back to the
        // app.
        shadowOf(notifications).setNotificationsEnabled(true);
        app.click(notice.findViewById(R.id.ivBack));

        notice = open(R.string.setting_msg_notice, SettingMsgNoticeActivity.class);
        system = notice.findViewById(R.id.svPushMessage);
        assertTrue(system.isOpened());
        // Turning it off is left to the system settings too.
        app.click(system);
        awaitToast(R.string.need_close_notifycation_permission);
        // The switch stays on, because only the system settings can turn notifications off.
        assertTrue(system.isOpened());
    }

    @Test
    public void hubOpensOnlyWhatAnOnlineCameraHas() throws Exception {
        IpCamera.get(did("20102")); // not on a network
        SettingActivity hub = settings("5550002011", "20101"); // online, no SD card
        // Once a later command has its answer, the hub's card query has too.
        open(R.string.setting_alarm_setting, SettingAlarmActivity.class).finish();
        // The camera has no SD card, so the hub never shows a card row.
        assertNull(AppRun.shown(hub, AppRun.text(R.string.setting_sdcard)));
        // Using the ID as the camera's name too lets hub() find its row by name.
        AppRun.bind(did("20102"), did("20102"));
        app.stop();
        app.start();
        // The unconnected camera's row shows the cir_other icon, not the online one.
        hub = hub(did("20102"), R.drawable.cir_other);
        for (int text : new int[]{R.string.setting_camera_setting, R.string.setting_wifi, R.string.setting_alarm_setting}) {
            // For a camera that is not online, these rows are shown but cannot be tapped.
            assertFalse(row(hub, text).isClickable());
        }
    }

    /** Signs in, binds an online camera to the account (as its other phone would), restarts and opens its settings hub. */
    private SettingActivity settings(String phone, String fid) throws Exception {
        // Joining Wi-Fi before sign-in lets the camera be online when its row first loads.
        IpCamera.get(did(fid)).joinWifi("home", "secret");
        app.signIn(phone);
        // Name and ID are the same, so hub(did(fid), ...) can match the row by its name text.
        AppRun.bind(did(fid), did(fid));
        app.stop();
        app.start();
        return hub(did(fid), R.drawable.cir_online);
    }

    private SettingActivity hub() {
        return hub(null, R.drawable.cir_online);
    }

    /** From the camera list, opens the settings hub of this camera (null: the first) once its row shows this status icon. */
    private SettingActivity hub(String did, int status) {
        app.await(NUIMainActivity.class);
        // The one-element array carries the row found inside the wait out to the click below.
        View[] row = new View[1];
        app.waitUntil(() -> {
            // The top screen can change while waiting, so each check looks for the row again. Only
            // direct children of a RecyclerView count as rows, and when did is null the first
            // shown row is taken.
            row[0] = app.top() instanceof NUIMainActivity ? AppRun.shown(app.top(), v -> v.getParent() instanceof RecyclerView
                    && (did == null || did.contentEquals(((TextView) v.findViewById(R.id.tv_dev_name_thumb)).getText()))) : null;
            // The status is read from the resource the icon was created from, so the row counts
            // only once it shows exactly this icon.
            return row[0] != null && shadowOf(((ImageView) row[0].findViewById(R.id.iv_camera_status_thumb)).getDrawable())
                    .getCreatedFromResId() == status;
        });
        app.click(row[0].findViewById(R.id.ll_setting_thumb));
        return app.await(SettingActivity.class);
    }

    private static View row(Activity hub, int text) {
        // The row is the parent of its label, and tapping the row is what opens the screen.
        return (View) AppRun.find(hub, AppRun.text(text)).getParent();
    }

    /** Taps the hub's row with this text and waits until the screen it opens has loaded. */
    private <T extends Activity> T open(int text, Class<T> screen) {
        SettingActivity hub = app.await(SettingActivity.class);
        // The hub adds some rows only after the camera answers, so the label must show before it
        // is tapped.
        app.waitUntil(() -> AppRun.shown(hub, AppRun.text(text)) != null);
        app.click(row(hub, text));
        T shown = app.await(screen);
        // New screens query the camera behind a loading dialog, and values read before it closes
        // would be stale.
        awaitDialogs();
        return shown;
    }

    /** Opens the Wi-Fi screen and waits for the camera's network and its scan. */
    private SettingWifiActivity openWifi() {
        SettingWifiActivity wifi = open(R.string.setting_wifi, SettingWifiActivity.class);
        // Both the camera's current network and the scan list must have arrived before a test
        // reads them.
        app.waitUntil(() -> !text(wifi, R.id.wifi_tv_name).isEmpty() && ((ListView) wifi.findViewById(R.id.wifi_listview)).getCount() > 0);
        return wifi;
    }

    /** Waits until no dialog (loading, pickers) shows. */
    private void awaitDialogs() {
        // getShownDialogs also keeps dialogs that have since been dismissed, hence the isShowing
        // check on each one.
        app.waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** Taps the row of this value and chooses the option with this text in the sheet it shows. */
    private void pick(FragmentActivity screen, int value, int option) {
        app.click((View) screen.findViewById(value).getParent());
        // The options sheet is the fragment tagged "BottomSheetDialog", and its view is the option
        // list itself.
        ListView choices = (ListView) screen.getSupportFragmentManager().findFragmentByTag("BottomSheetDialog").getView();
        for (int i = 0; i < choices.getCount(); i++) {
            // Options are matched by their text, and if none matches nothing is clicked before the
            // wait.
            if (screen.getString(option).equals(choices.getItemAtPosition(i))) {
                choices.performItemClick(null, i, i);
                break;
            }
        }
        awaitDialogs();
    }

    private void awaitToast(int text) {
        // showedToast matches any toast with this text shown so far in the test, not only the
        // latest one.
        app.waitUntil(() -> ShadowToast.showedToast(AppRun.context().getString(text)));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
