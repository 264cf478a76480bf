package app.ocr.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of activity_pdfsearch: the local PDF search page (back, search field, file list, empty view). */
public abstract class SearchPdf2Binding extends ViewDataBinding {
    public final View btnBack;
    public final EditText searchInput;
    public final RecyclerView recyclerView;
    public final LinearLayout llNoFile;
    public View.OnClickListener mClick;

    public SearchPdf2Binding(Object _bindingComponent, View _root, int _localFieldCount, View btnBack,
            EditText searchInput, RecyclerView recyclerView, LinearLayout llNoFile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.llNoFile = llNoFile;
    }

    public abstract void setClick(View.OnClickListener click);
}
