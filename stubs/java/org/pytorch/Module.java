package org.pytorch;

/**
 * Stand-in for PyTorch Android's Module (a native engine, no model can be run here): the model
 * finds nothing, its output holds no detection.
 */
public class Module {
    public static Module load(String modelPath) {
        return new Module();
    }

    public IValue forward(IValue... inputs) {
        return IValue.tupleFrom(IValue.from(new Tensor(new float[0])));
    }

    public void destroy() {
    }
}
