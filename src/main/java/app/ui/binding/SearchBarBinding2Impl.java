/*
 * Builds a search bar binding with an input field, a cancel text, a title text and a divider.
 * mapBindings fills a five-slot array, and the constructor passes slots 1 to 4 to the base class.
 * setKeyword then wires two of those texts to an ActionCallback2. Passing null to setKeyword
 * removes both click listeners instead of installing lambdas.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.ActionCallback2;
import com.garsalix.frame.views.ClearEditTextView;
import com.teldabex.tibetanlanguage.R;

public class SearchBarBinding2Impl extends SearchBarBinding2 {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Ids map to slots 1 to 4 in the base constructor's order; slot 0 is left empty.
        viewIdMap.put(R.id.searchInput, 1);
        viewIdMap.put(R.id.cancelText, 2);
        viewIdMap.put(R.id.titleText, 3);
        viewIdMap.put(R.id.divider, 4);
    }

    public SearchBarBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // Five slots: four mapped ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private SearchBarBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ClearEditTextView) views[1], (TextView) views[2], (TextView) views[3], (View) views[4]);
        root.setTag(null);
        setRootTag(root);
    }

    /** Cancel dismisses (onConfirm); the title button hands the text on (onCancel). */
    @Override public void setKeyword(ActionCallback2 keyword) {
        // Stored even when null, so mKeyword always matches the current wiring.
        mKeyword = keyword;
        // The null check keeps a lambda from capturing a null callback; with null, the views get
        // no listener.
        cancelText.setOnClickListener(keyword == null ? null : v -> keyword.onConfirm());
        titleText.setOnClickListener(keyword == null ? null : v -> keyword.onCancel());
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
