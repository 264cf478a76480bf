/*
 * Maps the about-us views through an id table whose index is the binding slot, then attaches one
 * listener to the six rows below the version label. setClick has to be called after construction.
 * The layout has no variables, so the binding hooks are empty.
 */
package app.main.module.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of layout_about_us_fragment: the click handler goes to the six rows. */
public class AboutUsBindingImpl extends AboutUsBinding {
    /**
     * The index is the slot, and entry 0 is a placeholder the loop skips, so IDS.length (8) is
     * also the slot count passed to mapBindings. Appending an id here plus a matching cast in the
     * constructor maps a new view.
     */
    private static final int[] IDS = {0, R.id.versionText, R.id.userAgreement, R.id.privacyPolicy, R.id.privacySummary, R.id.personalInfoList, R.id.thirdPartyInfoList, R.id.retainTryOut};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        // Builds the id-to-index map, for example R.id.versionText to 1 and R.id.retainTryOut to
        // 7.
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public AboutUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private AboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (TextView) v[1], (View) v[2], (View) v[3], (View) v[4], (View) v[5], (View) v[6], (View) v[7]);
        // Clears the tag that mapBindings read before setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        // versionText gets no listener, and passing null detaches the listener from all six rows.
        mClick = click;
        userAgreement.setOnClickListener(click);
        privacyPolicy.setOnClickListener(click);
        privacySummary.setOnClickListener(click);
        personalInfoList.setOnClickListener(click);
        thirdPartyInfoList.setOnClickListener(click);
        retainTryOut.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
