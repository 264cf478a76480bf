package com.alibaba.idst.util;

/*
 * Stand-in for the Alibaba NLS speech SDK's client (vendor SDK, not in Maven Central; the real one
 * streams the audio to Alibaba's cloud): it makes stand-in transcribers. Called members only.
 */
public class NlsClient {
    public SpeechTranscriber createTranscriberRequest(SpeechTranscriberCallback callback) {
        return new SpeechTranscriber(callback);
    }

    public void release() {
    }
}
