/*
 * Finds the guide dialog's two views by id and hands them to GuideImageBinding. The layout has no
 * variables, so the binding hooks do nothing.
 */
package app.album.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of dialog_guide_image: maps its views by id. */
public class GuideImageBindingImpl extends GuideImageBinding {
    /**
     * Index 0 is the root. lottie_view maps to slot 1 and action_button to slot 2, which is the
     * order in which the private constructor casts them.
     */
    private static final int[] IDS = {0, R.id.lottie_view, R.id.action_button};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // Skips index 0 so the root is not looked up as a child id.
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public GuideImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // IDS.length (3) sizes the array that mapBindings fills: the root plus the two mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private GuideImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[1], (android.widget.TextView) bindings[2]);
        // Clears the root's tag, then setRootTag records this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * No variables or observed fields, so nothing is ever pending or rebound.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
