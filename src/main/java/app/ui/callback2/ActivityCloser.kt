/*
 * Implements CloseCallback by finishing the given SimulHomeActivity2 whenever close is called.
 */
package app.ui.callback2

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2
import app.ui.dialog.CloseCallback

class ActivityCloser(val activity: SimulHomeActivity2) : CloseCallback {

    override fun close() {
        activity.finish()  // 关闭页面
    }
}
