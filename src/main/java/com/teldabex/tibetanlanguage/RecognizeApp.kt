package com.teldabex.tibetanlanguage

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.common.config.Marker
import app.di.AppComponent
import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.ui.activity.receive.MyHomeReceiver
import com.teldabex.tibetanlanguage.ui.dialog.NoPaymentDialog
import com.teldabex.tibetanlanguage.ui.service.QuickTransformBackgroundThread
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application: holds the app's Dagger/Hilt component (every Hilt screen finds its injector in
 * it) and the app-wide state its screens share, and starts the router and the translation module.
 */
class RecognizeApp : Application(), GeneratedComponentManager<Any> {

    private val componentManager = ApplicationComponentManager {
        AppComponent(ApplicationContextModule(this), Marker())
    }

    /** A document translation record is open (its list shows the current record first). */
    var fileTranslateRecord = false
    var ocrRecord: RCOcrRecordBean? = null
    var showRedDot = false
    var quickTransformThread: QuickTransformBackgroundThread? = null
    var isTranslating = false
    var isConverting = false
    var isBackgroundTaskRunning = false
    var isAuditMode = false
    var tipDismissed = false
    var bannerClosed = false
    var isBuy = false

    /** The unpaid-order reminder the profile page shows. */
    val dataModel: MutableLiveData<NoPaymentDialog> by lazy { MutableLiveData(NoPaymentDialog()) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContextHolder.init(this)
        registerRoutes()
        ARouter.init(this)
        // The translation module is set up as its receiver does it.
        MyHomeReceiver().onReceive(this, Intent())
        // With the privacy agreement already given, the shortcut screens start the SDKs at once.
        if (AppPreferences.boolSetting) {
            LiveEventBus.get("KEY_START_INIT_SDK", RCEvent.InitSdk::class.java).post(RCEvent.InitSdk(true))
        }
    }

    /**
     * ARouter finds its tables by scanning the installed dex; the tables are named here instead, as
     * its register plugin does (arouter-api's own interceptor service and the app's routes).
     */
    private fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        listOf("arouterapi", "app").forEach { module ->
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$$module")
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$$module")
        }
    }

    companion object {
        @JvmStatic
        lateinit var instance: RecognizeApp
            private set
    }
}
