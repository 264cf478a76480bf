/*
 * Bundles settings typed on AiSparringManager's AiAnchor and MediaType: an anchor, user info, a
 * setting string, a TTS code, a key string, two flags, a media type and a screen size. The nested
 * Builder starts from defaults, lets callers override fields in a chained call, and build passes
 * all ten values to the public constructor. After construction only the isAiSparing flag can
 * change, through setAiSparing; every other field has just a getter.
 */
package com.hd.trans.network.component;

import com.hd.trans.network.bean.UserInfoBean;

public class AiSparingConfig {

    private AiSparringManager.AiAnchor aiAnchor;
    private UserInfoBean userInfoBean;
    private String aiSetting;
    private String ttsCode;
    private String aliKey;
    private boolean isAiSparing;
    private boolean isEraseGreen;
    private AiSparringManager.MediaType mediaType;
    private int screenWidth;
    private int screenHeight;

    /**
     * Takes all ten values in a fixed order that build relies on, so adding a field means changing
     * this signature and that call together. Values are stored as given, with no null or range
     * checks.
     */
    public AiSparingConfig(AiSparringManager.AiAnchor aiAnchor,
                           UserInfoBean userInfoBean,
                           String aiSetting,
                           String ttsCode,
                           String aliKey,
                           boolean isAiSparing,
                           boolean isEraseGreen,
                           AiSparringManager.MediaType mediaType,
                           int screenWidth,
                           int screenHeight) {
        this.aiAnchor = aiAnchor;
        this.userInfoBean = userInfoBean;
        this.aiSetting = aiSetting;
        this.ttsCode = ttsCode;
        this.aliKey = aliKey;
        this.isAiSparing = isAiSparing;
        this.isEraseGreen = isEraseGreen;
        this.mediaType = mediaType;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    public AiSparringManager.AiAnchor getAiAnchor() {
        return aiAnchor;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public String getAiSetting() {
        return aiSetting;
    }

    public String getTtsCode() {
        return ttsCode;
    }

    public String getAliKey() {
        return aliKey;
    }

    public boolean isAiSparing() {
        return isAiSparing;
    }

    /**
     * The only setter on the built config, so this flag is the one setting that can be changed
     * after build.
     */
    public void setAiSparing(boolean aiSparing) {
        isAiSparing = aiSparing;
    }

    public boolean isEraseGreen() {
        return isEraseGreen;
    }

    public AiSparringManager.MediaType getMediaType() {
        return mediaType;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    /**
     * Each setter returns this same builder so calls can be chained; the builder can be reused,
     * and every build call creates a new config from its current values.
     */
    public static class Builder {
        /**
         * Fields below begin with defaults that reach the config unless overridden: anchor W3_720,
         * TTS code "Lili-enhanced", isAiSparing true, isEraseGreen false and media type Audio.
         */
        private AiSparringManager.AiAnchor aiAnchor = AiSparringManager.AiAnchor.W3_720;
        /**
         * This field and aiSetting have no default and reach the config as null unless set.
         */
        private UserInfoBean userInfoBean;
        private String aiSetting;
        private String ttsCode = "Lili-enhanced";
        private String aliKey = "YOUR_ALI_KEY";
        private boolean isAiSparing = true;
        private boolean isEraseGreen = false;
        private AiSparringManager.MediaType mediaType = AiSparringManager.MediaType.Audio;

        /**
         * The default size, 960 by 1280, is taller than it is wide; neither value is derived from
         * the other, so both must be set when the real screen differs.
         */
        private int screenWidth = 960;
        private int screenHeight = 1280;

        public Builder setAiAnchor(AiSparringManager.AiAnchor aiAnchor) {
            this.aiAnchor = aiAnchor;
            return this;
        }

        public Builder setUserInfoBean(UserInfoBean userInfoBean) {
            this.userInfoBean = userInfoBean;
            return this;
        }

        public Builder setAiSetting(String aiSetting) {
            this.aiSetting = aiSetting;
            return this;
        }

        public Builder setTtsCode(String ttsCode) {
            this.ttsCode = ttsCode;
            return this;
        }

        public Builder setAliKey(String aliKey) {
            this.aliKey = aliKey;
            return this;
        }

        public Builder setAiSparing(boolean aiSparing) {
            isAiSparing = aiSparing;
            return this;
        }

        public Builder setEraseGreen(boolean eraseGreen) {
            isEraseGreen = eraseGreen;
            return this;
        }

        public Builder setMediaType(AiSparringManager.MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public Builder setScreenWidth(int screenWidth) {
            this.screenWidth = screenWidth;
            return this;
        }

        public Builder setScreenHeight(int screenHeight) {
            this.screenHeight = screenHeight;
            return this;
        }

        /**
         * No validation happens here: a null passed to any setter, or a zero or negative size,
         * goes straight into the new config.
         */
        public AiSparingConfig build() {
            return new AiSparingConfig(this.aiAnchor, this.userInfoBean, this.aiSetting, this.ttsCode, this.aliKey, this.isAiSparing, this.isEraseGreen, this.mediaType, this.screenWidth, this.screenHeight);
        }
    }
}
