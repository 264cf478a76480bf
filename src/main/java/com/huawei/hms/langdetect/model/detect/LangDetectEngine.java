/*
 * Holds the shared Classifier that LangDetectDelegate sets up. detect runs it on a frame's text,
 * using the frame's count and the options' threshold, and wraps each prediction that passes.
 */
package com.huawei.hms.langdetect.model.detect;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.ml.language.common.langdetect.LangDetectFrameParcel;
import com.huawei.hms.ml.language.common.langdetect.LangDetectOptionsParcel;
import com.huawei.hms.ml.language.common.langdetect.LangDetectParcel;

import java.util.ArrayList;
import java.util.List;

public class LangDetectEngine {
    public boolean enabled;
    public Classifier predictor;

    private LangDetectEngine() {
        this.enabled = false;
    }

    public static final class InstanceHolder {
        public static LangDetectEngine instance = new LangDetectEngine();
    }

    public List<LangDetectParcel> detect(LangDetectFrameParcel input, LangDetectOptionsParcel langDetectOptions) {
        List<LangDetectParcel> list = new ArrayList<>();
        // While disabled, before initial or after destroy, detect returns an empty list.
        if (this.enabled) {
            long startTime = System.currentTimeMillis();
            for (Prediction prediction : this.predictor.detect(input.getSourceText(), input.getCount(), langDetectOptions.getThreshold())) {
                // Each parcel gets the prediction's log probability and label, in the order the
                // classifier returned them.
                list.add(new LangDetectParcel(prediction.getLogProb(), prediction.getLabel()));
            }
            SmartLog.i("TimePrint", "LangDetect detect spend: " + (System.currentTimeMillis() - startTime) + " ms");
        }
        return list;
    }
}
