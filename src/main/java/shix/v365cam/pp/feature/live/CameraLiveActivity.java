/*
 * Shows one camera's live picture and its recordings. onCreate resolves the device from the
 * "cameraid" extra. Each onStart subscribes to the repository's audio, video and cloud-video
 * processors and routes decoded bitmaps into up to three image views, and onStop drops those
 * subscriptions through releaseAll, so every start must subscribe again. whichIsBig is shared
 * under bitmapLock by every frame handler and by the view-swapping clicks, and it decides which
 * stream fills the large view. The bottom panels for card playback (a day list, a file list and a
 * time ruler), cloud videos and cloud events are only built when the view model posts
 * switchBottomGroup, and their observers expect that to have happened.
 */
package shix.v365cam.pp.feature.live;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActCameraLiveBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.processors.PublishProcessor;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.stream.IntStream;

import shix.device.BaseDevice;
import shix.device.model.ReplyGetCloudSupportModel;
import shix.device.model.ReplyPushPlayFile;
import shix.repository.DeviceRepository;
import shix.utils.CommonUtil;
import shix.utils.PermissionUtil;
import shix.utils.PreferencesUtil;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.CrashApplication;
import shix.v365cam.pp.Event;
import shix.v365cam.pp.adapter.BackTimeAdapter;
import shix.v365cam.pp.adapter.PlayTimeVideoAdapter;
import shix.v365cam.pp.bean.YearsModel;
import shix.v365cam.pp.feature.FilesPlayActivity;
import shix.v365cam.pp.feature.cloud.CloudDateAdapter;
import shix.v365cam.pp.feature.cloud.CloudEventAdapter;
import shix.v365cam.pp.feature.cloud.CloudVideoAdapter;
import shix.v365cam.pp.feature.cloud.ItemCloudVideoModel;
import shix.v365cam.pp.feature.cloud.ItemCloudVideoViewModel;
import shix.v365cam.pp.feature.main.NUIMainActivity;
import shix.v365cam.pp.feature.pay.PayCloudActivity;
import shix.v365cam.pp.feature.setting.SettingActivity;
import shix.v365cam.pp.system.ContentCommon;
import shix.v365cam.pp.widget.OnValueChangeListener;
import shix.v365cam.pp.widget.RecordInfo;
import shix.v365cam.pp.widget.VideoVo;
import shix.view.Effectstype;
import shix.view.LoadingDialog;
import shix.view.NiftyDialogBuilder;
import shix.view.VideoRulerView;
import shix.view.ZoomDragFrameLayout;

/**
 * The view model and binding types come from BaseActivity. As View.OnClickListener, the activity
 * handles the two buttons of the exit dialog that initExitDialog wires to it.
 */
public class CameraLiveActivity extends BaseActivity<CameraLiveViewModel, ActCameraLiveBinding> implements View.OnClickListener {

    private static final String TAG = "zwzf-NDecoderCameraLiveActivity";
    private Dialog dlgExit;
    private LoadingDialog loadingDialog;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Guards the view model's mBmp, mBmp2 and mBmp3 and the whichIsBig value. Frame handlers on
     * the main thread write them under this lock, and clickTakePhoto copies the bitmaps under it
     * on a worker thread.
     */
    public final Object bitmapLock = new Object();
    /**
     * Value k in 0..2 swaps stream 0 with stream k across the view slots. For example, with 1,
     * stream 0 frames go to mBmp2/ivVideo2 and stream 1 frames go to mBmp/ivVideo, while stream 2
     * stays in mBmp3. With 0, no swap is made. The value is stored under the "whichIsBig"
     * preference.
     */
    public Integer whichIsBig = 0;

    /**
     * Builds the dialog once, in onCreate. clickBack only shows it, and onClick dismisses it, so
     * this must run before back or the exit button can be used.
     */
    private void initExitDialog() {
        dlgExit = new Dialog(this, R.style.customDialog);
        dlgExit.setContentView(R.layout.dialog_exit_play);
        dlgExit.findViewById(R.id.tvCancel).setOnClickListener(this);
        dlgExit.findViewById(R.id.tvExit).setOnClickListener(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.act_camera_live;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Full screen, layout allowed past the system bar limits, and the screen kept on for as
        // long as this window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        // The layout reads these binding variables and calls the click* methods of this activity
        // through act.
        mBinding.setVm(mViewModel);
        mBinding.setAct(this);
        mBinding.setDm(DeviceRepository.getInstance());

        String did = getIntent().getStringExtra("cameraid");
        // With no device id, or an id the repository does not know, setup stops here, no device
        // is set on the view model and the activity closes.
        if (did == null || did.isEmpty()) {
            finish();
            return;
        }
        BaseDevice device = DeviceRepository.getInstance().getDeviceByDid(did);
        if (device == null) {
            finish();
            return;
        }
        // onStart and several click handlers read mViewModel.device, so a successful onCreate
        // always leaves it set.
        mViewModel.device = device;
        mViewModel.titleText.set(mViewModel.device.name);
        mBinding.lottieSpeaking.setAnimation("speaking.json");
        mBinding.lottieSpeaking.loop(true);
        // Restores the last chosen big view. The default 0 means no stream is swapped.
        whichIsBig = PreferencesUtil.getInt(this,"whichIsBig",0);
        // initView reads DeviceRepository's currentDevice, not the device resolved from the intent
        // above.
        initView();
        initExitDialog();

        // The showBigLoading observer shows and dismisses this dialog. Back can cancel it, but a
        // touch outside cannot.
        loadingDialog = new LoadingDialog.Builder(this)
                .setCancelable(true)
                .setCancelOutside(false)
                .setImageView(R.drawable.talk3)
                .setShowImage(true)
                .setShowMessage(false)
                .create();

    }

    /**
     * The device's online state is checked on every start. When the device is offline, the main
     * screen is brought forward with CLEAR_TOP and this activity finishes before any processor is
     * subscribed. Otherwise the audio, video and cloud subscriptions are made again, because
     * onStop cleared them, and the view model then sets up its video resources.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!DeviceRepository.getInstance().isOnline(mViewModel.device.did)) {
            Intent intent = new Intent(this, NUIMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            showToast(getString(R.string.device_status_offline));
            return;
        }
        initAudioProcessor();
        initVideoProcessor();

        initCloudVideoProcessor();
        mViewModel.initVideoResource();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any stop, including going to the background, ends audio, talk and playback and drops
        // every stream subscription.
        releaseAll();
    }

    @Override
    protected void onDestroy() {
        // Clears the static callback set in initView, since its lambda refers to this activity's
        // view model.
        ZoomDragFrameLayout.setZoomDragFrameInterface(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes through clickBack, so it cannot leave the screen while a phone recording is
        // running.
        clickBack();
    }

    /**
     * Turns each recording into a ruler span from its start to start plus duration. For example,
     * start 1000 with duration 60000 gives a span ending at 61000. The span is typed 2 for alarm
     * and 1 for normal, and the whole set then replaces the ruler's areas.
     */
    private void setVideoTimeSlot(List<VideoVo> videoVos) {

        List<RecordInfo> infos = new ArrayList<>();
        for (VideoVo vo : videoVos) {
            RecordInfo info = new RecordInfo();
            info.setStartTime(vo.getStartTime());
            info.setEndTime(vo.getStartTime() + vo.getDuration());
            // 2 marks an alarm recording, 1 a normal one
            if (vo.isAlarm())
                info.setType(2);
            else
                info.setType(1);
            infos.add(info);
        }
        videoRulerView2.setVedioArea(infos);
    }

    /**
     * Runs when a ruler drag ends. It converts the ruler position to a time, checks that a listed
     * recording covers it, finds that file and plays it from the matching offset. The sendVercode
     * argument is not read.
     */
    private void setRulerViewValue(int sendVercode, float value) {
        // The ruler stops following playback time while a seek is in progress. The moveRulerResult
        // observer turns it back on, or it is turned back on at once when no recording is hit.
        allowUpdateRuler = false;
        // getVideoStartTime searches the adapter's rows, which may be filtered by type.
        // getVideoFileName below searches all of mViewModel.videoFiles.
        BarMoveFinishCurrentTime = getVideoStartTime(adapter.getDatas(), videoRulerView2.getTimeInMillis(value));
        CommonUtil.LogD(TAG, "BarMoveFinishCurrentTime: " + BarMoveFinishCurrentTime);
        //	0.由某个时间 得到 完整的文件名称
        if (BarMoveFinishCurrentTime > 0) {
            // As a side effect, getVideoFileName sets mViewModel.position and startTime to the
            // matching file's index and start. The offset below depends on that.
            String fileName = getVideoFileName(BarMoveFinishCurrentTime);
            mViewModel.strFilePath = fileName;
            //	1.获取手指下视频时间位置
            Log.e("tag__", System.currentTimeMillis() + "          " + BarMoveFinishCurrentTime + "  fileName:" + mViewModel.strFilePath);

            String time = videoRulerView2.getTime(value) + "";
            CommonUtil.LogD(TAG, "onValueChange1111111111111111111111");

            // The second argument is the offset into the file in seconds. For a file starting at
            // 1,000,000 and a ruler time of 1,030,000, the offset is (1,030,000 - 1,000,000) /
            // 1000 = 30.
            mViewModel.startVideoFiles((int) (startTime / 1000), (int) ((BarMoveFinishCurrentTime - startTime) / 1000), fileName);
            // position indexes mViewModel.videoFiles, so the row is found by equality in the
            // adapter's own list. A result of -1, when the file is filtered out, skips the scroll.
            int listPos = adapter.getDatas().indexOf(mViewModel.videoFiles.get(mViewModel.position));
            if (listPos != -1) {
                mRecyclerView.scrollToPosition(listPos);
            }
            adapter.setFileName(mViewModel.strFilePath);
            mViewModel.isBarMoving = true;
        } else {
            CommonUtil.LogD(TAG, "onValueChange1122222222222222222222222");
            mViewModel.isBarMoving = false;
            allowUpdateRuler = true;
            Toast.makeText(CameraLiveActivity.this, getResources().getString(R.string.current_has_no_video), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Returns the time unchanged when it falls in the half-open span [start, start + duration) of
     * any row, and -1 otherwise. With start 5000 and duration 2000, a time of 6999 returns 6999
     * and a time of 7000 returns -1. An empty list always gives -1.
     */
    private long getVideoStartTime(List<VideoVo> datas, long time) {

        for (VideoVo data : datas) {
            if (time >= data.getStartTime() && time < (data.getStartTime() + data.getDuration())) {
                return time;
            }
        }
        return -1;

    }

    private RecyclerView mRecyclerView;
    private SeekBar playSeekBar;

    /**
     * Stays null until initTimePlaybackView runs for panel 5, which is why the frame handlers
     * check it before moving the ruler.
     */
    VideoRulerView videoRulerView2;

    /**
     * Sets the ruler to today's date. Calendar.MONTH is zero-based. onMoving flags a drag in
     * progress, and onValueChange seeks once the value settles.
     */
    void initVideoRule() {
        Calendar c = Calendar.getInstance();
        int curY = c.get(Calendar.YEAR);
        int curM = c.get(Calendar.MONTH);
        int curD = c.get(Calendar.DAY_OF_MONTH);
        videoRulerView2.setSelectTime(curY, curM, curD);

        videoRulerView2.setmListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {

                setRulerViewValue(2, value);
            }

            @Override
            public void onMoving() {
                mViewModel.isBarMoving = true;
            }
        });
    }

    /**
     * A null stream setting from the current device's params counts as 0. The static
     * ZoomDragFrameLayout callback is forwarded to mViewModel.clickShowControls and is cleared
     * again in onDestroy.
     */
    private void initView(){
        Integer resSize = DeviceRepository.getInstance().currentDevice.paramsModel.stream;
        mViewModel.resSize.set(resSize==null?0:resSize);
        ZoomDragFrameLayout.setZoomDragFrameInterface(()-> mViewModel.clickShowControls());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // fullScreen follows the orientation actually applied, so it reflects both fullScreen()
        // requests and rotations that reach this callback.
        mViewModel.fullScreen.set(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    /**
     * While isTakeVideo is set, a toast replaces the exit dialog, so the recording cannot be left
     * by back.
     */
    public void clickBack() {
        if(mViewModel.isTakeVideo.get()){
            showToast(R.string.ptz_takevideo_show);
        }else {
            dlgExit.show();
        }
    }

    @Override
    public void onClick(View v) {
        // A 10 ms vibration on each click when ContentCommon.ISVISI is set.
        if (ContentCommon.ISVISI) {
            CommonUtil.Vibrate(this, 10);
        }
        int id = v.getId();
        if (id == R.id.tvCancel) {
            dlgExit.dismiss();
        } else if (id == R.id.tvExit) {
            dlgExit.dismiss();
            // Exit returns to the main screen with CLEAR_TOP. Streams stop through onStop once
            // this activity goes away.
            Intent intent = new Intent(this, NUIMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }



    /**
     * Only requests the opposite orientation. The fullScreen flag itself is set later, in
     * onConfigurationChanged.
     */
    public void fullScreen() {
        if(mViewModel.fullScreen.get()){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }



    }


    /**
     * Audio is stopped only when it is on, while talk and video are always released. clear()
     * disposes each subscription but keeps the container usable, which matters because onStart
     * adds new ones to the same container.
     */
    public void releaseAll() {
        if (mViewModel.isAudio.get()) {
            mViewModel.stopAudio();
        }
        mViewModel.releaseTalk();
        mViewModel.closeAllVideoPlay();
        disposables.clear();
    }

    public void clickSetting() {
        if(mViewModel.isTakeVideo.get()){
            showToast(R.string.ptz_takevideo_show);
        }else {
            Intent intent = new Intent(this, SettingActivity.class);
            // The settings screen gets the repository's current device id, not mViewModel.device.
            intent.putExtra("did", DeviceRepository.getInstance().currentDevice.did);
            startActivity(intent);
        }

    }


    /**
     * Toggles showAllView. Only with more than two lenses does the video frame's height also
     * change. For example, with cameraLens 3 and showAllView false, the flag becomes true and
     * svFrame collapses to height 0. Toggling back restores WRAP_CONTENT. With one or two lenses,
     * only the flag flips.
     */
    public void clickPullPushBtn() {
        ViewGroup.LayoutParams layoutParams = mBinding.svFrame.getLayoutParams();
        if (mViewModel.showAllView.get()) {
            mViewModel.showAllView.set(false);
            if (mViewModel.cameraLens.get() > 2) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mBinding.svFrame.setLayoutParams(layoutParams);
            }
        } else {
            mViewModel.showAllView.set(true);
            if (mViewModel.cameraLens.get() > 2) {
                layoutParams.height = 0;
                mBinding.svFrame.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Audio frames are taken on the computation scheduler. When the consumer lags, only the newest
     * frame is kept. Null frames are dropped before callBackAudioData.
     */
    void initAudioProcessor() {
        Disposable audioDataProcessorsDisposable = DeviceRepository.getInstance().getAudioDataProcessors()
                .onBackpressureLatest()
                .subscribeOn(Schedulers.computation())
                .subscribe(mAudioData -> {
                    if (mAudioData == null) return;
                    callBackAudioData(mAudioData);
                }, Throwable::printStackTrace);
        disposables.add(audioDataProcessorsDisposable);
    }

    private String[] playType;
    private String[] cloudVideoType;

    private long startTime;

    public void callBackAudioData(byte[] mAudioData) {
    }

    /**
     * Subscribes to the first three video processors by index, and any further processors get no
     * subscriber. Each handler runs on the main thread and keeps only the latest frame under
     * backpressure. It stores the bitmap and its size in the slot chosen by whichIsBig, where
     * value k swaps stream 0 and stream k.
     */
    void initVideoProcessor() {

        List<PublishProcessor<Bitmap>> videoProcessors = DeviceRepository.getInstance().getVideoDataProcessors();
        for (int i = 0; i < videoProcessors.size(); i++) {
            PublishProcessor<Bitmap> videoProcessor = videoProcessors.get(i);
            if (i == 0) {
                Disposable videoDataProcessorsDisposable = videoProcessor.onBackpressureLatest()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(mBmp -> {
                            synchronized (bitmapLock){
                                // The first frame from any stream hides the loading indicator.
                                if (mViewModel.showLoadingVideoProgress.get()) {
                                    mViewModel.showLoadingVideoProgress.set(false);
                                }
                                switch (whichIsBig) {
                                    case 0:
                                        mViewModel.mBmp = mBmp;
                                        mViewModel.nVideoHeight = mBmp.getHeight();
                                        mViewModel.nVideoWidth = mBmp.getWidth();
                                        // The bitmap is always stored in the view model for
                                        // snapshots, even when neither the small view nor the full
                                        // view is visible.
                                        if (mBinding.ivVideo.isShown()) {
                                            mBinding.ivVideo.setImageBitmap(mBmp);
                                        }
                                        if (mBinding.ivVideoFull.isShown()) {
                                            mBinding.ivVideoFull.setImageBitmap(mBmp);
                                        }
                                        break;
                                    case 1:
                                        mViewModel.mBmp2 = mBmp;
                                        mViewModel.nVideoHeight2 = mBmp.getHeight();
                                        mViewModel.nVideoWidth2 = mBmp.getWidth();
                                        if (mBinding.ivVideo2.isShown()) {
                                            mBinding.ivVideo2.setImageBitmap(mBmp);
                                        }
                                        if (mBinding.ivVideo2Full.isShown()) {
                                            mBinding.ivVideo2Full.setImageBitmap(mBmp);
                                        }
                                        break;
                                    case 2:
                                        mViewModel.mBmp3 = mBmp;
                                        mViewModel.nVideoHeight3 = mBmp.getHeight();
                                        mViewModel.nVideoWidth3 = mBmp.getWidth();
                                        if (mBinding.ivVideo3.isShown()) {
                                            mBinding.ivVideo3.setImageBitmap(mBmp);
                                        }
                                        if (mBinding.ivVideo3Full.isShown()) {
                                            mBinding.ivVideo3Full.setImageBitmap(mBmp);
                                        }
                                        break;
                                }

                            }
                        }, Throwable::printStackTrace);
                disposables.add(videoDataProcessorsDisposable);
            } else if (i == 1) {
                Disposable videoDataProcessorsDisposable = videoProcessor.onBackpressureLatest()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(mBmp -> {
                            synchronized (bitmapLock) {
                                if (mViewModel.showLoadingVideoProgress.get()) {
                                    mViewModel.showLoadingVideoProgress.set(false);
                                }
                                switch (whichIsBig) {
                                    case 0:
                                    case 2:
                                        mViewModel.mBmp2 = mBmp;
                                        mViewModel.nVideoHeight2 = mBmp.getHeight();
                                        mViewModel.nVideoWidth2 = mBmp.getWidth();
                                        if (mBinding.ivVideo2.isShown()) {
                                            mBinding.ivVideo2.setImageBitmap(mBmp);
                                        }
                                        if (mBinding.ivVideo2Full.isShown()) {
                                            mBinding.ivVideo2Full.setImageBitmap(mBmp);
                                        }
                                        break;
                                    case 1:
                                        mViewModel.mBmp = mBmp;
                                        mViewModel.nVideoHeight = mBmp.getHeight();
                                        mViewModel.nVideoWidth = mBmp.getWidth();
                                        if (mBinding.ivVideo.isShown()) {
                                            mBinding.ivVideo.setImageBitmap(mBmp);
                                        }
                                        if (mBinding.ivVideoFull.isShown()) {
                                            mBinding.ivVideoFull.setImageBitmap(mBmp);
                                        }
                                        break;
                                }

                            }

                            // Only streams 1 and 2 move the ruler, and only while no seek is
                            // pending. The repository time is multiplied by a long 1000 so that a
                            // seconds value near 1,700,000,000 yields milliseconds without passing
                            // the int limit of 2,147,483,647.
                            if (videoRulerView2 != null && videoRulerView2.isShown() && allowUpdateRuler) {
                                long timestamp = DeviceRepository.getInstance().getTimePlaybackNow() * 1000L;
                                videoRulerView2.setCurrentIime(timestamp);
                            }
                        }, Throwable::printStackTrace);
                disposables.add(videoDataProcessorsDisposable);
            } else if (i == 2) {
                Disposable videoDataProcessorsDisposable = videoProcessor.onBackpressureLatest()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(mBmp -> {
                            synchronized (bitmapLock) {
                                if (mViewModel.showLoadingVideoProgress.get()) {
                                    mViewModel.showLoadingVideoProgress.set(false);
                                }
                                switch (whichIsBig) {
                                    case 0:
                                    case 1:
                                        mViewModel.mBmp3 = mBmp;
                                        mViewModel.nVideoHeight3 = mBmp.getHeight();
                                        mViewModel.nVideoWidth3 = mBmp.getWidth();
                                        if (mBinding.ivVideo3.isShown()) {
                                            mBinding.ivVideo3.setImageBitmap(mBmp);
                                        }
                                        if (mBinding.ivVideo3Full.isShown()) {
                                            mBinding.ivVideo3Full.setImageBitmap(mBmp);
                                        }
                                        break;
                                    case 2:
                                        mViewModel.mBmp = mBmp;
                                        mViewModel.nVideoHeight = mBmp.getHeight();
                                        mViewModel.nVideoWidth = mBmp.getWidth();
                                        if (mBinding.ivVideo.isShown()) {
                                            mBinding.ivVideo.setImageBitmap(mBmp);
                                        }
                                        if (mBinding.ivVideoFull.isShown()) {
                                            mBinding.ivVideoFull.setImageBitmap(mBmp);
                                        }
                                        break;
                                }
                            }

                            if (videoRulerView2 != null && videoRulerView2.isShown() && allowUpdateRuler) {
                                long timestamp = DeviceRepository.getInstance().getTimePlaybackNow() * 1000L;
                                videoRulerView2.setCurrentIime(timestamp);
                            }
                        }, Throwable::printStackTrace);
                disposables.add(videoDataProcessorsDisposable);
            }
        }

    }

    /**
     * Uses the same whichIsBig routing for the three cloud-video processors as initVideoProcessor
     * does for live streams. The first processor can also save a cover frame, and the cloud audio
     * stream is consumed on the io scheduler without using its data.
     */
    void initCloudVideoProcessor() {
        Disposable cloudVideoProcessorsDisposable1 = DeviceRepository.getInstance().cloudVideoDataProcessor1
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBmp3 -> {
                    synchronized (bitmapLock) {
                        if (mViewModel.showLoadingVideoProgress.get()) {
                            mViewModel.showLoadingVideoProgress.set(false);
                        }
                        switch (whichIsBig) {
                            case 0:
                                mViewModel.mBmp = mBmp3;
                                mViewModel.nVideoHeight = mBmp3.getHeight();
                                mViewModel.nVideoWidth = mBmp3.getWidth();
                                if (mBinding.ivVideo.isShown()) {
                                    mBinding.ivVideo.setImageBitmap(mBmp3);
                                }
                                if (mBinding.ivVideoFull.isShown()) {
                                    mBinding.ivVideoFull.setImageBitmap(mBmp3);
                                }
                                break;
                            case 1:
                                mViewModel.mBmp2 = mBmp3;
                                mViewModel.nVideoHeight2 = mBmp3.getHeight();
                                mViewModel.nVideoWidth2 = mBmp3.getWidth();
                                if (mBinding.ivVideo2.isShown()) {
                                    mBinding.ivVideo2.setImageBitmap(mBmp3);
                                }
                                if (mBinding.ivVideo2Full.isShown()) {
                                    mBinding.ivVideo2Full.setImageBitmap(mBmp3);
                                }
                                break;
                            case 2:
                                mViewModel.mBmp3 = mBmp3;
                                mViewModel.nVideoHeight3 = mBmp3.getHeight();
                                mViewModel.nVideoWidth3 = mBmp3.getWidth();
                                if (mBinding.ivVideo3.isShown()) {
                                    mBinding.ivVideo3.setImageBitmap(mBmp3);
                                }
                                if (mBinding.ivVideo3Full.isShown()) {
                                    mBinding.ivVideo3Full.setImageBitmap(mBmp3);
                                }
                                break;
                        }

                        // needSaveCover holds a path and a request flag. The flag is cleared
                        // before the save starts, so one request writes exactly one frame. The
                        // JPEG encoding and file write run on a new thread instead of the main
                        // thread.
                        if (mViewModel.needSaveCover.second) {
                            mViewModel.needSaveCover = new Pair<>(mViewModel.needSaveCover.first, false);
                            new Thread(() -> saveSurfaceViewFrame(mBmp3, mViewModel.needSaveCover.first, mViewModel.currentCloudIndex)).start();
                        }
                    }
                }, Throwable::printStackTrace);
        disposables.add(cloudVideoProcessorsDisposable1);


        Disposable cloudVideoProcessorsDisposable2 = DeviceRepository.getInstance().cloudVideoDataProcessor2
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBmp -> {
                    synchronized (bitmapLock) {
                        if (mViewModel.showLoadingVideoProgress.get()) {
                            mViewModel.showLoadingVideoProgress.set(false);
                        }
                        switch (whichIsBig) {
                            case 0:
                            case 2:
                                mViewModel.mBmp2 = mBmp;
                                mViewModel.nVideoHeight2 = mBmp.getHeight();
                                mViewModel.nVideoWidth2 = mBmp.getWidth();
                                if (mBinding.ivVideo2.isShown()) {
                                    mBinding.ivVideo2.setImageBitmap(mBmp);
                                }
                                if (mBinding.ivVideo2Full.isShown()) {
                                    mBinding.ivVideo2Full.setImageBitmap(mBmp);
                                }
                                break;
                            case 1:
                                mViewModel.mBmp = mBmp;
                                mViewModel.nVideoHeight = mBmp.getHeight();
                                mViewModel.nVideoWidth = mBmp.getWidth();
                                if (mBinding.ivVideo.isShown()) {
                                    mBinding.ivVideo.setImageBitmap(mBmp);
                                }
                                if (mBinding.ivVideoFull.isShown()) {
                                    mBinding.ivVideoFull.setImageBitmap(mBmp);
                                }
                                break;
                        }

                    }
                }, Throwable::printStackTrace);
        disposables.add(cloudVideoProcessorsDisposable2);


        Disposable cloudVideoProcessorsDisposable3 = DeviceRepository.getInstance().cloudVideoDataProcessor3
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBmp -> {
                    synchronized (bitmapLock) {
                        if (mViewModel.showLoadingVideoProgress.get()) {
                            mViewModel.showLoadingVideoProgress.set(false);
                        }
                        switch (whichIsBig) {
                            case 0:
                            case 1:
                                mViewModel.mBmp3 = mBmp;
                                mViewModel.nVideoHeight3 = mBmp.getHeight();
                                mViewModel.nVideoWidth3 = mBmp.getWidth();
                                if (mBinding.ivVideo3.isShown()) {
                                    mBinding.ivVideo3.setImageBitmap(mBmp);
                                }
                                if (mBinding.ivVideo3Full.isShown()) {
                                    mBinding.ivVideo3Full.setImageBitmap(mBmp);
                                }
                                break;
                            case 2:
                                mViewModel.mBmp = mBmp;
                                mViewModel.nVideoHeight = mBmp.getHeight();
                                mViewModel.nVideoWidth = mBmp.getWidth();
                                if (mBinding.ivVideo.isShown()) {
                                    mBinding.ivVideo.setImageBitmap(mBmp);
                                }
                                if (mBinding.ivVideoFull.isShown()) {
                                    mBinding.ivVideoFull.setImageBitmap(mBmp);
                                }
                                break;
                        }

                    }
                }, Throwable::printStackTrace);
        disposables.add(cloudVideoProcessorsDisposable3);

        Disposable cloudAudioDataProcessorDisposable = DeviceRepository.getInstance().cloudAudioDataProcessor
                .onBackpressureLatest()
                .observeOn(Schedulers.io())
                .subscribe(data -> {
                }, Throwable::printStackTrace);
        disposables.add(cloudAudioDataProcessorDisposable);
    }

    /**
     * Writes the bitmap as JPEG at quality 50 to the given path and flushes only when compression
     * succeeds. The finally block posts saveCoverImg whether or not the write succeeded, and it
     * uses postValue because this runs on a worker thread.
     */
    public void saveSurfaceViewFrame(Bitmap bmp,String currentFilePath,Integer currentCloudIndex) {

        File file = new File(currentFilePath);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            if (bmp.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream)) {
                fileOutputStream.flush();
            }
        } catch (Exception e) {
            Log.d("tag", "exception:" + e.getMessage());
            e.printStackTrace();
        } finally {
            mViewModel.saveCoverImg.postValue(new Event<>(new Pair<>(currentFilePath,currentCloudIndex)));
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
        }

    }

    /**
     * Outside a phone recording, posting 6 makes the switchBottomGroup observer build the event
     * list and fetch event dates.
     */
    public void clickCloudEventMessage() {
        if (mViewModel.isTakeVideo.get()) {
            showToast(R.string.ptz_takevideo_show);
        } else {
            mViewModel.switchBottomGroup.postValue(new Event<>(6));
        }
    }

    /**
     * Saves the two big slots, mBmp as index 0 and mBmp2 as index 1, on a worker thread. mBmp3 is
     * not saved. Each bitmap is copied as mutable under bitmapLock, so a frame arriving mid-save
     * cannot swap it out.
     */
    public void clickTakePhoto() {
        if (mViewModel.isTakeVideo.get()) {
            showToast(R.string.ptz_takevideo_show);
            return;
        }
        new Thread(() -> {
            Bitmap mBmptemp = null;
            if (mViewModel.mBmp != null){
                synchronized (bitmapLock){
                    mBmptemp = mViewModel.mBmp.copy(mViewModel.mBmp.getConfig(), true);
                }
                mViewModel.savePicToSDCard(0, mBmptemp);
            }
            if (mViewModel.mBmp2 != null){
                synchronized (bitmapLock){
                    mBmptemp = mViewModel.mBmp2.copy(mViewModel.mBmp2.getConfig(), true);
                }
                mViewModel.savePicToSDCard(1, mBmptemp);
            }
            // Each save posts its own result; with no frame to save, the failure is posted here.
            if (mBmptemp == null) {
                mViewModel.savePic2SDCardResult.postValue(new Event<>(false));
            }
        }).start();
    }

    /**
     * The recording toggles only when the storage permission check returns true. Otherwise the
     * user has to tap again after answering the request.
     */
    public void clickRecord() {
        if (PermissionUtil.checkAndRequestPermissions(this, PermissionUtil.getStoragePermissions())){
            if (ContentCommon.ISVISI) {
                CommonUtil.Vibrate(this, 10);
            }
            mViewModel.clickPhoneRecord();
        }
    }

    public void clickUnlockMoreFeatures(){
        mViewModel.canUsePtz.set(true);
        mViewModel.canUseResSize.set(true);
        mViewModel.canUseWhiteLight.set(true);
    }

    public void clickBuyCloudSKU() {
        Intent intent = new Intent(this, PayCloudActivity.class);
        intent.putExtra("cameraid", mViewModel.device.did);
        intent.putExtra("camera_name", mViewModel.device.name);
        startActivity(intent);
    }

    /**
     * Toggles one side view with the big view. i == 1 moves between 1 and 0, from either 0 or 2.
     * Any other i moves between 2 and 0, from either 0 or 1. For example, from 2, clickVideo(1)
     * gives 1, and calling it again gives 0. The change is made under bitmapLock so that a frame
     * handler never routes with a half-applied value, and it is then saved to preferences.
     */
    public void clickVideo(Integer i) {
        synchronized (bitmapLock) {
            if (i == 1) {
                if (whichIsBig == 0 || whichIsBig == 2) {
                    whichIsBig = 1;
                } else {
                    whichIsBig = 0;
                }
            } else {
                if (whichIsBig == 0 || whichIsBig == 1) {
                    whichIsBig = 2;
                } else {
                    whichIsBig = 0;
                }
            }
            PreferencesUtil.putInt(this,"whichIsBig",whichIsBig);
        }
    }

    /**
     * i == 0 swaps between 0 and 1 and leaves 2 unchanged. Any other i swaps between 1 and 2 and
     * leaves 0 unchanged. For example, from 0, swapLive(1) changes nothing.
     */
    public void swapLive(Integer i){
        synchronized (bitmapLock) {
            if (i == 0) {
                if (whichIsBig == 0) {
                    whichIsBig = 1;
                } else if (whichIsBig == 1) {
                    whichIsBig = 0;
                }
            } else {
                if (whichIsBig == 1) {
                    whichIsBig = 2;
                }else if (whichIsBig == 2) {
                    whichIsBig = 1;
                }
            }
            PreferencesUtil.putInt(this,"whichIsBig",whichIsBig);
        }
    }

    private CloudDateAdapter mCloudDateAdapter;
    private CloudVideoAdapter mCloudVideoAdapter;

    private PlayTimeVideoAdapter adapter;
    private BackTimeAdapter timeAdapter;

    private OptionsPickerView<String> playTypePicker;

    /**
     * Day chips use a reversed horizontal list. Picking a day stops the current file and the
     * thumbnail requests for the old day before loading the new one. The scroll listener marks a
     * fling so that thumbnail refreshes do not rebuild the whole list while it settles.
     */
    private void initTimeAdapter() {
        mTimeRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        timeAdapter = new BackTimeAdapter(this, (position, iv) -> {
            mViewModel.stopVideoFiles();
            mViewModel.stopRecPicList(mViewModel.strNowYMD);
            setYMD(position);
        });
        mTimeRv.setAdapter(timeAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    mViewModel.isLoadingImg = true;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mViewModel.isLoadingImg = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


            }
        });
        //录像列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Row clicks record the position, download flag, file name and start time, with the start
        // converted from milliseconds to seconds. The clicked view id then decides between playing
        // from the file's start, opening a local copy, and deleting.
        adapter = new PlayTimeVideoAdapter(this, (position, iv) -> {
            mViewModel.position = position;
            mViewModel.needDown = adapter.getDatas().get(position).getNeedDown();
            mViewModel.strFilePath = adapter.getDatas().get(position).getFileName();
            startTime = adapter.getDatas().get(position).getStartTime() / 1000;
            int vercode = iv.getId();
            if (vercode == R.id.ll_item) {
                adapter.setFileName(mViewModel.strFilePath);

                mViewModel.startVideoFiles((int) startTime, 0, adapter.getDatas().get(position).getFileName());
                // The ruler takes milliseconds, so the seconds value is scaled back.
                videoRulerView2.setCurrentIime(startTime * 1000);

            } else if (vercode == R.id.im_down) {
                //下载

                if (mViewModel.needDown == 1 || mViewModel.needDown == 2) {
                    // Only for download flags 1 or 2. When a local copy with the row's name
                    // already exists, this activity finishes and the player opens it with a static
                    // callback that deletes by path. Otherwise nothing happens here.
                    File file = new File(CommonUtil.getSDFilePath(), "V365/video/ALLFile");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File file_down = new File(file, mViewModel.strFilePath);
                    if (file_down.exists()) {
                        finish();
                        Intent intent = new Intent(this, FilesPlayActivity.class);
                        FilesPlayActivity.setDeleDetInterface(path -> new File(path).delete());
                        intent.putExtra("strFilePath", file_down.getAbsolutePath());
                        intent.putExtra("fileName", mViewModel.strFilePath);
                        startActivity(intent);
                    }
                }
            } else if (vercode == R.id.im_del) {
                //删除
               NiftyDialogBuilder dialogBuilder=NiftyDialogBuilder.getInstance(this);
                // The confirm button deletes the file through the view model and removes the
                // clicked row. Playback stops once no rows are left. The cancel button only closes
                // the dialog.
                dialogBuilder
                        .withTitle(mViewModel.strFilePath)
                        .withMessage(getString(R.string.del_sucess_title))
                        .withEffect(Effectstype.Slidetop)
                        .setButton1Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                            }
                        })
                        .setButton2Click(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mViewModel.deleteVideoFiles(mViewModel.strFilePath);
                                adapter.getDatas().remove(adapter.getDatas().get(position));
                                if (adapter.getDatas().isEmpty()) {
                                    mViewModel.stopVideoFiles();
                                }
                                adapter.notifyDataSetChanged();
                                Toast.makeText(CameraLiveActivity.this, R.string.del_sucess, Toast.LENGTH_SHORT).show();
                                dialogBuilder.dismiss();
                            }
                        })  .show();

            }
        });
        mRecyclerView.setAdapter(adapter);

    }

    CloudEventAdapter eventAdapter;

    /**
     * Rebuilt every time panel 6 opens. The adapter takes mViewModel.cloudEvents, and
     * getDeviceEventItemsResult refreshes it.
     */
    private void initEventAdapter(){

        mBinding.rvEvent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        eventAdapter = new CloudEventAdapter(this,mViewModel.cloudEvents,model -> mViewModel.playEventCloudVideo(model));
        mBinding.rvEvent.setAdapter(eventAdapter);
    }

    /**
     * 根据时间获取文件名
     *
     * @param times
     * @return
     */
    private String getVideoFileName(long times) {

        // Uses the closed span [start, start + duration] over all of videoFiles and returns the
        // first match. The match also sets mViewModel.position and startTime, in the files' own
        // units. With no files or no match, it returns "" and leaves both unchanged.
        String times_lockName = "";


        if (mViewModel.videoFiles != null && !mViewModel.videoFiles.isEmpty()) {
            for (int i = 0; i < mViewModel.videoFiles.size(); i++) {

                VideoVo vo = mViewModel.videoFiles.get(i);
                if (times >= vo.getStartTime() && times <= (vo.getStartTime() + vo.getDuration())) {

                    mViewModel.position = i;
                    startTime = vo.getStartTime();
                    times_lockName = vo.getFileName();
                    return times_lockName;
                }
            }

        }

        return "";
    }

    private int selectTimePos = 0;

    /**
     * Highlights the chosen day chip, takes that day's string from yearsModel, and asks the view
     * model for its record list. Thumbnail mode is turned off first.
     */
    private void setYMD(int position) {
        selectTimePos = position;
        mViewModel.isThumbnailPic=false;
        timeAdapter.setPosition(selectTimePos);
        mViewModel.strNowYMD = mViewModel.yearsModel.getDays().get(selectTimePos);
        CommonUtil.LogD(TAG, "getYMD getYMD:" + mViewModel.strNowYMD);
        mViewModel.strNowYMD.replace("_", "-");
        CommonUtil.LogD(TAG, "getRecordList:strNowYMD: " + mViewModel.strNowYMD);
        mViewModel.getRecordList(mViewModel.strNowYMD);
    }


    /**
     * Each observer is tied to this activity's lifecycle and returns early when
     * getContentIfNotHandled gives null.
     */
    @Override
    public void initObserve() {

        DeviceRepository.getInstance().deviceStatusChanged.observe(this,event -> {
            Pair<String,Integer> content = event.getContentIfNotHandled();
            // The event's key is matched with contains against the current device id, not by
            // equality.
            if (content == null || !content.first.contains(DeviceRepository.getInstance().currentDevice.did))
                return;
            // any status other than 2 means the device is no longer reachable
            if (content.second != 2){
                // Streams are released at once instead of waiting for onStop.
                releaseAll();
                finish();
                showToast(getString(R.string.device_status_offline));
            }
        });

        // With no recorded days, the day strip stays hidden. Otherwise it is shown and filled, and
        // the first day is loaded. timeAdapter is built in initTimePlaybackView when panel 5
        // opens.
        DeviceRepository.getInstance().getDeviceTfRecordYears.observe(this, event -> {
            YearsModel yearsModel = event.getContentIfNotHandled();
            if (yearsModel == null) return;
            mViewModel.yearsModel = yearsModel;
            if (mViewModel.yearsModel.getDays().isEmpty()) return;
            findViewById(R.id.linearLayout10).setVisibility(View.VISIBLE);
            timeAdapter.setDatas(mViewModel.yearsModel.getDays());
            setYMD(0);
            CommonUtil.LogD(TAG, "getDeviceTfRecordYears: ");
        });

        DeviceRepository.getInstance().getDeviceTfRecordList.observe(this, event -> {
            String recordList = event.getContentIfNotHandled();
            if (recordList == null) return;
            mViewModel.dealWithGetRecordList(recordList);
        });

        // The device moved on to another file. The first row whose name contains the pushed name
        // is highlighted, and the ruler jumps to its start. When no row matches, playback stops.
        // This event is matched on the P2P id, not on did.
        DeviceRepository.getInstance().pushPlayFile.observe(this, event -> {
            Pair<String,ReplyPushPlayFile> content = event.getContentIfNotHandled();
            if (content == null) return;
            CommonUtil.LogD(TAG,"next video fileName: "+content.second.fileName);
            if (!content.first.contains(DeviceRepository.getInstance().currentDevice.getP2PId())) return;
            if (adapter != null){
                adapter.setFileName(content.second.fileName);
                int pos = IntStream.range(0, adapter.getDatas().size())
                        .filter(i -> adapter.getDatas().get(i).getFileName().contains(content.second.fileName))
                        .findFirst()
                        .orElse(-1);
                if (pos != -1){
                    startTime = adapter.getDatas().get(pos).getStartTime() / 1000;
                    CommonUtil.LogD(TAG,"next video fileName startTime: "+ adapter.getDatas().get(pos).getStartTime());
                    videoRulerView2.setCurrentIime(startTime * 1000);
                }else {
                    mViewModel.stopVideoFiles();
                }
            }
            mViewModel.strFilePath = content.second.fileName;
        });

        DeviceRepository.getInstance().getDeviceTfRecordCoverImage.observe(this, event -> {
            String fileName = event.getContentIfNotHandled();
            CommonUtil.LogD(TAG,"getDeviceTfRecordCoverImage.observe: "+fileName);
            // Names of 15 characters or fewer are ignored. A longer name is matched by its first
            // 15 characters against videoFiles, and only that row is redrawn. A 20-character name,
            // for example, matches any file name containing its first 15 characters.
            if (fileName==null || fileName.length() <= 15) return;
            int index = IntStream.range(0, mViewModel.videoFiles.size())
                    .filter(i -> mViewModel.videoFiles.get(i).getFileName().contains(fileName.substring(0,15)))
                    .findFirst()
                    .orElse(-1);
            CommonUtil.LogD(TAG,"getDeviceTfRecordCoverImage.index: "+index);
            if (index != -1 && adapter != null){
                adapter.notifyItemChanged(index);
            }
        });

        DeviceRepository.getInstance().cloudVideoSumFrame.observe(this, event -> {
            Integer cloudVideoSumFrame = event.getContentIfNotHandled();
            if (cloudVideoSumFrame == null) return;
            CommonUtil.LogD(TAG,"sumFrame: "+cloudVideoSumFrame);
            // For cloud playback, the seek bar's maximum is the total frame count. Progress and
            // the time text then follow the updateCloudProgress pairs of time text and frame count
            // below.
            mBinding.playbackSeekbar.setMax(cloudVideoSumFrame);
        });

        DeviceRepository.getInstance().cloudVideoSumTime.observe(this, event -> {
            String cloudVideoSumFrame = event.getContentIfNotHandled();
            if (cloudVideoSumFrame == null) return;
            CommonUtil.LogD(TAG,"sumTime: "+cloudVideoSumFrame);
            mBinding.tvSumTime.setText(cloudVideoSumFrame);
        });

        DeviceRepository.getInstance().updateCloudProgress.observe(this, event -> {
            Pair<String,Integer> cloudVideoSumFrame = event.getContentIfNotHandled();
            if (cloudVideoSumFrame == null) return;
            CommonUtil.LogD(TAG,"currentTimeText: "+cloudVideoSumFrame.first+" cloudFrameCount: "+cloudVideoSumFrame.second);
            mBinding.playbackSeekbar.setProgress(cloudVideoSumFrame.second);
            mBinding.tvCurrentTime.setText(cloudVideoSumFrame.first);
        });

        // Type 0 requests the record permission and type 1 requests storage. Each result is kept
        // on appVm.
        appVm.requestPermission.observe(this, type -> {
            switch (type){
                case 0://record
                    appVm.haveRecordPermission = PermissionUtil.checkAndRequestPermissions(this, PermissionUtil.getRecordPermissions());
                    break;
                case 1://storage
                    appVm.haveStoragePermission = PermissionUtil.checkAndRequestPermissions(this, PermissionUtil.getStoragePermissions());
                    break;
            }
        });

        mViewModel.getCloudSupport.observe(this, event -> {
            Pair<String,ReplyGetCloudSupportModel> result = event.getContentIfNotHandled();
            if (result == null) return;
            // Answers for other devices are skipped. The card flag is kept both on the view model
            // and in shared storage, under the device id followed by "isExistTf".
            if (!result.first.contains(DeviceRepository.getInstance().currentDevice.did)) return;
            mViewModel.isExistTf = result.second.isExistTf;
            CommonUtil.SaveCommonShare(CrashApplication.getInstance(), DeviceRepository.getInstance().currentDevice.did + "isExistTf", null, result.second.isExistTf);
        });

        mViewModel.playbackInitComplete.observe(this, event -> {
        });

        mViewModel.updateProgress.observe(this, event -> {
            Integer progress = event.getContentIfNotHandled();
            if (progress == null) return;
            // playSeekBar is looked up in initTimePlaybackView, so progress is expected only once
            // panel 5 is open.
            playSeekBar.setProgress(progress);
        });

        mViewModel.updatePicTransSnapshot.observe(this, event -> {
            // A known position redraws one row. With position -1, the whole list is redrawn unless
            // it is settling from a fling. When the count, read before this event's increment,
            // equals the number of files, thumbnail requests for the day stop. With 10 files, for
            // example, the event that sees 10 stops them.
            if (mViewModel.position != -1) {
                adapter.notifyItemChanged(mViewModel.position);
            } else {
                if (!mViewModel.isLoadingImg) {
                    adapter.notifyDataSetChanged();
                    if (mViewModel.thumbnailPicPos == mViewModel.videoFiles.size()) {
                        mViewModel.stopRecPicList(mViewModel.strNowYMD);
                    }
                }
            }
            mViewModel.thumbnailPicPos++;
        });

        mViewModel.showToast.observe(this, event -> {
            Integer resId = event.getContentIfNotHandled();
            if (resId != null) showToast(resId);
        });

        mViewModel.savePic2SDCardResult.observe(this, event -> {
            Boolean result = event.getContentIfNotHandled();
            if (result == null) return;
            if (result) {
                Toast.makeText(this, getResources().getString(R.string.ptz_takepic_ok), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getResources().getString(R.string.ptz_takepic_fail), Toast.LENGTH_SHORT).show();
            }
        });

        mViewModel.loadDataComplete.observe(this, event -> {
            mViewModel.showLoadingDataProgress.set(false);
        });

        mViewModel.startPlayFileIndex.observe(this, event -> {
            Integer index = event.getContentIfNotHandled();
            if (index == null) return;
            // Index -1 means no recording matches the requested time.
            if (index == -1) {
                showToast(getString(R.string.play_back_time_no_video));
            } else {
                // The played file is taken before the sort below, because the index refers to the
                // unsorted list. Its new row is then found with indexOf.
                VideoVo playFile = mViewModel.videoFiles.get(index);
                if (videoRulerView2 != null) {
                    Calendar c = Calendar.getInstance();
                    // Expects strNowYMD in the form year_month_day. Any other shape leaves today's
                    // date on the ruler.
                    String[] ymd = mViewModel.strNowYMD.split("_");
                    int curY = c.get(Calendar.YEAR);
                    int curM = c.get(Calendar.MONTH);
                    int curD = c.get(Calendar.DAY_OF_MONTH);
                    if (ymd != null && ymd.length == 3) {
                        curY = Integer.parseInt(ymd[0]);
                        curM = Integer.parseInt(ymd[1]);
                        curD = Integer.parseInt(ymd[2]);
                    }
                    videoRulerView2.setSelectTime(curY, curM, curD);
                }
                // Newest first. The adapter, the ruler spans and the highlight are all set from
                // this sorted list.
                Collections.sort(mViewModel.videoFiles, (a, b) -> Long.compare(b.getStartTime(), a.getStartTime()));
                adapter.setStrDidstrNowYMD(DeviceRepository.getInstance().currentDevice.did, mViewModel.strNowYMD);
                adapter.setDatas(mViewModel.videoFiles);
                setVideoTimeSlot(mViewModel.videoFiles);
                mRecyclerView.scrollToPosition(mViewModel.videoFiles.indexOf(playFile));
                adapter.setFileName(playFile.getFileName());
                videoRulerView2.setCurrentIime(playFile.getStartTime());
                isPlaySeekBar = true;
            }
        });

        mViewModel.getCloudVideosSucceed.observe(this, event -> {
            List<ItemCloudVideoModel> data = event.getContentIfNotHandled();
            if (data == null) return;
            if (data.isEmpty()){

            }
            mCloudVideoAdapter.setDatas(data);
        });

        mViewModel.setCloudVideoDate.observe(this, event -> {
            Integer index = event.getContentIfNotHandled();
            if (index == null) return;
            mCloudDateAdapter.setCurrentSelect(index);
        });

        mViewModel.generateThumbSucceed.observe(this, event -> {
            mCloudVideoAdapter.notifyDataSetChanged();
        });

        mViewModel.pressPtz.observe(this, event -> {
            Integer pressType = event.getContentIfNotHandled();
            if (pressType == null) return;
            switch (pressType) {//-1不按，0无效，1，2，3，4分别代表上下左右
                case -1://no press
                    ((FrameLayout) findViewById(R.id.fl_bg)).setBackgroundResource(R.drawable.n_ptz_bg2);
                    break;
                case 1:
                    ((FrameLayout) findViewById(R.id.fl_bg)).setBackgroundResource(R.drawable.n_ptz_bg_up);
                    break;
                case 2:
                    ((FrameLayout) findViewById(R.id.fl_bg)).setBackgroundResource(R.drawable.n_ptz_bg_down);
                    break;
                case 3:
                    ((FrameLayout) findViewById(R.id.fl_bg)).setBackgroundResource(R.drawable.n_ptz_bg_left);
                    break;
                case 4:
                    ((FrameLayout) findViewById(R.id.fl_bg)).setBackgroundResource(R.drawable.n_ptz_bg_right);
                    break;
            }
        });

        mViewModel.showBigLoading.observe(this, event -> {
            Boolean flag=event.getContentIfNotHandled();
            if (flag == null) return;
            // Acts only on a change of state, so repeated true or false events neither show the
            // dialog twice nor dismiss a hidden one.
            if (flag && !loadingDialog.isShowing()) {
                loadingDialog.show();
            } else if (!flag && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });

        mViewModel.switchBottomGroup.observe(this, event -> {
            Integer position = event.getContentIfNotHandled();
            if (position == null) return;
            // 3 builds the cloud video lists and fetches cloud dates, 5 builds the card playback
            // views, and 6 builds the event list and fetches event dates. Adapters are created
            // anew each time a panel is opened.
            switch (position) {
                case 3:
                    initCloudView();
                    mViewModel.getCloudDate();
                    break;
                case 5:
                    initTimePlaybackView();
                    break;
                case 6:
                    initEventAdapter();
                    mViewModel.getOssEventDate();
                    break;
            }
        });

        mViewModel.getDeviceEventItemsResult.observe(this, event -> {
            Boolean flag=event.getContentIfNotHandled();
            if (flag == null) return;
            eventAdapter.notifyDataSetChanged();
        });

        mViewModel.remindCloudGoodDaysZero.observe(this, event -> {
            Boolean flag = event.getContentIfNotHandled();
            if (flag == null) return;
            // Zero remaining cloud days sends the user straight to the purchase screen.
            clickBuyCloudSKU();
        });

        mViewModel.saveCoverImg.observe(this, event -> {
            Pair<String,Integer> model = event.getContentIfNotHandled();
            if (model == null) return;
            // model.first is the saved cover path; the row is found by it, as the cloud video list
            // may have changed since playback of the file started.
            if (mCloudVideoAdapter != null){
                // The loop does not stop at the first match, so every row with that path gets the
                // new cover.
                for (ItemCloudVideoViewModel vm : mCloudVideoAdapter.getDatas()) {
                    if (model.first.equals(vm.mModel.srcPath)) {
                        vm.coverImageUrl.set(model.first);
                    }
                }
            }
        });

        mViewModel.moveRulerResult.observe(this, result -> {
            // Ruler updates from frames stay off for 2 s after the seek reply, and the loading
            // indicator is then shown. The Handler is built on the main thread, so the delayed
            // task runs there.
            new Handler().postDelayed(() -> {
                mViewModel.showLoadingVideoProgress.set(true);
                allowUpdateRuler = true;
            }, 2000);
        });

        mViewModel.pressTalk.observe(this, event -> {
            Boolean result = event.getContentIfNotHandled();
            if (result == null) return;
            if (result){
                // The speaking animation plays only while talk is pressed and is hidden again when
                // talk ends.
                mBinding.lottieSpeaking.setVisibility(View.VISIBLE);
                mBinding.lottieSpeaking.playAnimation();
            }else {
                mBinding.lottieSpeaking.setVisibility(View.GONE);
                mBinding.lottieSpeaking.cancelAnimation();
            }
        });
    }

    /**
     * type follows the playType order: 0 for all, 1 for normal, 2 for alarm. Choosing the current
     * mode does nothing. An empty result shows a toast and keeps the old mode and list. Otherwise
     * the filtered rows replace the list and the ruler spans, and the first row plays from its
     * start. For example, 5 files with 2 alarms and type 2 give 2 rows, with the first alarm
     * playing.
     */
    private void setTypeStateBg(int type) {
        if (playMode == type) return;
        List<VideoVo> vos = new ArrayList<>();
        for (VideoVo vo : mViewModel.videoFiles) {
            if (type == 0) {
                vos.add(vo);
            } else if (!vo.isAlarm() && type == 1) {
                //普通
                vos.add(vo);
            } else if (vo.isAlarm() && type == 2) {
                vos.add(vo);
            }
        }
        if (vos.isEmpty()) {
            showToast(getString(R.string.play_back_time_no_video));
        } else {
            setVideoTimeSlot(vos);
            adapter.setDatas(vos);
            mViewModel.strFilePath = vos.get(0).getFileName();
            // Milliseconds are converted to seconds for startVideoFiles and scaled back for the
            // ruler.
            startTime = vos.get(0).getStartTime() / 1000;
            videoRulerView2.setCurrentIime(startTime * 1000);
            adapter.setFileName(mViewModel.strFilePath);
            mViewModel.startVideoFiles((int) startTime, 0, mViewModel.strFilePath);
            playMode = type;
            btn_type.setText(playType[playMode]);
        }

    }

    private TextView btn_type;

    /**
     * Looks up the playback views and starts from an empty file list before wiring the ruler and
     * the adapters. Observers that use these views expect this to have run.
     */
    void initTimePlaybackView() {
        mRecyclerView = findViewById(R.id.playRecycleView);
        mTimeRv = findViewById(R.id.mTimeRv);
        btn_type = findViewById(R.id.btn_type);
        playSeekBar = findViewById(R.id.playback_seekbar);
        videoRulerView2 = findViewById(R.id.vrv_rule2);
        mViewModel.videoFiles = new ArrayList<>();
        initVideoRule();
        initTimeAdapter();
    }

    private RecyclerView mTimeRv;


    /**
     * Tapping the date already shown does nothing. Any other date clears isPlaying and fetches
     * that day's videos. Tapping a video clears isPlaying before playing it.
     */
    void initCloudView(){
        CommonUtil.LogD(TAG, "run initCloudView");

        //CloudDate
        mBinding.rvCloudDate.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        mCloudDateAdapter = new CloudDateAdapter(CameraLiveActivity.this,mViewModel.cloudDates, (position, day, view) -> {
            if (mViewModel.strData.equals(mViewModel.cloudDates.get(position))) return;
            mViewModel.isPlaying = false;
            mViewModel.strData = mViewModel.cloudDates.get(position);
            mViewModel.getCloudVideo(mViewModel.strData);
        });
        mBinding.rvCloudDate.setAdapter(mCloudDateAdapter);

        //CloudVideo
        mBinding.rvCloudVideo.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mCloudVideoAdapter = new CloudVideoAdapter(this, (index, viewMode) -> {
            mViewModel.isPlaying = false;
            mViewModel.playCloudVideo(index,viewMode.mModel);
        });
        mBinding.rvCloudVideo.setAdapter(mCloudVideoAdapter);
    }

    public void clickCloudVideoType() {
        // The cloud list is ordered normal, alarm, all, which differs from playType. The chosen
        // index goes straight to getCloudVideo. Choosing index 1, for example, fetches alarm
        // videos and labels the button with that entry.
        cloudVideoType = new String[]{getString(R.string.play_back_time_type_normal),
                getString(R.string.play_back_time_type_alame),
                getString(R.string.play_back_time_type_all)};
        playTypePicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            mViewModel.getCloudVideo(mViewModel.strData, options1);
            mBinding.btnCloudType.setText(cloudVideoType[options1]);
            cloudPlayMode = options1;
        }).setCancelText(getString(R.string.cancel)).setSelectOptions(cloudPlayMode).setCancelColor(getResources().getColor(R.color.color_black)).setSubmitText(getString(R.string.sure)).setSubmitColor(getResources().getColor(R.color.color_black)).setContentTextSize(20).setTextColorCenter(getResources().getColor(R.color.color_main)).setLineSpacingMultiplier(1.8f).setDividerColor(getResources().getColor(R.color.color_n_status_offline)).build();
        playTypePicker.setPicker(Arrays.asList(cloudVideoType));
        playTypePicker.show();
    }
    /**
     * Index 2 preselects "all" in the cloud picker's order.
     */
    private int cloudPlayMode = 2;

    /**
     * Preselects the current playMode, and the picked index goes directly to setTypeStateBg in the
     * order all, normal, alarm.
     */
    public void btnTypeClick() {
        playType = new String[]{getString(R.string.play_back_time_type_all),
                getString(R.string.play_back_time_type_normal),
                getString(R.string.play_back_time_type_alame)};
        playTypePicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            setTypeStateBg(options1);

        }).setCancelText(getString(R.string.cancel)).setSelectOptions(playMode).setCancelColor(getResources().getColor(R.color.color_black)).setSubmitText(getString(R.string.sure)).setSubmitColor(getResources().getColor(R.color.color_black)).setContentTextSize(20).setTextColorCenter(getResources().getColor(R.color.color_main)).setLineSpacingMultiplier(1.8f).setDividerColor(getResources().getColor(R.color.color_n_status_offline)).build();
        playTypePicker.setPicker(Arrays.asList(playType));
        playTypePicker.show();
    }

    private boolean isPlaySeekBar = true;
    private int playMode = 0;

    //0 所有 1 普通 2 报警

    public boolean allowUpdateRuler = true;
    /**
     * Ruler time of the last finished drag, or -1 when no listed recording covers it.
     */
    long BarMoveFinishCurrentTime = 0;


}
