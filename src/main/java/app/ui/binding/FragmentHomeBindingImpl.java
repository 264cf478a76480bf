/*
 * Finds the home page's eight views through mapBindings, casts them into the superclass fields and
 * tags the root with this binding. It binds no variables and attaches no listeners, so every
 * override is empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teldabex.tibetanlanguage.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    /**
     * Slots 1 to 8 follow the order the private constructor reads them: iv_vip 1, iv_red_packet 2,
     * the four buttons 3 to 6, view_pager 7, bottom_layout 8; no id is mapped to slot 0.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_vip, 1);
        viewIdMap.put(R.id.iv_red_packet, 2);
        viewIdMap.put(R.id.btn_photo, 3);
        viewIdMap.put(R.id.btn_voice, 4);
        viewIdMap.put(R.id.btn_simul, 5);
        viewIdMap.put(R.id.btn_files, 6);
        viewIdMap.put(R.id.view_pager, 7);
        viewIdMap.put(R.id.bottom_layout, 8);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 9 must exceed the highest slot, 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (ImageView) views[2], (TextView) views[3],
                (TextView) views[4], (TextView) views[5], (TextView) views[6], (ViewPager2) views[7],
                (LinearLayout) views[8]);
        // The plain root tag is cleared before setRootTag attaches this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
