/*
 * Runs a CameraX preview and still capture inside a fragment, with lens switching, flash and torch
 * modes, and touch zoom and focus. onViewCreated starts a single-thread executor and a display
 * listener, then after a short delay records the display id and calls bindCamera. bindCamera waits
 * for the ProcessCameraProvider future and runs BindCameraRunnable on the main thread.
 * bindUseCases rebuilds Preview and ImageCapture for the current lens, binds them to the fragment
 * lifecycle, installs the touch handling and reapplies the stored light mode. camera,
 * cameraProvider and the capture use case are shared with the gesture listener and the lifecycle
 * callbacks, and the capture use case stays null until the first bind.
 */
package com.garsalix.album.camerax

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.Config
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.album.camera.BindCameraRunnable
import app.album.camera.PostCaptureRunnable
import app.album.camera.ImageSaveListener
import com.garsalix.album.R
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Camera
import androidx.camera.core.Preview
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraFragment : Fragment() {

    /**
     * ImageCapture use case, replaced on every bindUseCases; while it is null, takePicture does
     * nothing and no flash mode can be applied.
     */
    private var createTime: ImageCapture? = null
    /**
     * Must be assigned before bindUseCases runs, which throws IllegalStateException when it is
     * null; the lens checks report false while it is null.
     */
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Optional extra use case; when non-null it is bound together with preview and capture.
     */
    var recordViewModelLazy: ImageAnalysis? = null

    /**
     * Its callbacks are invoked on cameraExecutor, not on the main thread.
     */
    var imageSaveListener: ImageSaveListener? = null
    /**
     * Camera from the last successful bind; the gesture listener dereferences it with !!.
     */
    var camera: Camera? = null

    private var fileTranslateRecord: Preview? = null

    lateinit var focusView: FocusImageView
    lateinit var viewFinder: PreviewView
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var container: ConstraintLayout

    /**
     * Id of the display showing the viewfinder, -1 until the delayed task in onViewCreated sets
     * it; the display listener reacts only to this id.
     */
    private var dataBinding: Int = -1
    // 1 为后置镜头，0 为前置镜头
    var lensFacing: Int = 1
    /**
     * Lazy, so requireContext is not called before the fragment is attached.
     */
    private val displayManager by lazy {
        requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }

    /**
     * Last requested light mode, kept so that rebinds and onPause/onResume can apply it again.
     */
    private var recordBean: CameraLightMode = CameraLightMode.CLOSE

    /**
     * When the tracked display rotates, the capture target rotation is updated so that saved
     * photos follow the device orientation.
     */
    private val isVisible = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        // After onDestroyView the view is null and the callback just returns Unit.
        override fun onDisplayChanged(displayId: Int) = view?.let { view ->
            if (displayId == dataBinding) {
                Log.d(TAG, "Rotation changed: ${view.display.rotation}")
                // 屏幕旋转时同步拍照方向
                createTime?.targetRotation = view.display.rotation
            }
        } ?: Unit
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_camera, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the executor and the display listener that onViewCreated set up.
        cameraExecutor.shutdown()
        displayManager.unregisterDisplayListener(isVisible)
    }

    override fun onPause() {
        super.onPause()
        // Only ALWAYS keeps the torch lit continuously, so only that mode switches it off in the
        // background; onResume turns it back on.
        if (recordBean === CameraLightMode.ALWAYS){
            camera?.cameraControl?.enableTorch(false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (recordBean === CameraLightMode.ALWAYS){
            camera?.cameraControl?.enableTorch(true)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout root has to be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        container = view as ConstraintLayout
        viewFinder = container.findViewById<PreviewView>(R.id.view_finder)!!
        focusView = container.findViewById<FocusImageView>(R.id.view_focus)!!

        // A single thread, so capture callbacks run one at a time and off the main thread.
        cameraExecutor = Executors.newSingleThreadExecutor()
        displayManager.registerDisplayListener(isVisible, null)
        // The delay gives the PreviewView time to attach to a display; if it still has none, the
        // id stays -1.
        viewFinder.postDelayed(
            {
                dataBinding = viewFinder.display?.displayId ?: -1
                // true marks the initial bind; what the flag changes is decided inside
                // BindCameraRunnable.
                bindCamera(true)
            }, 60L
        )
    }

    /**
     * Switches only when the other lens is reported present. On a device without a front camera
     * the call does nothing, and each switch triggers a full rebind.
     */
    fun switchCamera() {
        if (lensFacing == 1 && hasFrontCamera()) {
            lensFacing = 0
            bindCamera(false)
        } else if (lensFacing == 0 && hasBackCamera()) {
            lensFacing = 1
            bindCamera(false)
        }
    }

    /**
     * File name is a millisecond timestamp formatted with Locale.US so the digits stay ASCII
     * whatever the device locale is.
     */
    fun takePicture(outputDirectory: File) {
        createTime?.let { imageCapture ->
            val photoFile = File(
                outputDirectory,
                SimpleDateFormat(FILENAME_FORMAT, Locale.US)
                    .format(System.currentTimeMillis()) + PHOTO_EXTENSION
            )
            val metadata = ImageCapture.Metadata().apply {
                // lensFacing 0 is the front lens, so front-camera photos are saved mirrored.
                isReversedHorizontal = lensFacing == 0
            }
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
                .setMetadata(metadata)
                .build()
            imageCapture.takePicture(
                outputOptions, cameraExecutor,
                object : ImageCapture.OnImageSavedCallback {
                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        // savedUri can be null for plain file output, so the file's own Uri is
                        // used instead.
                        val savedUri = output.savedUri ?: Uri.fromFile(photoFile)
                        Log.d(TAG, "Photo capture succeeded: $savedUri")
                        imageSaveListener?.onImageSaved(photoFile.absolutePath, savedUri)
                    }

                    override fun onError(exc: ImageCaptureException) {
                        Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                        imageSaveListener?.onError(exc)
                    }
                })
            // Posted 100 ms after the request, whether or not the save has finished.
            container.postDelayed(PostCaptureRunnable(this), 100L)
        }
    }

    /**
     * A missing provider or an IllegalArgumentException from hasCamera both count as no camera.
     */
    fun hasBackCamera() = cameraProvider?.run {
        try {
            hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
        } catch (e: IllegalArgumentException) {
            false
        }
    } ?: false


    fun hasFrontCamera() = cameraProvider?.run {
        try {
            hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
        } catch (e: IllegalArgumentException) {
            false
        }
    } ?: false

    /**
     * The listener runs on the main thread once the provider future completes. Exceptions, such as
     * requireContext failing on a detached fragment, are printed and the bind is skipped.
     */
    fun bindCamera(fromInit: Boolean) {
        try {
            val future = ProcessCameraProvider.getInstance(requireContext())
            val runnable = BindCameraRunnable(this, future, fromInit)
            val executor = ContextCompat.getMainExecutor(requireContext())
            future.addListener(runnable, executor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The mode is stored first so it survives rebinds even when no camera exists yet. Flash modes
     * act only at capture time with the torch off; ALWAYS turns the torch on and leaves the flash
     * mode unchanged.
     */
    fun setLightMode(lightMode: CameraLightMode) {
        recordBean = lightMode
        camera?.run {
            when (lightMode) {
                CameraLightMode.OPEN -> {
                    cameraControl.enableTorch(false)
                    createTime?.flashMode = ImageCapture.FLASH_MODE_ON
                }

                CameraLightMode.AUTO -> {
                    cameraControl.enableTorch(false)
                    createTime?.flashMode = ImageCapture.FLASH_MODE_AUTO
                }

                CameraLightMode.CLOSE -> {
                    cameraControl.enableTorch(false)
                    createTime?.flashMode = ImageCapture.FLASH_MODE_OFF
                }

                CameraLightMode.ALWAYS -> {
                    cameraControl.enableTorch(true)
                }
            }
        }
    }

    /**
     * Needs the main thread, a non-null viewFinder.display and an assigned cameraProvider.
     */
    fun bindUseCases() {
        val metrics = DisplayMetrics().also { viewFinder.display.getRealMetrics(it) }
        Log.d(TAG, "Screen metrics: ${metrics.widthPixels} x ${metrics.heightPixels}")
        val screenAspectRatio = 0
        Log.d(TAG, "Preview aspect ratio: $screenAspectRatio")

        val rotation = viewFinder.display.rotation

        val cameraProvider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")

        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        // Both use cases target the container's measured pixel size, e.g. 1080 x 2160. For the
        // preview this is inserted with OPTIONAL priority.
        val viewWidth = container.measuredWidth
        val viewHeight = container.measuredHeight
        fileTranslateRecord = Preview.Builder().apply {
            mutableConfig.insertOption(
                ImageOutputConfig.OPTION_TARGET_ROTATION,
                Config.OptionPriority.OPTIONAL,
                rotation
            )
            mutableConfig.insertOption(
                ImageOutputConfig.OPTION_TARGET_RESOLUTION,
                Config.OptionPriority.OPTIONAL,
                Size(viewWidth, viewHeight)
            )
        }.build()

        createTime = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetRotation(rotation)
            .setTargetResolution(Size(viewWidth, viewHeight))
            .build()
        // Clears the previous use cases so that switching lenses replaces the bound set instead of
        // adding to it.
        cameraProvider.unbindAll()
        try {
            // Binds three use cases when an analysis case is present, otherwise two.
            camera = recordViewModelLazy?.run {
                cameraProvider.bindToLifecycle(this@CameraFragment, cameraSelector, fileTranslateRecord, createTime, this)
            } ?: cameraProvider.bindToLifecycle(this@CameraFragment, cameraSelector, fileTranslateRecord, createTime)
            // The touch handling depends on this camera's zoom state, so it is installed again
            // after every bind.
            observeZoom()

            fileTranslateRecord?.setSurfaceProvider(viewFinder.surfaceProvider)
        } catch (exc: Exception) {
            Log.e(TAG, "Use case binding failed", exc)
        }
        // Each bind creates a new ImageCapture with the default flash mode, so the stored mode is
        // reapplied.
        setLightMode(recordBean)
    }

    /**
     * Returns early when there is no camera. The LiveData itself is handed over so gestures read
     * the zoom value current at the time of the touch.
     */
    fun observeZoom() {
        camera?.cameraInfo ?: return
        camera?.cameraControl ?: return
        camera!!.cameraInfo.zoomState.let { zoomState ->
            viewFinder.setOnTouchListener(PreviewTouchListener(requireContext()).apply {
                gestureListener = PreviewGestureListener(zoomState, this@CameraFragment)
            })
            return
        }
    }

    companion object {

        private const val TAG = "CameraXBasic"
        private const val PHOTO_EXTENSION = ".jpg"
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
    }
}
