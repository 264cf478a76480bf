/*
 * Holds the top-level configuration reply: a test_type string, a url string, a discount_url
 * setting and the nested AppConfigV2Bean. Each is mapped from its snake-case key by both Gson and
 * fastjson annotations, so either parser fills the same fields.
 */
package com.hd.trans.network.bean;

import com.alibaba.fastjson.annotation.JSONField;

import com.google.gson.annotations.SerializedName;

public class ConfigResponse {
    @SerializedName("test_type")
    @JSONField(name = "test_type")
    private String abType;

    @SerializedName("discount_url")
    @JSONField(name = "discount_url")
    private BaseConfigBean coupon;

    /**
     * The bare key url maps to urlCashier; the annotation, not the field name, decides which JSON
     * value lands here.
     */
    @SerializedName("url")
    @JSONField(name = "url")
    private String urlCashier;

    @SerializedName("app_config")
    @JSONField(name = "app_config")
    private AppConfigV2Bean appConfig;

    public String getAbType() {
        return abType;
    }

    public AppConfigV2Bean getAppConfig() {
        return appConfig;
    }

    public BaseConfigBean getCoupon() {
        return coupon;
    }

    public String getUrlCashier() {
        return urlCashier;
    }

    public void setAbType(String abType) {
        this.abType = abType;
    }

    public void setAppConfig(AppConfigV2Bean appConfig) {
        this.appConfig = appConfig;
    }

    public void setCoupon(BaseConfigBean coupon) {
        this.coupon = coupon;
    }

    public void setUrlCashier(String urlCashier) {
        this.urlCashier = urlCashier;
    }

    /**
     * Only three fields are printed; abType does not appear in the log text.
     */
    @Override
    public String toString() {
        return "ConfigResponse{" +
                "urlCashier='" + urlCashier + '\'' +
                ", coupon=" + coupon +
                ", appConfig=" + appConfig +
                '}';
    }
}
