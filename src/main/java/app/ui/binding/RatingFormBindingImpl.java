/*
 * Builds the binding for a rating form. The view tree is mapped into seven slots: slots 1 to 6 go
 * to the parent class by position, and the root slot is kept here as rootLayout. No data is bound,
 * so the rebind cycle only sets and clears a dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RatingFormBindingImpl extends RatingFormBinding {

    // view id -> index in the array returned by mapBindings
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362194, 1);
        viewIdMap.put(2131364022, 2);
        viewIdMap.put(2131363863, 3);
        viewIdMap.put(2131363320, 4);
        viewIdMap.put(2131363800, 5);
        viewIdMap.put(2131362717, 6);
    }

    public RatingFormBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        // Seven slots hold the root plus the six ids in viewIdMap. The view whose id maps to 4 is
        // cast to RatingBar below, so changing that entry's index changes which view the rating
        // argument receives, or makes the cast fail.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, viewIdMap));
    }

    private RatingFormBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] views) {
        super(bindingComponent, rootView, 0,
                (ConstraintLayout) views[1], (ImageView) views[6],
                (RatingBar) views[4], (TextView) views[3],
                (TextView) views[5], (TextView) views[2]);
        // Slot 0 is the layout root, which the parent constructor does not receive, so this class
        // keeps it and clears its tag.
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 1; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public void executeBindings() {
        synchronized (this) { dirtyFlags = 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object value) { return true; }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int propertyId) { return false; }
}
