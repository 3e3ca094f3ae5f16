package shix.v365cam.pp.feature.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shix.v365cam.pp.AppRun.bind;
import static shix.v365cam.pp.AppRun.frameNumber;
import static shix.v365cam.pp.AppRun.picture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.function.Predicate;

import object.p2pipcam.nativecaller.IpCamera;
import com.haibin.calendarview.CalendarView;
import shix.http.HttpClient;
import shix.utils.PreferencesUtil;
import shix.utils.RC4Cipher;
import shix.v365cam.pp.AppRun;
import shix.v365cam.pp.feature.VideoCloudActivity;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.v365cam.pp.feature.pay.PayCloudActivity;
import tv.danmaku.ijk.media.widget.IjkVideoView;

/** J16-J18: cloud recordings from the camera row, the events tab and the cloud tab, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CloudTest.PHONE)
public class CloudTest {
    // A phone's screen: room for the player or the month above a few list rows.
    public static final String PHONE = "w360dp-h780dp";
    public static final String PAID = "支付成功";
    // The cloud tab's sample video: the player stand-in is told of it and never fetches it.
    private static final String SAMPLE = "http://xiaoyi-publicfiles.oss-cn-shanghai.aliyuncs.com/cloud/yihome/bindvideo.mp4";

    @Rule
    public AppRun app = new AppRun();

    @Test
    public void cameraRowCloudPlaysRecordingsOrOffersAPlan() throws Exception {
        app.signIn("5550001601");
        bind(did("16001"), "Porch");
        bind(did("16002"), "Yard");
        order(did("16001"), "30", PAID);
        IpCamera.get(did("16001")).cloud(at("2024-05-01T10:20:30"), 10, true);
        app.stop();
        app.start();

        app.click(row(app, "Yard").findViewById(R.id.ll_cloud_playback_thumb));
        leavePlans(app);
        CloudAllOssActivity cloud = openCloud(app, "Porch");
        shownText(app, cloud, "20240501");
        app.click(item(shownText(app, cloud, "2024/05/01 10:20:30")));
        ImageView video = cloud.findViewById(R.id.iv_video);
        app.waitUntil(() -> frameNumber(video) > 2);
        assertEquals(1280, picture(video).getWidth());
        assertEquals("00:10", ((TextView) cloud.findViewById(R.id.sumtime)).getText().toString());

        // A tap on the picture shows the controls: pause holds the frame, play and speed go on.
        View picture = cloud.findViewById(R.id.fr_1);
        long now = SystemClock.uptimeMillis();
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));
        app.click(control(cloud, R.mipmap.playfile_stop));
        Thread.sleep(300);
        int held = frameNumber(video);
        Thread.sleep(500);
        assertEquals(held, frameNumber(video));
        app.click(control(cloud, R.mipmap.playfile_start));
        app.click(shownText(app, cloud, "x1"));
        shownText(app, cloud, "x2");
        app.waitUntil(() -> frameNumber(video) > held);
    }

    @Test
    public void eventsTabMarksEventDaysAndOpensTheRecordingOrAPlan() throws Exception {
        app.signIn("5550001701");
        bind(did("17001"), "Hall");
        IpCamera.get(did("17001")).cloud(at("2024-05-01T10:20:30"), 10, true);
        app.stop();
        app.start();
        View event = event(app, "Hall");
        // its photo, through a signed URL
        ImageView photo = event.findViewById(R.id.button_check_pic);
        app.waitUntil(() -> photo.getDrawable() != null);
        app.click(event);
        leavePlans(app);

        order(did("17001"), "30", PAID);
        app.stop();
        app.start();
        app.click(event(app, "Hall"));
        ImageView video = app.await(CloudAllOssActivity.class).findViewById(R.id.iv_video);
        app.waitUntil(() -> frameNumber(video) > 2);
    }

    @Test
    public void cloudTabPlaysTheSampleAndOpensThePlans() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SAMPLE), new ShadowMediaPlayer.MediaInfo(15000, 0));
        app.signIn("5550001801");
        bind(did("18001"), "Attic");
        app.stop();
        app.start();
        NUIMainActivity main = (NUIMainActivity) row(app, "Attic").getContext();
        app.click(main.findViewById(R.id.main_layout_cloud));
        app.click(main.findViewById(R.id.iv_play));
        IjkVideoView sample = app.await(VideoCloudActivity.class).findViewById(R.id.mVideoView);
        assertTrue(sample.isPlaying());
        app.top().finish();
        app.click(app.await(NUIMainActivity.class).findViewById(R.id.btn_play));
        assertEquals(did("18001"), app.await(PayCloudActivity.class).getIntent().getStringExtra("cameraid"));
    }

    /** A camera ID whose P2P id (AAA-JOBCLDS-<fid>) no other test uses. */
    static String did(String fid) {
        return "TESTCAM001" + fid + "JOBCLDS";
    }

    static long at(String localTime) {
        return LocalDateTime.parse(localTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** An order of the camera's cloud plan, as the pay server records it. */
    public static void order(String did, String days, String status) throws Exception {
        AppRun.post(PreferencesUtil.getUserToken(AppRun.context()), "standin/orders", "{\"deviceId\":\"" + did + "\",\"goodsDay\":\"" + days + "\",\"orderStatus\":\"" + status + "\"}");
    }

    /** Puts a file into the camera's cloud folder, as the camera uploads it ("records/<day>/<name>"). */
    static void upload(String did, String path, byte[] data) throws Exception {
        HttpURLConnection put = (HttpURLConnection) new URL(System.getProperty("shix.server") + "cloud/" + did
                + "/v1" + RC4Cipher.deviceKeyB2A(did, IpCamera.factoryKeyA(did)) + "/" + path).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(data);
        assertEquals(200, put.getResponseCode());
    }

    /** Goes back from the plans once they have come (a call dropped mid-answer counts as an expired login). */
    static void leavePlans(AppRun app) {
        Activity plans = app.await(PayCloudActivity.class);
        app.waitUntil(() -> HttpClient.getClient().dispatcher().runningCallsCount() == 0);
        plans.finish();
    }

    /** Opens the cloud recordings of this camera from its row. */
    static CloudAllOssActivity openCloud(AppRun app, String name) {
        app.click(row(app, name).findViewById(R.id.ll_cloud_playback_thumb));
        return app.await(CloudAllOssActivity.class);
    }

    /**
     * Main's events tab: waits until the calendar has moved to the latest day with events
     * (2024-05-01) and marks a day, and returns the row of that day's event at 10:20:30.
     */
    static View event(AppRun app, String camera) {
        NUIMainActivity main = (NUIMainActivity) row(app, camera).getContext();
        app.click(main.findViewById(R.id.main_layout_alarm));
        shownText(app, main, "5-1");
        CalendarView calendar = main.findViewById(R.id.calendarView);
        app.waitUntil(() -> {
            Bitmap shot = Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888);
            calendar.draw(new Canvas(shot));
            for (int x = 0; x < shot.getWidth(); x++) {
                for (int y = 0; y < shot.getHeight(); y++) {
                    if (shot.getPixel(x, y) == main.getColor(R.color.red)) {
                        return true;
                    }
                }
            }
            return false;
        });
        return item(shownText(app, main, "2024/05/01 10:20:30"));
    }

    /** The camera list row of the camera with this name, once shown. */
    public static View row(AppRun app, String name) {
        return waitShown(app, app.await(NUIMainActivity.class), v -> v.getParent() instanceof RecyclerView
                && name.contentEquals(((TextView) v.findViewById(R.id.tv_dev_name_thumb)).getText()));
    }

    /** A view with exactly this text, once shown on the screen. */
    public static View shownText(AppRun app, Activity screen, String text) {
        return waitShown(app, screen, AppRun.text(text));
    }

    private static View waitShown(AppRun app, Activity screen, Predicate<View> match) {
        View[] found = new View[1];
        app.waitUntil(() -> (found[0] = AppRun.shown(screen, match)) != null);
        return found[0];
    }

    /** The list item that holds this view. */
    static View item(View view) {
        return view.getParent() instanceof RecyclerView ? view : item((View) view.getParent());
    }

    /** The shown player control with this icon. */
    private static View control(Activity screen, int icon) {
        return AppRun.find(screen, v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == icon);
    }
}
