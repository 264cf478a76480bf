/*
 * Runnable that shows a MultipleImageOcrFragment's guide dialog over the dialog's anchor view,
 * after setting the background alpha and the animation style.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.dialog.OcrFirstGuideDialog;
import com.teldabex.tibetanlanguage.ui.fragment.MultipleImageOcrFragment;
import com.garsalix.frame.R$style;

import kotlin.jvm.internal.Intrinsics;

public final class OcrGuideShowRunnable implements Runnable {
    public final MultipleImageOcrFragment fragment;

    public OcrGuideShowRunnable(MultipleImageOcrFragment multipleImageOcrFragment) {
        this.fragment = multipleImageOcrFragment;
    }

    @Override
    public final void run() {
        MultipleImageOcrFragment multipleImageOcrFragment = this.fragment;
        Intrinsics.checkNotNullParameter(multipleImageOcrFragment, "this$0");
        OcrFirstGuideDialog value = multipleImageOcrFragment.firstGuideDialog.getValue();
        // The alpha and the animation style are set before showing, so they apply to this display.
        value.setBackgroundAlpha(0.6f);
        value.setAnimationStyle(R$style.CenterAnimAlphaStyle);
        // Gravity 17 is Gravity.CENTER, and with x and y offsets of 0 the dialog is placed at the
        // centre.
        value.showAtLocation(value.anchorView, 17, 0, 0);
    }
}
