/*
 * Holds the four views of fragment_search_pdf as fields, found and cast by a subclass, and the
 * click listener that the subclass's setClick stores.
 */
package app.ocr.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_search_pdf: back, search field, the local file list and its empty view. */
public abstract class FragmentSearchPdfBinding extends ViewDataBinding {
    public final View ivBack;
    public final EditText etSearch;
    public final RecyclerView recyclerView;
    public final LinearLayout llNoFile;
    /**
     * Public, and in the code here it is written only by setClick; it stays null until that runs.
     */
    public View.OnClickListener mClick;

    public FragmentSearchPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivBack,
            EditText etSearch, RecyclerView recyclerView, LinearLayout llNoFile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.llNoFile = llNoFile;
    }

    public abstract void setClick(View.OnClickListener click);
}
