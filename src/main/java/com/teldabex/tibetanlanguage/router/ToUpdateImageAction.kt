/*
 * Callback that ignores its Boolean argument and always opens the /app/UpdateImage route from the
 * given activity.
 */
package com.teldabex.tibetanlanguage.router

import androidx.appcompat.app.AppCompatActivity
import com.teldabex.tibetanlanguage.router.Router

class ToUpdateImageAction(val activity: AppCompatActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        Router.build("/app/UpdateImage").navigation(activity)
    }
}
