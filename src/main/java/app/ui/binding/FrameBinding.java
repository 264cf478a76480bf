/*
 * Binds a layout whose only mapped view is a FrameLayout root. It keeps that view as frameRoot and
 * marks itself pending, so the first rebind runs executeBindings, which only clears the flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBinding extends BaseItemBinding {

    public long dirtyFlags = -1;
    public final FrameLayout frameRoot;

    public FrameBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
        // One slot and no id map, so only the root lands in the array, at index 0; the cast fails
        // if the layout's root is not a FrameLayout.
        Object[] inflate = ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null);
        frameRoot = (FrameLayout) inflate[0];
        frameRoot.setTag(null);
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
