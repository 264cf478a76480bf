/*
 * Holds the views of a PDF page preview screen. mapBindings maps nine ids into a ten-slot array,
 * and the constructor casts the slots in order and passes them to the base constructor. setClick
 * later wires one shared listener to four of those views and also stores it in mClick. There are
 * no bound variables, so the remaining overrides report nothing pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;

/** item_vip_sub_view: the PDF page preview; share, back, rename and the name click. */
public class RecyclerBindingImpl extends RecyclerBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each value is an array slot, not the order the views appear in: share goes to 1 and the
        // bottom bar to 9, and slot 0 is never filled from this map.
        viewIdMap.put(R.id.pdf_preview_share, 1);
        viewIdMap.put(R.id.pdf_preview_content, 2);
        viewIdMap.put(R.id.pdf_preview_back, 3);
        viewIdMap.put(R.id.pdf_preview_rename, 4);
        viewIdMap.put(R.id.pdf_preview_close, 5);
        viewIdMap.put(R.id.pdf_preview_pages, 6);
        viewIdMap.put(R.id.pdf_preview_menu, 7);
        viewIdMap.put(R.id.pdf_preview_name, 8);
        viewIdMap.put(R.id.pdf_preview_bottom, 9);
    }

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 10 covers slot 0 plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        // Slot order must match the base constructor: v[1] and v[2] are the share and content
        // layouts, v[6] and v[7] the page and menu lists, and v[8] the name text.
        super(bindingComponent, root, 0, (ConstraintLayout) v[1], (ConstraintLayout) v[2],
                (AppCompatImageView) v[3], (AppCompatImageView) v[4], (AppCompatImageView) v[5],
                (RecyclerView) v[6], (RecyclerView) v[7], (android.widget.TextView) v[8],
                (android.widget.LinearLayout) v[9]);
        setRootTag(root);
    }

    /**
     * One listener serves all four views, so it has to tell them apart by view id; passing null
     * removes the listener from each of them.
     */
    @Override public void setClick(View.OnClickListener click) {
        mClick = click;
        topLayout.setOnClickListener(click);
        leftIcon.setOnClickListener(click);
        rightIcon.setOnClickListener(click);
        emptyText.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
