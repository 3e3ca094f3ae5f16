/*
 * Tests the rules beneath cloud playback: the recording file container with two lenses, date
 * ordering and type filtering, and an event that has a photo but no recording. Each test binds a
 * camera, records a paid plan, and restarts the app so the list holds it. Recordings reach the
 * cloud either through `upload`, as raw files, or through the camera's own cloud entries. The
 * shared `CloudTest` helpers then open and search the cloud screens.
 */
package shix.v365cam.pp.feature.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static shix.v365cam.pp.AppRun.bind;
import static shix.v365cam.pp.AppRun.frameNumber;
import static shix.v365cam.pp.AppRun.picture;
import static shix.v365cam.pp.feature.cloud.CloudTest.PAID;
import static shix.v365cam.pp.feature.cloud.CloudTest.at;
import static shix.v365cam.pp.feature.cloud.CloudTest.did;
import static shix.v365cam.pp.feature.cloud.CloudTest.item;
import static shix.v365cam.pp.feature.cloud.CloudTest.openCloud;
import static shix.v365cam.pp.feature.cloud.CloudTest.order;
import static shix.v365cam.pp.feature.cloud.CloudTest.shownText;
import static shix.v365cam.pp.feature.cloud.CloudTest.upload;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.elneren.shixipc.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import object.p2pipcam.nativecaller.IpCamera;
import shix.utils.DecryptUtils;
import shix.v365cam.pp.AppRun;

/** The rules J16-J17 rest on: the cloud file container, dates and names, the event's recording. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CloudTest.PHONE)
public class CloudRulesTest {
    /**
     * The app rule that the helpers and all three tests share.
     */
    @Rule
    public AppRun app = new AppRun();

    /** Signs in with a camera whose plan is paid, and starts the app again with it listed. */
    private String paidCamera(String phone, String fid, String name) throws Exception {
        app.signIn(phone);
        bind(did(fid), name);
        order(did(fid), "30", PAID);
        // A restart is needed for the bound camera and its paid plan to be shown.
        app.stop();
        app.start();
        return did(fid);
    }

    @Test
    public void framesGoToTheirLensAndOnlyMarkedOnesAreDecrypted() throws Exception {
        String did = paidCamera("5550001901", "19001", "Twin");
        // A two-lens file: the first lens's frames encrypted (decryptType 1), the second's plain.
        // Head: start code, length, frame number, decodeType, frameType (I), cameraType 2, sensor, decryptType.
        ByteBuffer file = ByteBuffer.allocate(100 * 2 * 34 + 24).order(ByteOrder.LITTLE_ENDIAN);
        for (int n = 0; n < 100; n++) {
            byte[] first = IpCamera.frame(1280, 720, n, 0xF800);
            // The first lens's frame is transformed in place with the camera's factory key and the
            // frame number, which matches the decryptType 1 set in its head below.
            DecryptUtils.zmsOssDecrypt(first, IpCamera.factoryKeyA(did).getBytes(StandardCharsets.UTF_8), n);
            byte[] second = IpCamera.frame(640, 360, n, 0x001F);
            // The seven zero bytes complete the 24-byte head. The two heads differ only in the
            // sensor, 0 or 1, and in decryptType, 1 or 0.
            file.putInt(0x012c).putInt(10).putInt(n).put(new byte[]{0, 0, 2, 0, 1}).put(new byte[7]).put(first);
            file.putInt(0x012c).putInt(10).putInt(n).put(new byte[]{0, 0, 2, 1, 0}).put(new byte[7]).put(second);
        }
        file.putInt(0x3e8).putInt(100).putInt(10000).put((byte) 10);
        // The start time in the file name, 08:00:00 on 2024-05-01, is what the list shows below.
        upload(did, "records/20240501/2024-05-01-08-00-00-0.h264", file.array());

        CloudAllOssActivity cloud = openCloud(app, "Twin");
        app.click(item(shownText(app, cloud, "2024/05/01 08:00:00")));
        ImageView main = cloud.findViewById(R.id.iv_video);
        ImageView small = cloud.findViewById(R.id.iv_video_2);
        // Both views must show frames past the second one, which needs the second view made
        // visible for the second lens.
        app.waitUntil(() -> frameNumber(main) > 2 && small.isShown() && frameNumber(small) > 2);
        // The widths prove each lens's frames reach their own view: 1280 from the first and 640
        // from the second.
        assertEquals(1280, picture(main).getWidth());
        assertEquals(640, picture(small).getWidth());
    }

    @Test
    public void datesComeNewestFirstAndTheTypePickerKeepsAlarms() throws Exception {
        IpCamera camera = IpCamera.get(did("19101"));
        // The third argument is what the type filter keeps: only the 09:00 entry, set true,
        // survives the alarm filter below.
        camera.cloud(at("2024-05-01T08:00:00"), 1, false);
        camera.cloud(at("2024-05-01T09:00:00"), 1, true);
        camera.cloud(at("2024-05-02T07:00:00"), 1, false);
        paidCamera("5550001911", "19101", "Gate");

        CloudAllOssActivity cloud = openCloud(app, "Gate");
        // the newest day first, with its recordings
        shownText(app, cloud, "2024/05/02 07:00:00");
        ViewGroup dates = cloud.findViewById(R.id.rvCloudDate);
        // The first date cell is the latest day, 2024-05-02, ahead of 2024-05-01.
        assertEquals("20240502", ((TextView) dates.getChildAt(0)).getText().toString());
        app.click(shownText(app, cloud, "20240501"));
        shownText(app, cloud, "2024/05/01 08:00:00");
        shownText(app, cloud, "2024/05/01 09:00:00");

        app.click(cloud.findViewById(R.id.btn_cloud_type));
        ((WheelView) AppRun.find(cloud, v -> v instanceof WheelView)).setCurrentItem(1);
        app.click(cloud, R.string.sure);
        shownText(app, cloud, cloud.getString(R.string.play_back_time_type_alame));
        // The 08:00 entry must disappear once the alarm type applies.
        app.waitUntil(() -> AppRun.shown(cloud, AppRun.text("2024/05/01 08:00:00")) == null);
        shownText(app, cloud, "2024/05/01 09:00:00");
    }

    @Test
    public void anEventWithoutItsRecordingSaysSoAndStopsLoading() throws Exception {
        String did = paidCamera("5550001921", "19201", "Hall");
        Bitmap photo = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
        // Only a photo is uploaded, for the event at 10:20:30, with no recording under records.
        upload(did, "photos/20240501/2024-05-01-10-20-30-1.jpg", jpeg.toByteArray());

        app.click(CloudTest.event(app, "Hall"));
        assertEquals(app.top().getString(R.string.find_cloud_event_video_empty), app.toast());
        // Beyond the toast, no loading dialog may be left showing.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
    }
}
