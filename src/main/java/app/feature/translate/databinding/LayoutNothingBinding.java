/*
 * Holds the empty-notice layout's text view and its root, exposed as layoutNothing so the notice
 * can be shown or hidden as a whole.
 */
package app.feature.translate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of layout_nothing, the empty-list notice included by p_fragment_record_favorites. */
public abstract class LayoutNothingBinding extends ViewDataBinding {
    public final View layoutNothing;
    public final TextView emptyText;

    protected LayoutNothingBinding(Object bindingComponent, View root, int localFieldCount, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        // The root itself is the notice, so no lookup is needed.
        this.layoutNothing = root;
        this.emptyText = emptyText;
    }
}
