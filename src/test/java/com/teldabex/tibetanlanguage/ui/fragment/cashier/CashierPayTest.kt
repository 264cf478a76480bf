package com.teldabex.tibetanlanguage.ui.fragment.cashier

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.common.config.ApiUrls
import app.common.config.HeaderInterceptor
import app.net.api.ServerTimeApi
import app.net.api.UserAccountApi
import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.global.PackageYear
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.model.bean.RCPayWay
import com.teldabex.tibetanlanguage.model.repository.impl.UserRepositoryImpl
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import run.StandInRunner
import stubs.server.StandInServer

/** The cashier places an order that stays unpaid; only an order the payment side marks paid makes the user VIP, after polling. */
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
        val unpaid = StandInServer.lastOrder()
        model.startPay(PackageYear, isPage = true)
        await { StandInServer.lastOrder() != unpaid && model.isPaying }
        StandInServer.markPaid(StandInServer.lastOrder())
        // WeChat hands its pay response to the app's entry activity.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            .onResp(PayResp().apply { errCode = 0; extData = StandInServer.lastOrder() })
        await { model.purchaseSuccess.value == true }
        assertTrue(AppPreferences.user.isVip)
        assertTrue(model.user.value.isVip)
    }

    private fun userRepository(retrofit: Retrofit): UserApi =
        UserRepositoryImpl(retrofit.create(UserAccountApi::class.java), retrofit.create(ServerTimeApi::class.java))

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }
}
