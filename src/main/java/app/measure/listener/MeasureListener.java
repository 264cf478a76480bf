/*
 * Callbacks for a measurement's start, a mode switch, a height and two angle values.
 */
package app.measure.listener;

public interface MeasureListener {

    void onMeasureStart();

    void onModeSwitched(int mode);

    void onHeightMeasured(double height);

    void onAngle1Measured(double degrees);

    void onAngle2Measured(double degrees);

}
