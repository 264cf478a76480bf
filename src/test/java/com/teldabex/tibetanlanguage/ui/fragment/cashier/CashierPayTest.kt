/*
 * Two tests of paying for the year package. The first builds its own Retrofit client with the
 * app's HeaderInterceptor, signs in by phone through UserRepositoryImpl and drives
 * CashierViewModel directly. There an Alipay attempt must end in an error message with no VIP, and
 * a WeChat order grants VIP only after the server marks it paid and WXPayEntryActivity passes on a
 * success response. The second test goes through the /app/vipNew page: it taps Alipay and pay,
 * expects the failure toast, then presses back and expects RetainDialog instead of the page
 * finishing. The private await advances the main looper until its condition holds or 20 seconds
 * pass.
 */
package com.teldabex.tibetanlanguage.ui.fragment.cashier

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.common.config.ApiUrls
import app.common.config.HeaderInterceptor
import app.di.AppComponent
import app.net.api.ServerTimeApi
import app.net.api.UserAccountApi
import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.RecognizeApp
import com.teldabex.tibetanlanguage.global.PackageYear
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.model.bean.RCPayWay
import com.teldabex.tibetanlanguage.model.repository.impl.UserRepositoryImpl
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity
import com.teldabex.tibetanlanguage.ui.dialog.RetainDialog
import app.network.api.UserApi
import com.teldabex.tibetanlanguage.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import run.StandInRunner
import run.TranslationHost
import stubs.server.StandInServer

/**
 * The cashier places an order that stays unpaid; only an order the payment side marks paid makes the user VIP, after polling.
 * The app's cashier page tells a failed payment and offers its retain dialog on back.
 */
@RunWith(StandInRunner::class)
class CashierPayTest {

    @Test
    fun orderStaysUnpaidUntilMarkedPaidThenPollingMakesTheUserVip() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        val retrofit = Retrofit.Builder().client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build())
            .baseUrl(ApiUrls.ocrBaseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val repository = userRepository(retrofit)
        // Signed in by phone, as the account flow stores it.
        val phone = "13900139000"
        // The user goes into AppPreferences before the view model is made, because the RCLiveUser
        // passed to it is built from AppPreferences.user.
        AppPreferences.user = runBlocking { repository.phoneLogin(phone, StandInServer.smsCode(phone), null) }.userinfo
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val model = CashierViewModel(activity, repository, RCLiveUser(AppPreferences.user))

        model.setPayWay(RCPayWay.ALI)
        model.startPay(PackageYear, isPage = true)
        await { model.errorMessage.value != null }
        assertEquals("支付失败", model.errorMessage.value)
        assertNull(model.purchaseSuccess.value)
        assertFalse(AppPreferences.user.isVip)

        model.setPayWay(RCPayWay.WECHAT)
        // The last order is read before paying so the wait below can tell when startPay has placed
        // a new one.
        val unpaid = StandInServer.lastOrder()
        model.startPay(PackageYear, isPage = true)
        // Both conditions must hold: a new order exists and the model is still paying, so marking
        // it paid happens while the model waits on that order.
        await { StandInServer.lastOrder() != unpaid && model.isPaying }
        StandInServer.markPaid(StandInServer.lastOrder())
        // WeChat hands its pay response to the app's entry activity.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            .onResp(PayResp().apply { errCode = 0; extData = StandInServer.lastOrder() })
        await { model.purchaseSuccess.value == true }
        assertTrue(AppPreferences.user.isVip)
        // Both AppPreferences and the model's own user must show VIP, so polling has to update
        // each of them.
        assertTrue(model.user.value.isVip)
    }

    @Test
    fun theCashierPageShowsAFailedPaymentAndOffersItsRetainDialogOnBack() {
        val app = RecognizeApp.instance.generatedComponent() as AppComponent
        val phone = "13900139002"
        // Signs in through the app component's own UserApi and puts the user into its shared
        // liveUser, rather than the separate client the first test builds.
        app.liveUser().value = runBlocking { app.userApi().phoneLogin(phone, StandInServer.smsCode(phone), null) }.userinfo
        val home = Robolectric.setupActivity(AppCompatActivity::class.java)
        Router.build("/app/vipNew").navigation(home)
        // 100 ms of main-looper time lets the router start the activity before its intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val cashier = Robolectric.buildActivity(FatherActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val page = cashier.supportFragmentManager.fragments[0] as Cashier2Fragment

        TranslationHost.tap(page.binding.firstLayout) // Alipay
        TranslationHost.tap(page.binding.sixthLayout) // pay
        await { ShadowToast.getTextOfLatestToast() == "支付失败" }

        cashier.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The dialog is looked up by its "retain" tag in the page's child fragment manager, so it
        // has to have been shown from the fragment.
        val retain = page.childFragmentManager.findFragmentByTag("retain") as RetainDialog
        assertTrue(retain.dialog!!.isShowing)
        assertTrue(android.R.attr.state_selected in retain.binding.aliButton.background.state) // the chosen pay way's row looks chosen
        // Back did not close the page; the dialog took it instead.
        assertFalse(cashier.isFinishing)
    }

    private fun userRepository(retrofit: Retrofit): UserApi =
        UserRepositoryImpl(retrofit.create(UserAccountApi::class.java), retrofit.create(ServerTimeApi::class.java))

    /**
     * Each round idles the main looper 200 ms and sleeps 20 ms of real time, so background work
     * can move on too. After up to 20 000 ms, one last done() call decides pass or fail.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }
}
