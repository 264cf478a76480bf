/*
 * Compares the Float first fields of Pair2 entries, so sorting puts the highest score at index 0
 * of BeamDecoder's result lists.
 */
package com.huawei.hms.langdetect.model.detect;

import java.io.Serializable;
import java.util.Comparator;

// Orders pairs by descending score
public class ScoreComparator implements Comparator, Serializable {
    @Override
    public int compare(Object o1, Object o2) {
        Pair2<Float, Integer> p1 = (Pair2) o1;
        Pair2<Float, Integer> p2 = (Pair2) o2;
        return p2.first.compareTo(p1.first);
    }
}
