/*
 * Locates nineteen views under a root by id, passes them to MainTabBinding, and wires one click
 * listener to ten of them. The static block numbers the ids from 1 in array order, mapBindings
 * fills an array of twenty, and the private constructor casts each slot to the type its parameter
 * expects. The overridden binding hooks do nothing, so setClick is the only behaviour beyond
 * finding views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

public class MainTabBindingImpl extends MainTabBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        int[] ids = {R.id.first_layout, R.id.second_layout, R.id.title_text, R.id.third_layout, R.id.fourth_layout,
                R.id.fifth_layout, R.id.title_layout, R.id.sixth_layout, R.id.first_icon, R.id.second_icon,
                R.id.third_icon, R.id.fourth_icon, R.id.seventh_layout, R.id.eighth_layout, R.id.toolbar_layout,
                R.id.toggle_button, R.id.left_text, R.id.right_text, R.id.view_pager};
        // Positions are shifted by one to leave slot 0 free: first_layout becomes 1, toggle_button
        // 16 and view_pager 19.
        for (int i = 0; i < ids.length; i++) viewIdMap.put(ids[i], i + 1);
    }

    public MainTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is nineteen ids plus slot 0; adding an id without raising it would map a view to an
        // index past the array's end.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private MainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) v[1], (android.widget.LinearLayout) v[2],
                (android.widget.TextView) v[3], (android.widget.LinearLayout) v[4], (android.widget.LinearLayout) v[5],
                (android.widget.LinearLayout) v[6], (androidx.constraintlayout.widget.ConstraintLayout) v[7],
                (android.widget.LinearLayout) v[8], (androidx.appcompat.widget.AppCompatImageView) v[9],
                (androidx.appcompat.widget.AppCompatImageView) v[10], (androidx.appcompat.widget.AppCompatImageView) v[11],
                (androidx.appcompat.widget.AppCompatImageView) v[12], (android.widget.LinearLayout) v[13],
                (android.widget.LinearLayout) v[14], (android.widget.RelativeLayout) v[15],
                (com.teldabex.tibetanlanguage.ui.view.CustomToggleButton) v[16], (android.widget.TextView) v[17],
                (android.widget.TextView) v[18], (androidx.viewpager2.widget.ViewPager2) v[19]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void setClick(View.OnClickListener click) {
        // Storing it in clickListener keeps the current listener readable from the binding as well
        // as from the views.
        clickListener = click;
        // Only these ten views get the listener; second_icon, fourth_icon, sixth_layout to
        // eighth_layout, toolbar_layout, toggle_button, left_text and view_pager are left as they
        // are. Any of the ten being null would throw here.
        for (View view : new View[]{firstIcon, thirdIcon, titleLayout, rightText, titleText, firstLayout,
                secondLayout, thirdLayout, fourthLayout, fifthLayout}) {
            view.setOnClickListener(click);
        }
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
