/*
 * Binds the page-select popup. mapBindings fills slots 1 to 10 from the id table, and the private
 * constructor casts them as one LinearLayout, two RelativeLayouts and seven TextViews in the
 * parent's argument order, then links the binding to the root view. setClick later attaches one
 * shared listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/**
 * item_menu: the page-select popup (title, all / current page, the page number, the two actions
 * and cancel); all but the title and page number click.
 */
public class ItemMenuBindingImpl extends ItemMenuBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers must match the casts below: slot 1 is the LinearLayout, slots 2 and 3 the
        // RelativeLayouts, and 4 to 10 TextViews. The 11 passed to mapBindings is one more than
        // the highest slot, so a new view needs it raised.
        viewIdMap.put(R.id.pdf_menu_scope, 1);
        viewIdMap.put(R.id.pdf_menu_top, 2);
        viewIdMap.put(R.id.pdf_menu_bottom, 3);
        viewIdMap.put(R.id.pdf_menu_item_all, 4);
        viewIdMap.put(R.id.pdf_menu_item_cancel, 5);
        viewIdMap.put(R.id.pdf_menu_item_third, 6);
        viewIdMap.put(R.id.pdf_menu_item_page, 7);
        viewIdMap.put(R.id.pdf_menu_item_fifth, 8);
        viewIdMap.put(R.id.pdf_menu_item_current, 9);
        viewIdMap.put(R.id.pdf_menu_item_title, 10);
    }

    public ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ItemMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) v[1], (android.widget.RelativeLayout) v[2],
                (android.widget.RelativeLayout) v[3], (android.widget.TextView) v[4], (android.widget.TextView) v[5],
                (android.widget.TextView) v[6], (android.widget.TextView) v[7], (android.widget.TextView) v[8],
                (android.widget.TextView) v[9], (android.widget.TextView) v[10]);
        setRootTag(root);
    }

    /**
     * Five views get the same listener, so the handler has to distinguish them by the clicked
     * view's id. The remaining views get none, and null clears all five.
     */
    @Override public void setClick(View.OnClickListener click) {
        mClick = click;
        firstItem.setOnClickListener(click);
        secondItem.setOnClickListener(click);
        sixthItem.setOnClickListener(click);
        topLayout.setOnClickListener(click);
        bottomLayout.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
