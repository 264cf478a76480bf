package com.huawei.hms.langdetect.model.detect;

import java.util.Locale;

 /**
  * A score plus a short language label such as "zh" or "zh-HK". Both fields are public, and
  * LangDetector rewrites label after construction.
  */
 public class Prediction {
    public float logProb;
    public String label;

    /**
    * Set log prob and label
    *
    * @param logProb 概率
    * @param label 语言简称
    */
    public Prediction(float logProb, String label) {
        this.logProb = logProb;
        this.label = label;
    }

    /**
     * 获取预测的label
     *
     * @return label标签
     */
    public String getLogProb() {
        return label;
    }

    /**
     * 获取概率
     *
     * @return 概率的对数
     */
    public float getLabel() {
        return logProb;
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "logProb = %f, label = %s", logProb, label);
    }
}
