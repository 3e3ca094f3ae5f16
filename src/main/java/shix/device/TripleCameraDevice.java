/*
 * Drives a three-camera device. Frames for this device's P2P id are routed by camera index 0, 1 or
 * 2 to one of three DecoderThread instances. Each thread is tagged so that VideoDecoder_Bitmap can
 * send its bitmaps to the matching processor. getVideoDataProcessors and currentStreamSize both
 * list the streams in the order 1, 2, 3, matching getCameraCount. Decoding needs openDecoderThread
 * first and stops after closeDecoderThread, while the custom recorder receives raw video and
 * decoded audio whenever it is recording.
 */
package shix.device;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;

import shix.device.request.DeviceCommandService;
import shix.device.request.NativeCommandSender;
import shix.device.request.commandApi.TripleCameraDeviceCommandApi;
import shix.utils.CommonUtil;
import shix.utils.DecoderThread;

public class TripleCameraDevice extends BaseDevice {
    protected String TAG = "zwzf-TripleCameraDevice";
    protected DecoderThread decoderThread1;
    protected DecoderThread decoderThread2;
    protected DecoderThread decoderThread3;
    private int stream1Width = 0;
    private int stream2Width = 0;
    private int stream3Width = 0;
    private int stream1Height = 0;
    private int stream2Height = 0;
    private int stream3Height = 0;

    private final PublishProcessor<Bitmap> videoDataProcessor1 = PublishProcessor.create();
    private final PublishProcessor<Bitmap> videoDataProcessor2 = PublishProcessor.create();
    private final PublishProcessor<Bitmap> videoDataProcessor3 = PublishProcessor.create();
    private final PublishProcessor<byte[]> audioDataProcessor = PublishProcessor.create();

    public TripleCameraDevice(String alias, String did, String p2p, String callId, Integer state) {
        super(alias, did, p2p, callId, state);

        // Without a P2P id, the sender targets "UNKNOWN". The service and the command API are
        // built from this sender, so the order of these assignments matters.
        commandSender = new NativeCommandSender(getP2PId() == null ? "UNKNOWN" : getP2PId());
        deviceService = new DeviceCommandService(requestQueueManager, commandSender);
        deviceCommandApi = deviceService.create(TripleCameraDeviceCommandApi.class);
    }

    @Override
    protected void openDecoderThread() {
        CommonUtil.LogD(TAG, "openDecoderThread");

        // The tags "-1-", "-2-" and "-3-" are what VideoDecoder_Bitmap matches. For example, did
        // "ABC" yields "ABC-3-" for the third stream.
        decoderThread1 = new DecoderThread(did + "-1-", this);
        decoderThread2 = new DecoderThread(did + "-2-", this);
        decoderThread3 = new DecoderThread(did + "-3-", this);

        decoderThread1.start();
        decoderThread2.start();
        decoderThread3.start();
    }

    @Override
    protected void closeDecoderThread() {
        // Each thread is stopped and nulled on its own, so a partly opened set is still closed.
        // Frames that arrive later skip decoding through the null checks.
        if (decoderThread1 != null) {
            decoderThread1.stopThread();
            decoderThread1 = null;
        }

        if (decoderThread2 != null) {
            decoderThread2.stopThread();
            decoderThread2 = null;
        }

        if (decoderThread3 != null) {
            decoderThread3.stopThread();
            decoderThread3 = null;
        }
    }

    @Override
    public void VideoTrans_H264H265(String strDID, byte[] buf, int len, int nFrameCnt, int leg, int cameraIndex, int size, int camIndex) {
        // Frames whose id does not contain this device's P2P id are ignored.
        if (!strDID.contains(getP2PId())) return;
        timePlaybackNow = size;

        // Indexes 0, 1 and 2 feed decoders 1, 2 and 3. Any other index, such as 3 or 4, is not
        // decoded but is still recorded.
        if (cameraIndex == 0) {
            if (decoderThread1 != null)
                decoderThread1.addVideoDate(buf, len, buf.length, nFrameCnt);
        } else if (cameraIndex == 1) {
            if (decoderThread2 != null)
                decoderThread2.addVideoDate(buf, len, buf.length, nFrameCnt);
        } else if (cameraIndex == 2) {
            if (decoderThread3 != null)
                decoderThread3.addVideoDate(buf, len, buf.length, nFrameCnt);
        }

        //VideoRecord
        if (customVideoRecord != null && customVideoRecord.isRecordVideo()) {
            // out-of-range camera indexes are recorded as -1
            if (cameraIndex>4||cameraIndex<-1){
                // For example, 4 and -1 pass through unchanged, while 5 or -2 become -1.
                cameraIndex = -1;
            }
            customVideoRecord.VideoRecordData(len, buf,stream1Width,stream1Height,cameraIndex);
        }
    }

    @Override
    public void callBackAudioData(byte[] pcm, int size) {
        //VideoRecord
        if (customVideoRecord != null && customVideoRecord.isRecordVideo()) {
            // PCM that is already decoded goes to the recorder as is and is not played here.
            customVideoRecord.VideoRecordData(110, pcm, 0, 0, 0);
        }
    }

    @Override
    public void AudioTrans_AAC(byte[] buf, int nFrameNo) {
        // Without an AAC player the frame is neither decoded nor recorded. When there is one, the
        // recorder gets the decoded PCM from the player.
        if (null == buf || null == aacAudioPlay) return;

        aacAudioPlay.decode(buf, 0, buf.length);
        //VideoRecord
        if (customVideoRecord != null && customVideoRecord.isRecordVideo() && aacAudioPlay.getPcm() != null) {
            customVideoRecord.VideoRecordData(110, aacAudioPlay.getPcm(), 0, 0, 0);
        }
    }

    @Override
    public void VideoDecoder_Bitmap(String id, Bitmap bmp, int w, int h) {
        // Sizes are stored before the bitmap is emitted, so a subscriber that reads
        // currentStreamSize inside onNext sees this frame's size. Ids with none of the three tags
        // are dropped.
        if (id != null && id.contains("-1-")) {
            stream1Width = w;
            stream1Height = h;
            videoDataProcessor1.onNext(bmp);
        } else if (id != null && id.contains("-2-")) {
            stream2Width = w;
            stream2Height = h;
            videoDataProcessor2.onNext(bmp);
        } else if (id != null && id.contains("-3-")) {
            stream3Width = w;
            stream3Height = h;
            videoDataProcessor3.onNext(bmp);
        }
    }

    @Override
    public List<PublishProcessor<Bitmap>> getVideoDataProcessors() {
        List<PublishProcessor<Bitmap>> list = new ArrayList<>();
        list.add(videoDataProcessor1);
        list.add(videoDataProcessor2);
        list.add(videoDataProcessor3);
        return list;
    }

    @Override
    public PublishProcessor<byte[]> getAudioDataProcessors() {
        return audioDataProcessor;
    }

    @Override
    public List<String> currentStreamSize() {
        // Entries read width*height per stream, e.g. "1280*720", and stay "0*0" for any stream
        // that has no decoded frame yet.
        List<String> list = new ArrayList<>();
        list.add(stream1Width+"*"+stream1Height);
        list.add(stream2Width+"*"+stream2Height);
        list.add(stream3Width+"*"+stream3Height);
        return list;
    }

    @Override
    public int getCameraCount() {
        return 3;
    }
}
