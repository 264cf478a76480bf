/*
 * Abstract holder of the history screen's views, filled once through the constructor: the included
 * title layout as its own LayoutTitleBinding, the list, the bottom bar and the delete text. It has
 * no variables and no click setter.
 */
package com.hd.trans.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the module's photo translation history screen. */
public abstract class ActivityPictureTransHistoryBinding extends ViewDataBinding {
    public final LayoutTitleBinding layoutTitle;
    public final RecyclerView recyclerView;
    public final FrameLayout flBottom;
    public final TextView tvDeleteItems;

    protected ActivityPictureTransHistoryBinding(Object bindingComponent, View root, int localFieldCount,
            LayoutTitleBinding layoutTitle, RecyclerView recyclerView, FrameLayout flBottom, TextView tvDeleteItems) {
        super(bindingComponent, root, localFieldCount);
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.flBottom = flBottom;
        this.tvDeleteItems = tvDeleteItems;
    }
}
