/*
 * Binds a title bar's back button and title text, and lets callers set the title and back click
 * straight on those views. The id table feeds mapBindings, and the private constructor passes the
 * found views to the base class. Because the setters write directly to the views, there is nothing
 * pending and no binding pass to run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of layout_title: the title shows the text, the back view takes the click handler. */
public class TitleLayoutBinding2Impl extends TitleLayoutBinding2 {
    /**
     * Slot 0 is a placeholder, so back_view lands in b[1] and title_view in b[2]. IDS.length (3)
     * sizes the array that mapBindings returns.
     */
    private static final int[] IDS = {0, R.id.back_view, R.id.title_view};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public TitleLayoutBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private TitleLayoutBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (android.widget.ImageView) b[1], (android.widget.TextView) b[2]);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * The text is set at once, which is why executeBindings can stay empty.
     */
    @Override public void setTitle(String title) { titleView.setText(title); }
    @Override public void setClickHandler(View.OnClickListener clickHandler) { backView.setOnClickListener(clickHandler); }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
