/*
 * Shows a back-camera preview and tracks device orientation from the accelerometer and
 * magnetometer, keeping the user's height and three tilt measurements. onViewCreated reads
 * arguments, finds views, starts camera binding through CaptureTask and looks up the sensors.
 * onResume and onPause then register and unregister this listener, so view creation must come
 * before resume. Each accelerometer reading recomputes orientation, decides whether the camera
 * looks up or down and, in debug mode, prints the measurements and angles. Results leave through
 * the MeasureCallback field, which may be null.
 */
package app.camera.capture;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.ImageCapture;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.meter.angle.TiltAngle;

import com.bravotra.mesurecore.R;
import com.bravotra.mesurecore.bean.MeasureMode;
import com.google.common.util.concurrent.ListenableFuture;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import androidx.camera.lifecycle.ProcessCameraProvider;

import java.util.Locale;

public class MeasureFragment extends Fragment implements SensorEventListener {
    public ImageCapture imageCapture;
    public PreviewView previewView;
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;

    public AppCompatTextView debugText1;
    public AppCompatTextView debugText2;

    /**
     * Receives results; it is not set in this class, and each use in these files checks it for
     * null first.
     */
    public MeasureCallback callback;

    /**
     * Events reported to the host; onReset receives the result count, which resetMeasures sets to
     * zero before calling it.
     */
    public interface MeasureCallback {
        void onReset(int index);

        void onHeightChanged(float height);

        void onModeChanged(int mode);

        void onPhotoSaved(String path);
    }


    /**
     * Output buffers reused on every reading: getRotationMatrix fills this 3x3 matrix, and
     * getOrientation writes azimuth, pitch and roll in radians into orientation.
     */
    public final float[] rotationMatrix = new float[9];
    public float[] gravity = new float[3];
    /**
     * Stays all zeros until the first magnetometer event arrives.
     */
    public float[] geomagnetic = new float[3];
    public final float[] orientation = new float[3];

    public float height;
    /**
     * In ground mode the debug text shows the first two measurements, and in the other mode it
     * shows all three.
     */
    public final TiltAngle[] measures = new TiltAngle[]{new TiltAngle(), new TiltAngle(), new TiltAngle()};

    /**
     * Only resetMeasures changes it in this class, always back to zero.
     */
    public int resultCount = 0;
    /**
     * 0 means the camera looks down and 1 means it looks up, matching the debug labels.
     */
    public int viewSide = 0;
    public MeasureMode measureMode = MeasureMode.groundOn;
    public boolean debugMode;


    public MeasureFragment() {

        super(R.layout.fragment_measure_height);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Both sensors are looked up in onViewCreated, which runs before onResume.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        // Unregistering without naming a sensor removes this listener from both sensors.
        sensorManager.unregisterListener(this);
        FragmentTrackHelper.trackFragmentPause(this);
    }


    @Override
    public void onSensorChanged(SensorEvent event) {


        // A magnetometer event only stores the field. All computation waits for the next
        // accelerometer event, so orientation updates at the accelerometer's rate.
        if (Sensor.TYPE_MAGNETIC_FIELD == event.sensor.getType()) {
            geomagnetic = event.values;
        }

        if (Sensor.TYPE_ACCELEROMETER == event.sensor.getType()) {
            gravity = event.values;
            // Passing null skips the inclination matrix.
            SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic);
            SensorManager.getOrientation(rotationMatrix, orientation);
            double azimuthangle = Math.toDegrees(orientation[0]);// 围绕z轴的方向角
            double pitchangle = Math.toDegrees(orientation[1]);// 围绕x轴的倾斜角
            double rollangle = Math.toDegrees(orientation[2]);// 围绕y轴的旋转角范围[-180,180]
            // A roll near ±180 degrees means the screen faces down and the back camera faces up.
            // For example, a roll of -170 gives viewSide 1, while 120 gives 0.
            if (150 < Math.abs(rollangle)) {
                viewSide = 1;
            } else {
                viewSide = 0;
            }

            // Both texts are rewritten on every accelerometer event while debug mode is on, and
            // the Chinese locale keeps a dot as the decimal separator.
            if (debugMode) {
                if (MeasureMode.groundOn == measureMode) {
                    debugText1.setText(String.format(
                            Locale.CHINA, "测量模式：%s\n测量人身高：%.2f\n角度1：%.2f %s\n角度2：%.2f %s",
                            "在地面", height,
                            measures[0].getDegrees(), measures[0].describe(),
                            measures[1].getDegrees(), measures[1].describe()
                    ));
                } else {
                    debugText1.setText(String.format(
                            Locale.CHINA, "测量模式：%s\n测量人身高：%.2f\n角度1：%.2f %s\n角度2：%.2f %s\n角度3：%.2f %s",
                            "不在地面", height,
                            measures[0].getDegrees(), measures[0].describe(),
                            measures[1].getDegrees(), measures[1].describe(),
                            measures[2].getDegrees(), measures[2].describe()
                    ));
                }
                // Each angle is padded to width 7 with two decimals, so -12.3456 prints as "
                // -12.35".
                debugText2.setText(String.format(
                        Locale.CHINA, "方向角：%7.2f\n倾斜角：%7.2f\n旋转角：%7.2f\n视角：%s",
                        azimuthangle, pitchangle, rollangle, viewSide == 0 ? "俯视" : "仰视"
                ));

            }
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This must be found before CaptureTask runs, because the task reads previewView.
        previewView = view.findViewById(R.id.view_finder);

        debugText1 = view.findViewById(R.id.tv_debug1);
        debugText2 = view.findViewById(R.id.tv_debug2);

        // Without arguments, height stays 0 and debug mode stays off.
        if (getArguments() != null) {
            height = getArguments().getFloat("height");
            debugMode = getArguments().getBoolean("debug");
        }

        ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(requireContext());
        // The task runs on the main thread once the provider is ready, which can be after this
        // method returns.
        cameraProviderFuture.addListener(new CaptureTask(this, cameraProviderFuture),
                ContextCompat.getMainExecutor(requireContext()));

        // getDefaultSensor returns null when the device has no sensor of that type.
        sensorManager = (SensorManager) requireContext().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    /**
     * Sets each measurement to flat-down at zero radians and reports a count of 0 through onReset
     * when a callback is set.
     */
    public void resetMeasures() {
        // 重置
        resultCount = 0;
        for (TiltAngle m : measures) {
            m.radians = 0.0F;
            m.direction = TiltAngle.FLAT_DOWN;
        }
        if (callback != null) callback.onReset(resultCount);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show changes go to the analytics helper, as resume and pause do.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the visibility hint to the same analytics helper.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


}
