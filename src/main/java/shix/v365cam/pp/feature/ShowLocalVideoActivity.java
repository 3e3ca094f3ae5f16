/*
 * Opens a recording file and plays it through the shared device repository, which pushes decoded
 * bitmaps for up to two lenses through two processors. onCreate subscribes both streams on the
 * main thread before starting playback. clickPlayBtn toggles pause through a shared helper that
 * returns the new state, and onDestroy stops playback and drops the subscriptions.
 */
package shix.v365cam.pp.feature;

import android.os.Bundle;
import android.view.View;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActShowLocalVideoBinding;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import shix.repository.DeviceRepository;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.BaseViewModel;
import shix.v365cam.pp.feature.home.CloudVideoHActivity;

/**
 * Plays a saved recording (extra "filepath", in the cloud recording format) through the
 * repository's cloud player: lens 1 shows in videoView, lens 2 in videoView1.
 */
public class ShowLocalVideoActivity extends BaseActivity<BaseViewModel, ActShowLocalVideoBinding> {

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the state returned by the last togglePause call; false at start because playback
     * begins running.
     */
    private boolean isPausing = false;

    @Override
    protected int getLayoutRes() {
        return R.layout.act_show_local_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setAct(this);
        String filePath = getIntent().getStringExtra("filepath");
        mBinding.takevideoTitle.setText(new File(filePath).getName());
        // onBackpressureLatest keeps only the newest bitmap when the main thread falls behind, so
        // frames are skipped rather than buffered.
        disposables.add(DeviceRepository.getInstance().cloudVideoDataProcessor1
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bmp -> {
                    // The spinner hides on the first frame of lens 1 and stays hidden afterwards.
                    mBinding.progressBar.setVisibility(View.GONE);
                    mBinding.videoView.setImageBitmap(bmp);
                }, Throwable::printStackTrace));
        disposables.add(DeviceRepository.getInstance().cloudVideoDataProcessor2
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bmp -> {
                    // The second lens is shown only once it delivers a frame.
                    mBinding.framlay1.setVisibility(View.VISIBLE);
                    mBinding.videoView1.setImageBitmap(bmp);
                }, Throwable::printStackTrace));
        // Called after both subscriptions exist, so frames emitted from the start have a
        // subscriber.
        DeviceRepository.getInstance().startCloudVideo(filePath);
    }

    @Override
    public void initObserve() {
        CloudVideoHActivity.observeCloudProgress(this, mBinding.progressBar1, mBinding.sumtime, mBinding.currenttime);
    }

    public void clickBack() {
        finish();
    }

    public void clickPlayBtn() {
        isPausing = CloudVideoHActivity.togglePause(isPausing, mBinding.imgPause);
    }

    @Override
    protected void onDestroy() {
        // Playback stops before the subscriptions are cleared.
        DeviceRepository.getInstance().stopCloudVideo();
        disposables.clear();
        super.onDestroy();
    }
}
