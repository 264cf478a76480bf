/*
 * Binds the watermark settings dialog's views. It finds ten views by id, passes nine of them plus
 * the root (cast to RelativeLayout) to the base binding, and keeps the confirm view itself.
 * Behaviour enters only through setSetting. That method wires each colour swatch, the clear icon,
 * the preview text and the confirm view to one method of the given listener, or clears all eight
 * listeners when given null. The generic binding hooks do nothing, so no layout expression or
 * observable field ever updates these views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.dialog.WaterMarkSettingDialog;

public class WaterMarkSettingBindingImpl extends WaterMarkSettingBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id gets its slot, 1 to 10, in the array that mapBindings fills, and these slots
        // match the casts in the private constructor. The array size of 11 passed below must stay
        // one above the highest slot, or the last cast reads past the array.
        viewIdMap.put(R.id.seekBarAlpha, 1);
        viewIdMap.put(R.id.imageRed, 2);
        viewIdMap.put(R.id.imageGreen, 3);
        viewIdMap.put(R.id.imageBlue, 4);
        viewIdMap.put(R.id.imageWhite, 5);
        viewIdMap.put(R.id.imageBlack, 6);
        viewIdMap.put(R.id.imageClear, 7);
        viewIdMap.put(R.id.seekBarSize, 8);
        viewIdMap.put(R.id.textPreview, 9);
        viewIdMap.put(R.id.textConfirm, 10);
    }

    private final View textConfirm;

    public WaterMarkSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private WaterMarkSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (AppCompatSeekBar) views[1], (AppCompatImageView) views[2],
                (AppCompatImageView) views[3], (AppCompatImageView) views[4], (AppCompatImageView) views[5],
                (AppCompatImageView) views[6], (AppCompatImageView) views[7], (RelativeLayout) root,
                (AppCompatSeekBar) views[8], (AppCompatTextView) views[9]);
        // The base constructor takes no confirm view, so this class keeps its own reference for
        // setSetting to use.
        textConfirm = (View) views[10];
        // The root's tag is cleared, and then setRootTag links this binding to the root view so
        // the binding can be found later from that view.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * The lambdas capture the argument, not mSetting, so assigning mSetting anywhere else leaves
     * the clicks wired as before; call setSetting again to change them. Example: after
     * setSetting(null), tapping imageClear does nothing.
     */
    @Override public void setSetting(WaterMarkSettingDialog.ColorActionListener setting) {
        mSetting = setting;
        imageBlack.setOnClickListener(setting == null ? null : v -> setting.selectBlack());
        imageWhite.setOnClickListener(setting == null ? null : v -> setting.selectWhite());
        imageBlue.setOnClickListener(setting == null ? null : v -> setting.selectBlue());
        imageGreen.setOnClickListener(setting == null ? null : v -> setting.selectOrange());
        imageRed.setOnClickListener(setting == null ? null : v -> setting.selectRed());
        imageClear.setOnClickListener(setting == null ? null : v -> setting.reset());
        textPreview.setOnClickListener(setting == null ? null : v -> setting.editContent());
        textConfirm.setOnClickListener(setting == null ? null : v -> setting.confirm());
    }

    /**
     * No variable, expression or observable is bound, so these hooks report no pending work and
     * accept no variable id.
     */
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected void executeBindings() { }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
