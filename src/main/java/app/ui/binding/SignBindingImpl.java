package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class SignBindingImpl extends SignBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.root_layout, 1);
        viewIdMap.put(R.id.close_icon, 2);
        viewIdMap.put(R.id.send_icon, 3);
        viewIdMap.put(R.id.empty_icon, 4);
        viewIdMap.put(R.id.sign_list, 5);
        viewIdMap.put(R.id.stroke_list, 6);
        viewIdMap.put(R.id.sign_view, 7);
        viewIdMap.put(R.id.undo_button, 8);
        viewIdMap.put(R.id.clear_button, 9);
        viewIdMap.put(R.id.save_button, 10);
        viewIdMap.put(R.id.hint_view, 11);
    }

    public SignBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private SignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) views[1],
                (androidx.constraintlayout.widget.ConstraintLayout) views[0],
                (androidx.appcompat.widget.AppCompatImageView) views[2],
                (androidx.appcompat.widget.AppCompatImageView) views[3],
                (androidx.appcompat.widget.AppCompatImageView) views[4],
                (androidx.recyclerview.widget.RecyclerView) views[5],
                (androidx.recyclerview.widget.RecyclerView) views[6],
                (com.teldabex.tibetanlanguage.ui.view.sign.SignView) views[7],
                (androidx.appcompat.widget.AppCompatTextView) views[8],
                (androidx.appcompat.widget.AppCompatTextView) views[9],
                (androidx.appcompat.widget.AppCompatTextView) views[10],
                (android.widget.TextView) views[11]);
        pageIndicator = root.findViewById(com.teldabex.tibetanlanguage.R.id.page_indicator);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void setClick(View.OnClickListener click) {
        closeIcon.setOnClickListener(click);
        sendIcon.setOnClickListener(click);
        hintView.setOnClickListener(click);
        rootLayout.setOnClickListener(click);
        undoButton.setOnClickListener(click);
        clearButton.setOnClickListener(click);
        saveButton.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
