/*
 * Maps eight views of the settings layout by id and hands one click listener to five link rows.
 * ViewDataBinding.mapBindings fills a 9-slot array, and the private constructor casts slots 1 to 8
 * into the base binding's fields. setClick must run after construction. The layout has no
 * variables or observed fields, so the binding hooks are empty.
 */
package app.main.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** The click handler goes to the five link rows (the layout's onClick="@{click}"). */
public class SettingFragmentBindingImpl extends SettingFragmentBinding {
    /**
     * Maps a layout id to a slot, where each value is the array index the private constructor
     * reads. A new view needs an entry here and also a larger count passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.checkBox, 1);
        viewIdMap.put(R.id.loginOutViewSet, 2);
        viewIdMap.put(R.id.btnPermission, 3);
        viewIdMap.put(R.id.userAgreementView, 4);
        viewIdMap.put(R.id.privacyPolicyView, 5);
        viewIdMap.put(R.id.privacySummaryView, 6);
        viewIdMap.put(R.id.personalInfoView, 7);
        viewIdMap.put(R.id.thirdPartyInfoView, 8);
    }

    public SettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private SettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (CompoundButton) views[1], (View) views[2], (View) views[3], (View) views[4],
                (View) views[5], (View) views[6], (View) views[7], (View) views[8]);
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can be
        // looked up from the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        // Only the five link rows get the listener here; checkBox, loginOutViewSet and
        // btnPermission get none. Passing null clears the rows' listeners.
        mClick = click;
        userAgreementView.setOnClickListener(click);
        privacyPolicyView.setOnClickListener(click);
        privacySummaryView.setOnClickListener(click);
        personalInfoView.setOnClickListener(click);
        thirdPartyInfoView.setOnClickListener(click);
    }

    /**
     * The layout has no variables, so setVariable rejects every id and there is nothing to execute
     * or invalidate.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
