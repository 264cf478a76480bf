/*
 * Runnable that subscribes a TabObserver for the toggle button to the button's tab LiveData, once
 * a lifecycle owner can be found in the button's view tree.
 */
package app.ocr.pageselect;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewKt;

import com.teldabex.tibetanlanguage.ui.view.OcrToggleButton;

public final class ObserveResultTask implements Runnable {
    public final OcrToggleButton button;

    @Override
    public final void run() {
        OcrToggleButton button = this.button;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "this$0");
        LifecycleOwner owner = ViewKt.findViewTreeLifecycleOwner(button);
        // With no owner, nothing is observed. Each run that does find an owner adds another
        // observer.
        if (owner != null) {
            button.getTabLiveData().observe(owner, new TabObserver(button));
        }
    }

    public ObserveResultTask(OcrToggleButton button) {
        this.button = button;
    }
}
