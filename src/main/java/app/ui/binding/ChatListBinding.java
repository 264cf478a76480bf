/*
 * Binds a chat-list layout to its views. A static table maps four view ids to slots in the array
 * that mapBindings fills, and the private constructor casts those slots to their widget types and
 * passes them to the base class. The layout has no variables or observed fields, so the dirty
 * flags only record that a rebind is pending, and executeBindings just clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;

public class ChatListBinding extends ChatListBaseBinding {

    /**
     * Maps each view id to its index in the bindings array. Index 0 is not listed here; the
     * constructor reads it as the root layout.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 0x1
     * before first use.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        idMap.put(R.id.chatListView, 1);
        idMap.put(R.id.buttonStart, 2);
        idMap.put(R.id.buttonClose, 3);
        idMap.put(R.id.buttonStop, 4);
    }

    public ChatListBinding(DataBindingComponent bindingComponent, View root) {
        // Views are resolved first so the private constructor can pass them straight into super,
        // which has to be its first statement.
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private ChatListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (AppCompatImageView) bindings[3], (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after the lookup, and setRootTag then ties this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus the four mapped slots, so every value in idMap must
        // stay below 5.
        return ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idMap);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the whole binding stale, and hasPendingBindings reports true until
            // executeBindings resets the flags to zero.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
