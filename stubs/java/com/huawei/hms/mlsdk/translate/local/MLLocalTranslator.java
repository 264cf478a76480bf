package com.huawei.hms.mlsdk.translate.local;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLException;
import com.huawei.hms.mlsdk.model.download.MLLocalModelManager;

/*
 * Stand-in for the Huawei ML Kit on-device translator (vendor SDK with downloaded models, not to be
 * had here). Without the language packs of both languages (recorded by the MLLocalModelManager
 * stand-in; "en" is built in: the pack list offers no download for it) translation fails as the
 * real one does; with them it answers with the input unchanged (no translation engine here, and
 * the offline path of HdTranslateComponent doesn't fall back to online).
 */
public final class MLLocalTranslator {
    private final MLLocalTranslateSetting setting;

    public MLLocalTranslator(MLLocalTranslateSetting setting) {
        this.setting = setting;
    }

    private boolean hasModels() {
        return present(setting.sourceLangCode) && present(setting.targetLangCode);
    }

    private static boolean present(String code) {
        return "en".equals(code) || MLLocalModelManager.isPresent(code);
    }

    public String syncTranslate(String text) throws MLException {
        if (hasModels()) {
            return text;
        }
        throw new MLException("no offline model for " + setting.sourceLangCode + "-" + setting.targetLangCode);
    }

    public Task<String> asyncTranslate(String text) {
        if (hasModels()) {
            return Task.succeeded(text);
        }
        return Task.failed(new MLException("no offline model for " + setting.sourceLangCode + "-" + setting.targetLangCode));
    }

    public void stop() {
    }
}
