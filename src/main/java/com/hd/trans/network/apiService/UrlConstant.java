/*
 * Holds the service hosts and picks one per service. Each getter chooses a debug or release host
 * from TransInit.isDebug() at call time and passes it through host(), where the system property
 * app.base.url replaces it when set. With that property set, every host getter returns its value,
 * and getTtsUrl appends its path to it.
 */
package com.hd.trans.network.apiService;

import android.util.Log;

import com.hd.trans.ui.base.TransInit;

/**
 * 服务器地址管理
 */
public final class UrlConstant {

    /**
     * 测试地址
     */
    private static final String BASE_URL_TEST = "http://203.0.113.10:8992/";

    /**
     * 线上地址
     */
    public static final String BASE_URL_PRODUCTION_MAIN = "https://app.example/";
    public static final String BASE_URL_PRODUCTION_SPARE = "https://app-spare.example/";
    /**
     * Not final, so it can be reassigned at runtime; getBaseUrl reads it on every call, so in
     * release mode a new value applies from the next call.
     */
    public static String BASE_URL_PRODUCTION = BASE_URL_PRODUCTION_MAIN;

    /**
     * 翻译API测试地址
     */

    public static String TRANSLATION_API_URL_DEBUG = "https://translate.example/";
    /**
     * 翻译API线上地址主服务
     */
    public static String BASE_TRANSLATION_API_URL = "https://translate.example/";
    /**
     * 翻译API线上地址备用服务
     */
    public static String TRANSLATION_API_URL_SPARE = "https://translate-spare.example/";
    /**
     * 翻译API 实际使用地址
     */
    public static String TRANSLATION_API_URL = BASE_TRANSLATION_API_URL;



    /**
     * 配置服务测试地址
     */
    private static final String BASE_CONFIG_URL_TEST = "http://config-test.example/";
    /**
     * 配置服务线上地址
     */
    private static final String BASE_CONFIG_URL_PRODUCTION = "https://config.example/";


    /**
     * v4 API Host
     */
    public static String V4_API_URL_DEBUG = "http://convert-test.example/";
    public static String V4_API_URL_RELEASE = "https://convert.example/";


    /**
     * 语音服务测试地址
     */
    private static final String BASE_VOICE_URL_TEST = "http://203.0.113.20:9001/";

    private static final String BASE_VOICE_URL_MAIN = "http://203.0.113.20:9001/";
    private static final String BASE_VOICE_URL_SPARE = "http://203.0.113.20:9001/";


    /**
     * 实际使用地址
     */
    public static String BASE_VOICE_URL = "http://203.0.113.20:9001/";



    /**
     * The host set through the base-URL setting (system property app.base.url, the same one
     * app.common.config.ApiUrls reads), else the code's own host.
     */
    private static String host(String ownHost) {
        // The result becomes a Retrofit base URL or a prefix for concat, so a property value needs
        // a trailing slash.
        return System.getProperty("app.base.url", ownHost);
    }

    /**
     * get翻译API地址
     */
    public static String getTranslationApiUrl() {
        return host(TransInit.isDebug() ? TRANSLATION_API_URL_DEBUG : BASE_TRANSLATION_API_URL);
    }


    /**
     * get基础请求地址
     */
    public static String getBaseUrl() {
        String url = host(TransInit.isDebug() ? BASE_URL_TEST : BASE_URL_PRODUCTION);
        // Logs the chosen URL under the TestingServer tag on every call.
        Log.d("TestingServer","getBaseUrl()="+url);
        return url;
    }

    /**
     * get基础配置服务请求地址
     */
    public static String getBaseConfigUrl() {
        return host(TransInit.isDebug() ? BASE_CONFIG_URL_TEST : BASE_CONFIG_URL_PRODUCTION);
    }

    /**
     * get V4 Api Host
     */
    public static String getV4ApiUrl() {
        return host(TransInit.isDebug() ? V4_API_URL_DEBUG : V4_API_URL_RELEASE);
    }


    /**
     * get语音基础链接
     */
    public static String getVoiceUrlUrl() {
        // Release mode reads the mutable BASE_VOICE_URL, so reassigning that field changes the
        // result.
        return host(TransInit.isDebug() ? BASE_VOICE_URL_TEST : BASE_VOICE_URL);
    }


    /**
     * get TTS基础链接
     */
    public static String getTtsUrl() {
        // Inherits the debug choice, the override and the log line of getBaseUrl; a base of "X/"
        // gives "X/api/v4/quicktts".
        return getBaseUrl().concat("api/v4/quicktts");
    }


    /**
     * 云服务地址
     */
    public static String getCloudServiceUrl() {
        // Has no debug variant; only the system property changes this host.
        return host("https://cloud-files.example/");
    }

}
