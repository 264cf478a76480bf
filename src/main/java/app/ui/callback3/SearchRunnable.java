/*
 * Passes the binding's listInput view to AppContextHolder.focusInput, so that call can be deferred
 * until the runnable is run.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCSearchFragment;

import app.ui.binding.ClickListBinding;
import app.ocr.viewmodel.AppContextHolder;

public final class SearchRunnable implements Runnable {
    public final ClickListBinding target;

    public SearchRunnable(ClickListBinding dictResultListWindowLayoutBinding) {
        this.target = dictResultListWindowLayoutBinding;
    }

    @Override
    public final void run() {
        AppContextHolder.focusInput(this.target.listInput);
    }
}
