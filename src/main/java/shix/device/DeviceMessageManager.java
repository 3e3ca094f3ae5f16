/*
 * Holds process-wide P2P setup and teardown, plus static slots for the listeners that receive
 * native video, audio, snapshot and playback data. Each slot holds one listener at a time, and
 * calling a setter replaces the previous one. initP2P prepares the native layer on the calling
 * thread, then finishes initialisation on a background thread and reports completion through its
 * callback. removeADTSHeader is a standalone helper that strips the header from an AAC frame.
 */
package shix.device;

import android.os.Looper;

import object.p2pipcam.nativecaller.DecoderNative;
import object.p2pipcam.nativecaller.NativeCaller;

import shix.utils.CommonUtil;
import shix.v365cam.pp.CrashApplication;
import shix.v365cam.pp.feature.live.model.BSMsgModel;

public class DeviceMessageManager {
    public static String TAG = "zwzf-DeviceMessageManager";

    public interface InitP2PCallback {
        void initFinished();
    }

    public static void initP2P(CrashApplication crashApplication, InitP2PCallback callback) {
        CommonUtil.LogD(TAG, "initP2P: ");
        DecoderNative.getffmpegv(crashApplication);
        NativeCaller.PPPPSetCallbackContext(crashApplication);
        // The work runs on a new thread that gets its own Looper. Any Exception, including an
        // interrupt during the one-second wait, is swallowed, and in that case initFinished is
        // never called. On success, initFinished runs on this background thread, not on the
        // caller's thread.
        Thread mInitThread = new Thread(() -> {
            try {
                Looper.prepare();
                NativeCaller.PPPPInitial("test");
                NativeCaller.Init();
                Thread.sleep(1000);
                NativeCaller.PPPPNetworkDetect();

                callback.initFinished();
            } catch (Exception ignored) {
            }
        });
        mInitThread.start();
    }

    public static void exitP2P() {
        NativeCaller.Free();
    }

    public interface VideoTransInterface {
        void VideoTrans_H264H265(String strDID, byte[] buf, int len, int nFrameCnt, int leg);
    }

    /**
     * This is a single static slot. A later setter call overwrites it, and only passing null
     * clears it.
     */
    public static VideoTransInterface videoTransInterface;

    public static void setVideoTransInterface(VideoTransInterface videoTransInterface) {
        DeviceMessageManager.videoTransInterface = videoTransInterface;
    }

    public interface VideoTransNewDecoderInterface {
        void VideoTrans_H264H265(String strDID, byte[] buf, int len, int nFrameCnt, int leg, int cameraIndex, int dateTime, int count);

        void callBackAudioData(byte[] pcm, int size);

        void AudioTrans_AAC(byte[] buf, int nFrameNo);
    }

    public static VideoTransNewDecoderInterface videoTransNewDecoderInterface;

    public static void setVideoTransNewDecoderInterface(VideoTransNewDecoderInterface videoTransNewDecoderInterface) {
        DeviceMessageManager.videoTransNewDecoderInterface = videoTransNewDecoderInterface;
    }

    public interface DeviceMessageListener {
        void PPPPMsgNotifyCallback(BSMsgModel bsMsg);

        void ReplyMessageCallback(String did, String cmd);

        void checkUserCallback(String did, String name);
    }

    public interface PicTransInterface {
        void picTransSnapshot(String did, String _fileName, byte[] buf);
    }

    public static PicTransInterface picTransInterface;

    public static void setPicTransInterface(PicTransInterface picTransInterface) {
        DeviceMessageManager.picTransInterface = picTransInterface;
    }

    public interface PlayBackInterface {
        void callBackH264Data(String strDid, byte[] buf, int codec, int nFrameCount);

        void callBackPlaybackVideoData(byte[] videoBuffer, int h264Data, int len, int width, int height, int frameType, int size, int camIndex);

        void AudioPCMDataPlayBack(byte[] data, int byteLen, int sampleRate);

        void callBackPlaybackAudioData(byte[] pcm, int size);
    }

    public static PlayBackInterface playBackInterface;

    public static void setPlayBackInterface(PlayBackInterface playBackInterface) {
        DeviceMessageManager.playBackInterface = playBackInterface;
    }

    public static byte[] removeADTSHeader(byte[] aacData) {
        if (aacData.length < 7) return aacData;
        // Checks the 12-bit ADTS sync word 0xFFF across the first two bytes, and data without it
        // is returned unchanged.
        if ((aacData[0] & 0xFF) == 0xFF && (aacData[1] & 0xF0) == 0xF0) {
            // ADTS header is 9 bytes when a CRC is present (protection_absent == 0)
            int headerLength = (aacData[1] & 0x01) == 0 ? 9 : 7;
            // A frame no longer than its header returns the original array. For example, a 20-byte
            // frame whose second byte is 0xF1 has a 7-byte header and yields 13 bytes. With 0xF0
            // the header is 9 bytes and 11 bytes remain.
            if (aacData.length > headerLength) {
                byte[] result = new byte[aacData.length - headerLength];
                System.arraycopy(aacData, headerLength, result, 0, result.length);
                return result;
            }
        }
        return aacData;
    }
}
