/*
 * Abstract device contract. Subclasses supply a list of RxJava bitmap processors for video, one
 * byte-array processor for audio, a camera count and stream size strings, and they open and close
 * the decoder thread. The two decoder callback interfaces are declared here, but their methods are
 * left to subclasses.
 */
package shix.device;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.processors.PublishProcessor;

import java.util.List;

import shix.utils.DecoderThread;

public abstract class AbstractDevice  implements DecoderThread.DecoderToBitmapInterface,
        DeviceMessageManager.VideoTransNewDecoderInterface
{

    /**
     * 获取所有视频处理器
     * @return 视频数据发射器
     */
    public abstract List<PublishProcessor<Bitmap>> getVideoDataProcessors();


    /**
     * 获取所有音频处理器
     * @return 音频数据发射器
     */
    public abstract PublishProcessor<byte[]> getAudioDataProcessors();


    /**
     * 获取摄像头的数量
     * @return int
     */
    public abstract int getCameraCount();

    public abstract List<String> currentStreamSize();

    protected abstract void closeDecoderThread();
    protected abstract void openDecoderThread();
}
