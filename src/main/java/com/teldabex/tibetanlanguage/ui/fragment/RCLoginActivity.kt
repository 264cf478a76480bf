package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import app.dialog.popup.LoadingDialog
import app.ui.callback3.LoginFinishObserver
import app.ui.callback3.LoginStateObserver
import app.ui.callback3.TextSpeakObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.ui.viewmodel.RCLoginPresenter

/**
 * 登录页：hosts the one-key login page of the SDK (RCLoginPresenter), shows its loading state
 * (dropped after 5 s) and messages, and closes when the presenter reports the page done
 * (loginStatus2 == 2) or the SDK page closes (KEY_ONE_KEY_LOGIN_CLOSE; a failed one-key login goes
 * on to phone login from there).
 */
@Route(path = "/app/login")
class RCLoginActivity : Hilt_RCLoginActivity() {

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val loadingTimeout = Runnable { loadingDialog.dismiss() }

    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    private val presenter: RCLoginPresenter by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.loading.observe(this, LoginStateObserver(this))
        presenter.errorMessage.observe(this, TextSpeakObserver.instance)
        presenter.loginStatus2.observe(this, LoginFinishObserver(this))
        LiveEventBus.get<RCEvent.OneKeyLoginClose>("KEY_ONE_KEY_LOGIN_CLOSE").observe(this) { finish() }
        presenter.getLoginToken(this)
    }

    override fun onDestroy() {
        handler.removeCallbacks(loadingTimeout)
        super.onDestroy()
    }

    companion object {
        @JvmField
        var defaultFlag = 0
    }
}
