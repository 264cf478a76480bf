package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of picture_trans_result_activity: maps its views by id; setClick wires the actions. */
public class HomePageBindingImpl extends HomePageBinding {
    private static final int[] IDS = {0, R.id.ptr_share, R.id.ptr_retake, R.id.ptr_app_icon, R.id.ptr_app_qr,
            R.id.ptr_back, R.id.ptr_image, R.id.ptr_tips_close, R.id.ptr_app, R.id.ptr_tips, R.id.ptr_text,
            R.id.ptr_title, R.id.ptr_tips_text, R.id.ptr_continue, R.id.ptr_from, R.id.ptr_to, R.id.ptr_app_name,
            R.id.ptr_from_text, R.id.ptr_to_text, R.id.ptr_swap, R.id.ptr_swap_icon};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public HomePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private HomePageBindingImpl(DataBindingComponent c, View root, Object[] v) {
        super(c, root, 0, (FrameLayout) v[1], (FrameLayout) v[2], null, null, (ImageView) v[3], (ImageView) v[20],
                (ImageView) v[4], null, (ImageView) v[5], (ImageSwitcher) v[6], null, (ImageView) v[7], null,
                (LinearLayout) v[8], (LinearLayout) v[9], (LinearLayout) v[10], null, (RelativeLayout) v[11],
                (TextView) v[12], null, (LinearLayout) v[13], (LinearLayout) v[14], (LinearLayout) v[15], null,
                null, null, (TextView) v[16], (TextView) v[17], (TextView) v[18], null, (TextView) v[19]);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        onClickHandler = click;
        for (View view : new View[]{btnBack, panelFour, panelFive, textFive, imageSwitcher, btnContinue,
                frameMiddle, panelTwo, frameTop}) {
            view.setOnClickListener(click);
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
