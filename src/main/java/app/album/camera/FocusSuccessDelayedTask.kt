package app.album.camera

import android.view.View
import com.garsalix.album.camerax.FocusImageView

/** Hides the focus frame a while after focusing succeeded. */
class FocusSuccessDelayedTask(val focusView: FocusImageView) : Runnable {
    override fun run() {
        focusView.visibility = View.GONE
    }
}
