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
        viewIdMap.put(R.id.w4pdf_preview_share, 0);
        viewIdMap.put(R.id.w4pdf_preview_content, 1);
        viewIdMap.put(R.id.w4pdf_preview_back, 2);
        viewIdMap.put(R.id.w4pdf_preview_rename, 3);
        viewIdMap.put(R.id.w4pdf_preview_close, 4);
        viewIdMap.put(R.id.w4pdf_preview_pages, 5);
        viewIdMap.put(R.id.w4pdf_preview_menu, 6);
        viewIdMap.put(R.id.w4pdf_preview_name, 7);
        viewIdMap.put(R.id.w4pdf_preview_bottom, 8);
    }

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (ConstraintLayout) v[0], (ConstraintLayout) v[1],
                (AppCompatImageView) v[2], (AppCompatImageView) v[3], (AppCompatImageView) v[4],
                (RecyclerView) v[5], (RecyclerView) v[6], (android.widget.TextView) v[7],
                (android.widget.LinearLayout) v[8]);
        setRootTag(root);
    }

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
