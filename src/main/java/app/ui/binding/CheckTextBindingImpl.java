/*
 * Wires the fragment_check_text layout to its binding class. A static id table tells the data
 * binding library which slot of the bindings array each view lands in. The constructor casts those
 * slots into CheckTextBinding's typed fields. setCallback then routes four taps to a
 * CheckTextListener. No variables or observable fields are bound, so the update hooks are empty
 * and the listeners are set directly when the callback arrives.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of fragment_check_text: maps its views by id. */
public class CheckTextBindingImpl extends CheckTextBinding {
    /**
     * Position i is the bindings slot for that id. Slot 0 holds a 0 placeholder, so real ids start
     * at 1. The order must match the casts in the private constructor; for example R.id.pager at
     * 11 becomes the ViewPager.
     */
    private static final int[] IDS = {0, R.id.rootLayout, R.id.prevButton, R.id.nextButton, R.id.navBar, R.id.listLayout, R.id.roundRectView, R.id.roundRectView2, R.id.titleView, R.id.subtitleView, R.id.counterView, R.id.pager};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // Inverts IDS into an id-to-slot map for mapBindings; starting at 1 keeps the placeholder
        // out of the map.
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public CheckTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // IDS.length (12) sizes the array so that slots 1 to 11 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private CheckTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (androidx.appcompat.widget.AppCompatImageButton) bindings[2], (androidx.appcompat.widget.AppCompatImageButton) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.RelativeLayout) bindings[5], (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[6], (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (android.widget.TextView) bindings[10], (androidx.viewpager.widget.ViewPager) bindings[11]);
        // Clearing the layout tag before setRootTag lets the library find this binding from the
        // root view.
        root.setTag(null);
        setRootTag(root);
    }

    /** The page's callback: the arrows page, the title toggles select all, the subtitle checks the text. */
    @Override
    public void setCallback(com.teldabex.tibetanlanguage.ui.fragment.RCCheckTextFragment.CheckTextListener callback) {
        mCallback = callback;
        // The lambdas capture the argument, not mCallback, and call it on each tap, so pass a
        // non-null callback. Calling again replaces all four listeners.
        prevButton.setOnClickListener(v -> callback.onPre());
        nextButton.setOnClickListener(v -> callback.onNext());
        titleView.setOnClickListener(v -> callback.clear());
        subtitleView.setOnClickListener(v -> callback.onCheck());
    }

    /**
     * There are no variables or tracked fields (localFieldCount 0), so there is nothing to rebind.
     * setVariable returns false for every id, so setCallback is the only way to supply the
     * listener.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
