/*
 * StartRecord builds the AudioRecord on first use, starts capture and launches one reader thread
 * that loops while the recording flag is set; StopRecord clears the flag, waits for that thread
 * and stops capture but keeps the AudioRecord for the next start, and releaseRecord stops and then
 * frees it. The three are synchronized, and the callback runs on the reader thread.
 */
package shix.utils;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Microphone capture for talk: 8 kHz mono 16-bit PCM, handed over in 640-byte (40 ms) chunks on a
 * worker thread.
 */
public class CustomAudioRecorder {

    private static final int SAMPLE_RATE = 8000;
    private static final int CHUNK = 640;

    private final AudioRecordResult audioRecordResult;
    private AudioRecord audioRecord;
    private Thread recordThread;
    /**
     * Volatile so the reader loop sees the write StopRecord makes from another thread.
     */
    private volatile boolean recording = false;

    public interface AudioRecordResult {
        void AudioRecordData(byte[] data, int length);
    }

    public CustomAudioRecorder(AudioRecordResult audioRecordResult) {
        this.audioRecordResult = audioRecordResult;
    }

    @SuppressLint("MissingPermission")
    public synchronized void StartRecord() {
        // A second start is ignored, so at most one reader thread exists.
        if (recording) return;
        if (audioRecord == null) {
            int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, CHUNK * 4));
        }
        audioRecord.startRecording();
        recording = true;
        final AudioRecord record = audioRecord;
        recordThread = new Thread(() -> {
            byte[] buffer = new byte[CHUNK];
            while (recording) {
                int len = record.read(buffer, 0, CHUNK);
                if (len > 0) {
                    // A fresh copy per chunk, since buffer is overwritten by the next read.
                    byte[] data = new byte[len];
                    System.arraycopy(buffer, 0, data, 0, len);
                    audioRecordResult.AudioRecordData(data, len);
                }
            }
        });
        recordThread.start();
    }

    public synchronized void StopRecord() {
        if (!recording) return;
        recording = false;
        try {
            // The loop ends after its current read returns; the stop below comes only after that.
            recordThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        recordThread = null;
        audioRecord.stop();
    }

    public synchronized void releaseRecord() {
        StopRecord();
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }
}
