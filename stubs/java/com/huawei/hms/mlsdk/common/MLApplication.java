package com.huawei.hms.mlsdk.common;

/* Stand-in for the Huawei ML Kit SDK (vendor SDK, not in Maven Central): called members only. */
public final class MLApplication {
    private static final MLApplication INSTANCE = new MLApplication();
    private String apiKey;

    public static MLApplication getInstance() {
        return INSTANCE;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
