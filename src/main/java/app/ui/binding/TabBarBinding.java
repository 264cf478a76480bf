/*
 * Binds a screen holding a tab layout and a pager so that a back button and a search button share
 * one click listener. setClick sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * clears both bits and attaches the listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.view.WidthTabLayout;

import androidx.databinding.DataBindingComponent;

public class TabBarBinding extends TabBindingBase {

    /**
     * Slots 4 to 6 are found by id; slot 0 is the root, slots 1 and 2 are the two buttons, and
     * slot 3 is handed to TitleBarBinding2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_navigation_bar, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    // views
    public final LinearLayout rootLayout;

    public TabBarBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover the indexes 0 to 6 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TabBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (ImageButton) bindings[2]
                , (LinearLayout) bindings[4]
                , (WidthTabLayout) bindings[5]
                , (ViewPager) bindings[6]
        );
        this.backButton.setTag(null);
        this.searchButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 3 can be absent from the mapped tree, so it is bound only when present.
        if (bindings[3] != null) {
            TitleBarBinding2.bind((View) bindings[3]);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 carries the listener; any other id returns false.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(View.OnClickListener Click) {
        this.clickListener = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent gets a local field count of 0, so there are no watched fields and every
        // report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Either bit 0x1 or 0x2 passes the 0x3 mask; the flags are 0 after a pass, so a later pass
        // without a new setClick leaves the buttons untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.searchButton.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
