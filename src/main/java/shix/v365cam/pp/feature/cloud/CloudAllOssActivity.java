/*
 * Shows one camera's cloud recordings: a horizontal strip of dates, a vertical list of files for
 * the chosen date, and a player built from two image views. onCreate reads the camera id from the
 * intent and has the view model load either one event file or the default date, then wires adapter
 * taps back to view model calls. initObserve sends view model and DeviceRepository events into the
 * adapters, the progress bar and the time labels. While the activity is started, decoded frames
 * arrive on two bitmap processors and are drawn into whichever view the view model's changeIv flag
 * assigns; onStop stops playback and drops those subscriptions. When a played file has no cover
 * yet, its first frame is saved as a JPEG on a worker thread.
 */
package shix.v365cam.pp.feature.cloud;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivityCloudAllBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import shix.repository.DeviceRepository;
import shix.utils.CommonUtil;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.Event;
import shix.view.ZoomDragFrameLayout;

public class CloudAllOssActivity extends BaseActivity<CloudAllOssViewModel, ActivityCloudAllBinding> {
    private CloudDateAdapter mCloudDateAdapter;
    private CloudVideoAdapter mCloudVideoAdapter;
    private OptionsPickerView<String> playTypePicker;
    private String[] cloudVideoType;
    /**
     * Index of the chosen type filter in cloudVideoType, which getCloudVideo(date, playMode)
     * receives unchanged; 2 is the third picker entry, which that method treats as no filter, so
     * every file is listed until the user picks another type.
     */
    private int cloudPlayMode = 2;
    /**
     * Holds only the frame and audio subscriptions made in initCloudVideoProcessor; onStop clears
     * it so the next onStart subscribes again without adding duplicate handlers.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cloud_all;
    }

    @Override
    public void initObserve() {
        // Replaces the whole file list each time a new list is posted; a null from
        // getContentIfNotHandled is skipped, so a null event leaves the rows as they are.
        mViewModel.getCloudVideosSucceed.observe(this, listEvent -> {
            List<ItemCloudVideoModel> list = listEvent.getContentIfNotHandled();
            if (list != null) {
                mCloudVideoAdapter.setDatas(list);
            }
        });
        mViewModel.currentPlayFileName.observe(this, listEvent -> {
            String fileName  = listEvent.getContentIfNotHandled();
            if (fileName != null) {
                // setSelect returns the row of the file now playing; any negative result, such as
                // -1 when no row matches, scrolls to the top instead.
                int position = mCloudVideoAdapter.setSelect(fileName);
                mBinding.rvCloudVideo.scrollToPosition(position <= -1 ? 0 : position);
            }
        });
        // This fires after every cover save attempt, because saveSurfaceViewFrame posts it from
        // its finally block whether or not compress succeeded.
        mViewModel.saveCoverImg.observe(this, integerEvent -> {
            Pair<String, Integer> pair = integerEvent.getContentIfNotHandled();
            if (pair != null) {
                // pair.first is the saved cover path; the row is found by it, as the list may have
                // changed since playback of the file started.
                for (ItemCloudVideoViewModel vm : mCloudVideoAdapter.datas) {
                    if (pair.first.equals(vm.mModel.srcPath)) {
                        vm.coverImageUrl.set(pair.first);
                    }
                }
            }
        });
        // Highlights the date chip the view model chose: 0 for the default load, or the index of
        // the requested date in event playback.
        mViewModel.setCloudVideoDate.observe(this, integerEvent -> {
            Integer index = integerEvent.getContentIfNotHandled();
            if (index != null) {
                mCloudDateAdapter.setCurrentSelect(index);
            }
        });

        // The total frame count becomes the progress bar maximum, so the frame counts from
        // updateCloudProgress below fill the bar in proportion to frames played.
        DeviceRepository.getInstance().cloudVideoSumFrame.observe(this, sumFrame -> {
            Integer videoSumFrame = sumFrame.getContentIfNotHandled();
            if (videoSumFrame != null) {
                CommonUtil.LogD(TAG, "sumFrame: " + videoSumFrame);
                mBinding.progressBar1.setMax(videoSumFrame);
            }
        });
        DeviceRepository.getInstance().cloudVideoSumTime.observe(this, sumTime -> {
            String videoSumTime = sumTime.getContentIfNotHandled();
            if (videoSumTime != null) {
                CommonUtil.LogD(TAG, "sumTime: " + videoSumTime);
                mBinding.sumtime.setText(videoSumTime);
            }
        });

        // pair.first is the elapsed time text and pair.second the frame count played so far, both
        // set together so the label and bar stay in step.
        DeviceRepository.getInstance().updateCloudProgress.observe(this, event -> {
            Pair<String, Integer> pair = event.getContentIfNotHandled();
            if (pair != null) {
                String currentTimeText = pair.first;
                Integer cloudFrameCount = pair.second;
                CommonUtil.LogD(TAG, "currentTimeText: " + currentTimeText + " cloudFrameCount: " + cloudFrameCount);

                mBinding.progressBar1.setProgress(cloudFrameCount);
                mBinding.currenttime.setText(currentTimeText);
            }
        });
    }

    /**
     * Frame subscriptions are made on every start, paired with the clear in onStop, so frames are
     * only drawn while the activity is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        initCloudVideoProcessor();
    }

    @Override
    protected void onStop() {
        // Repository playback is stopped first, then the frame and audio subscriptions are
        // disposed.
        DeviceRepository.getInstance().closeAllVideoPlay();
        disposables.clear();
        super.onStop();
    }

    /**
     * Runs on the worker thread started by the frame handler; writes the bitmap as a JPEG at
     * quality 50 to fileName, logs and swallows any exception, and always posts saveCoverImg with
     * postValue, the LiveData call meant for non-main threads.
     */
    public void saveSurfaceViewFrame(Bitmap mBmp, String fileName, final Integer index) {
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(fileName);
            // The stream is flushed only when compress reports success; closing happens in finally
            // either way.
            if (mBmp.compress(Bitmap.CompressFormat.JPEG, 50, outStream)) {
                outStream.flush();

            }
        } catch (Exception e) {
            Log.d("tag", "exception:" + e.getMessage());
            e.printStackTrace();

        } finally {
            mViewModel.saveCoverImg.postValue(new Event<>(new Pair<>(fileName, index)));
            if (outStream != null)
                try {
                    outStream.close();

                } catch (IOException e) {

                    e.printStackTrace();
                }

        }
    }

    /**
     * Both frame streams use onBackpressureLatest, so when the main thread falls behind only the
     * newest bitmap is kept and older ones are dropped; observeOn moves delivery to the main
     * thread, where image views may be touched.
     */
    void initCloudVideoProcessor() {
        Disposable uiThreadDisposable = DeviceRepository.getInstance().cloudVideoDataProcessor1
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBmp -> {
                    // The same lock is taken in clickSmallIv, so changeIv cannot flip while a
                    // frame is being stored and drawn, and each bitmap is stored together with its
                    // width and height.
                    synchronized (mViewModel.bitmapLock) {
                        // The first frame of either stream hides the loading indicator that
                        // playCloudVideo switched on.
                        if (mViewModel.showLoadingVideoProgress.get()) {
                            mViewModel.showLoadingVideoProgress.set(false);
                        }
                        // With changeIv false, stream 1 goes to iv_video and its fields mBmp,
                        // nVideoWidth, nVideoHeight; with it true the two streams trade views and
                        // fields.
                        if (mViewModel.changeIv) {
                            mViewModel.mBmp2 = mBmp;
                            mViewModel.nVideoHeight2 = mBmp.getHeight();
                            mViewModel.nVideoWidth2 = mBmp.getWidth();
                            ImageView ivVideo2 = findViewById(R.id.iv_video_2);
                            ivVideo2.setImageBitmap(mBmp);
                        } else {
                            mViewModel.mBmp = mBmp;
                            mViewModel.nVideoHeight = mBmp.getHeight();
                            mViewModel.nVideoWidth = mBmp.getWidth();
                            ImageView ivVideo = findViewById(R.id.iv_video);
                            ivVideo.setImageBitmap(mBmp);
                        }

                        // needSaveCover.second is true only when playCloudVideo found no cover
                        // file; clearing it before the thread starts means only the first stream 1
                        // frame of that file is saved. For a file x.h264 with no x.jpg present,
                        // the first frame writes x.jpg and later frames skip this block.
                        if (mViewModel.needSaveCover.second) {
                            mViewModel.needSaveCover = new Pair<>(mViewModel.needSaveCover.first, false);
                            // The thread reads needSaveCover.first and currentIndex when it runs,
                            // not when it is created; the path is unchanged by the reset above.
                            new Thread(() -> {
                                saveSurfaceViewFrame(mBmp, mViewModel.needSaveCover.first, mViewModel.currentIndex);
                            }).start();
                        }
                    }
                }, e -> e.printStackTrace());
        disposables.add(uiThreadDisposable);
        // Stream 2 mirrors stream 1 with the view assignment inverted and does not save covers.
        Disposable uiThreadDisposable2 = DeviceRepository.getInstance().cloudVideoDataProcessor2
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBmp -> {
                    synchronized (mViewModel.bitmapLock) {
                        if (mViewModel.showLoadingVideoProgress.get()) {
                            mViewModel.showLoadingVideoProgress.set(false);
                        }
                        if (mViewModel.changeIv) {
                            mViewModel.mBmp = mBmp;
                            mViewModel.nVideoHeight = mBmp.getHeight();
                            mViewModel.nVideoWidth = mBmp.getWidth();
                            ImageView ivVideo = findViewById(R.id.iv_video);
                            ivVideo.setImageBitmap(mBmp);
                        } else {
                            mViewModel.mBmp2 = mBmp;
                            mViewModel.nVideoHeight2 = mBmp.getHeight();
                            mViewModel.nVideoWidth2 = mBmp.getWidth();
                            ImageView ivVideo2 = findViewById(R.id.iv_video_2);
                            ivVideo2.setImageBitmap(mBmp);
                        }

                        // The second view becomes visible only once stream 2 has delivered a
                        // frame.
                        if (!mBinding.ivVideo2.isShown()) {
                            mBinding.ivVideo2.setVisibility(View.VISIBLE);
                        }

                    }
                }, e -> e.printStackTrace());
        disposables.add(uiThreadDisposable2);

        Disposable audioDataDisposable = DeviceRepository.getInstance().cloudAudioDataProcessor
                .onBackpressureLatest()
                .observeOn(Schedulers.io())
                .subscribe(data -> {
                }, e -> e.printStackTrace());
        disposables.add(audioDataDisposable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Without a camera id, or if the id matches no known device, the method returns before any
        // loading, adapter setup or tap listener registration.
        super.onCreate(savedInstanceState);
        mBinding.setAct(this);
        mBinding.setVm(mViewModel);
        String fileName = getIntent().getStringExtra("fileName");
        String date = getIntent().getStringExtra("date");
        String cameraid = getIntent().getStringExtra("cameraid");
        String cameraName = getIntent().getStringExtra("camera_name");
        if (cameraid == null || cameraid.isEmpty()) {
            return;
        }
        if (!mViewModel.initDevice(cameraid)) {
            return;
        }

        // Event playback needs both extras: it selects the given date and plays the first file
        // whose name contains fileName; otherwise the default date list is loaded.
        if (fileName != null && date != null) {
            mViewModel.playEventCloudVideo(date,fileName);
        } else {
            mViewModel.getCloudVideo();
        }
        mBinding.rvCloudDate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // cloudDates is passed as the same list instance, so the adapter sees the view model's
        // in-place updates. Tapping a date loads that day with the selected type filter.
        mCloudDateAdapter = new CloudDateAdapter(this, mViewModel.cloudDates, (position, data, view) -> {
            mViewModel.getCloudVideo(data, cloudPlayMode);
        });
        mBinding.rvCloudDate.setAdapter(mCloudDateAdapter);

        mBinding.rvCloudVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The tapped row position is passed on and becomes the view model's currentIndex for cover
        // saving.
        mCloudVideoAdapter = new CloudVideoAdapter(this, (position, data1) -> {
            mViewModel.playCloudVideo(position, data1.mModel);
        });
        mBinding.rvCloudVideo.setAdapter(mCloudVideoAdapter);
        // The listener is set through a static setter and the lambda captures this activity, so
        // onDestroy sets it back to null.
        ZoomDragFrameLayout.setZoomDragFrameInterface(() -> {
            mViewModel.clickShowControls();
        });
    }


    /**
     * Picker entries in order are the normal, alame and all type labels, so options1 is 0, 1 or 2
     * and is used directly as the playMode filter.
     */
    public void clickCloudVideoType() {
        cloudVideoType = new String[]{getString(R.string.play_back_time_type_normal),
                getString(R.string.play_back_time_type_alame),
                getString(R.string.play_back_time_type_all)
        };
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // The bounds check covers an empty date list: with no dates only the button text and
            // saved mode change, and the mode applies on the next date tap.
            if (mCloudDateAdapter.currentSelect < mCloudDateAdapter.dates.size()) {
                mViewModel.getCloudVideo(mCloudDateAdapter.dates.get(mCloudDateAdapter.currentSelect), options1);
            }
            mBinding.btnCloudType.setText(cloudVideoType[options1]);
            cloudPlayMode = options1;
        }).setCancelText(getString(R.string.cancel))
                .setSelectOptions(cloudPlayMode)
                .setCancelColor(getResources().getColor(R.color.color_black))
                .setSubmitText(getString(R.string.sure))
                .setSubmitColor(getResources().getColor(R.color.color_black))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.color_main))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.color_n_status_offline));
        // A new picker is built on each click, opening on the current cloudPlayMode.
        playTypePicker = builder.build();
        playTypePicker.setPicker(Arrays.asList(cloudVideoType));
        playTypePicker.show();

    }


    public void clickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        ZoomDragFrameLayout.setZoomDragFrameInterface(null);
        super.onDestroy();
    }


}
