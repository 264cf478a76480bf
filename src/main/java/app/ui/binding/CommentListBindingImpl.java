/*
 * Binds the comment_list layout. An id table places eight views into bindings slots, and the
 * constructor casts them into CommentListBinding's fields and installs a forwarding click listener
 * once. setLabel and setListener later supply the title text and the real listener. Because the
 * forwarder reads clickListener on each tap, the listener can be set, replaced or cleared at any
 * time after construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * The Impl of comment_list (the ID photo making screen): maps its views by id; the label is the
 * title, and taps on the back button and the save text reach clickListener as it is when tapped.
 */
public class CommentListBindingImpl extends CommentListBinding {
    /**
     * IDS[i] lands in b[i]. Slot 5 is the ActionBarView whose back button and title view are used
     * below, so that id must stay at that position.
     */
    private static final int[] IDS = {0, R.id.title_text, R.id.avatar_image, R.id.card_view, R.id.reply_list,
            R.id.content_header, R.id.name_text, R.id.time_text, R.id.body_text};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public CommentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private CommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (AppCompatTextView) b[1], (AppCompatImageView) b[2], (RoundRectView) b[3],
                (RecyclerView) b[4], (ActionBarView) b[5], (AppCompatTextView) b[6], (AppCompatTextView) b[7],
                (AppCompatTextView) b[8]);
        // Reads the field when tapped, not when wired, so a null listener turns the tap into a
        // no-op.
        View.OnClickListener forward = v -> {
            if (clickListener != null) clickListener.onClick(v);
        };
        // Only the header's back button and titleText forward their taps.
        contentHeader.backButton.setOnClickListener(forward);
        titleText.setOnClickListener(forward);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        // The text goes straight into the header's title view, not into titleText, with no
        // deferred update through executeBindings.
        contentHeader.titleView.setText(label);
    }

    @Override
    public void setListener(View.OnClickListener clickListener) {
        // Takes effect on the next tap through the forwarder; no views are rewired.
        this.clickListener = clickListener;
    }

    /**
     * These are empty because no variables or observable fields are bound.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
