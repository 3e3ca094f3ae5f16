/*
 * start creates and plays the AudioTrack and then the decoder, decode pushes one frame in, drains
 * all ready output, plays it and keeps it for getPcm, and stop releases both. The methods are
 * synchronized on the player, so decode does not run against a codec that stop is releasing. If no
 * AAC decoder exists, start leaves codec null and decode only clears pcm.
 */
package shix.utils;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Plays the camera's audio: raw AAC-LC frames (no ADTS header), 8 kHz mono, decoded with
 * MediaCodec and written to an AudioTrack as 16-bit PCM.
 */
public class MyAudioPlayer {

    private static final String TAG = "MyAudioPlayer";
    private static final int SAMPLE_RATE = 8000;
    // AudioSpecificConfig: AAC-LC (2), 8000 Hz (index 11), 1 channel
    private static final byte[] CSD = {0x15, (byte) 0x88};

    private MediaCodec codec;
    private AudioTrack audioTrack;
    /**
     * Output of the latest decode call only.
     */
    private byte[] pcm;

    public synchronized void start() {
        int bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        audioTrack = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                .setAudioFormat(new AudioFormat.Builder()
                        .setSampleRate(SAMPLE_RATE)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT).build())
                .setBufferSizeInBytes(bufferSize)
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();
        audioTrack.play();
        try {
            MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, SAMPLE_RATE, 1);
            // Without ADTS headers the decoder learns profile, rate and channels only from csd-0.
            format.setByteBuffer("csd-0", ByteBuffer.wrap(CSD));
            codec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            codec.configure(format, null, null, 0);
            codec.start();
        } catch (IOException e) {
            CommonUtil.LogE(TAG, "no AAC decoder: " + e.getMessage());
            codec = null;
        }
    }

    public synchronized void stop() {
        if (codec != null) {
            codec.stop();
            codec.release();
            codec = null;
        }
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }
    }

    /**
     * Decodes one AAC frame and plays what comes out; getPcm() then holds that PCM, or null when
     * the decoder gave none for this frame.
     */
    public synchronized void decode(byte[] data, int off, int len) {
        // Cleared first so a frame with no output does not leave the previous PCM for getPcm.
        pcm = null;
        if (codec == null) return;
        // Waits up to 10 ms for an input slot; with none the frame is dropped, yet earlier output
        // is still drained below.
        int inIndex = codec.dequeueInputBuffer(10000);
        if (inIndex >= 0) {
            ByteBuffer in = codec.getInputBuffer(inIndex);
            in.clear();
            in.put(data, off, len);
            codec.queueInputBuffer(inIndex, 0, len, System.nanoTime() / 1000, 0);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int outIndex;
        // A timeout of 0 polls; negative codes such as a format change are skipped, and output may
        // belong to frames queued earlier.
        while ((outIndex = codec.dequeueOutputBuffer(info, 0)) != MediaCodec.INFO_TRY_AGAIN_LATER) {
            if (outIndex >= 0) {
                // An AAC-LC frame decodes to 1024 samples, 2048 bytes of mono 16-bit PCM, 128 ms
                // at 8 kHz.
                byte[] chunk = new byte[info.size];
                ByteBuffer buffer = codec.getOutputBuffer(outIndex);
                buffer.position(info.offset);
                buffer.get(chunk);
                // False: the buffer goes back to the decoder without being rendered to a surface.
                codec.releaseOutputBuffer(outIndex, false);
                out.write(chunk, 0, chunk.length);
            }
        }
        if (out.size() > 0) {
            pcm = out.toByteArray();
            // In stream mode this write blocks until the track has taken all of pcm.
            audioTrack.write(pcm, 0, pcm.length);
        }
    }

    public synchronized byte[] getPcm() {
        return pcm;
    }
}
