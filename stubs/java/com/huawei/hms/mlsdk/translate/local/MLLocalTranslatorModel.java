package com.huawei.hms.mlsdk.translate.local;

/* Stand-in for Huawei ML Kit's on-device translation model (a language pack; vendor SDK). */
public final class MLLocalTranslatorModel {
    private final String languageCode;

    private MLLocalTranslatorModel(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public static final class Factory {
        private final String languageCode;

        public Factory(String languageCode) {
            this.languageCode = languageCode;
        }

        public MLLocalTranslatorModel create() {
            return new MLLocalTranslatorModel(languageCode);
        }
    }
}
