package com.huawei.hms.mlsdk.model.download;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslatorModel;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/*
 * Stand-in for Huawei ML Kit's model manager (vendor SDK, Huawei's Maven repo can't be reached):
 * downloading a language pack only records its code as present (no network), deleting forgets it;
 * getModels lists the recorded packs. MLLocalTranslator reads the record.
 */
public final class MLLocalModelManager {
    private static final MLLocalModelManager INSTANCE = new MLLocalModelManager();
    private static final Set<String> PRESENT = new LinkedHashSet<>();

    public static MLLocalModelManager getInstance() {
        return INSTANCE;
    }

    public static synchronized boolean isPresent(String languageCode) {
        return PRESENT.contains(languageCode);
    }

    public synchronized Task<Set<MLLocalTranslatorModel>> getModels(Class<MLLocalTranslatorModel> type) {
        Set<MLLocalTranslatorModel> models = new HashSet<>();
        for (String code : PRESENT) {
            models.add(new MLLocalTranslatorModel.Factory(code).create());
        }
        return Task.succeeded(models);
    }

    public synchronized Task<Void> downloadModel(MLLocalTranslatorModel model, MLModelDownloadStrategy strategy,
                                                 MLModelDownloadListener listener) {
        PRESENT.add(model.getLanguageCode());
        return Task.succeeded(null);
    }

    public synchronized Task<Void> deleteModel(MLLocalTranslatorModel model) {
        PRESENT.remove(model.getLanguageCode());
        return Task.succeeded(null);
    }
}
