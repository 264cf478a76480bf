/*
 * Builder-style setters fill instance fields, and build() copies them into static fields that the
 * module reads through the static getters, so no option takes effect before build(). build() also
 * parses the theme color, sets up toasts and the database, and calls run() on both language
 * loaders, passing them this builder. The two TypeToken subclasses describe List<HuDunLanguage>
 * and List<LanguageTips> for Gson.
 */
package com.hd.trans.ui.base;

import android.content.Context;
import android.graphics.Color;

import com.alibaba.idst.util.NlsClient;
import com.google.gson.reflect.TypeToken;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.utils.ToastUtils;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageTips;
import com.hd.trans.homefun.HomeFun;
import com.hd.trans.track.TrackerListener;
import com.hd.trans.ui.component.RecordFileCallback;

import java.util.HashMap;
import java.util.List;

import ui.base.task.LanguageDataLoader;
import ui.base.task.LanguageTipsLoader;

/**
 * Set-up of the translation module, called by the host: TransInit.Builder(context).setXxx(..).build().
 * build() keeps the options, opens the database and loads the bundled language tables.
 */
public class TransInit {
    /**
     * Public and static; also set by setTransApplicationContext and read through
     * getTransApplicationContext by PreferenceMgr and NetworkChangedReceiver.
     */
    public static Context context;
    public static TrackerListener trackerListener;
    public static HashMap<String, LanguageTips> languageTipsMap;

    /**
     * Statics copied from the builder in build(); they hold 0, false or null until then.
     */
    private static int primaryColor;
    private static int appIconResourceId;
    private static HomeFun homeFunListener;
    private static RecordFileCallback recordFileCallback;
    private static boolean debug;
    private static boolean openDomainSwitch;
    private static boolean openOfflineTrans;
    private static boolean openHuaweiService;
    private static int productId;
    private static NlsClient nlsClient;

    /**
     * Builder state; only build() publishes it to the statics.
     */
    private final Context appContext;
    private String themeColor;
    private int iconResourceId;
    private TrackerListener tracker;
    private HomeFun homeFun;
    private boolean isDebug;
    private boolean isOpenDomainSwitch;
    private boolean isOpenOfflineTrans;
    private boolean isOpenHuaweiService;

    private TransInit(Context context) {
        this.appContext = context;
    }

    public static TransInit Builder(Context context) {
        return new TransInit(context);
    }

    public TransInit setThemeColor(String themeColor) {
        this.themeColor = themeColor;
        return this;
    }

    public TransInit setAppIconResourceId(int resourceId) {
        this.iconResourceId = resourceId;
        return this;
    }

    public TransInit setTrackerListener(TrackerListener listener) {
        this.tracker = listener;
        return this;
    }

    public TransInit setHomeFunListener(HomeFun listener) {
        this.homeFun = listener;
        return this;
    }

    public TransInit setDebug(boolean debug) {
        this.isDebug = debug;
        return this;
    }

    public TransInit setIsOpenDomainSwitch(boolean open) {
        this.isOpenDomainSwitch = open;
        return this;
    }

    public TransInit setIsOpenOfflineTrans(boolean open) {
        this.isOpenOfflineTrans = open;
        return this;
    }

    public TransInit setIsOpenHuaweiService(boolean open) {
        this.isOpenHuaweiService = open;
        return this;
    }

    /** Applies the options, sets up the module's toasts, opens the database and loads languages.json and languages_tips.json. */
    public void build() {
        context = appContext;
        // Without a theme color, primaryColor keeps its earlier value (0 before any build);
        // Color.parseColor accepts a form such as "#FF6600" and throws IllegalArgumentException on
        // a string it cannot parse.
        if (themeColor != null) {
            primaryColor = Color.parseColor(themeColor);
        }
        appIconResourceId = iconResourceId;
        trackerListener = tracker;
        homeFunListener = homeFun;
        debug = isDebug;
        openDomainSwitch = isOpenDomainSwitch;
        openOfflineTrans = isOpenOfflineTrans;
        openHuaweiService = isOpenHuaweiService;
        ToastUtils.init(appContext);
        DataBaseMgr.init(appContext);
        new LanguageDataLoader(this).run();
        new LanguageTipsLoader(this).run();
    }

    public static Context getTransApplicationContext() {
        return context;
    }

    /**
     * Sets only the context; every other option keeps its value.
     */
    public static void setTransApplicationContext(Context applicationContext) {
        context = applicationContext;
    }

    public static TrackerListener getTrackerListener() {
        return trackerListener;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static int getAppIconResourceId() {
        return appIconResourceId;
    }

    public static HomeFun getHomeFunListener() {
        return homeFunListener;
    }

    public static RecordFileCallback getRecordFileCallback() {
        return recordFileCallback;
    }

    public static HashMap<String, LanguageTips> getLanguageTipsMap() {
        return languageTipsMap;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isOpenDomainSwitch() {
        return openDomainSwitch;
    }

    public static boolean isOpenOfflineTrans() {
        return openOfflineTrans;
    }

    public static boolean isOpenHuaweiService() {
        return openHuaweiService;
    }

    public static int getProductId() {
        return productId;
    }

    /** Releases the speech client's resources once the last screen is gone. */
    public static void releaseNlsClient() {
        // The null check turns a second call into a no-op, and clearing the field lets release run
        // once per client.
        if (nlsClient != null) {
            nlsClient.release();
            nlsClient = null;
        }
    }

    /**
     * Subclassing captures List<HuDunLanguage> as the generic supertype, so Gson can read the
     * element type at runtime.
     */
    public static final class LanguageListType extends TypeToken<List<HuDunLanguage>> {
        public LanguageListType(TransInit transInit) {
        }
    }

    public static final class LanguageTipsListType extends TypeToken<List<LanguageTips>> {
        public LanguageTipsListType(TransInit transInit) {
        }
    }
}
