package app.ocr.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** activity_pdfsearch: the back button clicks. */
public class SearchPdf2BindingImpl extends SearchPdf2Binding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.pdf_pdfsearch_back, 1);
        viewIdMap.put(R.id.pdf_pdfsearch_input, 2);
        viewIdMap.put(R.id.pdf_pdfsearch_list, 3);
        viewIdMap.put(R.id.pdf_pdfsearch_empty, 4);
    }

    public SearchPdf2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private SearchPdf2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (View) views[1], (android.widget.EditText) views[2],
                (androidx.recyclerview.widget.RecyclerView) views[3], (android.widget.LinearLayout) views[4]);
        setRootTag(root);
    }

    @Override public void setClick(View.OnClickListener click) {
        mClick = click;
        btnBack.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
