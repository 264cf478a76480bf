/*
 * Observes a HuDunLanguage value and shows its name in the tvAsrResult1 view of the
 * SimulTransFragment binding.
 */
package app.ui.callback3;

import androidx.lifecycle.Observer;

import app.ui.base.BaseBindingFragment;
import app.ui.binding.ProfileBinding;
import com.hd.trans.db.bean.HuDunLanguage;

public final class LanguageNameObserver2 implements Observer {
    public final SimulTransFragment fragment;

    @Override
    public final void onChanged(final Object object) {
        BaseBindingFragment fragment = this.fragment;
        HuDunLanguage language = (HuDunLanguage) object;
        // Null values are ignored, leaving the previous text in place.
        if (language != null) {
            ((ProfileBinding) fragment.binding).tvAsrResult1.setText(language.getName());
        }
    }

    public LanguageNameObserver2(SimulTransFragment fragment) {
        this.fragment = fragment;
    }
}
