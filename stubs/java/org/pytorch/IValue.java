package org.pytorch;

/** Stands in for PyTorch Mobile's IValue: a tensor or a tuple of values. */
public class IValue {
    private final Tensor tensor;
    private final IValue[] tuple;

    private IValue(Tensor tensor, IValue[] tuple) {
        this.tensor = tensor;
        this.tuple = tuple;
    }

    public static IValue from(Tensor tensor) {
        return new IValue(tensor, null);
    }

    public static IValue tupleFrom(IValue... values) {
        return new IValue(null, values);
    }

    public Tensor toTensor() {
        return tensor;
    }

    public IValue[] toTuple() {
        return tuple;
    }
}
