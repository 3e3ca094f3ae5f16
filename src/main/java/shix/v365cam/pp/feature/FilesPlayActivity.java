/*
 * Plays one local video file, given by the strFilePath and fileName intent extras, on an
 * IjkVideoView. The screen has a seek bar, a play/pause toggle, sharing through a FileProvider
 * content URI, fullscreen driven by orientation, and a done button that reports the path to a
 * statically registered listener. onCreate wires the views, opens the path, and starts a thread
 * that copies the playback position into the seek bar; the seek bar's maximum comes from the
 * player's duration. onResume reopens and starts the path each time the activity comes forward,
 * and onStop stops and releases the player.
 */
package shix.v365cam.pp.feature;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivityFilesplayBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import shix.utils.CommonUtil;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.system.ContentCommon;

import tv.danmaku.ijk.media.widget.IjkMpOptions;
import tv.danmaku.ijk.media.widget.IjkVideoView;

public class FilesPlayActivity extends BaseActivity<FilesPlayViewModel,ActivityFilesplayBinding> {

    private static  final int RECONNECT_INTERVAL = 500;
    /**
     * Both values are passed to setRender and setAspectRatio in initVideoView and again in
     * onResume, so the two call sites stay in step.
     */
    private static final int VIDEO_VIEW_RENDER=2;
    private static final int VIDEO_VIEW_ASPECT=5;
    private String mVideoPath;
    SeekBar progress;
    private int videoLength;
    private  FrameLayout fr_play;
    private String strFilePath="";
    private boolean isFullscreen, isShowBottom;
    /**
     * This is static, so one listener serves every instance of the activity. Whoever opens this
     * screen must set it through setDeleDetInterface before done is pressed. The done button
     * passes it strFilePath, not fileName.
     */
    private static DeleDetInterface deleInterface;
    private ImageView im_er;
    private String fileName;
    private TextView tv_er;
    private TextView tv_head;
    IjkVideoView mVideoView;
    TextView tv_video;
    private ImageView im_video;
    private final int MSG_BAT=1000;
    private boolean isOpenD=true;
    private ImageView ivBattery;
    private TextView tv_Electricity;
    private boolean isLeftEr=false;
    private Thread seekThread;
    private int batValue=1000;
    /**
     * Receives the path of the file being shown when the user presses done; the activity itself
     * deletes nothing.
     */
    public interface DeleDetInterface {
        void CallBackDelSet(String fileName);
    }

    /**
     * Polls every 100 ms and, while the video plays, copies the current position into the seek
     * bar, using the same units as the duration that sets its maximum. The loop only ends when
     * sleep throws InterruptedException, which onDestroy causes; an interrupt that arrives between
     * sleeps leaves the flag set, so the next sleep throws at once.
     */
    public  class SeekThread implements Runnable
    {

        @Override
        public void run() {
            while(true)
            {
                if(mVideoView!=null&&mVideoView.isPlaying())
                {
                    CommonUtil.LogD(TAG,"SHIXFILEPLAY mVideoView.getCurrentPosition():"+mVideoView.getCurrentPosition()+"    ALL:"+mVideoView.getDuration());
                    progress.setProgress( mVideoView.getCurrentPosition());
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    private boolean recording = false;//是否正在录像
    private boolean isPFlag = false;
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                default:
                    break;

            }
        }
    };

    @Override
    public void initObserve() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_filesplay;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏设置
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false)
                .statusBarDarkFont(false).init();
        // Either extra may be null. A null strFilePath makes initVideoView return false and the
        // activity finish; a null fileName shows as the text "null" in the header.
        strFilePath=getIntent().getStringExtra("strFilePath");
        fileName=getIntent().getStringExtra("fileName");
        findSHIXView();
        // Started before the player is prepared; while nothing is playing, the thread only sleeps.
        seekThread=new Thread(new SeekThread());
        Log.e("length","pp:"+ videoLength);
        seekThread.start();
        // Reads the duration again on the UI thread 500 ms after creation and sets the seek bar
        // range from it. mPlayerPreparedListener writes the same values when the player is
        // prepared, so whichever runs later wins.
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                FilesPlayActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        videoLength=mVideoView.getDuration();
                        progress.setMax(videoLength);
                        progress.setEnabled(true);
                    }
                });
            }
        }.start();
    }


    private void findSHIXView() {

        fr_play = findViewById(R.id.fr_play);


        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleInterface.CallBackDelSet(strFilePath);
            }
        });

        // Tapping the video area shows or hides the bottom bar and the seek bar together.
        // isShowBottom starts false, so the first tap makes both visible.
        fr_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowBottom=!isShowBottom;
                findViewById(R.id.shix_LL_buttom).setVisibility(isShowBottom?View.VISIBLE:View.GONE);
                findViewById(R.id.progress).setVisibility(isShowBottom?View.VISIBLE:View.GONE);
            }
        });
        tv_head= findViewById(R.id.tv_head);
        tv_video= findViewById(R.id.tv_video);
        im_video= findViewById(R.id.im_video);

        tv_head.setText(""+fileName);


        ivBattery= findViewById(R.id.ivBattery);

        tv_Electricity= findViewById(R.id.tv_Electricity);

        //全屏
        findViewById(R.id.btn_full).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFullscreen) {
                    toggleFullscreen(true);
                    isFullscreen = true;
                } else {
                    toggleFullscreen(false);
                    isFullscreen = false;
                }
            }
        });

        findViewById(R.id.btn_full1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFullscreen) {
                    toggleFullscreen(true);
                    isFullscreen = true;
                } else {
                    toggleFullscreen(false);
                    isFullscreen = false;
                }
            }
        });

        mVideoView= findViewById(R.id.mVideoView);
        // Sizes the view as a square as wide as the screen. For example, a screen 1080 px wide
        // gives a 1080 by 1080 area centered in the frame.
        DisplayMetrics organizationDisplayMetrics =getResources().getDisplayMetrics();
        int w = organizationDisplayMetrics.widthPixels;
        FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,w);
        lp.gravity= Gravity.CENTER;
        mVideoView.setLayoutParams(lp);

        progress= findViewById(R.id.progress);
        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Records every change, including those SeekThread makes through setProgress, so
                // the player only acts on seekPosition when a drag ends.
                seekPosition=i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only while the video is playing and the position lies within 0 to
                // videoLength. A drag released while paused leaves the thumb where it was dropped
                // until playback resumes and SeekThread moves it.
                if (mVideoView!=null&&mVideoView.isPlaying()&&seekPosition<=videoLength&&seekPosition>=0) {
                    mVideoView.seekTo(seekPosition);
                }
            }
        });

        mVideoPath=strFilePath;
        // finish() does not return from this method, so the setup below still runs on a finishing
        // activity.
        if (!initVideoView(mVideoView, mVideoPath)) {
            Log.e("TAG","SHIXTOOL initVideoView fail");
            finish();
        }
        // This read comes right after setVideoPath. The value the seek bar uses is set later by
        // mPlayerPreparedListener and by the delayed read in onCreate.
        videoLength=mVideoView.getDuration();
        CommonUtil.LogD(TAG,"SHIXFILEPLAY  videoLength:"+videoLength);
        findViewById(R.id.ll_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContentCommon.ISVISI) {
                    CommonUtil.Vibrate(FilesPlayActivity.this, 10);
                }
                // The icon and label show the action the next tap will perform: when paused they
                // show start, when playing they show stop.
                if (mVideoView.isPlaying()) {
                    Log.e("pause", "pause...");
                    mVideoView.pause();
                    im_video.setImageResource(R.mipmap.playfile_start);
                    tv_video.setText(R.string.fileplay_start);
                }else{
                    mVideoView.start();
                    im_video.setImageResource(R.mipmap.playfile_stop);
                    tv_video.setText(R.string.fileplay_stop);
                }
            }
        });
        findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContentCommon.ISVISI) {
                    CommonUtil.Vibrate(FilesPlayActivity.this, 10);
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("video/*");
                    CommonUtil.LogD(TAG,"wangxiaodong1");
                    Uri contentUri=null;
                            // The authority is the package name plus ".fileProvider" and must
                            // match a FileProvider declared for the app. A file outside that
                            // provider's configured paths makes getUriForFile throw, and the catch
                            // below drops the error silently.
                            contentUri = FileProvider.getUriForFile(FilesPlayActivity.this,getPackageName() + ".fileProvider", new File(mVideoPath));

                    CommonUtil.LogD(TAG,"wangxiaodong2 uri:"+contentUri.toString()+" 23");
                    CommonUtil.LogD(TAG,"wangxiaodong2");
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    CommonUtil.LogD(TAG,"wangxiaodong3");
                    // setFlags replaces all flags, so it has to come before addFlags. The read
                    // grant then survives and lets the chosen app open the content URI.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent,getResources().getString(R.string.send_title)));
                    CommonUtil.LogD(TAG,"wangxiaodong4");
                }catch (Exception ex){

                }
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContentCommon.ISVISI) {
                    CommonUtil.Vibrate(FilesPlayActivity.this, 10);
                }
                finish();

            }
        });

    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than portrait takes the fullscreen branch. The portrait branch
        // rebuilds the same screen-wide square that findSHIXView sets up.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            isFullscreen = false;
            DisplayMetrics organizationDisplayMetrics =getResources().getDisplayMetrics();
            int w = organizationDisplayMetrics.widthPixels;
            FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, w);
            lp.gravity= Gravity.CENTER;
            mVideoView.setLayoutParams(lp);
            findViewById(R.id.shix_LL_buttom).setVisibility(View.VISIBLE);
            findViewById(R.id.progress).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_full).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_full1).setVisibility(View.GONE);
        } else {
            isFullscreen = true;
            FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // In landscape the view fills the whole frame and is aligned to the top. Only
            // btn_full1 stays visible, as the way back to portrait.
            lp.gravity= Gravity.CENTER_HORIZONTAL|Gravity.TOP;
            mVideoView.setLayoutParams(lp);
            findViewById(R.id.shix_LL_buttom).setVisibility(View.GONE);
            findViewById(R.id.progress).setVisibility(View.GONE);
            findViewById(R.id.btn_full).setVisibility(View.GONE);
            findViewById(R.id.btn_full1).setVisibility(View.VISIBLE);
        }
    }

    //切换横竖屏模式
    private void toggleFullscreen(boolean fullscreen) {
        if (fullscreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 检查是否开启了此权限
     *
     * @param mContext   上下文
     * @param permission 权限
     * @return true代表开启了，false代表没有开启
     */
    private boolean checkPermission(Context mContext, String permission) {
        // Any result other than PERMISSION_GRANTED gives false.
        return mContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 打开权限Setting
     *
     * @param title   提示标题
     * @param message 提示内容
     */
    private void showOpenSettingsAlertDialog(String title, String message) {

        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    // The positive button opens this app's settings page and closes the player;
                    // the negative button only dismisses the dialog.
                    openSettings();
                    finish();

                })
                .show();
    }

    private void openSettings() {
        Context mContext = getApplicationContext();
        // The package: URI scopes the settings screen to this app. NEW_TASK is required because
        // the activity is started from the application context, not from an activity.
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri
                .parse("package:" + mContext.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * init SHIXTOOL VideoView
     */
    private boolean initVideoView(IjkVideoView videoView, String path) {

        // Returns false for a null view or a null path. True only means the path was handed to the
        // view, not that the file can be played.
        if (videoView == null) {
            return false;
        }

        videoView.setRender(VIDEO_VIEW_RENDER);
        videoView.setAspectRatio(VIDEO_VIEW_ASPECT);

        // The listeners are registered, and the options applied, before setVideoPath, so they are
        // already in place when the path is opened.
        videoView.setOnPreparedListener(mPlayerPreparedListener);
        videoView.setOnErrorListener(mPlayerErrorListener);
        videoView.setOnReceivedRtcpSrDataListener(mReceivedRtcpSrDataListener);
        videoView.setOnReceivedDataListener(mReceivedDataListener);
        videoView.setOnTookPictureListener(mTookPictureListener);
        videoView.setOnRecordVideoListener(mRecordVideoListener);

        //Configure SHIXTOOL video view option.
        applyOptionsToVideoView(videoView);

        if (path != null) {
            videoView.setVideoPath(path);
            return true;
        } else {
            Log.e("","SHIXTOOL Null Data Source\n");
            return false;
        }
    }


    private void applyOptionsToVideoView(IjkVideoView videoView) {
        // Starts from the default options and overrides player and codec settings by key name.
        IjkMpOptions options = IjkMpOptions.defaultOptions();
        options.setPlayerOption("mediacodec", 0L);

        options.setPlayerOption("readtimeout", 5000000L);

        options.setPlayerOption("preferred-image-type", 0L);
        options.setPlayerOption("image-quality-min", 2L);
        options.setPlayerOption("image-quality-max", 20L);
        options.setPlayerOption("preferred-video-type", 2L);
        options.setPlayerOption("video-need-transcoding", 1L);
        options.setPlayerOption("mjpeg-pix-fmt", 1L);
        options.setPlayerOption("video-quality-min", 2L);
        options.setPlayerOption("video-quality-max", 20L);
        options.setPlayerOption("x264-option-preset", 0L);
        options.setPlayerOption("x264-option-tune", 5L);
        options.setPlayerOption("x264-option-profile", 1L);
        options.setPlayerOption("x264-params", "crf=23");
        options.setPlayerOption("auto-drop-record-frame", 3L);

        options.setCodecOption("err_detect", "explode");

        videoView.setOptions(options);
    }

    /**
     * take a picture
     *
     * @param detect:0, without detection
     */
    private void takePhoto(int detect) {
        // Saves to the folder returned by getPicPath at 640 by 480, using a time-based name with
        // ".jpg" removed. If getPicPath fails it returns an empty path. Any exception from the
        // player is printed and swallowed.
        String path = getPicPath();
        String fileName = CommonUtil.getFileNameWithTime(0).replace(".jpg", "");
        try {
            mVideoView.takePicture(path, fileName, 640, 480, detect);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private String getPicPath() {
        String lastName = getStrDate().substring(0, 10);
        String strFileName = CommonUtil.getFileNameWithTime(0);
        try {
            // Creates V365/Snapshot/ALLFile under external storage if it is missing and returns
            // its path; any exception makes the method return "".
            File pictureFileDir = new File(Environment.getExternalStorageDirectory(), "V365/Snapshot/ALLFile");
            if (!pictureFileDir.exists()) {
                pictureFileDir.mkdirs();
            }

            return pictureFileDir.getPath();
        } catch (Exception ex) {
        }
        return "";
    }

    //start/stop record video
    private void recordVideo(){
        // Toggles on the recording flag. Stopping plays the stop sound. Starting plays the start
        // sound, saves a head picture, and records at 640 by 480 into V365/video/ALLFile. Sound
        // failures, including a null player from MediaPlayer.create, are swallowed so they never
        // block recording.
        if (recording) {
            mVideoView.stopRecordVideo();
            recording = false;
            try {
                MediaPlayer r = MediaPlayer.create(this, R.raw.record_stop);
                r.start();
            } catch(Exception e) {}
        }else{
            try {
                MediaPlayer r = MediaPlayer.create(this, R.raw.record_start);
                r.start();
            } catch(Exception e) {}
            // The flag is set before the head picture and before the recorder starts; onDestroy
            // uses it to stop a recording that is still running.
            recording = true;

            //take a picture as video head
            String fileName = CommonUtil.getFileNameWithTime(4);

                saveVideoHead(fileName);

            File pictureFileDir = new File(Environment.getExternalStorageDirectory(), "V365/video/ALLFile");
            if (!pictureFileDir.exists()) {
                pictureFileDir.mkdirs();
            }

            String path = pictureFileDir.getPath();
            // The recorder is given the base name without ".mp4"; the head picture uses the same
            // base with an "IMG_" prefix.
            fileName = fileName.replace(".mp4", "");
            try {
                mVideoView.startRecordVideo(path, fileName, 640, 480);
            } catch (Exception e) {
                e.printStackTrace();

            }

            mVideoView.setOutputOriginalVideo(true);
        }
    }

    public String strVideoName="";
    private void saveVideoHead(String headName) {
        // A null name, or one of five characters or fewer, is skipped, so no head picture is
        // taken.
        if (headName==null||headName.length()<=5)
        {
            return;
        }
        // For example, headName "abc123.mp4" gives "IMG_abc123". The field is written here and
        // read on the worker thread below.
        strVideoName="IMG_"+headName.replace(".mp4", "");
        // The picture is taken on a new thread, so nothing orders it against the startRecordVideo
        // call that follows in recordVideo.
        new Thread(){
            @Override
            public void run() {
                File pictureFileDir = new File(Environment.getExternalStorageDirectory(), "V365/videohead/ALLFile");
                if (!pictureFileDir.exists()) {
                    pictureFileDir.mkdirs();
                }

                String path = pictureFileDir.getPath();
                try {
                    mVideoView.takePicture(path, strVideoName, 640, 480, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
    //照片时间命名
    private String getStrDate() {
        Date date = new Date();
        // The pattern yields 16 characters, so getPicPath's substring(0, 10) keeps just the
        // yyyy-MM-dd part.
        SimpleDateFormat sFmt = new SimpleDateFormat("yyyy-MM-dd_HH_mm");
        return sFmt.format(date);

    }

    @Override
    protected void onResume (){
        // Reapplies render and aspect settings and reopens the path every time the activity
        // resumes, since onStop stopped and released the player.
        mVideoView.setRender(VIDEO_VIEW_RENDER);
        mVideoView.setAspectRatio(VIDEO_VIEW_ASPECT);
        mVideoView.setVideoPath(mVideoPath);
        mVideoView.start();
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player is stopped and released on every onStop, so playing again after returning to
        // the activity depends on onResume reopening the path.
        mVideoView.stopPlayback();
        mVideoView.release(true);
        mVideoView.stopBackgroundPlay();
    }


    @Override
    public void onDestroy() {
        if (recording) {
            mVideoView.stopRecordVideo();
        }
        // The interrupt ends SeekThread's loop through its sleep; without it the thread would keep
        // polling the video view after the activity is gone.
        seekThread.interrupt();
        super.onDestroy();
    }

    /**
     * Replaces any earlier listener; only one is held at a time, shared by all instances.
     */
    public static void setDeleDetInterface(DeleDetInterface deleInterface) {
        FilesPlayActivity.deleInterface = deleInterface;
    }


    private int seekPosition=0;
    /**
     * Posts to the UI thread, where the seek bar range is set from the player's duration and the
     * bar is enabled.
     */
    private final IjkVideoView.IVideoView.OnPreparedListener mPlayerPreparedListener = view -> runOnUiThread(() -> {
        videoLength=mVideoView.getDuration();
        progress.setMax(videoLength);
        progress.setEnabled(true);
    });

    /**
     * Returning true reports every error as handled; nothing else is done with it.
     */
    private final IjkVideoView.IVideoView.OnErrorListener mPlayerErrorListener = (view, what, extra) -> true;

    private final IjkVideoView.IVideoView.OnReceivedRtcpSrDataListener mReceivedRtcpSrDataListener
            = (view, data) -> {};

    /**
     * -1 means no size has been received yet; only mReceivedDataListener writes these fields.
     */
    private int fakePhotoWidth = -1, fakePhotoHeight = -1, fakeVideoWidth = -1, fakeVideoHeight = -1;
    private int fakeWidth = -1,  fakeHeight = -1;
    // Type 1 carries the stream size, type 2 the photo and video sizes, each as big-endian 16-bit values
    private final IjkVideoView.IVideoView.OnReceivedDataListener mReceivedDataListener
            = (view, data) -> {
        int index = 0;
        // index stays 0, so byte 0 is the type. Packets too short for their type, and unknown
        // types, change nothing. For example, 01 02 80 01 E0 gives fakeWidth (2<<8)|0x80 = 640 and
        // fakeHeight (1<<8)|0xE0 = 480.
        if (data == null || data.length <= index) {
            return;
        }
        switch (data[index]){
            case 1:
                // Type 1 needs the type byte plus two 16-bit values, five bytes in all; type 2
                // needs nine.
                if (data.length < index + 5) {
                    break;
                }
                fakeWidth = (data[index + 1] << 8) | (data[index + 2] & 0xFF);
                fakeHeight = (data[index + 3] << 8) | (data[index + 4] & 0xFF);
                break;
            case 2:
                if (data.length < index + 9) {
                    break;
                }
                fakePhotoWidth = (data[index + 1] << 8) | (data[index + 2] & 0xFF);
                fakePhotoHeight = (data[index + 3] << 8) | (data[index + 4] & 0xFF);
                fakeVideoWidth = (data[index + 5] << 8) | (data[index + 6] & 0xFF);
                fakeVideoHeight = (data[index + 7] << 8) | (data[index + 8] & 0xFF);
                break;
        }
    };

    /**
     * Picture and recording results are ignored.
     */
    private final IjkVideoView.IVideoView.OnTookPictureListener mTookPictureListener
            = (view, resultCode, url) -> {};

    private final IjkVideoView.IVideoView.OnRecordVideoListener mRecordVideoListener
            = (view, resultCode, url) -> {};
}
