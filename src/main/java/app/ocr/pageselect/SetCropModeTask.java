/*
 * Runnable that runs updateCropPoints for the given crop mode in a coroutine on the crop view's
 * lifecycle scope. It cancels the rotate and filter jobs first, then stores the launched job in
 * cropModeJob. The rotate and filter tasks cancel that field, so a later rotate or filter request
 * stops this work.
 */
package app.ocr.pageselect;

import kotlinx.coroutines.Job;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.teldabex.tibetanlanguage.ui.view.CropMode;
import com.teldabex.tibetanlanguage.ui.view.SmartCropImageView;

public final class SetCropModeTask implements Runnable {
    public final SmartCropImageView view;
    public final CropMode mode;

    @Override
    public final void run() {
        SmartCropImageView view = this.view;
        CropMode mode = this.mode;
        SmartCropImageView.Companion companion = SmartCropImageView.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mode, "$mode");
        // Stop the other image jobs before launching this one
        view.cancelJob(view.rotateJob);
        view.cancelJob(view.filterJob);
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        // Null when no lifecycle owner is found. cropModeJob is then cleared and updateCropPoints
        // is not run.
        Job job = null;
        if (owner != null) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
            if (scope != null) {
                job = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> view.updateCropPoints(mode, cont));
            }
        }
        view.cropModeJob = job;
    }

    public SetCropModeTask(SmartCropImageView view, CropMode mode) {
        this.view = view;
        this.mode = mode;
    }
}
