/*
 * Gates startup work behind a stored consent flag. onCreate either runs initialization at once,
 * waits for a sticky init event, or first shows a privacy dialog. initSo starts SDK setup in one
 * coroutine and, in another, the view-model startup calls, at most once per process because of the
 * shared flag, before calling the onInitFinished hook.
 */
package com.teldabex.tibetanlanguage.ui.activity.shortcuts

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ocr.util.observeStickyEvent
import app.settings.AppPreferences
import app.toast.InitFlags
import app.ui.dialog.PrivacyPolicyDialog
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.ui.activity.MainViewModel
import com.teldabex.tibetanlanguage.ui.activity.SplashViewModel
import com.teldabex.tibetanlanguage.ui.viewmodel.LoginViewModel
import com.teldabex.tibetanlanguage.utils.InitUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

abstract class BaseShortCutsActivity : Hilt_BaseShortCutsActivity() {

    val loginViewModel: LoginViewModel by viewModels()
    val splashViewModel: SplashViewModel by viewModels()
    val mainViewModel: MainViewModel by viewModels()

    /**
     * Hook for subclasses; it runs after every initSo call, even when the one-time block was
     * skipped.
     */
    open fun onInitFinished() {

    }

    fun initSo() {
        Log.v("dev--","initSo")
        lifecycleScope.launch {
            InitUtil.initSdks(this@BaseShortCutsActivity)
        }
        lifecycleScope.launch {
            // One-time startup work, shared by all shortcut activities
            if (!InitFlags.sdkInitDone) {
                // The flag is set before the calls run, so a later initSo skips the block even if
                // one of these calls throws.
                InitFlags.sdkInitDone = true
                splashViewModel.handlerDbUpdate()
                mainViewModel.updateServeTime()
                mainViewModel.getPkgInfo()
                mainViewModel.getCloudControlState()
                mainViewModel.createWatermark()
                loginViewModel.preInit()
            }
            onInitFinished()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //如果是从Application中调用的初始化
        LiveEventBus.get("KEY_START_INIT_SDK", RCEvent.InitSdk::class.java)
            .observeStickyEvent(this) { event ->
                event.fromApplication
                // Events that arrive before consent is stored are ignored.
                if(!AppPreferences.boolSetting) return@observeStickyEvent
                initSo()
            }
        if(AppPreferences.boolSetting){
            // With consent given but no earlier init, startup waits for the sticky event instead.
            if (InitFlags.sdkInitDone) {
                initSo()
            }
        }else{
            PrivacyPolicyDialog().apply {
                onAgree = {
                    finish()
                }
                // Dismissing the dialog stores consent and then starts initialization.
                onDismissCallback = {
                    AppPreferences.boolSetting = true
                    initSo()
                }
            }.show(this)
        }

    }
}
