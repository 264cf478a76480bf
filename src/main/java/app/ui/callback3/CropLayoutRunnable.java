/*
 * Works out a vertical scale ratio for an RCInnerCropOneFragment from two dimension resources, the
 * fragment's OCR flag and the measured content height. It stores the ratio on the fragment and
 * then asks the fragment to lay out its scan view again.
 */
package app.ui.callback3;

import app.ui.binding.ScreenBindingBase;

import com.teldabex.tibetanlanguage.ui.fragment.RCInnerCropOneFragment;

import kotlin.jvm.internal.Intrinsics;
import com.teldabex.tibetanlanguage.R;

public final class CropLayoutRunnable implements Runnable {
    public final RCInnerCropOneFragment fragment;
    public final ScreenBindingBase holder;

    public CropLayoutRunnable(RCInnerCropOneFragment rCInnerCropOneFragment, ScreenBindingBase appBarBinding) {
        this.fragment = rCInnerCropOneFragment;
        this.holder = appBarBinding;
    }

    @Override
    public final void run() {
        RCInnerCropOneFragment rCInnerCropOneFragment = this.fragment;
        Intrinsics.checkNotNullParameter(rCInnerCropOneFragment, "this$0");
        int dimensionPixelOffset = rCInnerCropOneFragment.getResources().getDimensionPixelOffset(R.dimen.q447);
        int dimensionPixelOffset2 = rCInnerCropOneFragment.getResources().getDimensionPixelOffset(R.dimen.q168);
        // When OCR is needed, the q168 offset is doubled, which adds more height to the ratio.
        int offset = rCInnerCropOneFragment.needOcr.getValue().booleanValue() ? dimensionPixelOffset2 * 2 : dimensionPixelOffset2;
        int measuredHeight = this.holder.contentView.getMeasuredHeight();
        // The ratio is (h + 2 × (offset − q447)) / h. For example, with q447 = 100, q168 = 60 and
        // height 800: with OCR, offset 120 gives 840/800 = 1.05; without it, offset 60 gives
        // 720/800 = 0.9. The content view must already be measured, because a height of 0 gives a
        // non-finite ratio.
        rCInnerCropOneFragment.scaleRatio = ((offset - dimensionPixelOffset) * 2 + measuredHeight) * 1.0f / measuredHeight;
        // Runs after scaleRatio is assigned, so the relayout sees the new value.
        rCInnerCropOneFragment.relayoutScanView();
    }
}
