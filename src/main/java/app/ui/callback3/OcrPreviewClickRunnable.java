/*
 * When run, simulates a tap on the preview fragment's compose button.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.OCRResultPreViewFragment;

import app.ui.base.BaseBindingFragment;
import app.ui.binding.PageLayoutBinding;

public final class OcrPreviewClickRunnable implements Runnable {
    public final OCRResultPreViewFragment fragment;

    @Override
    public final void run() {
        // performClick fires the button's own click listener. The cast requires the binding to be
        // a PageLayoutBinding.
        BaseBindingFragment fragment = this.fragment;
        ((PageLayoutBinding) fragment.binding).composeButton.performClick();
    }

    public OcrPreviewClickRunnable(OCRResultPreViewFragment oCRResultPreViewFragment) {
        this.fragment = oCRResultPreViewFragment;
    }
}
