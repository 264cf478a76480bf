/*
 * Turns a list of token ids into the best-scoring class indices. It sums the token embeddings into
 * a hidden vector and scales it by a factor derived from the token count. It then either runs a
 * full softmax over the output matrix or walks a binary output tree, keeping the best hypSize
 * results in descending score order. Sigmoid and log values come from the tables built in the
 * constructor. The caller owns the hidden and output buffers, which predict overwrites, and the
 * results list, which it extends in place.
 */
package com.huawei.hms.langdetect.model.detect;

import app.common.util.util.CommonUtils;

import com.huawei.hms.ml.language.common.utils.NumericalUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BeamDecoder {
    /**
     * The constructor leaves the output tree null, but search reads it, so it must be assigned
     * before hierarchical-softmax prediction.
     */
    public List<TreeNode> nodes;
    public float[] logTable;
    public WeightMatrix inputEmbedding;
    public ModelConfig config;
    public WeightMatrix outputMatrix;
    public OutputLayer treeLayer;
    public ScoreComparator scoreComparator;
    public OutputLayer negSamplingLayer;
    public int numClasses;
    public int hiddenSize;
    public float[] expTable;
    public boolean isTraining;

    public BeamDecoder(WeightMatrix inputEmbedding, WeightMatrix outputMatrix, ModelConfig config, int seed) {
        this.negSamplingLayer = null;
        this.treeLayer = null;
        this.nodes = null;
        this.scoreComparator = new ScoreComparator();
        int dimension = config.dimension;
        float[] hiddenScratch = new float[dimension];
        float[] outputScratch = new float[outputMatrix.rows];
        float[] extraScratch = new float[dimension];
        byte[] seedBytes = new byte[4];
        seedBytes[0] = (byte) (seed >> 24 & 255);
        seedBytes[1] = (byte) (seed >> 16 & 255);
        seedBytes[2] = (byte) (seed >> 8 & 255);
        seedBytes[3] = (byte) (seed & 255);
        SecureRandom random = new SecureRandom(seedBytes);
        this.inputEmbedding = inputEmbedding;
        this.outputMatrix = outputMatrix;
        this.config = config;
        this.numClasses = outputMatrix.rows;
        this.hiddenSize = config.dimension;
        this.isTraining = false;
        // Sigmoid lookup table over [-8, 8]
        this.expTable = new float[513];
        int i = 0;
        while (i < 513) {
            // Entry i holds sigmoid(i/32 - 8). For example, i=0 gives x=-8, i=256 gives x=0 and
            // the value 0.5, and i=512 gives x=8, so 513 entries cover both ends.
            this.expTable[i] = (float) (1.0d / (Math.exp((((((float) (i * 2)) * 8.0f) / 512.0f) - 8.0f) * -1.0f) + 1.0d));
            i++;
        }
        // Log lookup table over [0, 1]
        this.logTable = new float[513];
        for (int j = 0; j < 513; j++) {
            // Entry j holds log(j/512). The tiny offset keeps j=0 finite; j=256 gives about -0.693
            // and j=512 about 0.
            this.logTable[j] = (float) Math.log(((float) (j + 0.00001f)) / ((float) 512));
        }
    }

    /**
     * Requires hypSize > 0 and hidden.size equal to the model dimension, and for the full softmax
     * output.size must equal numClasses. Entries already in results are not cleared, so they
     * compete with the new ones.
     */
    public void predict(List<Integer> input, int hypSize, List<Pair2<Float, Integer>> results, Activations hidden, Activations output) {
        Checks.checkArgument(hypSize > 0);
        // Reserves room for hypSize+1 entries, because a candidate is appended before the weakest
        // entry is removed.
        if (results instanceof ArrayList) {
            ((ArrayList) results).ensureCapacity(hypSize + 1);
        }
        Checks.checkArgument(hidden.size == this.hiddenSize);
        // The caller reuses the hidden buffer, so it is zeroed before the embedding rows are added
        // into it.
        for (int i = 0; i < hidden.size; i++) {
            hidden.values[i] = 0.0f;
        }
        for (Integer token : input) {
            int tokenId = token.intValue();
            if (this.isTraining) {
                if (this.treeLayer.enabled) {
                    throw null;
                }
                throw null;
            }
            WeightMatrix weightMatrix = this.inputEmbedding;
            Checks.checkArgument(hidden.size == weightMatrix.cols);
            Checks.checkArgument(tokenId >= 0);
            Checks.checkArgument(tokenId < weightMatrix.rows);
            for (int i3 = 0; i3 < weightMatrix.cols; i3++) {
                hidden.values[i3] = hidden.values[i3] + weightMatrix.at(tokenId, i3);
            }
        }
        // Scales the summed vector by a factor that NumericalUtils derives from 1 and the token
        // count.
        float normalizingConstant = NumericalUtils.decimalPlacesIntOrInt(1, input.size());
        for (int i4 = 0; i4 < hidden.size; i4++) {
            hidden.values[i4] = hidden.values[i4] * normalizingConstant;
        }
        // The tree walk starts at root node 2*numClasses-2. With 3 classes that is node 4, which
        // is scored with output row 1.
        if (this.config.softmaxType == ModelConfig.SoftmaxType.HIRARCHICAL_SOFTMAX) {
            search(hypSize, (this.numClasses * 2) - 2, 0.0f, results, hidden);
        } else {
            if (this.isTraining && this.config.outputMode == 1) {
                if (output.size > 0) {
                    this.negSamplingLayer.score(hidden, 0);
                    throw null;
                }
            } else {
                output.multiply(this.outputMatrix, hidden);
            }
            // Subtracting the maximum keeps exp from overflowing. For example, scores 2 and 1
            // become 1 and about 0.368, which normalise to about 0.731 and 0.269.
            float max = output.getValue(0);
            for (int i5 = 1; i5 < this.numClasses; i5++) {
                max = Math.max(output.getValue(i5), max);
            }
            float sum = 0.0f;
            for (int i6 = 0; i6 < this.numClasses; i6++) {
                output.setValue(i6, (float) Math.exp(output.getValue(i6) - max));
                sum += output.getValue(i6);
            }
            for (int i7 = 0; i7 < this.numClasses; i7++) {
                output.setValue(i7, output.getValue(i7) / sum);
            }
            // A class is inserted when the list is not yet full or when its value is not below the
            // entry that getFromEndList returns. The list is then re-sorted and trimmed back to
            // hypSize.
            for (int i8 = 0; i8 < this.numClasses; i8++) {
                if (results.size() != hypSize || !(output.getValue(i8) < CommonUtils.getFromEndList(results, 1).first.floatValue())) {
                    results.add(new Pair2<>(Float.valueOf(output.getValue(i8)), Integer.valueOf(i8)));
                    Collections.sort(results, this.scoreComparator);
                    if (results.size() > hypSize) {
                        Collections.sort(results, this.scoreComparator);
                        results.remove(results.size() - 1);
                    }
                }
            }
        }
        Collections.sort(results, this.scoreComparator);
    }

    public float sigmoid(float f) {
        if (f < -8.0f) {
            return 0.0f;
        }
        if (f > 8.0f) {
            return 1.0f;
        }
        // Reads entry (int)((f+8)*32). For example, f=0 reads entry 256 (0.5) and f=-7.99 reads
        // entry 0.
        return this.expTable[(int) (((f + 8.0f) * 512.0f) / 8.0f / 2.0f)];
    }

    // Depth-first walk of the output tree, keeping the best hypSize leaves
    public void search(int hypSize, int node, float parentScore, List<Pair2<Float, Integer>> results, Activations hidden) {
        // Scores are sums of table logs, which are at most about zero, so they do not grow going
        // down the tree. Once the list is full, a node scoring below the entry that getFromEndList
        // returns cannot reach a better leaf, and its subtree is skipped.
        if (results.size() == hypSize && parentScore < CommonUtils.getFromEndList(results, 1).first.floatValue()) {
            return;
        }
        // A node with no children is a leaf, and its index is recorded as the class together with
        // the accumulated score.
        if (this.nodes.get(node).leftChild == -1 && this.nodes.get(node).rightChild == -1) {
            results.add(new Pair2<>(Float.valueOf(parentScore), Integer.valueOf(node)));
            Collections.sort(results, this.scoreComparator);
            if (results.size() > hypSize) {
                Collections.sort(results, this.scoreComparator);
                results.remove(results.size() - 1);
            }
            return;
        }
        if (this.isTraining && this.config.outputMode == 1) {
            this.negSamplingLayer.score(hidden, node - this.numClasses);
            throw null;
        }
        // Internal node n uses output row n - numClasses. The sigmoid of that row's dot product
        // with hidden splits the probability between the two children.
        float score = sigmoid(this.outputMatrix.dotRow(hidden, node - this.numClasses));
        // The left child adds the log of a value that NumericalUtils derives from 1 and score, and
        // the right child adds log(score).
        search(hypSize, this.nodes.get(node).leftChild, logLookup(NumericalUtils.decimalPlacesIntOrFloat(1, score)) + parentScore, results, hidden);
        search(hypSize, this.nodes.get(node).rightChild, parentScore + logLookup(score), results, hidden);
    }

    public float logLookup(float f) {
        if (f > 1.0f) {
            return 0.0f;
        }
        // Expects f in [0, 1]. Values above 1 give 0; otherwise entry (int)(512f) is read, so
        // f=0.5 reads entry 256, about -0.693.
        return this.logTable[(int) (512.0f * f)];
    }
}
