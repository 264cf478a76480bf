package stubs.device;

import android.content.Context;
import android.net.Uri;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the device camera under Robolectric (CameraX can't open one there): the camera
 * provider is ready at once, has a back and a front lens and binds without a device, and each
 * picture the app takes (ImageCapture.takePicture to a file) is a copy of the image given to
 * {@link #deliver}. Use with
 * {@code @Config(shadows = {ImageCamera.ProviderCompanion.class, ImageCamera.Provider.class, ImageCamera.Capture.class},
 * instrumentedPackages = {ImageCamera.PROVIDER, ImageCamera.CAPTURE})}.
 */
public final class ImageCamera {
    public static final String PROVIDER = "androidx.camera.lifecycle.ProcessCameraProvider";
    public static final String CAPTURE = "androidx.camera.core.ImageCapture";
    private static Path image;

    private ImageCamera() {
    }

    /** The image that every following picture shows; null: taking a picture fails. */
    public static void deliver(Path picture) {
        image = picture;
    }

    /** ProcessCameraProvider.getInstance, as Kotlin callers reach it (through the companion). */
    @Implements(className = PROVIDER + "$Companion", isInAndroidSdk = false)
    public static class ProviderCompanion {
        @Implementation
        protected ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            return Futures.immediateFuture(ReflectionHelpers.getStaticField(ProcessCameraProvider.class, "sAppInstance"));
        }
    }

    @Implements(value = ProcessCameraProvider.class, isInAndroidSdk = false)
    public static class Provider {
        @Implementation
        protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            return Futures.immediateFuture(ReflectionHelpers.getStaticField(ProcessCameraProvider.class, "sAppInstance"));
        }

        @Implementation
        protected boolean hasCamera(CameraSelector selector) {
            return true;
        }

        @Implementation
        protected void unbindAll() {
        }

        /** No device: nothing to control, so no Camera. */
        @Implementation
        protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            return null;
        }
    }

    @Implements(value = ImageCapture.class, isInAndroidSdk = false)
    public static class Capture {
        @Implementation
        protected void takePicture(ImageCapture.OutputFileOptions options, java.util.concurrent.Executor executor,
                                   ImageCapture.OnImageSavedCallback callback) {
            File file = options.getFile();
            executor.execute(() -> {
                try {
                    if (image == null) throw new IOException("no image given to the camera stand-in");
                    Files.copy(image, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    callback.onImageSaved(new ImageCapture.OutputFileResults(Uri.fromFile(file)));
                } catch (IOException e) {
                    callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, e.getMessage(), e));
                }
            });
        }
    }

    /**
     * The old camera API (android.hardware.Camera, with {@code @Config(shadows = ImageCamera.Legacy.class)}): a
     * picture taken hands its JPEG callback the bytes of the image given to {@link #deliver} (Robolectric's own
     * shadow hands it none); no image: empty bytes.
     */
    @Implements(android.hardware.Camera.class)
    public static class Legacy extends org.robolectric.shadows.ShadowCamera {
        @Implementation
        protected void takePicture(android.hardware.Camera.ShutterCallback shutter, android.hardware.Camera.PictureCallback raw,
                                   android.hardware.Camera.PictureCallback jpeg) {
            try {
                jpeg.onPictureTaken(image == null ? new byte[0] : Files.readAllBytes(image), null);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
