/*
 * Builds a HomeFilesBinding from an inflated home_files root. The static table tells mapBindings
 * which slot each view id goes into, and the private constructor casts those slots into the typed
 * fields. The binding holds no variables and no observed fields, so the binding-pass methods below
 * do nothing and setClick wires listeners directly.
 */
package app.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;

/** Maps the views of home_files by id. */
public class HomeFilesBindingImpl extends HomeFilesBinding {
    /**
     * View id to slot index; slots 1 to 3 become the TitleBar and 4 to 11 the other fields in
     * constructor order.
     */
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        VIEWS.put(R.id.title, 1);
        VIEWS.put(R.id.iv_left, 2);
        VIEWS.put(R.id.iv_right, 3);
        VIEWS.put(R.id.ll_menu, 4);
        VIEWS.put(R.id.ocr_type_button, 5);
        VIEWS.put(R.id.tagRecyclerView, 6);
        VIEWS.put(R.id.office_count_text, 7);
        VIEWS.put(R.id.add_button, 8);
        VIEWS.put(R.id.multi_select_button, 9);
        VIEWS.put(R.id.sort_button, 10);
        VIEWS.put(R.id.recyclerView, 11);
    }

    public HomeFilesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots because the highest index used is 11; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEWS));
    }

    /**
     * Each cast throws ClassCastException if the layout gives a view with that id another type.
     */
    private HomeFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, new TitleBar((TextView) v[1], (ImageView) v[2], (ImageView) v[3]),
                (View) v[4], (View) v[5], (RecyclerView) v[6], (TextView) v[7], (View) v[8], (View) v[9],
                (View) v[10], (RecyclerView) v[11]);
        setRootTag(root);
    }

    /**
     * The one listener goes only to the four buttons. The menu row and the title bar views get
     * none, so the listener has to tell the buttons apart by view id.
     */
    @Override
    public void setClick(View.OnClickListener click) {
        mClick = click;
        ocrTypeButton.setOnClickListener(click);
        addButton.setOnClickListener(click);
        multiSelectButton.setOnClickListener(click);
        sortButton.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
