/*
 * Applies the source or target language picked in the dialog to the picture result's view model,
 * then reruns the file translation if the activity's limit check allows it.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.hd.trans.db.bean.HuDunLanguage;

import app.util.LanguageSelectDialog;

public final class PictureLanguageSelectListener implements LanguageSelectDialog.LanguageSelectListener {
    public final PictureTransResultActivity activity;

    public PictureLanguageSelectListener(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override
    public final void onLanguageSelected(HuDunLanguage language, boolean isFrom) {
		PictureTransResultActivity pictureTransResultActivity = this.activity;
		if (isFrom) {
			pictureTransResultActivity.getViewModel().setLanguageFrom(language);
		} else {
			pictureTransResultActivity.getViewModel().setLanguageTo(language);
		}
		// When checkLimit(1046) returns false, the new language stays set but no translation
		// starts.
		if (pictureTransResultActivity.checkLimit(1046)) {
			pictureTransResultActivity.translateFile();
		}
	}
}
