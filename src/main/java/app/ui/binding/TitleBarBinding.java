/*
 * Binds a title bar layout that has a LinearLayout root, nine id-mapped children and no variables.
 * The constructor resolves the children once and passes a back button, four panels and four text
 * views to the base class. The dirty-flag methods only set, test and clear one flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.hd.trans.R;

public class TitleBarBinding extends FourPanelBarBinding {

    /**
     * Slots 1 to 9 hold the ids below and slot 0 is the root, which gives the 10-entry array
     * requested in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.iv_1, 2);
        sViewsWithIds.put(R.id.tv_1, 3);
        sViewsWithIds.put(R.id.iv_2, 4);
        sViewsWithIds.put(R.id.tv_2, 5);
        sViewsWithIds.put(R.id.iv_3, 6);
        sViewsWithIds.put(R.id.info_un_vip, 7);
        sViewsWithIds.put(R.id.iv_4, 8);
        sViewsWithIds.put(R.id.info_vip, 9);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The panels are passed in slot order 2, 4, 6, 8, but the text views are passed as 3, 7,
        // 9, 5, so tv_2 comes last. Swapping two arguments of the same type would still compile
        // and would silently exchange the views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set. Any nonzero value makes hasPendingBindings report true until
                // executeBindings sets the flags back to zero.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
