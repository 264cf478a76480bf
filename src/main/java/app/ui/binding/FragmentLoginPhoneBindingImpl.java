/*
 * Binds the phone-login page's views to fields by id and routes one shared click listener to its
 * buttons and links. The static map gives each view id a slot from 1 to 17. The public constructor
 * has mapBindings fill an array with those views, and the private one casts each slot to the type
 * the superclass expects. The binding has no variables or observable fields, so setClick changes
 * listeners at once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;

/** The click handler goes to the page's buttons (the layout's onClick="@{click}"). */
public class FragmentLoginPhoneBindingImpl extends FragmentLoginPhoneBinding {
    /**
     * Keys are view ids and values are slots in the array that mapBindings returns; each value
     * must equal the index the private constructor reads for that view.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.etPhone, 2);
        viewIdMap.put(R.id.tvErrorPhone, 3);
        viewIdMap.put(R.id.tvShowImage, 4);
        viewIdMap.put(R.id.rlImgCodeLogin, 5);
        viewIdMap.put(R.id.etImageCode, 6);
        viewIdMap.put(R.id.ivImageCode, 7);
        viewIdMap.put(R.id.etSmsCode, 8);
        viewIdMap.put(R.id.btnSendSms, 9);
        viewIdMap.put(R.id.btnLogin, 10);
        viewIdMap.put(R.id.agreeLayout, 11);
        viewIdMap.put(R.id.ivAgreeCheck, 12);
        viewIdMap.put(R.id.cbAgree, 13);
        viewIdMap.put(R.id.tvUserAgreement, 14);
        viewIdMap.put(R.id.tvPrivacyPolicy, 15);
        viewIdMap.put(R.id.btnWeChat, 16);
        viewIdMap.put(R.id.oldLoginWx, 17);
    }

    public FragmentLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the array size, covering slots 0 to 17, so it must stay larger than every value in
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    private FragmentLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (EditText) views[2], (TextView) views[3], (TextView) views[4], (View) views[5], (EditText) views[6], (ImageView) views[7], (EditText) views[8], (TextView) views[9], (TextView) views[10], (View) views[11], (ImageView) views[12], (CheckBox) views[13], (TextView) views[14], (TextView) views[15], (View) views[16], (View) views[17]);
        // The plain tag is cleared, then setRootTag records this binding on root so
        // DataBindingUtil.getBinding(root) can return it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        mClick = click;
        // Eight views get the same listener, so it must tell them apart by view id; the other nine
        // mapped views, such as agreeLayout, cbAgree and oldLoginWx, get none.
        ivAgreeCheck.setOnClickListener(click);
        btnLogin.setOnClickListener(click);
        btnSendSms.setOnClickListener(click);
        ivImageCode.setOnClickListener(click);
        ivBack.setOnClickListener(click);
        btnWeChat.setOnClickListener(click);
        tvUserAgreement.setOnClickListener(click);
        tvPrivacyPolicy.setOnClickListener(click);
    }

    /**
     * With no variables or observable fields there is nothing to rebind, and setVariable reports
     * every variable as not handled.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
