/*
 * One shared comparator ranks scan detections by confidence alone.
 */
package app.di.common.sort;

import com.teldabex.tibetanlanguage.imagecount.ScanCounter;

import java.util.Comparator;

/** Orders detections by confidence, the most confident first. */
public final class DetectionComparator implements Comparator<ScanCounter.Detection> {
    public static final DetectionComparator INSTANCE = new DetectionComparator();

    @Override
    public int compare(ScanCounter.Detection a, ScanCounter.Detection b) {
        // Arguments are swapped to reverse the order: confidences 0.9 and 0.4 give a negative
        // result, so 0.9 sorts first.
        return Float.compare(b.confidence, a.confidence);
    }
}
