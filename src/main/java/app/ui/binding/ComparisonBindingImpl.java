package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.view.ComparisonImageView;

/**
 * The Impl of picture_processing_result_preview_fragment: maps its views by id; the title goes to
 * the title bar, and taps on the back button and the save text reach clickListener as it is when
 * tapped.
 */
public class ComparisonBindingImpl extends ComparisonBinding {
    private static final int[] IDS = {0, R.id.tv_item_tip_title, R.id.image_view, R.id.answer};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public ComparisonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private ComparisonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0, (AppCompatTextView) b[1], (ComparisonImageView) b[2], (ActionBarView) b[3]);
        View.OnClickListener forward = v -> {
            if (clickListener != null) clickListener.onClick(v);
        };
        answer.backButton.setOnClickListener(forward);
        tvItemTipTitle.setOnClickListener(forward);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        answer.titleView.setText(title);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
