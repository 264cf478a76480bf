/*
 * Sets up Robolectric's sensor manager with an accelerometer and a magnetometer and attaches
 * MeasureFragment to a BaseActivity. It then pushes one reading from each sensor and checks the
 * page's orientation[1] and viewSide.
 */
package app.camera.capture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.garsalix.frame.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import run.StandInRunner;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.SensorEventBuilder;

/** Measuring: the height page's camera view reads the phone's tilt from its sensors. */
@RunWith(StandInRunner.class)
public class TiltMeasureTest {

    @Test
    public void tiltOfThePhoneIsReadFromTheSensors() {
        // The camera implementation the merged manifest names (camera-camera2's default provider).
        ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig());
        SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensors);
        Sensor accelerometer = sensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = sensor(Sensor.TYPE_MAGNETIC_FIELD);
        // Registered before the page is attached, so both sensors are present from its start.
        shadow.addSensor(accelerometer);
        shadow.addSensor(magnetometer);

        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MeasureFragment page = new MeasureFragment();
        Bundle args = new Bundle();
        args.putFloat("height", 1.5f);
        page.setArguments(args);
        // commitNow attaches the page synchronously, so it is running before the events are sent.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // Tipped back 30 degrees from upright, that is 60 degrees up from lying flat.
        double tilt = Math.toRadians(30);
        // Sent first, so when the accelerometer event arrives the page has already had a reading
        // from both sensors.
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[]{0f, 40f, -20f}).build());
        // Gravity of 9.81 split by the 30-degree tilt gives about 8.50 on y, 4.905 on z and none
        // on x.
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0f, (float) (9.81 * Math.cos(tilt)), (float) (9.81 * Math.sin(tilt))}).build());

        // orientation[1] is in radians; once converted it must be -60 degrees, within half a
        // degree.
        assertEquals(-60.0, Math.toDegrees(page.orientation[1]), 0.5);
        assertEquals(0, page.viewSide);
    }

    /**
     * Robolectric's ShadowSensor builds a Sensor of the given type, which the test cannot
     * construct directly.
     */
    private static Sensor sensor(int type) {
        return org.robolectric.shadows.ShadowSensor.newInstance(type);
    }
}
