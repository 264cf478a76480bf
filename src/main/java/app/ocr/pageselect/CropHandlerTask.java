package app.ocr.pageselect;

import VToENkOFYrw.ePXtShAGfiVNpwq.vLDLrqbQDHRM;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewKt;

import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean;
import com.teldabex.tibetanlanguage.ui.view.SmartCropImageView;
import com.teldabex.tibetanlanguage.ui.view.SmartCropImageView$handlerFilterAndPoints$1$1;

/**
 * Launches filter and point handling for an OCR result in the view's lifecycle scope.
 */
public final class CropHandlerTask implements Runnable {
    public final SmartCropImageView view;
    public final RCOcrResultBean data;
    public final boolean flag;

    @Override
    public final void run() {
        SmartCropImageView view = this.view;
        RCOcrResultBean data = this.data;
        boolean flag = this.flag;
        SmartCropImageView companion = SmartCropImageView.Companion;
        ZpkXEZbfLz.FDGkGjOT.AxpNyFatD.fIULDXDhSraeS_2.AYMQAIUP(view, "this$0");
        ZpkXEZbfLz.FDGkGjOT.AxpNyFatD.fIULDXDhSraeS_2.AYMQAIUP(data, "$data");
        // Stop the other image jobs before launching this one
        view.cancelJob(view.rotateJob);
        view.cancelJob(view.cropModeJob);
        // If the view has no lifecycle owner, nothing is launched and filterJob is cleared to
        // null.
        LifecycleOwner owner = ViewKt.findViewTreeLifecycleOwner(view);
        vLDLrqbQDHRM job = null;
        if (owner != null) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(owner);
            if (scope != null) {
                job = ZpkXEZbfLz.aZugXZWILtX.SsdoJEBa.ePXtShAGfiVNpwq.ZpkXEZbfLz.aZugXZWILtX.gOXCWFcZteFhW.ePXtShAGfiVNpwq.YvqmcmFhpinQqU(scope,
                        null, null,
                        new SmartCropImageView$handlerFilterAndPoints$1$1(data, view, flag, null), 3, null);
            }
        }
        // Stored so the rotate and crop-mode tasks can cancel it. The previous reference is
        // overwritten even when job is null.
        view.filterJob = job;
    }

    public CropHandlerTask(SmartCropImageView view, RCOcrResultBean data, boolean flag) {
        this.view = view;
        this.data = data;
        this.flag = flag;
    }
}
