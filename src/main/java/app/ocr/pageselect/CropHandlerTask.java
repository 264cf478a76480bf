/*
 * Runnable that restarts the crop view's filter-and-points work for a result bean. It cancels the
 * rotate and crop-mode jobs, launches handlerFilterAndPoints in the view's lifecycle coroutine
 * scope, and stores the new job in filterJob. The rotate and crop-mode tasks cancel filterJob in
 * turn. Across the three tasks, each one cancels the other two jobs before starting its own.
 */
package app.ocr.pageselect;

import kotlinx.coroutines.Job;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean;
import com.teldabex.tibetanlanguage.ui.view.SmartCropImageView;

public final class CropHandlerTask implements Runnable {
    public final SmartCropImageView view;
    public final RCOcrResultBean data;
    public final boolean flag;

    @Override
    public final void run() {
        SmartCropImageView view = this.view;
        RCOcrResultBean data = this.data;
        SmartCropImageView.Companion companion = SmartCropImageView.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
        // Stop the other image jobs before launching this one
        view.cancelJob(view.rotateJob);
        view.cancelJob(view.cropModeJob);
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        // Stays null when no lifecycle owner is found in the view tree. filterJob is then cleared
        // rather than left pointing at an earlier job, and no filtering runs.
        Job job = null;
        if (owner != null) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
            if (scope != null) {
                job = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> view.handlerFilterAndPoints(data, this.flag, cont));
            }
        }
        view.filterJob = job;
    }

    public CropHandlerTask(SmartCropImageView view, RCOcrResultBean data, boolean flag) {
        this.view = view;
        this.data = data;
        this.flag = flag;
    }
}
