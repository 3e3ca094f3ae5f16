package shix.utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Phone-side recording of the live stream into <RECORD_PATH>/<fileName>, in the same frame file
 * format as the cloud recordings, so DeviceRepository's cloud player reads it back
 * (all ints little-endian, see CommonUtil.byteToInt):
 * frame   = int startCode 0x012c (H.264), int length, int frameNo (video frames so far),
 *           byte decodeType 0, byte frameType (0 I / 1 P video, 13 PCM audio),
 *           byte cameraType (2 for a second lens, else 0), byte sensorId (camera index),
 *           byte decryptType 0, 7 zero bytes, payload;
 * trailer = (last 24 bytes) int 0x3e8, int video frame count, int duration ms, byte fps,
 *           11 zero bytes.
 */
public class CustomVideoRecord {

    private static final String TAG = "CustomVideoRecord";
    private static final int AUDIO = 110;

    private OutputStream out;
    private long startTime;
    private int videoFrames = 0;

    /**
     * streamType: 1 main / 2 sub stream being shown; the file layout does not depend on it.
     */
    public synchronized void startRecordVideo(int streamType, String fileName) {
        File dir = new File(PathUtils.getInstance().getSDFilePath(), PathUtils.getInstance().RECORD_PATH);
        dir.mkdirs();
        try {
            out = new BufferedOutputStream(new FileOutputStream(new File(dir, fileName)));
            startTime = System.currentTimeMillis();
            videoFrames = 0;
        } catch (IOException e) {
            CommonUtil.LogE(TAG, "start: " + e.getMessage());
            out = null;
        }
    }

    public synchronized boolean isRecordVideo() {
        return out != null;
    }

    /**
     * Seconds recorded so far.
     */
    public synchronized int getDuration() {
        return out == null ? 0 : (int) ((System.currentTimeMillis() - startTime) / 1000);
    }

    /**
     * type 110 = PCM audio; otherwise a video frame, type 0 marking an I-frame.
     */
    public synchronized void VideoRecordData(int type, byte[] data, int width, int height, int cameraIndex) {
        if (out == null) return;
        byte frameType;
        if (type == AUDIO) {
            frameType = 13;
        } else {
            frameType = (byte) (type == 0 ? 0 : 1);
            videoFrames++;
        }
        byte[] head = new byte[24];
        putInt(head, 0, 0x012c);
        putInt(head, 4, data.length);
        putInt(head, 8, videoFrames);
        head[13] = frameType;
        head[14] = (byte) (cameraIndex > 0 ? 2 : 0);
        head[15] = (byte) cameraIndex;
        try {
            out.write(head);
            out.write(data);
        } catch (IOException e) {
            CommonUtil.LogE(TAG, "write: " + e.getMessage());
            try {
                out.close();
            } catch (IOException ignored) {
            }
            out = null;
        }
    }

    public synchronized void stopRecordVideo() {
        if (out == null) return;
        int durationMs = (int) (System.currentTimeMillis() - startTime);
        byte[] trailer = new byte[24];
        putInt(trailer, 0, 0x3e8);
        putInt(trailer, 4, videoFrames);
        putInt(trailer, 8, durationMs);
        trailer[12] = (byte) (durationMs > 0 ? Math.min(30, Math.round(videoFrames * 1000f / durationMs)) : 0);
        try {
            out.write(trailer);
        } catch (IOException e) {
            CommonUtil.LogE(TAG, "stop: " + e.getMessage());
        }
        try {
            out.close();
        } catch (IOException e) {
            CommonUtil.LogE(TAG, "stop: " + e.getMessage());
        }
        out = null;
    }

    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
        b[off + 2] = (byte) (v >> 16);
        b[off + 3] = (byte) (v >> 24);
    }
}
