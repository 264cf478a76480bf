/*
 * Binds its layout's views into the fields of ShapedTitleBinding and routes their clicks to one
 * stored listener. The constructor maps the nine-slot id table through mapBindings and casts slots
 * 1 to 8 in table order. It then puts a single forwarding listener on three views, so
 * setClickListener only has to replace the field that listener reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * The Impl of main_preview (the ID photo preview): maps its views by id; the text is the title,
 * and taps on the back button, the home icon and the save text reach clickListener as it is when
 * tapped.
 */
public class ShapedTitleBindingImpl extends ShapedTitleBinding {
    /**
     * Slot 0 is a placeholder, so each id's index equals the b[] index the constructor casts.
     */
    private static final int[] IDS = {0, R.id.title_view, R.id.shape_view01, R.id.left_icon, R.id.right_icon,
            R.id.close_icon, R.id.container, R.id.shape_view, R.id.subtitle_view};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public ShapedTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private ShapedTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (AppCompatTextView) b[1], (RoundRectView) b[2], (AppCompatImageView) b[3],
                (AppCompatImageView) b[4], (AppCompatImageView) b[5], (RelativeLayout) b[6], (ActionBarView) b[7],
                (AppCompatTextView) b[8]);
        // The lambda reads clickListener at tap time, so a listener set after construction still
        // takes effect; with none set, taps are dropped.
        View.OnClickListener forward = v -> {
            if (clickListener != null) clickListener.onClick(v);
        };
        shapeView.backButton.setOnClickListener(forward);
        leftIcon.setOnClickListener(forward);
        titleView.setOnClickListener(forward);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setText(String text) {
        // The text is kept in the field and also shown in the title view inside shapeView.
        this.text = text;
        shapeView.titleView.setText(text);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * No variables or observed fields exist, so these hooks have nothing to do.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
