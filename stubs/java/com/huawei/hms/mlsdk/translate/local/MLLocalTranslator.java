package com.huawei.hms.mlsdk.translate.local;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLException;

/*
 * Stand-in for the Huawei ML Kit on-device translator (vendor SDK with downloaded models, not to be
 * had here): no model is ever present, so every translation fails as the real one does without its
 * model.
 */
public final class MLLocalTranslator {
    private final MLLocalTranslateSetting setting;

    public MLLocalTranslator(MLLocalTranslateSetting setting) {
        this.setting = setting;
    }

    public String syncTranslate(String text) throws MLException {
        throw new MLException("no offline model for " + setting.sourceLangCode + "-" + setting.targetLangCode);
    }

    public Task<String> asyncTranslate(String text) {
        return Task.failed(new MLException("no offline model for " + setting.sourceLangCode + "-" + setting.targetLangCode));
    }

    public void stop() {
    }
}
