/*
 * Click listener that closes the activity hosting a PhraseTransFragment and then reports the click
 * to Sensors auto-track.
 */
package app.ui.callback3;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    public CloseActivityClickListener(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // This ends the whole host screen, not just the fragment.
        this.fragment.getBetterActivity().finish();
        // Still runs after finish(), because finish() only schedules the close.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
