package app.net.api

import app.common.config.ApiUrls
import app.common.config.HeaderInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import run.StandInRunner

/** The base-URL setting sends the app's services to the stand-in server, which serves cloud control closed. */
@RunWith(StandInRunner::class)
class CloudControlStandInTest {

    /**
     * runBlocking lets the suspend call run inside a plain JUnit test.
     */
    @Test
    fun cloudControlComesFromTheStandInClosed() = runBlocking {
        // The URL is also the failure message, so a wrong setting shows what it was.
        assertTrue(ApiUrls.BASE_URL, ApiUrls.BASE_URL.startsWith("http://127.0.0.1:"))
        val api = Retrofit.Builder()
            .baseUrl(ApiUrls.BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CloudControlApi::class.java)
        val control = api.getCloudControl("com.teldabex.tibetanlanguage")
        assertFalse(control.is_open)
        // The expected version is the length of the package name sent, 28.
        assertEquals("com.teldabex.tibetanlanguage".length, control.cloud_version)
    }
}
