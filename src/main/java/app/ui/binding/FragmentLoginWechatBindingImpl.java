/*
 * Fills the WeChat-login binding's six views by id and attaches one click listener to four of
 * them. IDS lists the ids by slot, and the static block turns it into the id-to-slot map that
 * mapBindings needs. The private constructor then casts each slot for the superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of fragment_login_wechat: the click handler goes to the page's buttons and links. */
public class FragmentLoginWechatBindingImpl extends FragmentLoginWechatBinding {
    /**
     * Slot 0 holds a placeholder so that an id's position in IDS is its slot. Adding a view means
     * appending its id here and its cast at the same index in the constructor.
     */
    private static final int[] IDS = {0, R.id.ivBack, R.id.btnWeChat, R.id.agreeLayout, R.id.cbAgree, R.id.tvUserAgreement, R.id.tvPrivacyPolicy};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public FragmentLoginWechatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // IDS.length is 7, giving slots 0 to 6, one per entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private FragmentLoginWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] v) {
        super(bindingComponent, root, 0, (ImageView) v[1], (View) v[2], (View) v[3],
                (CheckBox) v[4], (TextView) v[5], (TextView) v[6]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        mClick = click;
        // agreeLayout and cbAgree get no listener here; the shared listener must tell the four
        // wired views apart by view id.
        ivBack.setOnClickListener(click);
        btnWeChat.setOnClickListener(click);
        tvUserAgreement.setOnClickListener(click);
        tvPrivacyPolicy.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
