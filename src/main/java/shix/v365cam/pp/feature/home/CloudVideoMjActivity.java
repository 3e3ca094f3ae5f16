/*
 * Cloud frames from cloudVideoDataProcessor1 arrive on the main thread, are kept in the volatile
 * frame field, and trigger requestRender. The GL thread then uploads the newest frame as a texture
 * and draws it across the whole surface. Playback starts in onCreate and stops in onDestroy. Pause
 * and progress use CloudVideoHActivity's static helpers, so both player screens behave alike. The
 * GL view is paused and resumed with the activity.
 */
package shix.v365cam.pp.feature.home;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.os.Bundle;

import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActShowCloudVideoBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

import shix.repository.DeviceRepository;
import shix.v365cam.pp.BaseActivity;

/**
 * Plays a downloaded cloud recording (extras "filepath", "camera_name") through the repository's
 * cloud player, drawing each frame on the GL surface view as a texture.
 */
public class CloudVideoMjActivity extends BaseActivity<CloudVideoMjViewModel, ActShowCloudVideoBinding> {

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The play button flips this through togglePause, which returns the new state; true means the
     * player is paused and the pause mark shows.
     */
    private boolean isPausing = false;
    /**
     * Latest frame, handed from the main thread to the GL thread.
     */
    private volatile Bitmap frame;

    @Override
    protected int getLayoutRes() {
        return R.layout.act_show_cloud_video;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The renderer must be set before the view is attached, or its surface callbacks fail.
        mBinding.glsurfaceview.setRenderer(renderer);
        // In RENDERMODE_WHEN_DIRTY the GL thread draws only after requestRender, so each arriving
        // frame causes one draw instead of a continuous loop.
        mBinding.glsurfaceview.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        mBinding.takevideoTitle.setText(getIntent().getStringExtra("camera_name"));
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.btnPlay.setOnClickListener(v -> isPausing = CloudVideoHActivity.togglePause(isPausing, mBinding.imgPause));
        // onBackpressureLatest drops frames the main thread cannot keep up with and keeps the
        // newest. The subscription is cleared in onDestroy.
        disposables.add(DeviceRepository.getInstance().cloudVideoDataProcessor1
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bmp -> {
                    // If several frames arrive before the GL thread draws, only the last one set
                    // here is shown.
                    frame = bmp;
                    mBinding.glsurfaceview.requestRender();
                }, Throwable::printStackTrace));
        // The frame subscription above is already in place when playback begins; stopCloudVideo in
        // onDestroy ends it.
        DeviceRepository.getInstance().startCloudVideo(getIntent().getStringExtra("filepath"));
    }

    /**
     * Draws the latest frame over the whole surface with the OES draw-texture extension.
     */
    private final GLSurfaceView.Renderer renderer = new GLSurfaceView.Renderer() {
        private int width, height;

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            // One texture is created per surface and stays bound, so every onDrawFrame uploads
            // into it.
            int[] textures = new int[1];
            gl.glGenTextures(1, textures, 0);
            gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
            // A GL_LINEAR min filter makes the texture usable without mipmaps.
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
            gl.glEnable(GL10.GL_TEXTURE_2D);
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int w, int h) {
            // Kept for glDrawTexiOES, which draws in window pixels, so the frame fills the surface
            // at any size.
            width = w;
            height = h;
            gl.glViewport(0, 0, w, h);
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            // Read once into a local, so a new frame set on the main thread mid-draw cannot mix
            // two bitmaps' sizes and pixels.
            Bitmap bmp = frame;
            if (bmp == null) {
                return;
            }
            // Uploads the whole bitmap on every draw, sizing the texture storage to the bitmap.
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
            // The crop rectangle flips the bitmap rows to GL's bottom-up order.
            ((GL11) gl).glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES,
                    new int[]{0, bmp.getHeight(), bmp.getWidth(), -bmp.getHeight()}, 0);
            ((GL11Ext) gl).glDrawTexiOES(0, 0, 0, width, height);
        }
    };

    @Override
    public void initObserve() {
        CloudVideoHActivity.observeCloudProgress(this, mBinding.progressBar1, mBinding.sumtime, mBinding.currenttime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.glsurfaceview.onResume();
    }

    @Override
    protected void onPause() {
        // The GL thread is paused before the activity's own pause work.
        mBinding.glsurfaceview.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        DeviceRepository.getInstance().stopCloudVideo();
        disposables.clear();
        super.onDestroy();
    }
}
