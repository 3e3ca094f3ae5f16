// Stand-in for ijkplayer's IjkVideoView (not served): plays a local file with android.media.MediaPlayer on a SurfaceView.
package tv.danmaku.ijk.media.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class IjkVideoView extends FrameLayout implements SurfaceHolder.Callback {
    // Holds the listener types, as in ijkplayer.
    public interface IVideoView {
        interface OnPreparedListener {
            void onPrepared(IjkVideoView view);
        }

        interface OnErrorListener {
            boolean onError(IjkVideoView view, int what, int extra);
        }

        interface OnReceivedRtcpSrDataListener {
            void onReceivedRtcpSrData(IjkVideoView view, byte[] data);
        }

        interface OnReceivedDataListener {
            void onReceivedData(IjkVideoView view, byte[] data);
        }

        interface OnTookPictureListener {
            void onTookPicture(IjkVideoView view, int resultCode, String url);
        }

        interface OnRecordVideoListener {
            void onRecordVideo(IjkVideoView view, int resultCode, String url);
        }
    }

    private MediaPlayer player;
    private SurfaceHolder holder;
    private String path;
    private IVideoView.OnPreparedListener preparedListener;
    private IVideoView.OnErrorListener errorListener;
    private IVideoView.OnTookPictureListener tookPictureListener;
    private IVideoView.OnRecordVideoListener recordVideoListener;

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // Render and aspect modes pick ijkplayer surfaces; here the video always fills the one surface.
    public void setRender(int render) {
    }

    public void setAspectRatio(int aspectRatio) {
    }

    public void setOptions(IjkMpOptions options) {
    }

    public void setOnPreparedListener(IVideoView.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnErrorListener(IVideoView.OnErrorListener listener) {
        errorListener = listener;
    }

    // MediaPlayer gives no RTCP or side data, so these listeners are never called.
    public void setOnReceivedRtcpSrDataListener(IVideoView.OnReceivedRtcpSrDataListener listener) {
    }

    public void setOnReceivedDataListener(IVideoView.OnReceivedDataListener listener) {
    }

    public void setOnTookPictureListener(IVideoView.OnTookPictureListener listener) {
        tookPictureListener = listener;
    }

    public void setOnRecordVideoListener(IVideoView.OnRecordVideoListener listener) {
        recordVideoListener = listener;
    }

    /** Opens and prepares the file at once, so the duration is known when this returns. */
    public synchronized void setVideoPath(String path) {
        release(true);
        this.path = path;
        player = new MediaPlayer();
        player.setOnErrorListener((mp, what, extra) -> errorListener != null && errorListener.onError(this, what, extra));
        try {
            player.setDataSource(path);
            player.setDisplay(holder);
            player.prepare();
        } catch (IOException e) {
            release(true);
            if (errorListener != null) {
                errorListener.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
            return;
        }
        if (preparedListener != null) {
            preparedListener.onPrepared(this);
        }
    }

    public synchronized void start() {
        if (player != null) {
            player.start();
        }
    }

    public synchronized void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public synchronized boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Milliseconds. */
    public synchronized int getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public synchronized int getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public synchronized void seekTo(int msec) {
        if (player != null) {
            player.seekTo(msec);
        }
    }

    public synchronized void stopPlayback() {
        if (player != null) {
            player.stop();
        }
        release(true);
    }

    /**
     * clearTargetState is ignored in this stub: it only frees the MediaPlayer, whereas ijkplayer's
     * release also uses the flag to reset the playback state it aims for.
     */
    public synchronized void release(boolean clearTargetState) {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    // There is no background playback to stop.
    public void stopBackgroundPlay() {
    }

    /** Saves the frame at the current position as path/fileName.jpg. */
    public void takePicture(String path, String fileName, int width, int height, int detect) {
        File file = new File(path, fileName + ".jpg");
        int result = -1;
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever();
             FileOutputStream out = new FileOutputStream(file)) {
            retriever.setDataSource(this.path);
            Bitmap frame = retriever.getScaledFrameAtTime(getCurrentPosition() * 1000L,
                    MediaMetadataRetriever.OPTION_CLOSEST, width, height);
            if (frame != null && frame.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                result = 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (tookPictureListener != null) {
            tookPictureListener.onTookPicture(this, result, file.getPath());
        }
    }

    /** MediaPlayer cannot re-encode what it plays, so recording always reports failure. */
    public void startRecordVideo(String path, String fileName, int width, int height) {
        if (recordVideoListener != null) {
            recordVideoListener.onRecordVideo(this, -1, null);
        }
    }

    public void stopRecordVideo() {
    }

    public void setOutputOriginalVideo(boolean original) {
    }

    @Override
    public synchronized void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public synchronized void surfaceDestroyed(SurfaceHolder holder) {
        this.holder = null;
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
