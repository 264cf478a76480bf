/*
 * Wires ten buttons to one shared click listener, using data binding's dirty-flag scheme. The
 * constructor maps the inflated tree into an 11-slot array and passes slots 1–10 to the base class
 * in a shuffled order. It then clears the view tags and marks everything dirty. setClick, or
 * setVariable with id 1, stores the listener, sets bit 0x1 and asks for a rebind. invalidateAll
 * instead sets bit 0x2. executeBindings takes and clears the flags under the lock, and when either
 * bit is set it gives the same listener to all ten buttons.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonGridBinding extends ButtonPanelBinding2 {

    public final LinearLayout rootLayout;
    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full rebind. It starts at -1 with
     * every bit set, until the constructor's invalidateAll replaces it with 0x2; every read and
     * write is under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ButtonGridBinding(DataBindingComponent bindingComponent, View root) {
        // There are 11 slots: index 0 is the root layout and 1–10 are the buttons. With no include
        // table and no id map, only tagged views are placed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                (ViewDataBinding.IncludedLayouts)null,(SparseIntArray) null));
    }

    private ButtonGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 2, 4, 5, 3, 10, 7, 8, 6, 9. Which base parameter a
        // button fills follows this list, not its slot number.
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (Button) bindings[2],
                (Button) bindings[4],
                (Button) bindings[5],
                (Button) bindings[3],
                (Button) bindings[10],
                (Button) bindings[7],
                (Button) bindings[8],
                (Button) bindings[6],
                (Button) bindings[9]);
        // Clears the binding tags that mapBindings used to find these views.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
        this.seventhButton.setTag(null);
        this.eighthButton.setTag(null);
        this.ninthButton.setTag(null);
        this.tenthButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so it replaces any pending bits with 0x2; the 0x3 mask
            // in executeBindings still catches it.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1, the click listener, is accepted. Any other id returns false, so the caller
        // knows the variable belongs to some other layout.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(android.view.View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are tracked, so a field change never
        // marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a setClick that runs meanwhile leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = this.clickListener;
        // After construction the flags are 0x2, and after setClick they are 0x1 or 0x3. Each gives
        // a nonzero result with 0x3, so the listener, even a null one, is assigned.
        long dirtyFlags1 = dirtyFlags & 0x3L;
        if (dirtyFlags1 != 0) {
            this.firstButton.setOnClickListener(click);
            this.secondButton.setOnClickListener(click);
            this.thirdButton.setOnClickListener(click);
            this.fourthButton.setOnClickListener(click);
            this.fifthButton.setOnClickListener(click);
            this.sixthButton.setOnClickListener(click);
            this.seventhButton.setOnClickListener(click);
            this.eighthButton.setOnClickListener(click);
            this.ninthButton.setOnClickListener(click);
            this.tenthButton.setOnClickListener(click);
        }
    }

}
