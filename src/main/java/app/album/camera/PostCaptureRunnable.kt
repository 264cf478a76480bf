package app.album.camera

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.garsalix.album.camerax.CameraFragment

/** The shutter flash: the camera view turns white for a moment after a picture is asked for. */
class PostCaptureRunnable(val fragment: CameraFragment) : Runnable {
    override fun run() {
        val view = fragment.view ?: return
        view.foreground = ColorDrawable(Color.WHITE)
        view.postDelayed({ view.foreground = null }, 50L)
    }
}
