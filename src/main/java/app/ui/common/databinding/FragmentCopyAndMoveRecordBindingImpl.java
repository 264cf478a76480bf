/*
 * Builds the copy-or-move binding from an inflated layout. mapBindings finds each id listed in
 * viewIdMap under the root and stores the view at the mapped index, and the private constructor
 * casts those slots into the typed fields. There are no binding variables, so the overrides report
 * nothing to bind.
 */
package app.ui.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** Maps the views of fragment_copy_and_move_record by id. */
public class FragmentCopyAndMoveRecordBindingImpl extends FragmentCopyAndMoveRecordBinding {
    /**
     * Indexes 1 to 6 must match the casts in the private constructor. Adding a view means adding
     * an entry here, raising the array size and extending the cast list together.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btnBack, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.btnCreateFolder, 4);
        viewIdMap.put(R.id.btnCancel, 5);
        viewIdMap.put(R.id.btnConfirm, 6);
    }

    public FragmentCopyAndMoveRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 7 covers the highest index, 6; the private constructor does not read slot
        // 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private FragmentCopyAndMoveRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (android.widget.ImageView) views[1], (android.widget.TextView) views[2], (androidx.recyclerview.widget.RecyclerView) views[3], (android.widget.TextView) views[4], (android.widget.TextView) views[5], (android.widget.TextView) views[6]);
        setRootTag(root);
    }

    @Override
    public void setClick(android.view.View.OnClickListener click) {
        mClick = click;
        // The title and the list get no listener; only these four views respond to clicks.
        btnBack.setOnClickListener(click);
        btnCreateFolder.setOnClickListener(click);
        btnCancel.setOnClickListener(click);
        btnConfirm.setOnClickListener(click);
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
