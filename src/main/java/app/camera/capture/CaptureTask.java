/*
 * Runs on the fragment's main executor once the camera provider future completes. It binds a
 * preview to the fragment's view finder and a new image-capture use case to the back camera, for
 * the fragment's view lifecycle. It needs previewView to be set before it runs.
 */
package app.camera.capture;

import androidx.camera.core.ImageCapture;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

public class CaptureTask implements Runnable {
    public final MeasureFragment fragment;
    public final ListenableFuture future;

    public CaptureTask(MeasureFragment fragment, ListenableFuture future) {
        this.fragment = fragment;
        this.future = future;
    }

    @Override
    public void run() {
        try {
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) future.get();

            Preview previewUseCase = new Preview.Builder().build();
            previewUseCase.setSurfaceProvider(fragment.previewView.getSurfaceProvider());

            // Stored on the fragment so later shots can use it; it is replaced each time the task
            // runs.
            fragment.imageCapture = new ImageCapture.Builder().build();

            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
            // Clears whatever was bound to the provider before, so only these two use cases stay
            // bound.
            cameraProvider.unbindAll();
            cameraProvider.bindToLifecycle(fragment.getViewLifecycleOwner(), cameraSelector, previewUseCase, fragment.imageCapture);

        } catch (Exception e) {
            // Any failure, including one from future.get(), is only printed, and the camera stays
            // unbound.
            e.printStackTrace();
        }

    }
}
