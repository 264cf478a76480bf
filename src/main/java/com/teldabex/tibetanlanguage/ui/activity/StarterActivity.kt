package com.teldabex.tibetanlanguage.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.settings.AppPreferences
import app.toast.InitFlags
import app.ui.callback2.DomainInitTask
import app.ui.dialog.PrivacyPolicyDialog
import app.util.updateShortcuts
import com.hd.trans.utils.DomainManager
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.ui.viewmodel.LoginViewModel
import com.teldabex.tibetanlanguage.utils.InitUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The launcher: asks for the privacy agreement until it is given, looks up the service hosts,
 * starts the SDKs and the one-time start work, then opens the home screen.
 */
@AndroidEntryPoint
class StarterActivity : Hilt_StarterActivity() {

    val loginViewModel: LoginViewModel by viewModels()
    val splashViewModel: SplashViewModel by viewModels()
    val mainViewModel: MainViewModel by viewModels()

    companion object {
        const val defaultFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppPreferences.boolSetting) {
            lookUpDomains()
        } else {
            PrivacyPolicyDialog().apply {
                // The dialog's exit button (pressed twice) runs onAgree: the app closes.
                onAgree = {
                    finish()
                }
                // Storing the agreement first makes later starts skip this dialog.
                onDismissCallback = {
                    AppPreferences.boolSetting = true
                    lookUpDomains()
                }
            }.show(this)
        }
    }

    /** DomainInitTask stores the hosts in ApiUrls, then calls initSo. */
    private fun lookUpDomains() {
        DomainManager.INSTANCE.setProductId("655")
        DomainManager.INSTANCE.setDomainTargets(
            DomainManager.Domain.app_xunjiepdf_com,
            DomainManager.Domain.kuaishouapi_yiyongcad_com,
            DomainManager.Domain.h5_daotudashi_com,
            DomainManager.Domain.tj_huduntech_com
        )
        DomainManager.INSTANCE.startDomainTestAsyn(DomainInitTask(System.currentTimeMillis(), this))
    }

    fun initSo() {
        lifecycleScope.launch {
            InitUtil.initSdks(this@StarterActivity)
        }
        lifecycleScope.launch {
            if (!InitFlags.sdkInitDone) {
                InitFlags.sdkInitDone = true
                splashViewModel.handlerDbUpdate()
                mainViewModel.updateServeTime()
                mainViewModel.getPkgInfo()
                mainViewModel.getCloudControlState()
                mainViewModel.createWatermark()
                loginViewModel.preInit()
            }
            updateShortcuts(this@StarterActivity)
            // A launcher shortcut's extras (shortcutId) go on to the home screen.
            Router.build("/app/home").with(intent.extras).navigation(this@StarterActivity)
            finish()
        }
    }
}
