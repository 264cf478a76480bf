/*
 * Sorts scan detections by ascending confidence using the confidence value's own compareTo; both
 * arguments are cast to ScanCounter.Detection, so other types throw ClassCastException.
 */
package app.main.core.sort;

import com.teldabex.tibetanlanguage.imagecount.ScanCounter;

import java.util.Comparator;

public final class ComparableComparator implements Comparator {
    public static final ComparableComparator INSTANCE = new ComparableComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        ScanCounter.Detection first = (ScanCounter.Detection) o1;
        ScanCounter.Detection second = (ScanCounter.Detection) o2;
        return first.confidence.compareTo(second.confidence);
    }
}
