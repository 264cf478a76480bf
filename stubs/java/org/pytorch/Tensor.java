package org.pytorch;

/** Stand-in for PyTorch Android's Tensor (a native engine): a flat float array. */
public class Tensor {
    private final float[] data;

    public Tensor(float[] data) {
        this.data = data;
    }

    public float[] getDataAsFloatArray() {
        return data;
    }
}
