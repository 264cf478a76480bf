package helper

import android.content.Context
import com.teldabex.tibetanlanguage.router.Router

/** Opens url in the in-app web page under title. */
object WebPageHelper {
    fun openWebPage(context: Context, url: String, title: String) {
        Router.build("/app/PATH_AGREE_WEB").withString("url", url).withString("title", title).navigation(context)
    }
}
