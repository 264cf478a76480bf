/*
 * Groups five threshold settings, each a BaseConfigBean, read from one JSON object. Every field
 * carries both a Gson and a fastjson name annotation, so whichever library parses the payload puts
 * the same key into the same field. Accessors only store and return references, and a key absent
 * from the payload leaves its field null.
 */
package com.hd.trans.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import com.google.gson.annotations.SerializedName;

public class AppConfigV2Bean {
    /**
     * Field names differ from the JSON keys, so a field may be renamed while its two annotation
     * strings stay fixed; editing one annotation without its twin makes the two parsers disagree.
     */
    @SerializedName("text_translate_times_to_show_forcecashier")
    @JSONField(name = "text_translate_times_to_show_forcecashier")
    private BaseConfigBean textCountShowCashier;

    @SerializedName("voice_translate_times_to_show_forcecashier")
    @JSONField(name = "voice_translate_times_to_show_forcecashier")
    private BaseConfigBean voiceCountShowCashier;

    /**
     * This key spells force_cashier with an underscore, while the text and voice keys above do
     * not; each string must match the payload exactly.
     */
    @SerializedName("photo_translate_times_to_show_force_cashier")
    @JSONField(name = "photo_translate_times_to_show_force_cashier")
    private BaseConfigBean photoCountShowCashier;

    @SerializedName("app_launch_times_to_show_activate_cashier")
    @JSONField(name = "app_launch_times_to_show_activate_cashier")
    private BaseConfigBean appLaunchCountShowCashier;

    /**
     * This key follows a different pattern from its field name, so trace the value by the key
     * string rather than by couponCountShowCashier.
     */
    @SerializedName("after_show_cashier_translate_times_to_show_discount")
    @JSONField(name = "after_show_cashier_translate_times_to_show_discount")
    private BaseConfigBean couponCountShowCashier;

    public BaseConfigBean getAppLaunchCountShowCashier() {
        return appLaunchCountShowCashier;
    }

    public BaseConfigBean getCouponCountShowCashier() {
        return couponCountShowCashier;
    }

    public BaseConfigBean getPhotoCountShowCashier() {
        return photoCountShowCashier;
    }

    public BaseConfigBean getTextCountShowCashier() {
        return textCountShowCashier;
    }

    public BaseConfigBean getVoiceCountShowCashier() {
        return voiceCountShowCashier;
    }

    public void setAppLaunchCountShowCashier(BaseConfigBean appLaunchCountShowCashier) {
        this.appLaunchCountShowCashier = appLaunchCountShowCashier;
    }

    public void setCouponCountShowCashier(BaseConfigBean couponCountShowCashier) {
        this.couponCountShowCashier = couponCountShowCashier;
    }

    public void setPhotoCountShowCashier(BaseConfigBean photoCountShowCashier) {
        this.photoCountShowCashier = photoCountShowCashier;
    }

    public void setTextCountShowCashier(BaseConfigBean textCountShowCashier) {
        this.textCountShowCashier = textCountShowCashier;
    }

    public void setVoiceCountShowCashier(BaseConfigBean voiceCountShowCashier) {
        this.voiceCountShowCashier = voiceCountShowCashier;
    }

    @Override
    public String toString() {
        return "AppConfigV2Bean{" +
                "textCountShowCashier=" + textCountShowCashier +
                ", voiceCountShowCashier=" + voiceCountShowCashier +
                ", photoCountShowCashier=" + photoCountShowCashier +
                ", appLaunchCountShowCashier=" + appLaunchCountShowCashier +
                ", couponCountShowCashier=" + couponCountShowCashier +
                '}';
    }
}
