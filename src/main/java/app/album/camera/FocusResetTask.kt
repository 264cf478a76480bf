/*
 * Reads a focus-and-metering result and shows the outcome on the fragment's focus view. It sets
 * the success or fail image, then posts the matching delayed task on the view's focusHandler after
 * 1000 ms.
 */
package app.album.camera

import androidx.camera.core.FocusMeteringResult
import com.garsalix.album.camerax.CameraFragment
import com.google.common.util.concurrent.ListenableFuture

class FocusResetTask(val future: ListenableFuture<*>, val fragment: CameraFragment): Runnable {
    override fun run() {
        try {
            (future.get() as FocusMeteringResult).apply {
                if (isFocusSuccessful) {
                    fragment.focusView.apply {
                        setImageResource(successImageRes)
                        // Clears callbacks still queued on focusHandler, so a delayed task from an
                        // earlier result does not run after this one.
                        focusHandler.removeCallbacksAndMessages(null)
                        focusHandler.postDelayed(FocusSuccessDelayedTask(this), 1000)
                    }
                } else {
                    fragment.focusView.apply {
                        setImageResource(failImageRes)
                        focusHandler.removeCallbacksAndMessages(null)
                        focusHandler.postDelayed(FocusFailDelayedTask(this), 1000)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
