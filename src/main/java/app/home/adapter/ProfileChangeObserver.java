/*
 * LiveData observer that ignores the emitted value and redraws the profile fragment's user view on
 * every change.
 */
package app.home.adapter;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.fragment.home.HomeProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileChangeObserver implements Observer {
    public final HomeProfileFragment fragment;

    @Override
    public final void onChanged(Object value) {
        HomeProfileFragment homeProfileFragment = this.fragment;
        // A null fragment throws here instead of reaching updateUserView.
        Intrinsics.checkNotNullParameter(homeProfileFragment, "this$0");
        homeProfileFragment.updateUserView();
    }

    public ProfileChangeObserver(HomeProfileFragment homeProfileFragment) {
        this.fragment = homeProfileFragment;
    }
}
