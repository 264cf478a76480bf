/*
 * Builds the result screen binding from an inflated root and applies its two values straight to
 * the views inside the setters rather than through executeBindings. mapBindings fills five slots
 * using the id map, the toolbar slot is wrapped in its own ToolbarBinding4, and the three text
 * views are cast from their slots in the order the base constructor takes them.
 */
package app.feature.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

import app.ui.binding.ToolbarBinding4;

/** Maps the views of fragment_image_convert_result by id; the toolbar is the included bar. */
public class ImageConvertResultBindingImpl extends ImageConvertResultBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.resultTitleText, 2);
        viewIdMap.put(R.id.resultSubtitle, 3);
        viewIdMap.put(R.id.continueButton, 4);
    }

    public ImageConvertResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots so that the mapped indices 1 to 4 fit; the constructor reads only those.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ImageConvertResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, new ToolbarBinding4(bindingComponent, (View) views[1]), (android.widget.TextView) views[2], (android.widget.TextView) views[3], (android.widget.TextView) views[4]);
        setRootTag(root);
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        mClickHandler = clickHandler;
        // One listener serves both the back button and continue, so the handler has to tell the
        // clicks apart by the view it receives.
        toolbar.backButton.setOnClickListener(clickHandler);
        continueButton.setOnClickListener(clickHandler);
    }

    @Override
    public void setResultTitle(String resultTitle) {
        mResultTitle = resultTitle;
        // A null title leaves the text view empty, since TextView shows null text as empty.
        resultTitleText.setText(resultTitle);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
