package app.core.main.chat.listener

import android.view.View
import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Attached by AiChatActivity.scrollToBottom once the list stops short of its end: the next layout
 * change of the list (a row added or grown) detaches it and scrolls to the bottom again.
 */
class SoDownloadCallback(private val activity: AiChatActivity, private val scope: CoroutineScope) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        scope.launch { activity.scrollToBottom() }
    }
}
