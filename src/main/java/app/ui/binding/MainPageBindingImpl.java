/*
 * Locates nine views under a root by id, passes them to MainPageBinding, and lets callers attach
 * one click listener to three of them. The static map sets each slot, mapBindings fills an array
 * of ten, and the private constructor casts slots 1 to 9 in parameter order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** Maps the views of activity_image_page (RCMultipleImagePreviewFragment) by id. */
public class MainPageBindingImpl extends MainPageBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.bottomBar, 1);
        viewIdMap.put(R.id.leftPanel, 2);
        viewIdMap.put(R.id.contentLayout, 3);
        viewIdMap.put(R.id.rightPanel, 4);
        viewIdMap.put(R.id.logoImage, 5);
        viewIdMap.put(R.id.imageView2, 6);
        viewIdMap.put(R.id.textView, 7);
        viewIdMap.put(R.id.hiddenMenuText, 8);
        viewIdMap.put(R.id.pager, 9);
    }

    public MainPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is nine views plus slot 0; a tenth mapped id would need this raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private MainPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) views[1], (android.widget.LinearLayout) views[2], (androidx.constraintlayout.widget.ConstraintLayout) views[3], (android.widget.LinearLayout) views[4], (androidx.appcompat.widget.AppCompatImageView) views[5], (androidx.appcompat.widget.AppCompatImageView) views[6], (android.widget.TextView) views[7], (android.widget.TextView) views[8], (androidx.viewpager.widget.ViewPager) views[9]);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        // The same listener goes to all three panels, so the handler must tell them apart, for
        // example by view id. The listener is not kept in any field here.
        leftPanel.setOnClickListener(click);
        rightPanel.setOnClickListener(click);
        bottomBar.setOnClickListener(click);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
