/*
 * Observer that ignores the emitted value and makes the tools fragment reload its data each time
 * the observed value changes.
 */
package app.home.adapter;

import androidx.lifecycle.Observer;

import com.teldabex.tibetanlanguage.ui.fragment.home.HomeToolsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToolsRefreshObserver implements Observer {
    public final HomeToolsFragment fragment;

    public ToolsRefreshObserver(HomeToolsFragment homeToolsFragment) {
        this.fragment = homeToolsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeToolsFragment homeToolsFragment = this.fragment;
        int i = HomeToolsFragment.toolsTabIndex;
        Intrinsics.checkNotNullParameter(homeToolsFragment, "this$0");
        // The payload is never inspected, so every emission, even one equal to the last, triggers
        // a full refresh.
        homeToolsFragment.refreshData();
    }
}
