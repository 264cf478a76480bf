/*
 * Click handler that writes a preference flag, hides the flToBePaid view in the main content
 * binding and then reports the click to analytics.
 */
package app.home.adapter;

import android.view.View;

import app.ui.binding.ContentMainBinding;
import app.settings.AppPreferences;

import com.teldabex.tibetanlanguage.ui.fragment.home.HomeProfileFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileHideClickListener implements View.OnClickListener {
    public final ContentMainBinding profileBinding;

    public ProfileHideClickListener(ContentMainBinding contentMainBinding) {
        this.profileBinding = contentMainBinding;
    }

    @Override
    public final void onClick(View view) {
        ContentMainBinding contentMainBinding = this.profileBinding;
        Intrinsics.checkNotNullParameter(contentMainBinding, "$this_apply");
        // The preference is written before the view is hidden; GONE removes the view from layout
        // as well as from sight, so neighbouring views close the gap.
        AppPreferences.instance.setPromoDismissed(false);
        contentMainBinding.flToBePaid.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
