/*
 * Takes a language picked in the language dialog and stores it in the simultaneous-translation
 * view model. The isSource flag decides whether it goes into the source or the target language
 * live data.
 */
package app.ui.callback3;

import androidx.lifecycle.MutableLiveData;

import app.util.LanguageSelectDialog;

import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.ui.model.SimultaneousModel;

public final class SimultaneousLanguageListener implements LanguageSelectDialog.LanguageSelectListener {
    public final SimulTransFragment fragment;

    public SimultaneousLanguageListener(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }

    @Override
    public final void onLanguageSelected(HuDunLanguage huDunLanguage, boolean isSource) {
        SimulTransFragment fragment = this.fragment;
        MutableLiveData<HuDunLanguage> data = null;
        // If the fragment has no view model yet, or the model returns null live data, the
        // selection is dropped without error.
        if (isSource) {
            SimultaneousModel model = fragment.viewModel;
            if (model != null) {
                data = model.getSourceLanguage();
            }
            if (data != null) {
                // setValue must run on the main thread, so this callback has to arrive there.
                data.setValue(huDunLanguage);
            }
        } else {
            SimultaneousModel model = fragment.viewModel;
            if (model != null) {
                data = model.getTargetLanguage();
            }
            if (data != null) {
                data.setValue(huDunLanguage);
            }
        }
    }
}
