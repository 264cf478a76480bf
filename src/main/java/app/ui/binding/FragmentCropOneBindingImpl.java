/*
 * Finds the crop screen's four views through mapBindings, casts them into the superclass fields,
 * tags the root with this binding and lets setClick give one listener to the back and language
 * views. No variables are bound, so the other overrides are empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.teldabex.tibetanlanguage.R;

/** The Impl of fragment_crop_one: maps its views by id. */
public class FragmentCropOneBindingImpl extends FragmentCropOneBinding {
    /**
     * Position is slot: crop_one_back 1 to ivBack, crop_one_lang 2 to llLang, crop_one_lang_text 3
     * to undoButton, crop_one_anim 4 to lavCropOne.
     */
    private static final int[] IDS = {0, R.id.crop_one_back, R.id.crop_one_lang, R.id.crop_one_lang_text, R.id.crop_one_anim};
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        for (int i = 1; i < IDS.length; i++) VIEWS.put(IDS[i], i);
    }

    public FragmentCropOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, null, VIEWS));
    }

    private FragmentCropOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (com.airbnb.lottie.LottieAnimationView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener click) {
        // Stored for getClick; undoButton and lavCropOne get no listener here, and null clears it
        // from ivBack and llLang.
        mClick = click;
        ivBack.setOnClickListener(click);
        llLang.setOnClickListener(click);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
