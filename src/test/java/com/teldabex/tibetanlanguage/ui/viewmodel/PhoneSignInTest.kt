package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.repository.impl.UserRepositoryImpl
import app.common.config.ApiUrls
import app.net.api.ServerTimeApi
import app.net.api.UserAccountApi
import app.common.config.HeaderInterceptor
import okhttp3.OkHttpClient
import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser
import com.teldabex.tibetanlanguage.model.bean.RCUser
import app.network.api.UserApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import run.StandInRunner
import run.TranslationHost
import stubs.server.StandInServer

/** Sign-in against the stand-in server: the silent device account at start, then the SMS code signs the user in and is stored; a wrong code is refused. */
@RunWith(StandInRunner::class)
class PhoneSignInTest {

    @Test
    fun smsCodeSignsInAndStoresTheUser() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        // Resets the stored user to a new RCUser before the view model wraps it, so the checks
        // below start from a signed-out user.
        AppPreferences.user = RCUser()
        // The repository as the app's component builds it.
        val retrofit = Retrofit.Builder().client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()).baseUrl(ApiUrls.ocrBaseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
        val model = LoginViewModel(app, userRepository(retrofit), RCLiveUser(AppPreferences.user))
        val phone = "13800138000"

        // At start the device signs in silently with a virtual account.
        runBlocking { PreInitBlock(model).run() }
        await { AppPreferences.user.isLogin }
        assertFalse(AppPreferences.user.isRealLogin)

        var countdown = false
        // The lambda only records that sendSmsCode called back, which is the point where the app
        // would start its countdown.
        model.sendSmsCode(phone, "") { countdown = true }
        await { countdown }

        var closed = false
        // Clears any earlier message so the await below waits for the error this wrong code
        // produces, not a stale one.
        model.mutableErrorMessage.value = null
        // Picks a code that cannot match the server's: "000000" unless that is the real code, in
        // which case "111111".
        model.phoneLogin(phone, "000000".takeIf { it != StandInServer.smsCode(phone) } ?: "111111", "") { closed = true }
        await { model.errorMessage.value != null }
        assertFalse(closed)
        assertFalse(AppPreferences.user.isRealLogin)

        model.phoneLogin(phone, StandInServer.smsCode(phone), "") { closed = true }
        await { closed }
        assertEquals(phone, AppPreferences.user.username)
        assertTrue(AppPreferences.user.isRealLogin)
    }

    private fun userRepository(retrofit: Retrofit): UserApi =
        UserRepositoryImpl(retrofit.create(UserAccountApi::class.java), retrofit.create(ServerTimeApi::class.java))

    /**
     * Polls for at most 10 s of wall-clock time, letting the main looper run 50 ms of its time and
     * then sleeping 20 ms each round. After the deadline it idles once more, so a result posted in
     * that last pass still counts; otherwise the test fails with "timed out".
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            TranslationHost.idle()
            Thread.sleep(20)
        }
        TranslationHost.idle()
        assertTrue("timed out", done())
    }
}
