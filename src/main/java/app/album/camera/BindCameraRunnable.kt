package app.album.camera

import androidx.camera.lifecycle.ProcessCameraProvider
import com.garsalix.album.camerax.CameraFragment
import com.google.common.util.concurrent.ListenableFuture

/**
 * Runs once the camera provider is ready: keeps it on the fragment and binds the use cases. On
 * the first bind a device without a back camera starts with the front one.
 */
class BindCameraRunnable(
    val fragment: CameraFragment,
    val future: ListenableFuture<ProcessCameraProvider>,
    val fromInit: Boolean
) : Runnable {
    override fun run() {
        fragment.cameraProvider = future.get()
        if (fromInit && !fragment.hasBackCamera() && fragment.hasFrontCamera()) {
            fragment.lensFacing = 0
        }
        fragment.bindUseCases()
    }
}
