package com.huawei.hms.mlsdk.common;

/* Stand-in for the Huawei ML Kit SDK (vendor SDK, not in Maven Central): called members only. */
public class MLException extends Exception {
    public MLException(String message) {
        super(message);
    }
}
