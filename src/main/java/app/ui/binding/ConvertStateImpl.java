/*
 * Builds ConvertState for fragment_single_image_convert. Thirteen view ids map to bindings slots 1
 * to 13. Slot 1 becomes a nested title bar binding, and the rest are cast to widget types in the
 * base constructor's order. setClickListener spreads one listener over five views and setTitle
 * writes into the nested title bar; both act on the views immediately and must be called after
 * construction. No data-bound expressions exist, so the update hooks are empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class ConvertStateImpl extends ConvertState {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each slot number must equal the views[] index cast in the private constructor; for
        // example R.id.etWidth at 9 becomes the width EditText.
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.titleBar, 1);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.ivAdd, 2);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.ivImage, 3);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.ivDelete, 4);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.tvSize, 5);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.rlCompress, 6);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.etQuality, 7);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.rlResize, 8);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.etWidth, 9);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.etHeight, 10);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.rlFormat, 11);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.tvType, 12);
        viewIdMap.put(com.teldabex.tibetanlanguage.R.id.btnStart, 13);
    }

    public ConvertStateImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 14 covers slots 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private ConvertStateImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // DataBindingUtil.bind wraps the included title bar view in its own binding. Its return
        // type is inferred as ToolsTitleBarBinding from the parameter it fills.
        super(bindingComponent, root, 0,
                DataBindingUtil.bind((View) views[1]),
                (android.widget.ImageView) views[2],
                (android.widget.ImageView) views[3],
                (android.widget.ImageView) views[4],
                (android.widget.TextView) views[5],
                (android.view.View) views[6],
                (android.widget.EditText) views[7],
                (android.view.View) views[8],
                (android.widget.EditText) views[9],
                (android.widget.EditText) views[10],
                (android.view.View) views[11],
                (android.widget.TextView) views[12],
                (android.widget.TextView) views[13]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored for getClickListener. The same listener goes to back, add, delete, type and
        // start, so it must branch on the clicked view's id. The compress, resize and format rows
        // are not wired here.
        mClickListener = clickListener;
        titleBar.ivBack.setOnClickListener(clickListener);
        ivAdd.setOnClickListener(clickListener);
        ivDelete.setOnClickListener(clickListener);
        tvType.setOnClickListener(clickListener);
        btnStart.setOnClickListener(clickListener);
    }

    @Override
    public void setTitle(String title) {
        // Shown in the title bar's tvTitle and kept for getTitle.
        mTitle = title;
        titleBar.tvTitle.setText(title);
    }

    /**
     * These are empty because setVariable accepts no id and no fields are observed.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
