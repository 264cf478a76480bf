/*
 * Runs the scanner camera with CameraX. The constructor wires result delivery, pinch zoom, touch
 * handling, beep and the light sensor. start asks for the camera provider and, once it is ready,
 * binds through CameraBindingTask on the main thread. release stops scanning and frees the sensor,
 * the beep and the camera. onScanResult can turn a small QR code into a zoom step instead of a
 * report.
 */
package app.camera.preview;

import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.TorchState;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.king.zxing.analyze.Analyzer;
import com.king.zxing.config.CameraConfig;
import com.king.zxing.manager.AmbientLightManager;
import com.king.zxing.manager.BeepManager;

/**
 * The scanner's camera: binds preview and analysis to the activity's lifecycle (CameraBindingTask),
 * hands each frame to the analyzer (ImageCaptureCallback) and each result to the callback
 * (QRCodeResultObserver); beep, torch button (shown in the dark), tap to focus and pinch zoom.
 */
public class CameraPreviewController {
    public final FragmentActivity activity;
    public final LifecycleOwner lifecycleOwner;
    public final PreviewView previewView;
    public CameraConfig helper = new CameraConfig();
    public ListenableFuture<ProcessCameraProvider> cameraFuture;
    public Camera cameraHandle;
    /**
     * analyzer, scanning and resultFound are volatile, so a write made on one thread is seen by
     * threads that read them later.
     */
    public volatile Analyzer analyzer;
    /**
     * Starts true; release sets it false.
     */
    public volatile boolean scanning = true;
    public volatile boolean resultFound;
    public int orientation;
    public final MutableLiveData<Result> resultLiveData = new MutableLiveData<>();
    /**
     * Set through setCallback and null until then.
     */
    public CameraScan.OnScanResultCallback resultListener;
    public BeepManager closeable;
    public AmbientLightManager tiltListener;
    public View torchView;
    public boolean distanceCheck;
    public boolean pinchToZoomEnabled = true;
    /**
     * Set to the time of each zoom step that onScanResult takes.
     */
    public long lastScanTime;
    public float touchDownX;
    public float touchDownY;
    public boolean isActive;
    public long lastUpdateTime;

    public CameraPreviewController(@NonNull FragmentActivity activity, @NonNull PreviewView previewView) {
        this.activity = activity;
        this.lifecycleOwner = activity;
        this.previewView = previewView;
        // Read here and read again in start, because the configuration may have changed in
        // between.
        orientation = activity.getResources().getConfiguration().orientation;
        // Observed with the activity as owner, so results reach QRCodeResultObserver only while
        // the activity is at least started, and the observer is dropped when the activity is
        // destroyed.
        resultLiveData.observe(lifecycleOwner, new QRCodeResultObserver(this));
        ScaleGestureDetector scaleDetector = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // With no camera bound yet or no zoom state reported, the gesture is not consumed.
                ZoomState zoom = cameraHandle == null ? null : cameraHandle.getCameraInfo().getZoomState().getValue();
                if (zoom == null) return false;
                // Scales the current ratio by the pinch factor, so 2.0 × 1.1 gives 2.2; zoomTo
                // then clamps that to the camera's range.
                zoomTo(zoom.getZoomRatio() * detector.getScaleFactor());
                return true;
            }
        });
        // Every touch on the preview goes to TapToFocusListener, which also receives the scale
        // detector for pinches.
        previewView.setOnTouchListener(new TapToFocusListener(this, scaleDetector));
        closeable = new BeepManager(activity);
        tiltListener = new AmbientLightManager(activity);
        // The sensor is registered at once, but setTorchView decides whether light events are
        // enabled.
        tiltListener.register();
        tiltListener.setOnLightSensorEventListener(new ToggleVisibilityListener(this));
    }

    public void setCallback(CameraScan.OnScanResultCallback callback) {
        resultListener = callback;
    }

    public void setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    public void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    public void setResultFound(boolean found) {
        resultFound = found;
    }

    public void setVibrate(boolean vibrate) {
        closeable.setVibrate(vibrate);
    }

    public void setPlayBeep(boolean playBeep) {
        closeable.setPlayBeep(playBeep);
    }

    public void setTorchView(View view) {
        torchView = view;
        // The light sensor stays enabled only while there is a torch button to show or hide.
        tiltListener.setLightSensorEnabled(view != null);
    }

    public void start() {
        orientation = activity.getResources().getConfiguration().orientation;
        try {
            cameraFuture = ProcessCameraProvider.getInstance(activity);
        } catch (IllegalStateException noCamera) {
            // CameraX has no camera implementation on this device: nothing is previewed or analysed.
            com.king.zxing.util.LogUtils.w(noCamera);
            return;
        }
        // The provider future completes off the caller's path, and binding runs on the main
        // executor. Torch, zoom and onScanResult all return early while cameraHandle is null.
        cameraFuture.addListener(new CameraBindingTask(this), ContextCompat.getMainExecutor(activity));
    }

    public boolean isTorchOn() {
        // The torch state LiveData may hold no value yet. Comparing through Integer.equals treats
        // that null as off instead of failing on unboxing.
        return cameraHandle != null && Integer.valueOf(TorchState.ON).equals(cameraHandle.getCameraInfo().getTorchState().getValue());
    }

    public void enableTorch(boolean on) {
        // On a camera without a flash unit, the request is silently skipped.
        if (cameraHandle != null && cameraHandle.getCameraInfo().hasFlashUnit()) {
            cameraHandle.getCameraControl().enableTorch(on);
        }
    }

    private void zoomTo(float ratio) {
        // Callers check cameraHandle for null first. Clamping with min 1 and max 8 turns a request
        // of 9 into 8, and a request of 0.5 into 1.
        ZoomState zoom = cameraHandle.getCameraInfo().getZoomState().getValue();
        if (zoom != null) {
            cameraHandle.getCameraControl().setZoomRatio(Math.max(zoom.getMinZoomRatio(), Math.min(ratio, zoom.getMaxZoomRatio())));
        }
    }

    /**
     * A QR code that looks small (its side under a fifth of the preview's width) is zoomed in on
     * first; true means the result was taken for that and is not reported.
     */
    public boolean onScanResult(int distance, Result result) {
        // Uses integer division: with a preview 1080 pixels wide the limit is 216, so a distance
        // of 200 leads to zooming and 216 or more is reported as usual.
        if (cameraHandle == null || distance >= previewView.getWidth() / 5) return false;
        ZoomState zoom = cameraHandle.getCameraInfo().getZoomState().getValue();
        // Once the camera is at its maximum zoom, there is nothing more to gain, so the result is
        // reported.
        if (zoom == null || zoom.getZoomRatio() >= zoom.getMaxZoomRatio()) return false;
        lastScanTime = System.currentTimeMillis();
        // Steps the ratio up by 0.1, for example from 1.5 to 1.6, clamped by zoomTo.
        zoomTo(zoom.getZoomRatio() + 0.1f);
        // Reset because this result is used for zooming and is not kept as found.
        resultFound = false;
        return true;
    }

    public void release() {
        // Scanning is turned off before anything is freed.
        scanning = false;
        tiltListener.unregister();
        closeable.close();
        // Only a provider future that is already done is unbound, so get() cannot block here. A
        // camera still starting up is left as it is.
        if (cameraFuture != null && cameraFuture.isDone()) {
            try {
                cameraFuture.get().unbindAll();
            } catch (Exception e) {
                com.king.zxing.util.LogUtils.w(e);
            }
        }
    }
}
