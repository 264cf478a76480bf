/*
 * Shows the name of each newly observed source language in the activity's tvLanguageFrom view.
 */
package app.ui.callback2;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity;
import com.hd.trans.db.bean.HuDunLanguage;

public final class WebTransLanguageObserver implements Observer {
    public final WebTransActivity activity;

    public WebTransLanguageObserver(WebTransActivity webTransActivity) {
        this.activity = webTransActivity;
    }

    @Override
    public final void onChanged(Object value) {
		HuDunLanguage language = (HuDunLanguage) value;
		// A null value leaves the label showing the previous language.
		if (language != null) {
			this.activity.getBinding().tvLanguageFrom.setText(language.getName());
		}
	}
}
