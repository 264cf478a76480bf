/*
 * Computes a scale factor for the crop view and stores it in the fragment's scale field. It uses
 * two dimension resources, the fragment's doubleMargin flag and the measured height of
 * binding.cropView.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.CropMoreFragment;

import app.ui.binding.HomeBinding3;

public final class CropScaleTask implements Runnable {

    public final CropMoreFragment fragment;
    public final HomeBinding3 binding;

    public CropScaleTask(CropMoreFragment cropMoreFragment, HomeBinding3 homeBinding3) {
        this.fragment = cropMoreFragment;
        this.binding = homeBinding3;
    }

    @Override
    public final void run() {
        CropMoreFragment fragment = this.fragment;
        HomeBinding3 binding = this.binding;
        int dimensionPixelOffset = fragment.getResources().getDimensionPixelOffset(2131166522);
        int dimensionPixelOffset1 = fragment.getResources().getDimensionPixelOffset(2131166212);
        // The second margin counts twice when doubleMargin is set. For example, with offsets of 16
        // and 24 px and a height of 400 px, i is 48 and the scale is ((48 - 16) * 2 + 400) / 400 =
        // 1.16.
        int i = fragment.doubleMargin ? dimensionPixelOffset1 * 2 : dimensionPixelOffset1;
        // This must run after the view is measured. With a height of 0 the float division gives
        // infinity or NaN rather than throwing.
        int measuredHeight = binding.cropView.getMeasuredHeight();
        // Scale that grows the view's height by the margin difference on both sides
        fragment.scale = ((i - dimensionPixelOffset) * 2 + measuredHeight) * 1.0F / measuredHeight;
    }
}
