package com.hd.trans.network;

/** Request bodies of the translation server (sent as JSON). */
public final class ParamJson {

    /** The body of the calls that carry no own field (e.g. api/v4/getalitoken). */
    public static class CommonParam {
    }

    /** api/v4/fanyilanguage: the text whose language is looked up. */
    public static class LanguageParam extends CommonParam {
        public final String fanyicon;

        public LanguageParam(String fanyicon) {
            this.fanyicon = fanyicon;
        }
    }

    /** api/v4/quickfanyi: text, source and target language code. */
    public static class TranslationParam extends CommonParam {
        public final String fanyicon;
        public final String fanyifrom;
        public final String fanyito;

        private TranslationParam(Builder builder) {
            this.fanyicon = builder.fanyicon;
            this.fanyifrom = builder.fanyifrom;
            this.fanyito = builder.fanyito;
        }

        public static class Builder {
            private String fanyicon;
            private String fanyifrom;
            private String fanyito;

            public Builder fanyicon(String text) {
                this.fanyicon = text;
                return this;
            }

            public Builder fanyifrom(String from) {
                this.fanyifrom = from;
                return this;
            }

            public Builder fanyito(String to) {
                this.fanyito = to;
                return this;
            }

            public TranslationParam build() {
                return new TranslationParam(this);
            }
        }
    }

    /** api/v4/quicktts: the text to speak, its speech language code and the speed (1-9). */
    public static class DownloadVoiceParam extends CommonParam {
        public final String content;
        public final String lang;
        public final int speed;

        public DownloadVoiceParam(String content, String lang, int speed) {
            this.content = content;
            this.lang = lang;
            this.speed = speed;
        }
    }
}
