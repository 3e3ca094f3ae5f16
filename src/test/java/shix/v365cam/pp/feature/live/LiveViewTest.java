/*
 * Drives the camera app end to end under Robolectric against an IpCamera that each test configures
 * (lenses, card size, recordings) before it joins Wi-Fi. Most tests go through open: sign in, bind
 * the camera, restart the app, wait until the camera is online, and reach its live screen. They
 * then act through clicks, raw touches and drags, and wait on views, saved files, toasts or the
 * repository's playback time. The helpers below turn days of January into epoch milliseconds, find
 * the playing row and second, and build the MotionEvents. Two tests work on CameraLiveViewModel
 * directly: one parses a record list, the other checks a card without recordings.
 */
package shix.v365cam.pp.feature.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static shix.v365cam.pp.AppRun.frameNumber;
import static shix.v365cam.pp.AppRun.picture;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elneren.shixipc.R;

import com.contrarywind.view.WheelView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import object.p2pipcam.nativecaller.IpCamera;
import shix.device.BaseDevice;
import shix.device.SingleDevice;
import shix.repository.DeviceRepository;
import shix.utils.PathUtils;
import shix.v365cam.pp.AppRun;
import shix.v365cam.pp.feature.FilesPlayActivity;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.v365cam.pp.widget.VideoVo;
import shix.view.VideoRulerView;

/** J12-J15: live view, snapshot and phone recording, SD-card playback, saved recordings, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp") // a phone's screen: the playback lists need the room
public class LiveViewTest {
    /**
     * Every click, wait, toast and activity lookup in these tests goes through this rule instance.
     */
    @Rule
    public AppRun app = new AppRun();

    /**
     * Puts the test's own number inside a fixed frame, e.g. did("12001") gives
     * "TESTCAM00112001JOBLIVE", so the tests use different camera ids.
     */
    private static String did(String fid) {
        return "TESTCAM001" + fid + "JOBLIVE";
    }

    @Test
    public void liveViewShowsBothLensesAndSendsItsControls() throws Exception {
        IpCamera camera = IpCamera.get(did("12001"));
        // Two lenses: open waits until the app reports the same camera count, and the second
        // ImageView then gets lens 2.
        camera.lenses = 2;
        camera.joinWifi("home", "secret");
        CameraLiveActivity live = open(camera, "5550001201", "Hall");
        // Main stream: lens 1 (blue) in the big view, lens 2 (green) below it.
        ImageView big = live.findViewById(R.id.iv_video), second = live.findViewById(R.id.iv_video_2);
        // Both views must first show the main stream's 1280-pixel-wide pictures; size reads 0
        // while no bitmap is set.
        app.waitUntil(() -> size(big) == 1280 && size(second) == 1280);
        awaitFrames(big);
        // Lens 1's frames are blue and lens 2's are green, so the big view has a strong blue
        // channel and the lower one none.
        assertTrue(Color.blue(picture(big).getPixel(0, 0)) > 200 && Color.blue(picture(second).getPixel(0, 0)) == 0);
        // Clicking the lower view swaps the lenses: the big view's blue channel drops to 0 once it
        // shows lens 2.
        app.click(second);
        app.waitUntil(() -> Color.blue(picture(big).getPixel(0, 0)) == 0);

        app.click(live.findViewById(R.id.tv_res2));
        // Runs main-looper work due within 300 ms of the switch, then waits for the 640-wide
        // stream and the selected button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        app.waitUntil(() -> size(big) == 640 && live.findViewById(R.id.tv_res2).isSelected());

        // The white light shows the camera's state (off) and follows each change.
        View open = live.findViewById(R.id.tv_white_1), off = live.findViewById(R.id.tv_white_2);
        // At first the camera reports the light off, so the off button starts selected.
        app.waitUntil(off::isSelected);
        app.click(open);
        app.waitUntil(() -> open.isSelected() && !off.isSelected());

        View pad = live.findViewById(R.id.fl_bg);
        // Holding the left PTZ button swaps the pad's background to the left drawable and
        // releasing restores the plain one, read from the resource id Robolectric recorded.
        touch(live.findViewById(R.id.btnPtz_left), MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.n_ptz_bg_left, shadowOf(pad.getBackground()).getCreatedFromResId());
        touch(live.findViewById(R.id.btnPtz_left), MotionEvent.ACTION_UP);
        assertEquals(R.drawable.n_ptz_bg2, shadowOf(pad.getBackground()).getCreatedFromResId());

        // Listen: the camera's audio frames reach the speaker.
        AtomicInteger played = new AtomicInteger();
        // Every AAC buffer decodes to 2048 zero bytes, so 4096 played bytes below means at least
        // two decoded frames reached an AudioTrack.
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_AAC, new ShadowMediaCodec.CodecConfig(64, 2048, (in, out) -> out.put(new byte[2048])));
        ShadowAudioTrack.addAudioDataListener((track, pcm, format) -> played.addAndGet(pcm.length));
        // A single tap on the video area comes before the middle-row buttons are looked up, as in
        // the other tests.
        tap(live.findViewById(R.id.fl_zd));
        View listen = button(live, "Listen");
        app.click(listen);
        app.waitUntil(() -> played.get() >= 4096 && listen.isSelected());

        // Talk while held: the camera hears the phone's microphone; listening pauses meanwhile.
        shadowOf((Application) AppRun.context()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Each read blocks about as long as real capture at this rate would, e.g. 320 bytes sleep
        // 20 ms; an interrupt reads nothing and returns 0.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size / 16); // 8 kHz, 16 bit: 16 bytes a millisecond
                } catch (InterruptedException e) {
                    return 0;
                }
                return size;
            }
        });
        View talk = live.findViewById(R.id.im_talk);
        touch(talk, MotionEvent.ACTION_DOWN); // the first press asks for the microphone
        // With the permission now granted, this press starts talking.
        touch(talk, MotionEvent.ACTION_DOWN);
        // While talking, the speaking animation shows, Listen is deselected and the camera's heard
        // count grows.
        app.waitUntil(() -> camera.heard > 0 && live.findViewById(R.id.lottie_speaking).isShown() && !listen.isSelected());
        touch(talk, MotionEvent.ACTION_UP);
        app.waitUntil(() -> !live.findViewById(R.id.lottie_speaking).isShown() && listen.isSelected());
        // Once the button is up, heard must not change over 300 ms of real time: no more audio
        // reaches the camera.
        long heard = camera.heard;
        Thread.sleep(300);
        assertEquals(heard, camera.heard);
    }

    @Test
    public void snapshotAndPhoneRecordingWriteTheirFiles() throws Exception {
        IpCamera camera = IpCamera.get(did("13001"));
        camera.joinWifi("home", "secret");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File storage = PathUtils.getInstance().getSDFilePath();
        // 12799 blocks are one short of the 12800 (50 MB) that recording needs, so the first
        // Record is refused.
        ShadowStatFs.registerStats(storage, 100000, 12799, 12799); // 4 KB blocks: 50 MB less 4 KB free
        CameraLiveActivity live = open(camera, "5550001301", "Hall");
        app.waitUntil(() -> size(live.findViewById(R.id.iv_video)) == 1280);
        tap(live.findViewById(R.id.fl_zd));
        View photo = button(live, "Photo"), record = button(live, "Record"), tips = live.findViewById(R.id.ll_record_tips);

        // Photo writes one JPEG at the stream's full 1280 width into V365/Snapshot/ALLFile.
        app.click(photo);
        assertEquals(live.getString(R.string.ptz_takepic_ok), app.toast());
        File[] pictures = new File(storage, "V365/Snapshot/ALLFile").listFiles();
        assertEquals(1, pictures.length);
        assertEquals(1280, width(pictures[0]));

        app.click(record);
        assertEquals(live.getString(R.string.sd_card_size_show), app.toast());
        assertFalse(tips.isShown());
        // Exactly 12800 free blocks, 12800 × 4096 = 52,428,800 bytes, is enough, so recording
        // starts and the tips bar shows.
        ShadowStatFs.registerStats(storage, 100000, 12800, 12800);
        app.click(record);
        assertEquals(live.getString(R.string.ptz_takevideo_begin), app.toast());
        assertTrue(tips.isShown());
        // Too short to keep: it goes on, and the screen stays.
        app.click(record);
        assertEquals(live.getString(R.string.record_time_must_5s), app.toast());
        // Back while recording only warns; the activity stays, and later steps still use its
        // views.
        live.onBackPressed();
        assertEquals(live.getString(R.string.ptz_takevideo_show), app.toast());
        // Five real seconds take the recording past the minimum; a second of main-looper time then
        // updates the timer, which must read 00:05 to 00:09.
        Thread.sleep(5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(((TextView) live.findViewById(R.id.tv_record_time)).getText().toString().matches("00:0[5-9]"));
        app.click(record);
        assertEquals(live.getString(R.string.ptz_takevideo_end), app.toast());
        assertFalse(tips.isShown());

        // Recording leaves a cover JPEG and a video with the same base name; sorting puts ".jpg"
        // before ".mp5".
        File[] saved = new File(storage, PathUtils.getInstance().RECORD_PATH).listFiles();
        Arrays.sort(saved);
        assertEquals(2, saved.length);
        assertEquals(saved[0].getName().replace(".jpg", ".mp5"), saved[1].getName());
        assertEquals(1280, width(saved[0]));
        // the video's trailer: marker, frames (10 a second), length in ms
        ByteBuffer trailer = ByteBuffer.wrap(Files.readAllBytes(saved[1].toPath()), (int) saved[1].length() - 24, 24).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(0x3e8, trailer.getInt());
        assertTrue(trailer.getInt() >= 45);
        assertTrue(trailer.getInt() >= 5000);
    }

    @Test
    public void sdCardPlaybackListsPlaysPausesSeeksAndFilters() throws Exception {
        IpCamera camera = IpCamera.get(did("14001"));
        camera.sdTotal = 1024;
        int year = LocalDate.now().getYear();
        // millis counts days of January: these are Jan 2 09:00 for 60 s, Jan 3 10:00 for 60 s, and
        // Jan 3 10:05 for 3 s marked as an alarm.
        camera.record(millis(year, 2, 9, 0, 0), 60, false);
        camera.record(millis(year, 3, 10, 0, 0), 60, false);
        camera.record(millis(year, 3, 10, 5, 0), 3, true);
        camera.joinWifi("home", "secret");
        CameraLiveActivity live = open(camera, "5550001401", "Hall");
        app.click(live, R.string.live_playback);
        // Chooses SD-card playback.
        app.click(AppRun.find(live, v -> v.getId() == R.id.cv_cloud_tf_nopay));

        // Record days newest first, the newest chosen; its files newest first, the newest playing.
        RecyclerView days = live.findViewById(R.id.mTimeRv), files = live.findViewById(R.id.playRecycleView);
        app.waitUntil(() -> files.getChildCount() == 2);
        assertEquals(2, days.getChildCount());
        assertEquals("01-03", text(days.getChildAt(0), R.id.tv_month_day));
        assertEquals("10:05:00", text(files.getChildAt(0), R.id.alarm_log_left));
        assertEquals("10:00:00", text(files.getChildAt(1), R.id.alarm_log_left));
        // The newest file plays: its row is marked, and the shown second lies in 10:05:00 to
        // 10:05:02.
        app.waitUntil(() -> playing(files) == 0 && plays(millis(year, 3, 10, 5, 0), 3));
        // each file's thumbnail
        String day = year + "_01_03";
        app.waitUntil(() -> new File(PathUtils.getInstance().getTfTimePlaybackCoverImageParentPath(camera.did, day)).list().length == 2);

        tap(live.findViewById(R.id.fl_zd));
        app.click(live, R.string.fileplay_stop);
        app.waitUntil(() -> AppRun.shown(live, AppRun.text(R.string.fileplay_start)) != null);
        // While paused, two reads of the shown time 300 ms apart match; after Start it moves on.
        long paused = playback();
        Thread.sleep(300);
        assertEquals(paused, playback());
        app.click(live, R.string.fileplay_start);
        app.waitUntil(() -> playback() > paused);

        // The ruler to 10:00:58 plays the older file from there, then the camera goes on to the next (210).
        VideoRulerView ruler = live.findViewById(R.id.vrv_rule2);
        // The ruler's scale is 120 dp an hour: at density 2 that is 240 px per 3600 s, about 0.067
        // px a second.
        float pxPerSecond = 120 * live.getResources().getDisplayMetrics().density / 3600;
        // The first move only passes the touch slop, so the ruler treats what follows as a drag.
        // The second move covers 242 seconds' worth of pixels, from 10:05:00 back to 10:00:58.
        int slop = ViewConfiguration.get(live).getScaledTouchSlop() + 1;
        drag(ruler, 100, 100 + slop, 100 + slop + (5 * 60 - 58) * pxPerSecond);
        // Row 1 plays, and the shown second lies in 10:00:58 to 10:00:59.
        app.waitUntil(() -> playing(files) == 1 && plays(millis(year, 3, 10, 0, 58), 2));
        app.waitUntil(() -> playing(files) == 0);

        // Alarm recordings only.
        app.click(live.findViewById(R.id.btn_type));
        WheelView wheel = (WheelView) AppRun.find(live, v -> v instanceof WheelView);
        // Item 2 of the type wheel keeps alarm recordings only, which leaves the single 10:05:00
        // file.
        wheel.setCurrentItem(2);
        app.click(live, R.string.sure);
        assertEquals(1, files.getChildCount());
        assertEquals("10:05:00", text(files.getChildAt(0), R.id.alarm_log_left));

        // Another day stops playback and lists its files.
        app.click(days.getChildAt(1));
        app.waitUntil(() -> files.getChildCount() == 1 && "09:00:00".equals(text(files.getChildAt(0), R.id.alarm_log_left)));
        app.waitUntil(() -> plays(millis(year, 2, 9, 0, 0), 60));
        // Deleted on the card: the day has nothing left.
        app.click(files.getChildAt(0).findViewById(R.id.im_del));
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn2));
        assertEquals(live.getString(R.string.del_sucess), app.toast());
        app.click(days.getChildAt(1));
        assertEquals(live.getString(R.string.play_back_time_no_video), app.toast());

        // Back to live: the camera's live frames again.
        app.click(live, R.string.live_device);
        ImageView video = live.findViewById(R.id.iv_video);
        // Back on live, the shown time is within 5 s of the clock, and the big view gets fresh
        // frames.
        app.waitUntil(() -> playback() > System.currentTimeMillis() / 1000 - 5);
        awaitFrames(video);
    }

    @Test
    public void aDownloadedRecordingPlaysSharesAndDeletes() throws Exception {
        IpCamera camera = IpCamera.get(did("15001"));
        camera.sdTotal = 1024;
        camera.needDown = 1;
        camera.record(millis(LocalDate.now().getYear(), 3, 10, 0, 0), 60, false);
        camera.joinWifi("home", "secret");
        // The name carries the start and length: the year, "0103" for Jan 3, "100000" for 10:00:00
        // and 60 seconds, matching the one recording.
        String name = LocalDate.now().getYear() + "0103_100000_60.mp4";
        // the copy an earlier download left
        File copy = new File(PathUtils.getInstance().getSDFilePath(), "V365/video/ALLFile/" + name);
        copy.getParentFile().mkdirs();
        Files.write(copy.toPath(), new byte[1024]);
        // The player is given a 60000 ms duration and no preparation delay for this 1024-byte
        // file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(copy.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));

        CameraLiveActivity live = open(camera, "5550001501", "Hall");
        app.click(live, R.string.live_playback);
        app.click(AppRun.find(live, v -> v.getId() == R.id.cv_cloud_tf_nopay));
        RecyclerView files = live.findViewById(R.id.playRecycleView);
        app.waitUntil(() -> files.getChildCount() == 1);
        app.click(files.getChildAt(0).findViewById(R.id.im_down));
        FilesPlayActivity player = app.await(FilesPlayActivity.class);
        assertEquals(name, ((TextView) player.findViewById(R.id.tv_head)).getText().toString());

        // Duration and position on the bar; a drag to its middle seeks there; pause holds it.
        SeekBar bar = player.findViewById(R.id.progress);
        // The bar's maximum is the duration in ms.
        app.waitUntil(() -> bar.getMax() == 60000);
        // Two seconds of main-looper time move the progress to at least 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.waitUntil(() -> bar.getProgress() >= 2000);
        // Presses, moves and releases at the bar's middle: half of 60000 is 30000, so 29000 leaves
        // a second of slack.
        drag(bar, bar.getWidth() / 2f, bar.getWidth() / 2f);
        app.waitUntil(() -> bar.getProgress() >= 29000);
        // Pausing turns the label to Start, and the progress must hold over both main-looper and
        // real time.
        app.click(player.findViewById(R.id.ll_video));
        assertEquals(player.getString(R.string.fileplay_start), ((TextView) player.findViewById(R.id.tv_video)).getText().toString());
        int held = bar.getProgress();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(300);
        assertEquals(held, bar.getProgress());

        app.click(player.findViewById(R.id.ll_pic));
        // The last started intent carries the send intent in EXTRA_INTENT, as a chooser does; its
        // stream Uri comes from the app's file provider and ends in the file name.
        Intent share = app.outside.get(app.outside.size() - 1).intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(player.getPackageName() + ".fileProvider", stream.getAuthority());
        assertEquals(name, stream.getLastPathSegment());

        // Done removes the local copy.
        app.click(player.findViewById(R.id.done));
        assertFalse(copy.exists());
    }

    // The rules these rest on.

    /** A record list (206): start from the name's date and time, length, alarm mark (_1), newest first, needDown for each. */
    @Test
    public void recordNamesGiveStartLengthAndAlarm() {
        // No screen or camera is involved: the device is set in the repository and on the view
        // model, which is fed the reply below.
        SingleDevice device = new SingleDevice("admin", "6666", "", did("90001"), 0);
        DeviceRepository.getInstance().currentDevice = device;
        CameraLiveViewModel vm = new CameraLiveViewModel();
        vm.device = device;
        vm.dealWithGetRecordList("{\"cmd\":206,\"result\":0,\"needDown\":2,\"record_num\":3,\"record_name[0]\":\"20240102_235930_60.mp4\","
                + "\"record_name[1]\":\"20240103_000010_5_1.mp4\",\"record_name[2]\":\"20240103_000000_8.mp4\"}");
        // Names are read in the local zone: "20240102_235930_60" starts 30 s before Jan 3 midnight
        // and lasts 60000 ms, "_5_1" is 10 s after it with 5000 ms and the alarm mark, and "_8" is
        // midnight with 8000 ms.
        long midnight = LocalDate.of(2024, 1, 3).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Newest first gives name[1], name[2], name[0], each as start, duration and alarm flag.
        long[][] expected = {{midnight + 10000, 5000, 1}, {midnight, 8000, 0}, {midnight - 30000, 60000, 0}};
        assertEquals(3, vm.videoFiles.size());
        for (int i = 0; i < 3; i++) {
            VideoVo file = vm.videoFiles.get(i);
            assertEquals(expected[i][0], file.getStartTime());
            assertEquals(expected[i][1], file.getDuration());
            assertEquals(expected[i][2] == 1, file.isAlarm());
            // The reply's needDown of 2 reaches every file.
            assertEquals(2, file.getNeedDown());
        }
    }

    /** A card without recordings (205 with no days): no day bar, no list, nothing plays. */
    @Test
    public void aCardWithoutRecordingsHasNoDays() throws Exception {
        IpCamera camera = IpCamera.get(did("14002"));
        camera.sdTotal = 1024;
        camera.joinWifi("home", "secret");
        CameraLiveActivity live = open(camera, "5550001402", "Hall");
        app.click(live, R.string.live_playback);
        app.click(AppRun.find(live, v -> v.getId() == R.id.cv_cloud_tf_nopay));
        // ViewModelProvider on the activity returns the instance the activity holds, so its fields
        // show what the screen received.
        CameraLiveViewModel vm = new ViewModelProvider(live).get(CameraLiveViewModel.class);
        // yearsModel is set once the day list has come back; the checks only mean something after
        // that.
        app.waitUntil(() -> vm.yearsModel != null);
        assertEquals(View.GONE, live.findViewById(R.id.linearLayout10).getVisibility());
        assertEquals(0, ((RecyclerView) live.findViewById(R.id.playRecycleView)).getChildCount());
    }

    /**
     * Epoch ms for a time on a day of January in the local zone, e.g. millis(2024, 3, 10, 5, 0) is
     * Jan 3, 2024 at 10:05:00.
     */
    private static long millis(int year, int day, int hour, int minute, int second) {
        return LocalDateTime.of(year, 1, day, hour, minute, second).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** Whether the picture shown is of these seconds of a recording. */
    private static boolean plays(long startMillis, int seconds) {
        // True when the shown second lies in [start, start + seconds), e.g. start 10:05:00 with 3
        // accepts 10:05:00 to 10:05:02.
        return playback() >= startMillis / 1000 && playback() < startMillis / 1000 + seconds;
    }

    /** The time (epoch s) of the picture shown. */
    private static long playback() {
        return DeviceRepository.getInstance().getTimePlaybackNow();
    }

    /** The row that shows it plays, -1: none. */
    private static int playing(RecyclerView files) {
        // The first child with a visible alarm_log_content counts as playing; only rows laid out
        // as children are checked.
        for (int i = 0; i < files.getChildCount(); i++) {
            if (files.getChildAt(i).findViewById(R.id.alarm_log_content).getVisibility() == View.VISIBLE) return i;
        }
        return -1;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Sends DOWN at the first x, MOVE at each later x and UP at the last, all at y 10 with one
     * timestamp; e.g. drag(bar, m, m) presses and releases at m.
     */
    private void drag(View view, float... xs) {
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, xs[i], 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, xs[xs.length - 1], 10, 0));
        // The condition holds from the start, so this call is only for the work waitUntil does
        // before it checks.
        app.waitUntil(() -> true);
    }

    private static int width(File picture) throws IOException {
        byte[] jpeg = Files.readAllBytes(picture.toPath());
        // A file that doesn't decode gives a null bitmap here.
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth();
    }

    private static View button(CameraLiveActivity live, String text) {
        // Matches the middle control row's direct children by exact text, e.g. "Listen" or
        // "Record".
        return AppRun.find(live, v -> v.getParent() == live.findViewById(R.id.ll_middle_controls) && text.contentEquals(((TextView) v).getText()));
    }

    private void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // One event at (10, 10), whose down time and event time are both now.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
        app.waitUntil(() -> true);
    }

    /** A single tap; the view learns it is not a double tap a moment later. */
    private void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
        // 400 ms is longer than the platform's 300 ms double-tap timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Waits until the picture shows new frames as they come (the first change may leave an older one). */
    private void awaitFrames(ImageView video) {
        // Two changes in a row, so the second shows frames still arriving.
        for (int i = 0; i < 2; i++) {
            int frame = frameNumber(video);
            app.waitUntil(() -> frameNumber(video) != frame);
        }
    }

    private static int size(ImageView view) {
        // 0 while no bitmap is shown, otherwise the bitmap's width.
        return picture(view) == null ? 0 : picture(view).getWidth();
    }

    /** Signs in, binds this online camera to the account as another phone would, restarts and opens its live view. */
    private CameraLiveActivity open(IpCamera camera, String phone, String name) throws Exception {
        app.signIn(phone);
        AppRun.bind(camera.did, name);
        // A restart after binding lets the main screen load the newly bound camera.
        app.stop();
        app.start();
        app.await(NUIMainActivity.class);
        // The row must exist, and its status thumb must be hidden, which these tests take to mean
        // online.
        app.waitUntil(() -> app.row(name) != null && !app.row(name).findViewById(R.id.tv_dev_status_thumb).isShown());
        // Live view needs what the camera tells after it comes online (params, lens count).
        app.waitUntil(() -> {
            BaseDevice device = DeviceRepository.getInstance().getDeviceByDid(camera.did);
            return device.paramsModel != null && device.attributeModel != null && device.getCameraCount() == camera.lenses;
        });
        app.click(app.row(name).findViewById(R.id.cardView_thumb));
        return app.await(CameraLiveActivity.class);
    }
}
