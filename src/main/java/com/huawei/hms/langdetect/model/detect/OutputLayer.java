/*
 * Holds a state count and an enabled flag; BeamDecoder checks the flag on its training path.
 */
package com.huawei.hms.langdetect.model.detect;

public class OutputLayer {
    public int numStates = 0;

    public boolean enabled = false;

    public float score(Activations h, int i) {
        if (this.enabled) {
            throw null;
        }
        throw null;
    }
}
