/*
 * Concrete binding for a layout with top and bottom containers, a title text and an outer
 * container, driven by one variable, an ItemActionListener view model. setVariable or setViewModel
 * stores the model, sets dirty flag 0x1 and requests a rebind; executeBindings then snapshots and
 * clears the flags and, when a relevant flag is set, wires click handlers. Three small callback
 * classes, created once and reused, forward clicks to the model: bottom container to clear, top
 * container to edit, title to cancel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.dialog.ItemActionListener;
import app.ui.view.ViewClickKt;

public class PageBinding extends BaseHomeBinding  {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.widget.LinearLayout container;
    // listeners
    @Nullable
    public PageBinding.ClearAction clearAction;
    @Nullable
    public PageBinding.EditAction editAction;
    @Nullable
    public PageBinding.CancelAction cancelAction;

    public PageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] and bindings[2] go to the superclass, whose fields bottomContainer and
        // topContainer are read just below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[2]);
        this.bottomContainer.setTag(null);
        this.topContainer.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag tied to no variable, so invalidateAll forces a full pass; 0x2 &
                // 0x3 is nonzero, so the click wiring runs even before a model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id is rejected by returning false.
        if (1 == variableId) {
            setViewModel((app.ui.dialog.ItemActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.ui.dialog.ItemActionListener viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before scheduling the rebind that rewires the
        // listeners.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a flag set while binding runs is kept for
            // the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemActionListener viewModel = mViewModel;
        // For example, after setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the
        // listeners are rebuilt.
        long viewModelFlags = dirtyFlags & 0x3L;
        PageBinding.ClearAction clearListener = null;
        PageBinding.EditAction editListener;
        PageBinding.CancelAction cancelListener;

        // With a null model all three listeners stay null, so every bindClick call below receives
        // null.
        if (viewModelFlags != 0 && viewModel != null) {
            cancelListener = this.cancelAction;
            if (cancelListener == null) {
                cancelListener = new PageBinding.CancelAction();
                this.cancelAction = cancelListener;
            }
            cancelListener.value = viewModel;
            editListener = this.editAction;
            if (editListener == null) {
                editListener = new PageBinding.EditAction();
                this.editAction = editListener;
            }
            editListener.value = viewModel;
            clearListener = this.clearAction;
            if (clearListener == null) {
                clearListener = new PageBinding.ClearAction();
                this.clearAction = clearListener;
            }
            clearListener.value = viewModel;
        } else {
            editListener = null;
            cancelListener = null;
        }

        // Views are only rebound when a flag in the mask is set; otherwise their current click
        // bindings are left as they are.
        if (viewModelFlags != 0) {
            ViewClickKt.bindClick(this.bottomContainer, clearListener);
            ViewClickKt.bindClick(this.topContainer, editListener);
            ViewClickKt.bindClick(this.titleText, cancelListener);
        }
    }
    // Listener Stub Implementations
    public static class ClearAction implements app.ui.callback3.ActionCallback{
        /**
         * Model to forward to; executeBindings assigns it before the stub reaches a view, and
         * invoke calls clear and returns null.
         */
        public app.ui.dialog.ItemActionListener value;

        @Override
        public Object invoke(){
        value.clear();
        return null;

    }
}
    /**
     * Same shape as ClearAction but invoke forwards to edit; executeBindings binds it to the top
     * container.
     */
    public static class EditAction implements app.ui.callback3.ActionCallback{
        public app.ui.dialog.ItemActionListener value;

        @Override
        public Object invoke(){
        value.edit();
        return null;

    }
}
    /**
     * Forwards invoke to cancel; executeBindings binds it to the title text.
     */
    public static class CancelAction implements app.ui.callback3.ActionCallback{
        public app.ui.dialog.ItemActionListener value;

        @Override
        public Object invoke(){
        value.cancel();
        return null;

    }
}
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
