/*
 * Stores the camera translation's source or target language, chosen by the isFrom flag, in the
 * activity's data model and persists its name in translate preferences. A null language is stored
 * as is and saves a null name.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.CameraTranslateActivity;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.network.PreferenceMgr;

import app.util.LanguageSelectDialog;

    public final class CameraLanguageSelectListener implements LanguageSelectDialog.LanguageSelectListener {

        public final CameraTranslateActivity activity;

        public CameraLanguageSelectListener(CameraTranslateActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onLanguageSelected(HuDunLanguage language, boolean isFrom) {
		    CameraTranslateActivity cameraTranslateActivity = this.activity;
			if (isFrom) {
				cameraTranslateActivity.getDataModel().setLanguageFrom(language);
				PreferenceMgr.getInstance().getTranslatePreference().saveFileFromLanguage(language != null ? language.getName() : null);
			} else {
				cameraTranslateActivity.getDataModel().setLanguageTo(language);
                PreferenceMgr.getInstance().getTranslatePreference().saveFileToLanguage(language != null ? language.getName() : null);
			}
		}
    }
