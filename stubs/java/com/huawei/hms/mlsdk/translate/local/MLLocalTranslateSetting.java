package com.huawei.hms.mlsdk.translate.local;

/* Stand-in for the Huawei ML Kit SDK (vendor SDK, not in Maven Central): called members only. */
public final class MLLocalTranslateSetting {
    public final String sourceLangCode;
    public final String targetLangCode;

    private MLLocalTranslateSetting(String source, String target) {
        this.sourceLangCode = source;
        this.targetLangCode = target;
    }

    public static class Factory {
        private String source;
        private String target;

        public Factory setSourceLangCode(String code) {
            this.source = code;
            return this;
        }

        public Factory setTargetLangCode(String code) {
            this.target = code;
            return this;
        }

        public MLLocalTranslateSetting create() {
            return new MLLocalTranslateSetting(source, target);
        }
    }
}
