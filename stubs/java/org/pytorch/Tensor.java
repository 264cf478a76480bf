package org.pytorch;

/**
 * Stands in for PyTorch Mobile's Tensor (org.pytorch:pytorch_android, whose native runtime can't
 * load on the JVM host): a float array with its shape.
 */
public class Tensor {
    private final float[] data;
    private final long[] shape;

    private Tensor(float[] data, long[] shape) {
        this.data = data;
        this.shape = shape;
    }

    public static Tensor fromBlob(float[] data, long[] shape) {
        return new Tensor(data, shape);
    }

    public long[] shape() {
        return shape;
    }

    public float[] getDataAsFloatArray() {
        return data;
    }
}
