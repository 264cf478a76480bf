/*
 * Click listener for the text translation fragment. It navigates to the /app/phraseTranslate route
 * from the fragment's base activity, then reports the clicked view to the analytics auto-track
 * helper.
 */
package app.ui.callback3;

import android.view.View;

import com.teldabex.tibetanlanguage.router.Router;
import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PhraseTranslateClickListener implements View.OnClickListener {

    public final TextTranslateFragment fragment;

    public PhraseTranslateClickListener(TextTranslateFragment textTranslateFragment) {
        this.fragment = textTranslateFragment;
    }

    @Override
    public final void onClick(View view) {
        // The activity is read at click time rather than stored, so the current base activity is
        // used.
        BetterBaseActivity activity = this.fragment.getBaseActivity();
        Router.build("/app/phraseTranslate").navigation(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
