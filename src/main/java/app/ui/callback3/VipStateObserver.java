/*
 * Reacts to a change by logging the value and, for Boolean values, copying the VIP flags from the
 * fragment's user LiveData and refreshing the VIP views.
 */
package app.ui.callback3;

import android.util.Log;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class VipStateObserver implements Observer {
    public final TextTranslateFragment fragment;

    @Override
    public final void onChanged(final Object object) {
        TextTranslateFragment fragment = this.fragment;
        Log.e("dev", Intrinsics.stringPlus("\u8c03\u7528\u4e86", object));
        if (object instanceof Boolean) {
            // The Boolean itself is not used; both flags are read from the current user value.
            fragment.isVip = fragment.getUserLiveData().getValue().isVip();
            fragment.isLifeLongVip = fragment.getUserLiveData().getValue().isLifeLongVip();
            fragment.updateVipViews();
        }
    }

    public VipStateObserver(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }
}
