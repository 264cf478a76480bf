/*
 * Builds CreateQRCodeBinding for create_qr_code. Nine view ids map to bindings slots 1 to 9. Slot
 * 1 becomes a nested title bar binding through DataBindingUtil.bind, and the rest are cast in the
 * base constructor's order. setClickHandler attaches one handler to five views, and setText shows
 * its value in the title bar, not in the input field. Both act on the views at once; the update
 * hooks are empty because nothing is bound by expression.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class CreateQRCodeBindingImpl extends CreateQRCodeBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers must match the views[] casts in the private constructor; slot 3 (etText)
        // becomes the EditText and slot 6 (ivResult) the ImageView.
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.titleBar, 1);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.viewBg, 2);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.etText, 3);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.ivClear, 4);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.btnCreate, 5);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.ivResult, 6);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.llBottom, 7);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.btnShare, 8);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.btnSave, 9);
    }

    public CreateQRCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 10 is the nine slots plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private CreateQRCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // views[1] is wrapped as a nested ToolsTitleBarBinding rather than cast, so its back
        // button and title view can be reached below.
        super(bindingComponent, root, 0,
                DataBindingUtil.bind((View) views[1]),
                (android.view.View) views[2],
                (android.widget.EditText) views[3],
                (android.widget.ImageView) views[4],
                (android.widget.TextView) views[5],
                (android.widget.ImageView) views[6],
                (android.widget.LinearLayout) views[7],
                (android.widget.TextView) views[8],
                (android.widget.TextView) views[9]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        // One handler serves back, clear, create, share and save, so it must branch on the clicked
        // view's id. viewBg, etText, ivResult and llBottom get no listener here.
        mClickHandler = clickHandler;
        titleBar.ivBack.setOnClickListener(clickHandler);
        ivClear.setOnClickListener(clickHandler);
        btnCreate.setOnClickListener(clickHandler);
        btnShare.setOnClickListener(clickHandler);
        btnSave.setOnClickListener(clickHandler);
    }

    @Override
    public void setText(String text) {
        // mText backs getText. The value is shown in titleBar.tvTitle, while etText is left
        // untouched.
        mText = text;
        titleBar.tvTitle.setText(text);
    }

    /**
     * These are empty because setVariable accepts no id and no observable fields are tracked.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
