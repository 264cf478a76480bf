package app.main.core.sort;

import com.teldabex.tibetanlanguage.imagecount.ScanCounter;

import java.util.Comparator;

// Orders detections from top to bottom by the top edge of their box.
public class TopComparator implements Comparator {
    public TopComparator(ScanCounter counter) {}

    @Override
    public int compare(Object o1, Object o2) {
        ScanCounter.Detection first = (ScanCounter.Detection) o1;
        ScanCounter.Detection second = (ScanCounter.Detection) o2;
        // The difference is cut to an int, so tops that differ by less than one compare as equal.
        return (int)(first.box.top - second.box.top);
    }
}
