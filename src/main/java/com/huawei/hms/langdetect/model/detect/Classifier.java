/*
 * Runs the loaded LangDetector on the text with the requested count and logs how long the call
 * took. It returns the predictions whose label value passes the threshold, in the model's order.
 */
package com.huawei.hms.langdetect.model.detect;

import com.huawei.hms.ml.common.utils.SmartLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Classifier {
    public boolean loaded;
    public LangDetector model;

    public Classifier() {
        this.loaded = false;
    }

    public Prediction[] detect(String text, int count, float threshold) {
        long startTime = System.currentTimeMillis();
        // The model must be assigned before this call; the delegate's initial method does that.
        List<Prediction> predictions = this.model.predict(text, count);
        SmartLog.d("MLLangDetect", "predict spend: " + (System.currentTimeMillis() - startTime) + " ms");
        List<Prediction> filteredPredictions = new ArrayList<>();
        for (Prediction prediction : predictions) {
            float label = prediction.getLabel();
            // Both bounds apply. With threshold 0, a value of 0.005 is still dropped; with
            // threshold 0.5, 0.7 is kept and 0.3 is not.
            if (label >= threshold && label > 0.01f) {
                filteredPredictions.add(prediction);
            }
        }
        Prediction[] result = new Prediction[filteredPredictions.size()];
        int counter = 0;
        Iterator<Prediction> iterator = filteredPredictions.iterator();
        while (iterator.hasNext()) {
            result[counter] = iterator.next();
            counter++;
        }
        return result;
    }
}
