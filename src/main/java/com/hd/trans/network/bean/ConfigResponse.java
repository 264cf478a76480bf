package com.hd.trans.network.bean;

import bUmtbYoSrSpE.rMqUNtTbzNZxLL.AxpNyFatD.dwVCfQmaKTsdNtU.AxpNyFatD;

import com.google.gson.annotations.SerializedName;

/**
 * Field names differ from the wire keys, for example test_type maps to abType and url maps to
 * urlCashier. Rename keys only in the annotations.
 */
public class ConfigResponse {
    @SerializedName("test_type")
    @AxpNyFatD(name = "test_type")
    private String abType;

    @SerializedName("discount_url")
    @AxpNyFatD(name = "discount_url")
    private BaseConfigBean coupon;

    @SerializedName("url")
    @AxpNyFatD(name = "url")
    private String urlCashier;

    @SerializedName("app_config")
    @AxpNyFatD(name = "app_config")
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
     * abType is left out of this string.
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
