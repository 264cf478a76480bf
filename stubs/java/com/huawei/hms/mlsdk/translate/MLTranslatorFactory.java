package com.huawei.hms.mlsdk.translate;

import com.huawei.hms.mlsdk.translate.local.MLLocalTranslateSetting;
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslator;

/* Stand-in for the Huawei ML Kit SDK (vendor SDK, not in Maven Central): called members only. */
public final class MLTranslatorFactory {
    private static final MLTranslatorFactory INSTANCE = new MLTranslatorFactory();

    public static MLTranslatorFactory getInstance() {
        return INSTANCE;
    }

    public MLLocalTranslator getLocalTranslator(MLLocalTranslateSetting setting) {
        return new MLLocalTranslator(setting);
    }
}
