// Stand-in for the maker's analytics wrapper (com.hudun.sensors): the one tracker, handing on to
// the Sensors Data SDK.
package com.hudun.sensors;

public final class SensorsTrackerFactory {
    private static final SensorsTracker TRACKER = new SensorsTracker();

    private SensorsTrackerFactory() {
    }

    public static SensorsTracker getSensorsTracker() {
        return TRACKER;
    }
}
