package com.alibaba.idst.util;

import java.util.Locale;

/*
 * Stand-in for the Alibaba NLS speech SDK's real-time transcriber (vendor SDK; speech recognition
 * can't be had here). It takes 16 kHz 16-bit mono PCM like the real one and computes a plain
 * result from it: each stretch of sound between pauses (the max sentence silence) is one sentence,
 * reported in the SDK's JSON form as "<n>s" (its length in seconds). A start without token or app
 * key fails with 40000001 as the real service refuses it.
 */
public class SpeechTranscriber {
    private static final int SAMPLE_RATE = 16000;
    private static final int LOUD = 500;

    private final SpeechTranscriberCallback callback;
    private String token;
    private String appkey;
    private int maxSentenceSilence = 800;
    private boolean started;
    private int index;
    private long voicedSamples;
    private long silentSamples;
    private boolean inSentence;

    SpeechTranscriber(SpeechTranscriberCallback callback) {
        this.callback = callback;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void enableIntermediateResult(boolean enable) {
    }

    public void setSemanticSentenceDetection(boolean enable) {
    }

    public void enablePunctuationPrediction(boolean enable) {
    }

    public void enableInverseTextNormalization(boolean enable) {
    }

    public void setMaxSentenceSilence(int millis) {
        this.maxSentenceSilence = millis;
    }

    public int start() {
        if (token == null || token.isEmpty() || appkey == null || appkey.isEmpty()) {
            callback.onTaskFailed("{\"header\":{\"status\":40000001,\"status_text\":\"unauthorized\"}}", 40000001);
            return -1;
        }
        started = true;
        callback.onTranscriptionStarted("{}", 0);
        return 0;
    }

    public int sendAudio(byte[] data, int length) {
        if (!started) {
            return -1;
        }
        for (int i = 0; i + 1 < length; i += 2) {
            int sample = (short) ((data[i] & 0xff) | (data[i + 1] << 8));
            if (Math.abs(sample) > LOUD) {
                if (!inSentence) {
                    inSentence = true;
                    index++;
                    voicedSamples = 0;
                    callback.onSentenceBegin("{}", 0);
                }
                voicedSamples += 1 + silentSamples;
                silentSamples = 0;
            } else if (inSentence && ++silentSamples * 1000 / SAMPLE_RATE >= maxSentenceSilence) {
                endSentence();
            }
        }
        if (inSentence) {
            callback.onTranscriptionResultChanged(result(), 0);
        }
        return length;
    }

    private String result() {
        return String.format(Locale.ROOT, "{\"payload\":{\"index\":%d,\"result\":\"%.1fs\"}}", index, voicedSamples / (double) SAMPLE_RATE);
    }

    private void endSentence() {
        inSentence = false;
        silentSamples = 0;
        callback.onSentenceEnd(result(), 0);
    }

    public int stop() {
        if (!started) {
            return -1;
        }
        started = false;
        if (inSentence) {
            endSentence();
        }
        callback.onTranscriptionCompleted("{}", 0);
        callback.onChannelClosed("{}", 0);
        return 0;
    }
}
