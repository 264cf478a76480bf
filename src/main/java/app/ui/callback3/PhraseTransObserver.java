/*
 * LiveData observer for PhraseTransFragment that logs every value it receives. When the value is a
 * Boolean, it copies two flags from the fragment's current user into fields and refreshes the VIP
 * banner.
 */
package app.ui.callback3;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseTransObserver implements Observer {
    public final PhraseTransFragment fragment;

    public PhraseTransObserver(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PhraseTransFragment phraseTransFragment = this.fragment;
        int i = PhraseTransFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(phraseTransFragment, "this$0");
        Log.e("dev", Intrinsics.stringPlus("调用了", obj));
        // Only Boolean values change state. The Boolean itself is not read: both flags are reread
        // from the user value, which must be non-null at this point.
        if (obj instanceof Boolean) {
            phraseTransFragment.isVip = phraseTransFragment.getLiverUser().getValue().isVip();
            phraseTransFragment.isLottiePlaying = phraseTransFragment.getLiverUser().getValue().isLifeLongVip();
            phraseTransFragment.refreshVipBanner();
        }
    }
}
