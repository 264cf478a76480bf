package handler

import androidx.fragment.app.FragmentActivity
import com.teldabex.tibetanlanguage.ui.ResultFragment

/** Shows a translation in the result page, over the current screen. */
object MtsHandler {
    fun handleZhToTib(activity: FragmentActivity, response: String) {
        ResultFragment.companion.setResult(response)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ResultFragment())
            .addToBackStack(null)
            .commit()
    }
}
