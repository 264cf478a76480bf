/*
 * Runnable that moves input focus to the search fragment's etSearch field through
 * AppContextHolder.focusInput.
 */
package app.home.adapter;

import app.ui.binding.AbstractSearchLayoutBinding;
import app.ocr.viewmodel.AppContextHolder;

import com.teldabex.tibetanlanguage.ui.fragment.home.ToolsSearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToolsSearchRefreshRunnable implements Runnable {
    public final ToolsSearchFragment fragment;

    public ToolsSearchRefreshRunnable(ToolsSearchFragment toolsSearchFragment) {
        this.fragment = toolsSearchFragment;
    }

    @Override
    public final void run() {
        ToolsSearchFragment toolsSearchFragment = this.fragment;
        Intrinsics.checkNotNullParameter(toolsSearchFragment, "this$0");
        // binding is read when the runnable executes, not when it is built, so the fragment's
        // binding must exist by then.
        AppContextHolder.focusInput(toolsSearchFragment.binding.etSearch);
    }
}
