/*
 * Drives a single-camera device. Frames for this device's P2P id go to one DecoderThread, whose
 * decoded bitmaps come back through VideoDecoder_Bitmap and are published on one processor. The
 * latest frame size is kept for currentStreamSize. openDecoderThread must run before frames are
 * decoded, and after closeDecoderThread arriving frames are no longer decoded.
 */
package shix.device;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;

import shix.device.request.DeviceCommandService;
import shix.device.request.NativeCommandSender;
import shix.device.request.commandApi.SingleDeviceCommandApi;
import shix.utils.DecoderThread;

public class SingleDevice extends BaseDevice {
    protected String TAG = "zwzf-SingleDevice";
    protected DecoderThread decoderThread;

    private int streamWidth = 0;
    private int streamHeight = 0;

    private final PublishProcessor<Bitmap> videoDataProcessor = PublishProcessor.create();
    private final PublishProcessor<byte[]> audioDataProcessor = PublishProcessor.create();

    public SingleDevice(String alias, String did, String p2p, String callId, Integer activeUser) {
        super(alias, did, p2p, callId, activeUser);

        // A missing P2P id gives a sender addressed to "UNKNOWN". The service and the command API
        // are built from this sender, so the order of these assignments must stay as it is.
        commandSender = new NativeCommandSender(getP2PId() == null ? "UNKNOWN" : getP2PId());
        deviceService = new DeviceCommandService(requestQueueManager, commandSender);
        deviceCommandApi = deviceService.create(SingleDeviceCommandApi.class);
    }

    @Override
    protected void openDecoderThread() {
        decoderThread = new DecoderThread(did + "-1-", this);
        decoderThread.start();
    }

    @Override
    protected void closeDecoderThread() {
        if (decoderThread != null) {
            decoderThread.stopThread();
            decoderThread = null;
        }
    }

    @Override
    public void VideoTrans_H264H265(String strDID, byte[] buf, int len, int nFrameCnt, int leg, int cameraIndex, int size, int camIndex) {
        if (!strDID.contains(getP2PId())) return;
        timePlaybackNow = size;

        // Every frame goes to the one decoder whatever its cameraIndex. That index is passed to
        // the recorder unchanged, without the range clamp that the multi-camera devices apply.
        if (decoderThread != null)
            decoderThread.addVideoDate(buf, len, buf.length, nFrameCnt);

        //VideoRecord
        if (customVideoRecord != null && customVideoRecord.isRecordVideo()) {
            customVideoRecord.VideoRecordData(len, buf, streamWidth, streamHeight, cameraIndex);
        }
    }

    @Override
    public void callBackAudioData(byte[] pcm, int size) {
        //VideoRecord
        if (customVideoRecord != null && customVideoRecord.isRecordVideo()) {
            customVideoRecord.VideoRecordData(110, pcm, 0, 0, 0);
        }
    }

    @Override
    public void AudioTrans_AAC(byte[] buf, int nFrameNo) {
        // Without an AAC player nothing is played or recorded. The recorder receives the decoded
        // PCM, not the AAC bytes.
        if (null == buf || null == aacAudioPlay) return;

        aacAudioPlay.decode(buf, 0, buf.length);
        //VideoRecord
        if (customVideoRecord != null && customVideoRecord.isRecordVideo() && aacAudioPlay.getPcm() != null) {
            customVideoRecord.VideoRecordData(110, aacAudioPlay.getPcm(), 0, 0, 0);
        }
    }

    @Override
    public void VideoDecoder_Bitmap(String id, Bitmap bitmap, int w, int h) {
        // The bitmap is emitted before the size fields change, so a subscriber that reads
        // currentStreamSize inside onNext sees the previous frame's size. The id is not checked
        // here.
        videoDataProcessor.onNext(bitmap);
        streamWidth = w;
        streamHeight = h;
    }

    @Override
    public List<PublishProcessor<Bitmap>> getVideoDataProcessors() {
        List<PublishProcessor<Bitmap>> list = new ArrayList<>();
        list.add(videoDataProcessor);
        return list;
    }

    @Override
    public PublishProcessor<byte[]> getAudioDataProcessors() {
        return audioDataProcessor;
    }

    @Override
    public List<String> currentStreamSize() {
        List<String> list = new ArrayList<>();
        // Returns one "width*height" entry, which stays "0*0" until a frame has been decoded.
        list.add(streamWidth+"*"+streamHeight);
        return list;
    }

    @Override
    public int getCameraCount() {
        return 1;
    }
}
