package com.huawei.hms.mlsdk.model.download;

/* Stand-in for Huawei ML Kit's model download strategy (vendor SDK): the default strategy only. */
public final class MLModelDownloadStrategy {
    public static final class Factory {
        public MLModelDownloadStrategy create() {
            return new MLModelDownloadStrategy();
        }
    }
}
