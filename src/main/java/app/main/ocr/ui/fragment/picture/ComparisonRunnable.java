/*
 * Holds the binding and fragment until run. It then asks the fragment for its example and loads
 * that example's first original and repaired drawable pair into the comparison image.
 */
package app.main.ocr.ui.fragment.picture;

import app.ui.binding.ComparisonBinding2;

import com.teldabex.tibetanlanguage.model.bean.PictureProcessingExample;
import com.teldabex.tibetanlanguage.ui.fragment.picture.PictureProcessingHomeFragment;

/** Posted once the comparison view is laid out: it shows the screen's first example pair. */
public final class ComparisonRunnable implements Runnable {
    public final ComparisonBinding2 binding;
    public final PictureProcessingHomeFragment fragment;

    public ComparisonRunnable(ComparisonBinding2 binding, PictureProcessingHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // getExample is read at run time, not at construction, so it reflects the fragment's
        // example when the posted task executes.
        PictureProcessingExample example = fragment.getExample();
        binding.comparisonImage.loadPhotosFromResources(example.getOriginDrawableRes1(), example.getRepairedDrawableRes1());
    }
}
