/*
 * Runnable that runs rotateBitmapByDegree with the stored degree in a coroutine on the crop view's
 * lifecycle scope. It first cancels the crop-mode and filter jobs, then records the launched job
 * in rotateJob. The crop-mode and filter tasks cancel rotateJob before they start their own work.
 */
package app.ocr.pageselect;

import kotlinx.coroutines.Job;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.teldabex.tibetanlanguage.ui.view.SmartCropImageView;

public final class RotateBitmapTask implements Runnable {
    public final SmartCropImageView view;
    public final int degree;

    @Override
    public final void run() {
        SmartCropImageView view = this.view;
        SmartCropImageView.Companion companion = SmartCropImageView.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
        // Stop the other image jobs before launching this one
        view.cancelJob(view.cropModeJob);
        view.cancelJob(view.filterJob);
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        // Left null when no lifecycle owner is found. rotateJob is then cleared and no rotation
        // runs.
        Job job = null;
        if (owner != null) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
            if (scope != null) {
                job = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> view.rotateBitmapByDegree(this.degree, cont));
            }
        }
        view.rotateJob = job;
    }

    public RotateBitmapTask(SmartCropImageView view, int degree) {
        this.view = view;
        this.degree = degree;
    }
}
