/*
 * Finds the five views by id, casts them into the base fields and stores this binding as the
 * root's tag. One listener object serves both the back button inside shapeCard and headerText, so
 * a shared clickListener tells them apart by the view it receives.
 */
package appkit.tibetan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActionBarView;

import com.teldabex.tibetanlanguage.R;

/**
 * The Impl of fragment_enlarged_photo_set_scale: maps its views by id; taps on the back button and
 * the start text reach clickListener as it is when tapped.
 */
public class FragmentEnlargedPhotoSetScaleBindingImpl extends FragmentEnlargedPhotoSetScaleBinding {
    /**
     * An id's index in IDS equals its slot in the array. Entry 0 is a placeholder, so the five ids
     * fill slots 1 to 5 of a six-entry array.
     */
    private static final int[] IDS = {0, R.id.shape_card, R.id.cover_image, R.id.footer_text, R.id.rv_scale,
            R.id.header_text};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public FragmentEnlargedPhotoSetScaleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private FragmentEnlargedPhotoSetScaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (ActionBarView) b[1], (AppCompatImageView) b[2], (TextView) b[3],
                (RecyclerView) b[4], (TextView) b[5]);
        // Taps made while clickListener is null are dropped, so nothing has to be set before the
        // views can be touched.
        View.OnClickListener forward = v -> {
            if (clickListener != null) clickListener.onClick(v);
        };
        // shapeCard comes from slot 1; if the layout lacks that id, this line throws
        // NullPointerException.
        shapeCard.backButton.setOnClickListener(forward);
        headerText.setOnClickListener(forward);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
