/*
 * Runs the app under an application subclass that sets the manufacturer to HUAWEI before
 * CrashApplication starts. The first test signs in, joins a camera to Wi-Fi and adds it, then
 * waits for the camera's motion setting and its push-app list. It then drains the services that
 * push SDKs started until notification 1514 names the camera; deleting the camera in Settings must
 * clear both, and stopping the app removes the notification. The second test cycles through
 * manufacturers, initialises PushUtils for each to get a token, and repeats registerDevCyPush
 * until Push.registered shows that token under the maker's type.
 */
package shix.v365cam.pp.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;

import com.elneren.shixipc.R;
import com.norrofen.pushcore.PushCallback;
import com.norrofen.pushcore.PushMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import object.p2pipcam.nativecaller.IpCamera;
import shix.utils.DeviceUuidFactory;
import shix.v365cam.pp.AppRun;
import shix.v365cam.pp.CrashApplication;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.v365cam.pp.feature.main.NUIMainViewModel;
import shix.v365cam.pp.feature.setting.SettingActivity;
import standin.Push;

/** J29: push on a Huawei phone, from the start; then each maker's push service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PushTest.HuaweiPhone.class)
public class PushTest {
    @Rule
    public AppRun app = new AppRun();

    /** The app on a phone made by Huawei. */
    public static class HuaweiPhone extends CrashApplication {
        @Override
        public void onCreate() {
            // Set before super.onCreate so that everything the app's start reads from
            // Build.MANUFACTURER already sees HUAWEI.
            ShadowBuild.setManufacturer("HUAWEI");
            super.onCreate();
        }
    }

    private static String did(String fid) {
        // For example, did("29001") gives "TESTCAM00129001JOBPUSH".
        return "TESTCAM001" + fid + "JOBPUSH";
    }

    @Test
    public void aCameraAlarmReachesThePhoneUntilTheCameraIsDeleted() throws Exception {
        NUIMainActivity main = app.signIn("5550002901");
        IpCamera camera = IpCamera.get(did("29001"));
        camera.joinWifi("home", "secret");
        app.addById(camera.did);
        // The camera has the push server, the server this phone (its HMS token) and this install.
        app.waitUntil(() -> camera.motion() == 1);
        // Exactly one registered app is expected: this install, identified by its device UUID.
        assertEquals(Collections.singletonList(new DeviceUuidFactory(main).getDeviceUuid()), Push.apps(camera.did));
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        app.waitUntil(() -> {
            // Each poll first runs the pending push services, because the test expects the
            // notification only after those services run.
            runPushServices();
            return shadowOf(notifications).getNotification(1514) != null;
        });
        // The notification's text must be the id of the camera that raised the alarm.
        assertEquals(camera.did, shadowOf(notifications).getNotification(1514).extras.getString(Notification.EXTRA_TEXT));

        app.click(app.await(NUIMainActivity.class).findViewById(R.id.ll_setting_thumb));
        app.click(app.await(SettingActivity.class), R.string.setting_delete_camera);
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn2));
        // Deleting the camera must switch its motion setting off and empty its push-app list.
        app.waitUntil(() -> camera.motion() == 0 && Push.apps(camera.did).isEmpty());
        // Main closing takes the alarm away.
        app.stop();
        // Checked after app.stop(), since closing Main is what should take the notification away.
        assertNull(shadowOf(notifications).getNotification(1514));
    }

    /** Each maker's service: its token is kept and goes into the camera's push registration, under the maker's type. */
    @Test
    public void eachMakersTokenGoesIntoTheRegistration() {
        // Each pair is a Build.MANUFACTURER value and the push type it must register under;
        // samsung maps to "baidu".
        String[][] makers = {{"HUAWEI", "huawei"}, {"Xiaomi", "xiaomi"}, {"OPPO", "oppo"}, {"vivo", "vivo"}, {"HONOR", "honor"}, {"samsung", "baidu"}};
        NUIMainViewModel main = new NUIMainViewModel();
        for (String[] maker : makers) {
            ShadowBuild.setManufacturer(maker[0]);
            // A one-element array, so the anonymous callback can store the token into a variable
            // that is effectively final.
            String[] token = new String[1];
            PushUtils.init(AppRun.context(), new PushCallback() {
                @Override
                public void onTokenReceived(String received) {
                    token[0] = received;
                }

                @Override
                public void onMessageReceived(PushMessage message) {
                }
            });
            app.waitUntil(() -> {
                runPushServices();
                return token[0] != null;
            });
            // as Main does once a camera has logged in
            app.waitUntil(() -> {
                // Registration is repeated on every poll until the recorded registration for this
                // camera and type contains the maker's token.
                main.registerDevCyPush(did("29002"), "key", "app", "0");
                String registered = Push.registered(did("29002"), maker[1]);
                return registered != null && registered.contains(token[0]);
            });
        }
    }

    /** Runs the services the push SDKs started (those carry an action), as the system would. */
    private static void runPushServices() {
        Intent started;
        // getNextStartedService removes each intent, so the loop ends once every queued start has
        // been taken.
        while ((started = shadowOf((Application) AppRun.context()).getNextStartedService()) != null) {
            // Intents without an action are taken off the queue but not run.
            if (started.getAction() != null) {
                try {
                    // Creates the service from the class the intent names, then delivers the
                    // intent with flags 0 and start id 1, as the system would.
                    Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started)
                            .create().startCommand(0, 1);
                } catch (ClassNotFoundException e) {
                    // A class named in a started intent that cannot be found fails the test.
                    throw new AssertionError(e);
                }
            }
        }
    }
}
