package shix.v365cam.pp.feature.home;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActCloudHdVideoBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import shix.repository.DeviceRepository;
import shix.v365cam.pp.BaseActivity;

/**
 * Plays a downloaded cloud recording (extras "filepath", "camera_name") through the repository's
 * cloud player, drawing each frame on the surface view.
 */
public class CloudVideoHActivity extends BaseActivity<CloudVideoHViewModel, ActCloudHdVideoBinding> {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean isPausing = false;

    @Override
    protected int getLayoutRes() {
        return R.layout.act_cloud_hd_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.takevideoTitle.setText(getIntent().getStringExtra("camera_name"));
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.btnPlay.setOnClickListener(v -> isPausing = togglePause(isPausing, mBinding.imgPause));
        disposables.add(DeviceRepository.getInstance().cloudVideoDataProcessor1
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::drawFrame, Throwable::printStackTrace));
        DeviceRepository.getInstance().startCloudVideo(getIntent().getStringExtra("filepath"));
    }

    /**
     * Scales the frame to the whole surface; a frame that arrives before the surface exists is
     * dropped.
     */
    private void drawFrame(Bitmap bmp) {
        SurfaceHolder holder = mBinding.hdsurfaceview1.getHolder();
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        canvas.drawBitmap(bmp, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
        holder.unlockCanvasAndPost(canvas);
    }

    @Override
    public void initObserve() {
        observeCloudProgress(this, mBinding.progressBar1, mBinding.sumtime, mBinding.currenttime);
    }

    /**
     * Pauses or resumes the cloud player and shows the pause mark while paused; returns the new
     * state. Shared by the screens that play through it, as observeCloudProgress.
     */
    public static boolean togglePause(boolean isPausing, View imgPause) {
        boolean pausing = !isPausing;
        if (pausing) {
            DeviceRepository.getInstance().pauseCloudVideo();
        } else {
            DeviceRepository.getInstance().replayCloudVideo();
        }
        imgPause.setVisibility(pausing ? View.VISIBLE : View.GONE);
        return pausing;
    }

    /**
     * Shows the cloud player's length and position; shared by the screens that play through it.
     */
    public static void observeCloudProgress(LifecycleOwner owner, ProgressBar progressBar, TextView sumtime, TextView currenttime) {
        DeviceRepository.getInstance().cloudVideoSumFrame.observe(owner, event -> {
            Integer sumFrame = event.getContentIfNotHandled();
            if (sumFrame != null) {
                progressBar.setMax(sumFrame);
            }
        });
        DeviceRepository.getInstance().cloudVideoSumTime.observe(owner, event -> {
            String sumTime = event.getContentIfNotHandled();
            if (sumTime != null) {
                sumtime.setText(sumTime);
            }
        });
        DeviceRepository.getInstance().updateCloudProgress.observe(owner, event -> {
            Pair<String, Integer> pair = event.getContentIfNotHandled();
            if (pair != null) {
                currenttime.setText(pair.first);
                progressBar.setProgress(pair.second);
            }
        });
    }

    @Override
    protected void onDestroy() {
        DeviceRepository.getInstance().stopCloudVideo();
        disposables.clear();
        super.onDestroy();
    }
}
