/*
 * Abstract data-binding base for a page-size chooser. It holds the size list and two buttons as
 * view references set once in the constructor. It has no click slot, so listeners go directly on
 * these fields.
 */
package app.ui.main.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of pdf_adjust_size: the page sizes, cancel and confirm. */
public abstract class PdfAdjustSizeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView btnLeft;
    public final TextView btnRight;

    public PdfAdjustSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView,
            TextView btnLeft, TextView btnRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }
}
