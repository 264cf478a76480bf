/*
 * Binds a dialog layout that contains an included title layout, passing one click listener and one
 * title string to its own views and to the included binding. Each setter raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the instance
 * lock and applies only the changed values. The included binding is registered as a child, so its
 * pending state, lifecycle owner and invalidation follow this one, and its own pass runs at the
 * end of each of ours.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hd.trans.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class EditTextDialogBinding extends EditTextDialogBase  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Bits: 0x1 means the included layout changed, 0x2 the click listener, 0x4 the title, and 0x8
     * a full invalidation; every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1;

    static {
        // Seventeen slots: 0 is the root, 1 to 4 are the views cast in the private constructor
        // without an id entry, 5 is the include, and 6 to 16 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that the layout_title include inside slot 0 is stored at slot 5, which the
        // private constructor casts to TitleLayoutBinding2.
        sIncludes.setIncludes(0
                , new java.lang.String[] {"layout_title"}
                , new int[] {5}
                , new int[] {2131558801});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362782, 6);
        sViewsWithIds.put(R.id.tv_size, 7);
        sViewsWithIds.put(2131363391, 8);
        sViewsWithIds.put(2131363904, 9);
        sViewsWithIds.put(2131362326, 10);
        sViewsWithIds.put(2131363434, 11);
        sViewsWithIds.put(2131362800, 12);
        sViewsWithIds.put(2131362330, 13);
        sViewsWithIds.put(2131362314, 14);
        sViewsWithIds.put(2131363402, 15);
        sViewsWithIds.put(2131363493, 16);
    }
    public EditTextDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private EditTextDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field id 0 for the included binding, and onFieldChange
        // routes that id to onChangeTitleLayout.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[4]
                , (AppCompatEditText) bindings[14]
                , (AppCompatEditText) bindings[10]
                , (AppCompatEditText) bindings[13]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[12]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[11]
                , (RoundRectView) bindings[16]
                , (TitleLayoutBinding2) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]);
        // Clears the tags that mapBindings used to locate these views; each of them then receives
        // the click listener in executeBindings.
        this.currentVoicePlayView2.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so the child's rebinds are driven
        // through this binding.
        setContainedBinding(this.mContainedBinding1);
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 8 matches both masks in executeBindings (8 &
                // 0xa and 8 & 0xc are non-zero), so both the listener and the title are
                // re-applied.
                mDirtyFlags = 8;
        }
        mContainedBinding1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mContainedBinding1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mContainedBinding1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 2 selects the click listener and id 5 the title; any other id returns
            // false, and a value of the wrong type throws ClassCastException at the cast.
            if (2 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (5 == variableId) {
                setTitle((java.lang.String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout(((TitleLayoutBinding2) object), fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 raises bit 0x1, which matches neither mask in executeBindings, so it
     * triggers no setter; only the contained pass runs.
     */
    private boolean onChangeTitleLayout(TitleLayoutBinding2 TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are zeroed under the lock, a setter that runs during this pass raises
        // a fresh bit, which the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String title = mTitle;
        long dirtyFlagsForIfBranch9 = dirtyFlags & 0xcL;
        // Example: after setTitle alone the flags are 0x4, so 0x4 & 0xa is 0 and the listeners are
        // skipped, while 0x4 & 0xc selects the title branch.
        if ((dirtyFlags & 0xaL) != 0) {
            this.currentVoicePlayView2.setOnClickListener(clickListener);
            this.cancelButton.setOnClickListener(clickListener);
            this.confirmButton.setOnClickListener(clickListener);
            this.mContainedBinding1.setClickListener(clickListener);
            this.closeButton.setOnClickListener(clickListener);
        }
        if (dirtyFlagsForIfBranch9 != 0) {
            this.mContainedBinding1.setTitle(title);
        }
        // Runs the included binding's pending work after it has received the new listener and
        // title.
        executeBindingsOn(mContainedBinding1);
    }
}
