/*
 * Binds activity_comparison_item_preview. Seven view ids map to bindings slots 1 to 7, and the
 * constructor casts them into ComparisonItemBinding's fields and points two views at a forwarding
 * listener. setTitle and setClickListener then fill in the title and the listener. The forwarder
 * reads clickListener on every tap, so the listener can arrive or change later without rewiring.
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

/**
 * The Impl of activity_comparison_item_preview: maps its views by id; the title goes to the title
 * bar, and taps on the back button and the save text reach clickListener as it is when tapped.
 */
public class ComparisonItemBindingImpl extends ComparisonItemBinding {
    /**
     * Slot 4 (R.id.image_card) is cast to ActionBarView, and its backButton and titleView are used
     * below, so this id must keep pointing at a view of that type.
     */
    private static final int[] IDS = {0, R.id.left_label, R.id.comparison_image, R.id.iv_point, R.id.image_card,
            R.id.rv_all_image, R.id.right_label, R.id.caption_text};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public ComparisonItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private ComparisonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (AppCompatTextView) b[1], (ComparisonImageView) b[2],
                (AppCompatImageView) b[3], (ActionBarView) b[4], (RoundRectView) b[5], (AppCompatTextView) b[6],
                (AppCompatTextView) b[7]);
        // The null check happens at tap time, so taps before setClickListener do nothing.
        View.OnClickListener forward = v -> {
            if (clickListener != null) clickListener.onClick(v);
        };
        // Only the bar's back button and leftLabel forward taps; the listener tells them apart by
        // view id.
        imageCard.backButton.setOnClickListener(forward);
        leftLabel.setOnClickListener(forward);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        // Written immediately to the imageCard bar's title view, with no deferred update.
        imageCard.titleView.setText(title);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * These are empty because no variables or observable fields are tracked.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
