/*
 * Binds a page made of a top bar, a back icon, a share icon, a title and a web view. Six ids map
 * to slots 0 to 5, and the private constructor casts them for the base binding in that order.
 * setWebItem wires the two icons and the title to the given callback, or removes those three
 * listeners when given null. The bar and the web view get no listener. The generic binding hooks
 * do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callback3.ActionCallback;

import com.teldabex.tibetanlanguage.R;

/** fragment_browser_pdf: back goes home, the title renames, the right icon shares. */
public class WebPageBindingImpl extends WebPageBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The LinearLayout passed to the base is read from slot 0 of the mapped array; this layout
        // does not cast the root parameter. mapBindings is given 6 slots, one per id.
        viewIdMap.put(R.id.pdf_web_root, 0);
        viewIdMap.put(R.id.pdf_web_bar, 1);
        viewIdMap.put(R.id.pdf_web_back, 2);
        viewIdMap.put(R.id.pdf_web_share, 3);
        viewIdMap.put(R.id.pdf_web_title, 4);
        viewIdMap.put(R.id.pdf_web_view, 5);
    }

    public WebPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private WebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) views[0],
                (android.widget.RelativeLayout) views[1],
                (androidx.appcompat.widget.AppCompatImageView) views[2],
                (androidx.appcompat.widget.AppCompatImageView) views[3],
                (android.widget.TextView) views[4],
                (com.garsalix.frame.views.FixedWebView) views[5]);
        // setRootTag links this binding to the root view so it can be found later from that view.
        setRootTag(root);
    }

    /**
     * iconFirst's click calls onReset, iconSecond's calls share, and textTitle's calls editName.
     * Each lambda captures the argument, so changing mWebItem on its own leaves the listeners as
     * they were.
     */
    @Override public void setWebItem(ActionCallback callback) {
        mWebItem = callback;
        iconFirst.setOnClickListener(callback == null ? null : v -> callback.onReset());
        iconSecond.setOnClickListener(callback == null ? null : v -> callback.share());
        textTitle.setOnClickListener(callback == null ? null : v -> callback.editName());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
