/*
 * Collects ten views of the banner layout by id and passes them, cast to their classes, to
 * BannerLayoutBinding. The index of each id in IDS is its slot, and the static block copies these
 * as id-to-slot pairs into VIEWS for mapBindings; slot 0 is the root's. With no variables or
 * observables, the data binding hooks all do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of banner_layout: maps its views by id. */
public class BannerLayoutBindingImpl extends BannerLayoutBinding {
    /**
     * An id's index is its slot: R.id.banner at index 1 ends up in b[1] and is cast to
     * WenldBanner, so this order and the casts below must change together.
     */
    private static final int[] IDS = {0, R.id.banner, R.id.header_layout, R.id.footer_layout, R.id.title_text,
            R.id.search_input, R.id.icon_image, R.id.space1, R.id.space, R.id.list_title, R.id.subtitle_text};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public BannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // IDS.length is 11 here, one slot per id plus the root's, so every slot that VIEWS names
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private BannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (com.wenld.wenldbanner.WenldBanner) b[1], (android.widget.RelativeLayout) b[2],
                (android.widget.LinearLayout) b[3], (android.widget.TextView) b[4],
                (com.garsalix.frame.views.ClearEditTextView) b[5], (android.widget.ImageView) b[6],
                (android.widget.Space) b[7], (android.widget.Space) b[8], (android.widget.TextView) b[9],
                (android.widget.TextView) b[10]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
