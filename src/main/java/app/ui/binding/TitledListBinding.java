/*
 * Abstract binding base that keeps a title text view and a RecyclerView from the inflated layout
 * as final fields, passing the component, root and local field count on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitledListBinding extends ViewDataBinding {

    public final android.widget.TextView titleView;
    public final RecyclerView recyclerView;

    public TitledListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView fragmentRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }
}
