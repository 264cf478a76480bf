/*
 * Binds a titled card that includes a nested title binding and feeds it a title string and a click
 * listener. Static include and id tables let mapBindings fill 9 slots: slot 0 is the root, slot 1
 * the header title, slot 2 the included binding, and slots 3–8 views found by id. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings gives the listener to
 * the header and the include, the title to the include, then runs the include's own pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach the include too, which keeps
 * both bindings in step.
 */
package app.ui.binding;

import com.teldabex.tibetanlanguage.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class TitledContentBinding extends DetailCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 9 matches the slot count. setIncludes(0, …) says the root in slot 0 holds the
        // layout_title include, whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{2}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3–8. For example, R.id.ic_play goes to slot 8, which the constructor
        // casts to RoundRectView.
        sViewsWithIds.put(R.id.divider_1, 3);
        sViewsWithIds.put(R.id.title_1_image, 4);
        sViewsWithIds.put(R.id.title_1_text, 5);
        sViewsWithIds.put(R.id.title_1_toggle, 6);
        sViewsWithIds.put(R.id.divider_2, 7);
        sViewsWithIds.put(R.id.ic_play, 8);
    }

    public final RelativeLayout rootLayout;
    /**
     * Bit 0x1 means the include changed, 0x2 the title, 0x4 the listener and 0x8 a full rebind. It
     * starts at -1 until invalidateAll sets 8.
     */
    public long mDirtyFlags = -1L;

    public TitledContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TitledContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field; onFieldChange treats local field 0 as the included
        // title binding.
        super(bindingComponent, root, 1,
                (AppCompatTextView) bindings[1],
                (AppCompatImageView) bindings[4],
                (TitleLayoutBinding2) bindings[2],
                (RoundRectView) bindings[3],
                (RoundRectView) bindings[8],
                (RecyclerView) bindings[7],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6]
        );
        this.header1Title.setTag(null);
        // Links the include to this parent, so its rebind requests go through this binding.
        setContainedBinding(this.shapeCard);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is 0x8, which both masks in executeBindings (0xa and 0xc) contain, so the title
            // and the listener are both reapplied.
            this.mDirtyFlags = 8;
        }
        // Also invalidates the include, so its own views are redone on the next pass.
        this.shapeCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending inside the include counts as pending here, even when this binding's
        // own flags are zero.
        if (this.shapeCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the title and id 2 the listener, the same ids each setter passes to
        // notifyPropertyChanged. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (5 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.titleValue = Title;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner, so both bindings observe with one owner.
        this.shapeCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                TitleLayoutBinding2 includedTitle = (TitleLayoutBinding2) object;
                // Field id 0 is the whole-object change. It sets bit 0x1 and returns true, and any
                // other field id returns false. Bit 0x1 is in neither mask, so it only leads to
                // the include's own pass.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String title = this.titleValue;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // After setTitle alone the flags are 0x2. Then 0x2 & 0xa = 2 applies the title, while 0x2
        // & 0xc = 0 skips the listener.
        long dirtyFlags1 = 0xaL & dirtyFlags;
        long dirtyFlags2 = 0xcL & dirtyFlags;
        if (dirtyFlags2 != 0) {
            // The header and the include get the same listener object.
            this.header1Title.setOnClickListener(clickListener);
            this.shapeCard.setClickListener(clickListener);
        }
        if (dirtyFlags1 != 0) {
            this.shapeCard.setTitle(title);
        }
        // Runs after the title and listener are handed over, so the include applies the new values
        // in this same pass; it runs whatever this binding's flags were.
        ViewDataBinding.executeBindingsOn(this.shapeCard);
    }

}
