/*
 * Holds the three views of the record type popup, a list, a mask view and a cancel text, each set
 * once from the subclass.
 */
package app.feature.translate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of pop_record_ocr_type (RecordOcrTypeNewPop). */
public abstract class PopRecordOcrTypeBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Typed as a plain View, so only View members such as visibility and click listeners are
     * available on it.
     */
    public final android.view.View maskView;
    public final android.widget.TextView cancelView;

    protected PopRecordOcrTypeBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View maskView, android.widget.TextView cancelView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.maskView = maskView;
        this.cancelView = cancelView;
    }
}
