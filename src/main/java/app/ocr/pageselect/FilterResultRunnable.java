/*
 * Deferred step that hands an OCR result and a boolean to a FilterView coroutine. When run, it
 * finds the view's lifecycle owner through the view tree and launches FilterView$handlerFilter$1$1
 * in that owner's lifecycle scope. The flag, result and view captured at construction go into the
 * coroutine, which does the filtering work.
 */
package app.ocr.pageselect;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewKt;

import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean;
import com.teldabex.tibetanlanguage.ui.view.FilterView;
import com.teldabex.tibetanlanguage.ui.view.FilterView$handlerFilter$1$1;

import kotlinx.coroutines.BuildersKt;

public final class FilterResultRunnable implements Runnable {
    public final FilterView filterView;
    public final boolean flag;
    public final RCOcrResultBean result;

    public FilterResultRunnable(FilterView filterView, boolean flag, RCOcrResultBean result) {
        this.filterView = filterView;
        this.flag = flag;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FilterView view = this.filterView;
        boolean filterFlag = this.flag;
        RCOcrResultBean data = this.result;
        // This is null when the view is not attached under a lifecycle owner, and then the result
        // is dropped without launching anything.
        LifecycleOwner owner = ViewKt.findViewTreeLifecycleOwner(view);
        if (owner != null) {
            // Launching in the owner's lifecycle scope cancels the coroutine when that owner is
            // destroyed.
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
            if (lifecycleScope != null) {
                // launch with default context and start mode
                BuildersKt.launch$default(lifecycleScope,
                        null, null,
                        new FilterView$handlerFilter$1$1(filterFlag, data, view, null), 3,
                        null);
            }
        }
    }
}
