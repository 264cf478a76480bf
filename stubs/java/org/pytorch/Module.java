package org.pytorch;

import java.util.ArrayDeque;

/**
 * Stands in for PyTorch Mobile's Module: the counting model file can't be run here (no native
 * runtime on the JVM host), so forward is a plain stand-in that "detects" each dark region of the
 * image (4-connected pixels darker than half grey, at least 4 pixels) and answers as the detection
 * models do: a tuple whose first tensor holds 6 floats a box, centre x, centre y, width, height,
 * score, confidence (score and confidence 1).
 */
public class Module {
    private final String path;

    private Module(String path) {
        this.path = path;
    }

    public static Module load(String modelPath) {
        return new Module(modelPath);
    }

    public IValue forward(IValue... inputs) {
        Tensor image = inputs[0].toTensor();
        long[] shape = image.shape();
        int h = (int) shape[2], w = (int) shape[3];
        float[] chw = image.getDataAsFloatArray();
        boolean[] dark = new boolean[w * h];
        for (int i = 0; i < w * h; i++) {
            dark[i] = (chw[i] + chw[w * h + i] + chw[2 * w * h + i]) / 3f < 0.5f;
        }
        float[] out = new float[0];
        int count = 0;
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int start = 0; start < w * h; start++) {
            if (!dark[start]) continue;
            dark[start] = false;
            queue.add(start);
            int minX = w, minY = h, maxX = -1, maxY = -1, size = 0;
            while (!queue.isEmpty()) {
                int p = queue.poll(), x = p % w, y = p / w;
                size++;
                minX = Math.min(minX, x); maxX = Math.max(maxX, x);
                minY = Math.min(minY, y); maxY = Math.max(maxY, y);
                if (x > 0 && dark[p - 1]) { dark[p - 1] = false; queue.add(p - 1); }
                if (x < w - 1 && dark[p + 1]) { dark[p + 1] = false; queue.add(p + 1); }
                if (y > 0 && dark[p - w]) { dark[p - w] = false; queue.add(p - w); }
                if (y < h - 1 && dark[p + w]) { dark[p + w] = false; queue.add(p + w); }
            }
            if (size < 4) continue;
            if ((count + 1) * 6 > out.length) out = java.util.Arrays.copyOf(out, Math.max(60, out.length * 2));
            int o = count++ * 6;
            out[o] = (minX + maxX + 1) / 2f;
            out[o + 1] = (minY + maxY + 1) / 2f;
            out[o + 2] = maxX - minX + 1;
            out[o + 3] = maxY - minY + 1;
            out[o + 4] = 1f;
            out[o + 5] = 1f;
        }
        Tensor boxes = Tensor.fromBlob(java.util.Arrays.copyOf(out, count * 6), new long[]{1, count, 6});
        return IValue.tupleFrom(IValue.from(boxes));
    }

    public void destroy() {
    }
}
