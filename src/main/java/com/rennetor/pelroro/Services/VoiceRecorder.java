/*
 * Captures 16-bit mono microphone audio and turns it into utterance events for the Callback. start
 * opens an AudioRecord at the first sample rate the device accepts and runs processVoice on a new
 * thread. That thread reads one buffer at a time under lock, checks it for loud samples and
 * reports to the Callback. The field lastVoiceHeardMillis doubles as the utterance state, where
 * Long.MAX_VALUE means none is open. stop nulls audioRecord under the same lock, so the loop sees
 * it and returns even if the interrupt is missed.
 */
package com.rennetor.pelroro.Services;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Records from the microphone on its own thread and reports an utterance: its start, each chunk
 * of audio while the level is above a threshold, and its end after a stretch of silence.
 */
public class VoiceRecorder {

    /**
     * Tried in this order by createAudioRecord; the first rate with a usable buffer size and an
     * initialized recorder is kept.
     */
    private static final int[] SAMPLE_RATE_CANDIDATES = new int[]{16000, 11025, 22050, 44100};
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Compared against each sample's magnitude in isHearingVoice; a single sample above it marks
     * the whole buffer as voice.
     */
    private static final int AMPLITUDE_THRESHOLD = 1500;
    /**
     * Silence longer than this after the last loud buffer ends the utterance; for example, voice
     * last heard at 1000 ms ends the utterance on the first read after 3000 ms.
     */
    private static final int SPEECH_TIMEOUT_MILLIS = 2000;
    /**
     * An utterance still voiced 30 s after it started is ended, and the next loud buffer opens a
     * new one with onVoiceStart.
     */
    private static final int MAX_SPEECH_LENGTH_MILLIS = 30 * 1000;

    /** Told about an utterance from the recording thread. */
    public static abstract class Callback {
        public void onVoiceStart() {
        }

        public void onVoice(byte[] data, int size) {
        }

        public void onVoiceEnd() {
        }
    }

    private final Callback callback;
    private final Object lock = new Object();
    private AudioRecord audioRecord;
    private Thread thread;
    private byte[] buffer;
    private long lastVoiceHeardMillis = Long.MAX_VALUE;
    private long voiceStartedMillis;

    public VoiceRecorder(Callback callback) {
        this.callback = callback;
    }

    /** Starts recording; nothing happens when no sample rate can be opened. */
    public void start() {
        // Releases any recorder and thread from an earlier start first, so calling start twice
        // still leaves a single recording.
        stop();
        audioRecord = createAudioRecord();
        if (audioRecord == null) {
            return;
        }
        audioRecord.startRecording();
        thread = new Thread(this::processVoice);
        thread.start();
    }

    /** Stops recording and ends an utterance in progress. */
    public void stop() {
        synchronized (lock) {
            dismiss();
            if (thread != null) {
                thread.interrupt();
                thread = null;
            }
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
            buffer = null;
        }
    }

    /** Ends the current utterance, if any, as if silence had been heard. */
    public void dismiss() {
        if (lastVoiceHeardMillis != Long.MAX_VALUE) {
            lastVoiceHeardMillis = Long.MAX_VALUE;
            callback.onVoiceEnd();
        }
    }

    /** The sample rate being recorded at, 0 when not recording. */
    public int getSampleRate() {
        return audioRecord != null ? audioRecord.getSampleRate() : 0;
    }

    @SuppressLint("MissingPermission")
    private AudioRecord createAudioRecord() {
        for (int sampleRate : SAMPLE_RATE_CANDIDATES) {
            int sizeInBytes = AudioRecord.getMinBufferSize(sampleRate, CHANNEL, ENCODING);
            // The buffer is sized to the device minimum for this rate; a non-positive result marks
            // the rate as unsupported.
            if (sizeInBytes <= 0) {
                continue;
            }
            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, CHANNEL, ENCODING, sizeInBytes);
            if (record.getState() == AudioRecord.STATE_INITIALIZED) {
                buffer = new byte[sizeInBytes];
                return record;
            }
            // Frees the native recorder of a rate that failed to initialize before the next rate
            // is tried.
            record.release();
        }
        return null;
    }

    private void processVoice() {
        while (!Thread.currentThread().isInterrupted()) {
            synchronized (lock) {
                if (audioRecord == null) {
                    return;
                }
                int size = audioRecord.read(buffer, 0, buffer.length);
                long now = System.currentTimeMillis();
                if (isHearingVoice(buffer, size)) {
                    if (lastVoiceHeardMillis == Long.MAX_VALUE) {
                        voiceStartedMillis = now;
                        callback.onVoiceStart();
                    }
                    callback.onVoice(buffer, size);
                    lastVoiceHeardMillis = now;
                    if (now - voiceStartedMillis > MAX_SPEECH_LENGTH_MILLIS) {
                        dismiss();
                    }
                } else if (lastVoiceHeardMillis != Long.MAX_VALUE) {
                    callback.onVoice(buffer, size);
                    if (now - lastVoiceHeardMillis > SPEECH_TIMEOUT_MILLIS) {
                        dismiss();
                    }
                }
            }
        }
    }

    private static boolean isHearingVoice(byte[] buffer, int size) {
        // Stops at size - 1 so only whole two-byte samples are read; a negative read result skips
        // the loop and counts as silence.
        for (int i = 0; i < size - 1; i += 2) {
            // 16-bit little-endian samples
            int s = buffer[i + 1];
            if (s < 0) {
                s *= -1;
            }
            s <<= 8;
            s += Math.abs(buffer[i]);
            if (s > AMPLITUDE_THRESHOLD) {
                return true;
            }
        }
        return false;
    }
}
