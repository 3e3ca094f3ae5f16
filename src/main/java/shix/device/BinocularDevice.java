/*
 * Drives a two-camera device. Frames whose id contains this device's P2P id are routed by camera
 * index to one of two DecoderThread instances. Their decoded bitmaps come back through
 * VideoDecoder_Bitmap and are published on two processors, in the same order that
 * getVideoDataProcessors returns them. openDecoderThread must run before anything is decoded, and
 * after closeDecoderThread incoming frames are no longer decoded. While the custom recorder is
 * recording, it receives the raw video and the decoded audio.
 */
package shix.device;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;

import shix.device.request.DeviceCommandService;
import shix.device.request.NativeCommandSender;
import shix.device.request.commandApi.BinocularDeviceCommandApi;
import shix.utils.CommonUtil;
import shix.utils.DecoderThread;

public class BinocularDevice extends BaseDevice {
    protected String TAG = "zwzf-BinocularDevice";
    protected DecoderThread decoderThread1;
    protected DecoderThread decoderThread2;

    private int stream1Width = 0;
    private int stream2Width = 0;
    private int stream1Height = 0;
    private int stream2Height = 0;

    private final PublishProcessor<Bitmap> videoDataProcessor1 = PublishProcessor.create();
    private final PublishProcessor<Bitmap> videoDataProcessor2 = PublishProcessor.create();
    private final PublishProcessor<byte[]> audioDataProcessor = PublishProcessor.create();

    public BinocularDevice(String alias, String did, String p2p, String callId, Integer activeUser) {
        super(alias, did, p2p, callId, activeUser);

        // A device without a P2P id gets a sender addressed to the literal "UNKNOWN". The service
        // and the command API proxy are built from this sender and the inherited request queue, so
        // these three assignments must stay in this order.
        commandSender = new NativeCommandSender(getP2PId() == null ? "UNKNOWN" : getP2PId());
        deviceService = new DeviceCommandService(requestQueueManager, commandSender);
        deviceCommandApi = deviceService.create(BinocularDeviceCommandApi.class);
    }

    @Override
    protected void openDecoderThread() {
        CommonUtil.LogD(TAG, "openDecoderThread");

        // The "-1-" and "-2-" suffixes are the tags VideoDecoder_Bitmap matches to tell the
        // streams apart. For example, did "ABC" gives "ABC-1-" and "ABC-2-".
        decoderThread1 = new DecoderThread(did + "-1-", this);
        decoderThread2 = new DecoderThread(did + "-2-", this);

        decoderThread1.start();
        decoderThread2.start();
    }

    @Override
    protected void closeDecoderThread() {
        // Nulling each thread makes the null checks in VideoTrans_H264H265 skip decoding for
        // frames that still arrive after closing.
        if (decoderThread1 != null) {
            decoderThread1.stopThread();
            decoderThread1 = null;
        }

        if (decoderThread2 != null) {
            decoderThread2.stopThread();
            decoderThread2 = null;
        }
    }

    @Override
    public void VideoTrans_H264H265(String strDID, byte[] buf, int len, int nFrameCnt, int leg, int cameraIndex, int size, int camIndex) {
        // Uses a substring match on the P2P id, and frames for other devices are ignored.
        if (!strDID.contains(getP2PId())) return;
        timePlaybackNow = size;

        // Index 0 feeds the first decoder and index 1 the second. Any other index is not decoded
        // but still reaches the recorder below.
        if (cameraIndex == 0) {
            if (decoderThread1 != null)
                decoderThread1.addVideoDate(buf, len, buf.length, nFrameCnt);
        } else if (cameraIndex == 1) {
            if (decoderThread2 != null)
                decoderThread2.addVideoDate(buf, len, buf.length, nFrameCnt);
        }

        //VideoRecord
        if (customVideoRecord != null && customVideoRecord.isRecordVideo()) {
            // out-of-range camera indexes are recorded as -1
            if (cameraIndex>4||cameraIndex<-1){
                // For example, index 3 is kept as is, while 7 or -2 is recorded as -1.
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
        // Without an AAC player the frame is neither played nor recorded. When there is one, the
        // recorder receives the decoded PCM rather than the AAC bytes.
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
        // currentStreamSize inside onNext sees this frame's size. Ids that carry neither tag are
        // ignored.
        if (id != null && id.contains("-1-")) {
            stream1Width = w;
            stream1Height = h;
            videoDataProcessor1.onNext(bmp);
        } else if (id != null && id.contains("-2-")) {
            stream2Width = w;
            stream2Height = h;
            videoDataProcessor2.onNext(bmp);
        }
    }

    @Override
    public List<PublishProcessor<Bitmap>> getVideoDataProcessors() {
        List<PublishProcessor<Bitmap>> list = new ArrayList<>();
        list.add(videoDataProcessor1);
        list.add(videoDataProcessor2);
        return list;
    }

    @Override
    public PublishProcessor<byte[]> getAudioDataProcessors() {
        return audioDataProcessor;
    }

    @Override
    public List<String> currentStreamSize() {
        // Each entry is width*height, e.g. "1920*1080", and a stream with no decoded frame yet
        // reports "0*0".
        List<String> list = new ArrayList<>();
        list.add(stream1Width+"*"+stream1Height);
        list.add(stream2Width+"*"+stream2Height);
        return list;
    }

    @Override
    public int getCameraCount() {
        return 2;
    }
}
