package shix.v365cam.pp.feature.home;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.SurfaceHolder;
import android.view.View;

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
        mBinding.btnPlay.setOnClickListener(v -> {
            isPausing = !isPausing;
            if (isPausing) {
                DeviceRepository.getInstance().pauseCloudVideo();
            } else {
                DeviceRepository.getInstance().replayCloudVideo();
            }
            mBinding.imgPause.setVisibility(isPausing ? View.VISIBLE : View.GONE);
        });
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
        DeviceRepository.getInstance().cloudVideoSumFrame.observe(this, event -> {
            Integer sumFrame = event.getContentIfNotHandled();
            if (sumFrame != null) {
                mBinding.progressBar1.setMax(sumFrame);
            }
        });
        DeviceRepository.getInstance().cloudVideoSumTime.observe(this, event -> {
            String sumTime = event.getContentIfNotHandled();
            if (sumTime != null) {
                mBinding.sumtime.setText(sumTime);
            }
        });
        DeviceRepository.getInstance().updateCloudProgress.observe(this, event -> {
            Pair<String, Integer> pair = event.getContentIfNotHandled();
            if (pair != null) {
                mBinding.currenttime.setText(pair.first);
                mBinding.progressBar1.setProgress(pair.second);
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
