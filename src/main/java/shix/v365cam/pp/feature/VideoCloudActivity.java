/*
 * Plays one video file in an ijkplayer view, starting it in onCreate and releasing the player in
 * onDestroy.
 */
package shix.v365cam.pp.feature;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elneren.shixipc.R;

import tv.danmaku.ijk.media.widget.IjkVideoView;

/**
 * Plays the video at extra "filepath" (the cloud tab's sample video) in the ijkplayer view.
 */
public class VideoCloudActivity extends AppCompatActivity {

    private IjkVideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_cloud);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mVideoView = findViewById(R.id.mVideoView);
        mVideoView.setVideoPath(getIntent().getStringExtra("filepath"));
        mVideoView.start();
    }

    @Override
    protected void onDestroy() {
        // Stops playback first, then releases the player when the screen goes away.
        mVideoView.stopPlayback();
        mVideoView.release(true);
        super.onDestroy();
    }
}
