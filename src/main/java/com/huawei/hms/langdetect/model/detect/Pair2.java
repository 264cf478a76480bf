/*
 * Mutable two-field tuple in which BeamDecoder stores a score and a class index.
 */
package com.huawei.hms.langdetect.model.detect;

public class Pair2<K, V> {
    public K first;
    public V second;

    public Pair2(K k, V v) {
        this.first = k;
        this.second = v;
    }
}
