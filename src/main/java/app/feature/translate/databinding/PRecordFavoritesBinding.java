/*
 * Holds the favorites screen's record list and, for the included empty notice, a nested binding
 * rather than a bare view, which gives typed access to the notice's text.
 */
package app.feature.translate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of p_fragment_record_favorites (RecordFavoritesFragment). */
public abstract class PRecordFavoritesBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Reached as layoutNothing.emptyText for the notice's text.
     */
    public final app.feature.translate.databinding.LayoutNothingBinding layoutNothing;

    protected PRecordFavoritesBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, app.feature.translate.databinding.LayoutNothingBinding layoutNothing) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.layoutNothing = layoutNothing;
    }
}
