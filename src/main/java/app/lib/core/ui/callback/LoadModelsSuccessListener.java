package app.lib.core.ui.callback;

import com.hd.trans.ui.activity.OfflineHomeActivity;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslatorModel;

import java.util.Set;

/** The language packs already on the device: their codes go to the list the pack rows read. */
public class LoadModelsSuccessListener implements OnSuccessListener<Set<MLLocalTranslatorModel>> {
    private final OfflineHomeActivity activity;

    public LoadModelsSuccessListener(OfflineHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Set<MLLocalTranslatorModel> models) {
        OfflineHomeActivity.downloadingCodes.clear();
        for (MLLocalTranslatorModel model : models) {
            OfflineHomeActivity.downloadingCodes.add(model.getLanguageCode());
        }
        activity.languageAdapter.notifyDataSetChanged();
    }
}
