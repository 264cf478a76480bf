/*
 * Locates ten views under a root by id and passes them, cast to their widget types, to
 * ListPageBinding3. Every binding hook is stubbed, so the class only finds views. The static map
 * fixes each id's slot, and the constructor reads slots 1 to 10 in that same order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teldabex.tibetanlanguage.R;

public class ListPageBinding3Impl extends ListPageBinding3 {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers must line up with the cast positions below: back_icon is slot 1 and reaches
        // the first ImageView parameter, and error_layout is slot 10 and reaches the last
        // LinearLayout.
        viewIdMap.put(R.id.back_icon, 1);
        viewIdMap.put(R.id.menu_icon, 2);
        viewIdMap.put(R.id.arrow_icon, 3);
        viewIdMap.put(R.id.tts_button, 4);
        viewIdMap.put(R.id.input_field, 5);
        viewIdMap.put(R.id.footer_layout, 6);
        viewIdMap.put(R.id.item_list, 7);
        viewIdMap.put(R.id.target_label, 8);
        viewIdMap.put(R.id.status_text, 9);
        viewIdMap.put(R.id.error_layout, 10);
    }

    public ListPageBinding3Impl(DataBindingComponent bindingComponent, View root) {
        // 11 is the ten mapped views plus slot 0, which the constructor does not read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ListPageBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (ImageView) views[2], (ImageView) views[3],
                (LottieAnimationView) views[4], (EditText) views[5], (LinearLayout) views[6], (RecyclerView) views[7],
                (RelativeLayout) views[8], (TextView) views[9], (LinearLayout) views[10]);
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
