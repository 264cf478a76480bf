/*
 * Fills the binding from the inflated root: IDS lists the view ids in the order of the base
 * constructor's parameters, VIEWS maps each id to its position, and mapBindings returns an array
 * with the found views at those positions. Nothing is observed, so the binding overrides do no
 * work.
 */
package com.hd.trans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.hd.trans.R;

/** The Impl of activity_edit_trans_result: maps its views by id. */
public class ActivityEditTransResultBindingImpl extends ActivityEditTransResultBinding {
    /**
     * Slot 0 carries no id. A view added here needs the same position in the cast list below and
     * in the base constructor.
     */
    private static final int[] IDS = {0, R.id.btn_back, R.id.middle_view, R.id.btn_confirm, R.id.nested_scroll_view,
            R.id.et_content, R.id.space_down_edit};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // Starts at 1, so slot 0 gets no entry.
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public ActivityEditTransResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private ActivityEditTransResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (View) b[1], (TextView) b[2], (View) b[3], (NestedScrollView) b[4],
                (EditText) b[5], (View) b[6]);
        // The root's tag is cleared before setRootTag tags the root with this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void setClick(View.OnClickListener click) {
        mClick = click;
        // Only the two buttons get the listener; the title, scroll view, text field and spacer do
        // not.
        btnBack.setOnClickListener(click);
        btnConfirm.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
