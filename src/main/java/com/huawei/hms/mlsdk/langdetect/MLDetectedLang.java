/*
 * Holds one language-detection result, a language code paired with its probability, both fixed at
 * construction since no setters exist; equals compares identity while hashCode and toString read
 * both fields.
 */
package com.huawei.hms.mlsdk.langdetect;

import app.common.util.util.CommonUtils;

import com.huawei.hms.common.internal.Objects;
import com.huawei.hms.ml.common.utils.KeepOriginal;

public class MLDetectedLang {

    private float probability;

    private String langCode;

    @KeepOriginal
    public MLDetectedLang(float probability, String langCode) {
        this.probability = probability;
        this.langCode = langCode;
    }

    @Override
    @KeepOriginal
    public boolean equals(Object obj) {
        // Object.equals, so two results with the same code and probability are equal only when
        // they are the same instance.
        return super.equals(obj);
    }

    @KeepOriginal
    public String getLangCode() {
        return this.langCode;
    }

    @KeepOriginal
    public float getProbability() {
        return this.probability;
    }

    @Override
    @KeepOriginal
    public int hashCode() {
        return Objects.hashCode(Float.valueOf(this.probability), this.langCode);
    }

    @Override
    @KeepOriginal
    public String toString() {
        // The prefix and probability go in first; CommonUtils then receives langCode plus a
        // closing quote and brace.
        StringBuilder newStringBuilder = CommonUtils.newStringBuilder("MLDetectedLang{probability=");
        newStringBuilder.append(this.probability);
        newStringBuilder.append(", langCode='");
        return CommonUtils.appendStringAndChars(newStringBuilder, this.langCode, '\'', '}');
    }
}
