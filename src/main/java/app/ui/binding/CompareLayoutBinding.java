/*
 * Binds a comparison layout that includes a title layout. The setters store a value, set a dirty
 * bit and request a rebind; executeBindings then reads and clears the bits under the object lock
 * and pushes only what changed into the tip text and the included title binding. The bits are 0x1
 * for an included-layout change, 0x2 for the title, 0x4 for the listener and 0x8 for a full
 * invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.teldabex.tibetanlanguage.ui.view.ComparisonImageView;

import androidx.databinding.DataBindingComponent;
import com.teldabex.tibetanlanguage.R;

public class CompareLayoutBinding extends ComparisonBinding {

    /**
     * Describes the layouts included into slot 0, the root. The static block fills it in.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass.
     */
    public long mDirtyFlags = -1L;

    public CompareLayoutBinding(DataBindingComponent component, View root) {
        // Maps the view tree into four slots: 0 is the root, 1 the tip text, 2 the included title
        // layout and 3 the comparison image.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private CompareLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (AppCompatTextView) bindings[1],
                (ComparisonImageView) bindings[3],
                (TitleLayoutBinding2) bindings[2]);
        tvItemTipTitle.setTag(null);
        // Links the included title binding to this binding as its container.
        setContainedBinding(answer);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        View.OnClickListener clickListener = this.clickListener;
        // The title is rebound when it changed (0x2) or everything was invalidated (0x8). For
        // example, after only setTitle, dirtyFlags is 0x2, so titleFlag is 0x2 while 0x2 & 0xc is
        // 0, and the listeners are left untouched.
        long titleFlag = dirtyFlags & 0xAL;
        if ((dirtyFlags & 0xcL) != 0) {
            tvItemTipTitle.setOnClickListener(clickListener);
            answer.setClickHandler(clickListener);
        }
        if (titleFlag != 0) {
            answer.setTitle(title);
        }
        // Runs the included layout's own pending bindings on every pass, even when none of this
        // binding's bits are set.
        ViewDataBinding.executeBindingsOn(answer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (answer.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        answer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included title layout, the only field this binding
                // observes.
                return onChangeTitleLayout((TitleLayoutBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(TitleLayoutBinding2 titleLayout2, int fieldId) {
        // field id 0 stands for any change of the included layout
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        answer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 5 and 2 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (5 == variableId) {
            setTitle((String) variable);
        } else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    static {
        // The root includes layout_title bound to slot 2. The comparison image is found by its id
        // and takes slot 3.
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{2}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compare_image, 3);
    }

}
