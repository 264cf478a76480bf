/*
 * Data binding class for the FAQ screen: it exposes the question list and the customer-service
 * button as final fields, which a subclass constructor assigns once.
 */
package app.main.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of activity_common_problems: the FAQ list and the customer-service button. */
public abstract class CommonProblemsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * Typed as a plain View, so without a cast callers can only use View methods such as attaching
     * a listener.
     */
    public final View customerService;

    protected CommonProblemsBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView,
            View customerService) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.customerService = customerService;
    }
}
