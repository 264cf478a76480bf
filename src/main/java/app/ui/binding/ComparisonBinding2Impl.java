/*
 * Binds fragment_picture_processing_home. Ten view ids map to bindings slots 1 to 10, and the
 * constructor casts them into ComparisonBinding2's fields and wires one forwarding listener to
 * four views. The setters later supply the label and the listener that the forwarder calls. Since
 * the forwarder looks up clickListener at tap time, setClickListener only stores it and may run
 * before or after the views are shown.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.view.ComparisonImageView;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import io.github.florent37.shapeofview.shapes.TriangleView;

/**
 * The Impl of fragment_picture_processing_home: maps its views by id; the label goes to the title
 * bar, and taps on the back button, the two example icons and the title text reach clickListener.
 */
public class ComparisonBinding2Impl extends ComparisonBinding2 {
    /**
     * Order matters: slot 6 is the ActionBarView title bar and slots 9 and 10 are the two
     * TriangleViews. This matches the cast order in the private constructor.
     */
    private static final int[] IDS = {0, R.id.title_text, R.id.comparison_image, R.id.first_icon, R.id.second_icon,
            R.id.third_icon, R.id.title_layout, R.id.first_card, R.id.second_card, R.id.first_triangle, R.id.second_triangle};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public ComparisonBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private ComparisonBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (AppCompatTextView) b[1], (ComparisonImageView) b[2], (AppCompatImageView) b[3],
                (AppCompatImageView) b[4], (AppCompatImageView) b[5], (ActionBarView) b[6], (RoundRectView) b[7],
                (RoundRectView) b[8], (TriangleView) b[9], (TriangleView) b[10]);
        // A null clickListener makes the taps no-ops instead of throwing.
        View.OnClickListener forward = v -> {
            if (clickListener != null) clickListener.onClick(v);
        };
        // The back button, the first two icons and the title text share the forwarder, so the
        // listener distinguishes them by the clicked view's id.
        titleLayout.backButton.setOnClickListener(forward);
        firstIcon.setOnClickListener(forward);
        secondIcon.setOnClickListener(forward);
        titleText.setOnClickListener(forward);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Only stores the listener; the forwarder installed in the constructor picks it up on the
        // next tap.
        this.clickListener = clickListener;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        // The label appears in the title bar's own title view at once, not in titleText.
        titleLayout.titleView.setText(label);
    }

    /**
     * These are empty because nothing is data-bound and setVariable accepts no id.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
