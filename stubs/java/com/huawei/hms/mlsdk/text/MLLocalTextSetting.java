package com.huawei.hms.mlsdk.text;

/* Stand-in for the Huawei ML Kit SDK (vendor SDK): on-device text recognition settings. */
public final class MLLocalTextSetting {
    private final String language;

    private MLLocalTextSetting(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public static final class Factory {
        private String language = "en";

        /**
         * The mode argument is ignored here, while ML Kit's factory keeps it in the setting it
         * creates.
         */
        public Factory setOCRMode(int mode) {
            return this;
        }

        public Factory setLanguage(String language) {
            this.language = language;
            return this;
        }

        public MLLocalTextSetting create() {
            return new MLLocalTextSetting(language);
        }
    }
}
