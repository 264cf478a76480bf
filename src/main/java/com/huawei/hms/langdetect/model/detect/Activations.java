/*
 * Holds a fixed-length float vector that BeamDecoder uses as its hidden and output layers. It can
 * fill that vector with the product of a row-major WeightMatrix and another vector.
 */
package com.huawei.hms.langdetect.model.detect;

public class Activations {
    public int size;
    public float[] values;

    public Activations(int i) {
        this.size = i;
        this.values = new float[i];
    }

    /**
     * Computes this = W · input, so W must be size × input.size. Each element is reset to zero
     * before it is summed, so earlier contents are lost. Data is row-major: with 3 columns,
     * element (1,2) is at index 3*1+2=5.
     */
    public void multiply(WeightMatrix wordVectors, Activations input) {
        Checks.checkArgument(wordVectors.rows == this.size);
        Checks.checkArgument(wordVectors.cols == input.size);
        for (int i = 0; i < this.size; i++) {
            this.values[i] = 0.0f;
            for (int j = 0; j < wordVectors.cols; j++) {
                float[] row = this.values;
                row[i] = row[i] + (wordVectors.data[(wordVectors.cols * i) + j] * input.values[j]);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        float[] row = this.values;
        for (float value : row) {
            sb.append(value);
            sb.append(' ');
        }
        // Removes the trailing space; an empty vector gives an empty string.
        if (sb.length() > 1) {
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();
    }

    public float getValue(int i) {
        return this.values[i];
    }

    public void setValue(int i, float value) {
        this.values[i] = value;
    }
}
