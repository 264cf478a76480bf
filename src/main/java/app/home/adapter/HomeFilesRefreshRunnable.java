/*
 * Runnable that reloads the files fragment's records by calling loadRecords(false) when it runs,
 * after a not-null check on the fragment.
 */
package app.home.adapter;

import com.teldabex.tibetanlanguage.ui.fragment.home.HomeFilesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFilesRefreshRunnable implements Runnable {
    public final HomeFilesFragment fragment;

    public HomeFilesRefreshRunnable(HomeFilesFragment homeFilesFragment) {
        this.fragment = homeFilesFragment;
    }

    @Override
    public final void run() {
        HomeFilesFragment homeFilesFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFilesFragment, "this$0");
        homeFilesFragment.loadRecords(false);
    }
}
