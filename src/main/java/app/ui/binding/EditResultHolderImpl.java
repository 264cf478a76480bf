/*
 * Finds the result editor's eight views through mapBindings, casts them into the superclass
 * fields, tags the root with this binding and, through setClick, gives one listener to the four
 * buttons. No variables are bound, so the remaining overrides do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class EditResultHolderImpl extends EditResultHolder {
    /**
     * Slots 1 to 8 follow the order the private constructor reads them, from tv_title at 1 to
     * et_content at 8; no id is mapped to slot 0.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.btn_back, 2);
        viewIdMap.put(R.id.btn_save, 3);
        viewIdMap.put(R.id.btn_prev, 4);
        viewIdMap.put(R.id.btn_next, 5);
        viewIdMap.put(R.id.scroll_frame, 6);
        viewIdMap.put(R.id.edit_view, 7);
        viewIdMap.put(R.id.et_content, 8);
    }

    public EditResultHolderImpl(DataBindingComponent bindingComponent, View root) {
        // Size 9 holds slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private EditResultHolderImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (TextView) views[1], (View) views[2], (View) views[3], (ImageView) views[4],
                (ImageView) views[5], (ScrollView) views[6], (View) views[7], (EditText) views[8]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(@Nullable View.OnClickListener click) {
        // The listener's onClick receives the clicked view, so one listener can tell the four
        // buttons apart; tvTitle, scrollFrame, editView and etContent get none, and null clears
        // all four.
        mClick = click;
        btnBack.setOnClickListener(click);
        btnSave.setOnClickListener(click);
        btnPrev.setOnClickListener(click);
        btnNext.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
