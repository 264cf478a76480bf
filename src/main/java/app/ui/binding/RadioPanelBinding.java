/*
 * Concrete data binding for a panel of three radio buttons that share one click listener. The
 * public constructor lets mapBindings collect the layout's views into a seven-slot array, and the
 * private one hands them to the superclass. setClick stores the listener and marks a dirty bit,
 * and executeBindings later pushes it onto all three buttons. clickListener and mDirtyFlags, the
 * latter read and written under synchronized(this), carry state between the setters and the
 * binding pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class RadioPanelBinding extends ClickableBindingBase {

    /**
     * Maps view ids to slots in the bindings array: cb3 lands in slot 4, groupRadio in 5 and rb2
     * in 6, matching the casts in the private constructor.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.cb3, 4);
        viewIdIndex.put(R.id.groupRadio, 5);
        viewIdIndex.put(R.id.rb2, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public RadioPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots cover indices 0 to 6; slots not listed in viewIdIndex, the root in 0 and the
        // radios in 1 to 3, are filled by mapBindings from the layout itself.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdIndex));
    }

    private RadioPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextView) bindings[6],
                (RadioButton) bindings[1],
                (RadioButton) bindings[2],
                (RadioButton) bindings[3],
                (RadioGroup) bindings[5],
                (RelativeLayout) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.thirdRadio.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
          if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = this.clickListener;

        // Bit 0 is set by setClick and bit 1 by invalidateAll, so either reassigns the listener;
        // after construction the flags are 0x2, so a null listener is applied until setClick runs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstRadio.setOnClickListener(Click);
            this.secondRadio.setOnClickListener(Click);
            this.thirdRadio.setOnClickListener(Click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
