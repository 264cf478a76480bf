/*
 * Receives the result callbacks from the gateway auth SDK and turns them into actions on
 * RCLoginPresenter. Both callbacks hide the loading state first, then parse the JSON result string
 * into a TokenRet with the presenter's Gson. Depending on the code, they either log in with the
 * token, dismiss the login page, or fall back to phone login.
 */
package app.ocr.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.ui.viewmodel.RCLoginPresenter
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

class OneKeyLoginListener(val presenter: RCLoginPresenter): TokenResultListener {
    override fun onTokenFailed(ret: String) {
        presenter.hideLoading()
        // An empty failure string leaves the login page open.
        if (ret.isEmpty()) return
        val type = object : TypeToken<TokenRet>() {}.type
        val retValues: TokenRet = presenter.gson.fromJson(ret, type)
        // Code 700000 only dismisses the page; any other failure code also posts the close event
        // and opens phone login.
        if (retValues.code == "700000") {
            presenter.dismissLoginPage()
        } else {
            // 一键登录失败，切换到其他登录方式
            presenter.dismissLoginPage()
            LiveEventBus.get<RCEvent.OneKeyLoginClose>("KEY_ONE_KEY_LOGIN_CLOSE").post(RCEvent.OneKeyLoginClose())
            RCLoginPresenter.navigateToPhoneLogin(presenter)
        }
    }

    override fun onTokenSuccess(ret: String) {
        presenter.hideLoading()
        try {
            if (ret.isEmpty()) return
            val type = object : TypeToken<TokenRet>() {}.type
            val retValues = presenter.gson.fromJson<TokenRet>(ret, type)
            // Codes that match none of these branches, such as 600001, do nothing.
            when (retValues.code) {
                "600000" -> {
                    val token = retValues.token
                    presenter.oneKeyLogin(token)
                }

                "600001" ->{

                }
                "600013"-> {
                    presenter.dismissLoginPage()
                    RCLoginPresenter.navigateToPhoneLogin(presenter)
                }
            }
        } catch (e: Exception) {
            presenter.postErrorMessage("一键登录失败")
        }
    }
}
